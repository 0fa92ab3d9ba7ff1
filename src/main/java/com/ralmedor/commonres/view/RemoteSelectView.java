/*
 * A selection box that opens an AlertDialog of option labels and shows the chosen labels inline.
 * The mode is single choice or multiple choice, fixed when inflated. options holds the choices,
 * and selectedValues holds the chosen values, compared by equals. Every change to either goes
 * through updateText. While loading, the box shows a loading text and will not open. A user choice
 * goes through select, which stores the values and then calls the listener that matches the mode.
 */
package com.ralmedor.commonres.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmedor.commonres.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:下拉选择框。点击弹出选项（rsv_multiple 为 true 时多选，否则单选），选中的选项文字显示在框内，
 * 未选时显示 rsv_hint。选项可以在远程取到后再设置，取的过程中显示加载中且不能点开
 */
public class RemoteSelectView extends LinearLayout {

    /**
     * Only the method matching the mode is called, and only for choices made in the dialog.
     */
    public interface OnSelectListener {
        /**
         * 单选的值，清空时为 null
         */
        void onSingleSelected(Object value);

        /**
         * 多选的值（按选项顺序），清空时为空列表
         */
        void onMultipleSelected(List<Object> values);
    }

    /**
     * Read once from rsv_multiple when the view is inflated, with false as the default.
     */
    private final boolean multiple;
    private final TextView optionText;
    /**
     * A private copy, so later changes to the caller's list do not affect this view.
     */
    private List<SelectOption> options = new ArrayList<>();
    private final List<Object> selectedValues = new ArrayList<>();
    private boolean loading;
    private OnSelectListener onSelectListener;

    public RemoteSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The TypedArray is recycled as soon as both attributes are read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RemoteSelectView);
        multiple = a.getBoolean(R.styleable.RemoteSelectView_rsv_multiple, false);
        CharSequence hint = a.getText(R.styleable.RemoteSelectView_rsv_hint);
        a.recycle();
        setGravity(Gravity.CENTER_VERTICAL);
        optionText = new TextView(context);
        optionText.setHint(hint);
        optionText.setMaxLines(1);
        optionText.setEllipsize(TextUtils.TruncateAt.END);
        // A width of 0 with weight 1 lets the text fill the remaining width.
        addView(optionText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        setOnClickListener(v -> showOptions());
    }

    /**
     * 设置选项；已选的值中不在新选项里的被去掉
     */
    public void setOptions(List<SelectOption> options) {
        // A null list becomes an empty one, which means the dialog will not open.
        this.options = options == null ? new ArrayList<>() : new ArrayList<>(options);
        List<Object> values = new ArrayList<>();
        for (SelectOption option : this.options) values.add(option.getValue());
        // Selected values that are not among the new options are dropped. For example, if [1, 3]
        // are selected and the options hold values 1 and 2, the selection becomes [1]. The
        // listener is not called.
        selectedValues.retainAll(values);
        updateText();
    }

    /**
     * 远程取到的选项，结束加载中
     */
    public void setRemoteData(List<SelectOption> data) {
        // loading is cleared before setOptions, so updateText shows labels instead of the loading
        // text.
        loading = false;
        setOptions(data);
    }

    /**
     * 设置已选的值，不回调监听
     */
    public void setSelectedValues(List<Object> values) {
        // The values are not checked against the options, but updateText shows only those that
        // match an option.
        selectedValues.clear();
        if (values != null) selectedValues.addAll(values);
        updateText();
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        updateText();
    }

    public void setOptionTextMaxLines(int maxLines) {
        optionText.setMaxLines(maxLines);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private void updateText() {
        // While loading, the text shows the loading message whatever is selected.
        if (loading) {
            optionText.setText("加载中...");
            return;
        }
        StringBuilder text = new StringBuilder();
        // Labels follow the option order and are joined with "、". For example, if options a, b and
        // c are present and c and a are selected, the text is "a、c". With nothing selected, the
        // text is empty, so the hint shows.
        for (SelectOption option : options) {
            if (!selectedValues.contains(option.getValue())) continue;
            if (text.length() > 0) text.append("、");
            text.append(option.getLabel());
        }
        optionText.setText(text);
    }

    private void showOptions() {
        // The dialog does not open while loading or when there are no options.
        if (loading || options.isEmpty()) return;
        String[] labels = new String[options.size()];
        boolean[] checked = new boolean[options.size()];
        // In single mode the dialog highlights the first selected option, or none when the index
        // is -1.
        int checkedIndex = -1;
        for (int i = 0; i < options.size(); i++) {
            labels[i] = options.get(i).getLabel();
            checked[i] = selectedValues.contains(options.get(i).getValue());
            if (checked[i] && checkedIndex < 0) checkedIndex = i;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        if (multiple) {
            // The dialog updates the checked array in place. Only the confirm button turns it into
            // a selection, so cancelling discards the changes.
            builder.setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                    .setPositiveButton("确定", (dialog, which) -> {
                        List<Object> values = new ArrayList<>();
                        for (int i = 0; i < options.size(); i++) {
                            if (checked[i]) values.add(options.get(i).getValue());
                        }
                        select(values);
                    })
                    .setNegativeButton("取消", null);
        } else {
            builder.setSingleChoiceItems(labels, checkedIndex, (dialog, which) -> {
                // In single mode, a tap closes the dialog and selects that one value straight
                // away.
                dialog.dismiss();
                List<Object> values = new ArrayList<>();
                values.add(options.get(which).getValue());
                select(values);
            });
        }
        // The clear button appears in both modes and selects an empty list.
        builder.setNeutralButton("清空", (dialog, which) -> select(new ArrayList<>())).show();
    }

    private void select(List<Object> values) {
        // The values are stored before the listener runs. In single mode, the listener gets the
        // first value, or null when the list is empty.
        setSelectedValues(values);
        if (onSelectListener == null) return;
        if (multiple) {
            onSelectListener.onMultipleSelected(values);
        } else {
            onSelectListener.onSingleSelected(values.isEmpty() ? null : values.get(0));
        }
    }
}
