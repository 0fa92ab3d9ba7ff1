/*
 * Builds a search bar from an EditText and an optional suggestion list inside a FrameLayout, and
 * starts it hidden. A menu item registered with setMenuItem opens it. Each text change goes to
 * onQueryTextChange, and an editor action goes to onQueryTextSubmit. closeSearch clears the text,
 * hides the bar and the suggestions, and notifies the SearchViewListener. searchOpen tracks
 * whether the bar is showing, and suggestion taps are forwarded to a separate item listener.
 */
package com.ralmedor.commonres.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;

/**
 * 描述:标题栏下的搜索框，点击菜单里的搜索项打开，输入变化和提交时通知监听，关闭时清空输入
 */
public class MyMaterialSearchView extends FrameLayout {

    private final EditText searchText;
    private OnQueryTextListener onQueryTextListener;
    private boolean searchOpen;
    private ListView suggestionList;
    private AdapterView.OnItemClickListener onItemClickListener;
    private SearchViewListener searchViewListener;

    public MyMaterialSearchView(Context context) {
        this(context, null);
    }

    public MyMaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        searchText = new EditText(context);
        searchText.setSingleLine(true);
        searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(searchText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The watcher also fires for setText, so setQuery and closeSearch both report the new
        // text, which is "" when closing.
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onQueryTextListener != null) {
                    onQueryTextListener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Any editor action submits, not only the search action. The listener's return value is
        // passed back, and false, or having no listener, lets the default action handling run.
        searchText.setOnEditorActionListener((v, actionId, event) ->
                onQueryTextListener != null && onQueryTextListener.onQueryTextSubmit(searchText.getText().toString()));
        // The bar stays hidden until showSearch runs.
        setVisibility(GONE);
    }

    public void setHint(CharSequence hint) {
        searchText.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.onQueryTextListener = listener;
    }

    /**
     * 描述:点击这个菜单项时打开搜索
     */
    public void setMenuItem(MenuItem menuItem) {
        // This replaces any click listener already on the item. Returning true consumes the click.
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    public boolean isSearchOpen() {
        return searchOpen;
    }

    private void showSearch() {
        // The flag is set before the view is shown and focused, so isSearchOpen is already true
        // when onSearchViewShown runs.
        searchOpen = true;
        setVisibility(VISIBLE);
        searchText.requestFocus();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewShown();
        }
    }

    /**
     * 描述:输入框下的建议列表，点击一项时通知 setOnItemClickListener 的监听（位置为列表中的位置）
     */
    public void setSuggestions(String[] suggestions) {
        // The list is created once, on the first call, and reused afterwards.
        if (suggestionList == null) {
            suggestionList = new ListView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            // The list is placed 48dp below the top so it sits under the input. For example, with
            // a density of 3 the margin is 144px.
            params.topMargin = (int) (48 * getResources().getDisplayMetrics().density);
            addView(suggestionList, params);
            suggestionList.setOnItemClickListener((parent, view, position, id) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            });
        }
        // Each call replaces the adapter with a new one over the given array and shows the list
        // again after dismissSuggestions.
        suggestionList.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, suggestions));
        suggestionList.setVisibility(VISIBLE);
    }

    public void dismissSuggestions() {
        if (suggestionList != null) {
            suggestionList.setVisibility(GONE);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        this.searchViewListener = listener;
    }

    /**
     * 描述:填入搜索文字；调用方都不提交（submit 为 false）
     */
    public void setQuery(String query, boolean submit) {
        // The submit flag is not used, so this only fills the text. The text watcher still reports
        // the change.
        searchText.setText(query);
    }

    /**
     * 描述:语音搜索、文字省略、建议图标与点击建议即提交在这里不区分，只为调用方保留
     */
    public void setVoiceSearch(boolean voiceSearch) {
    }

    public void setEllipsize(boolean ellipsize) {
    }

    public void setSuggestionIcon(Drawable drawable) {
    }

    public void setSubmitOnClick(boolean submit) {
    }

    public void closeSearch() {
        // The steps run in this order: the flag goes false, the text is cleared (which fires
        // onQueryTextChange("")), the bar and suggestions are hidden, and then the listener is
        // told the bar closed.
        searchOpen = false;
        searchText.setText("");
        searchText.clearFocus();
        setVisibility(GONE);
        dismissSuggestions();
        if (searchViewListener != null) {
            searchViewListener.onSearchViewClosed();
        }
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
