// Stand-in for XUI (com.xuexiang.xui), which no registry serves: XUI's material dialog as an android
// AlertDialog. The Builder sets title, icon, content, custom view or a single-choice list, the buttons with
// their colours and callbacks and how the dialog may be cancelled; a tapped button calls its callback (the positive one
// also the single-choice callback) and closes the dialog unless autoDismiss(false) leaves that to the callback.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.util.Collection;

public class MaterialDialog extends AlertDialog {
    private final Builder builder;
    private final ButtonListener positiveListener;
    private final ButtonListener negativeListener;
    private ListView itemsView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        positiveListener = new ButtonListener(builder.onPositiveCallback, DialogAction.POSITIVE);
        negativeListener = new ButtonListener(builder.onNegativeCallback, DialogAction.NEGATIVE);
        if (builder.title != null) {
            setTitle(builder.title);
        }
        if (builder.iconRes != 0) {
            setIcon(builder.iconRes);
        }
        if (builder.content != null) {
            setMessage(builder.content);
        }
        // Here the content and a custom view both show, as the message and the view, while the
        // library's builder throws when a custom view is asked for after content is set.
        if (builder.customView != null) {
            View view = builder.customView;
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(builder.context);
                scrollView.addView(view);
                view = scrollView;
            }
            setView(view);
        }
        if (builder.items != null) {
            itemsView = new ListView(builder.context);
            itemsView.setAdapter(new ArrayAdapter<>(builder.context, android.R.layout.simple_list_item_single_choice, builder.items));
            itemsView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            itemsView.setItemChecked(builder.selectedIndex, true);
            if (builder.listCallback != null) {
                // A plain list: tapping an item picks it and closes the dialog.
                itemsView.setOnItemClickListener((parent, view, position, id) -> {
                    builder.listCallback.onSelection(this, view, position, builder.items[position]);
                    // This closes even after autoDismiss(false), while the library's dialog closes
                    // on a plain-list tap only while autoDismiss is on, and it does so before
                    // calling the callback.
                    dismiss();
                });
            }
            setView(itemsView);
        }
        if (builder.positiveText != null) {
            setButton(BUTTON_POSITIVE, builder.positiveText, positiveListener);
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, negativeListener);
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (builder.positiveColorRes != 0 && getButton(BUTTON_POSITIVE) != null) {
            getButton(BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(getContext(), builder.positiveColorRes));
        }
        if (builder.negativeColorRes != 0 && getButton(BUTTON_NEGATIVE) != null) {
            getButton(BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(getContext(), builder.negativeColorRes));
        }
        if (!builder.autoDismiss) {
            // AlertDialog closes after every button; these listeners only call the callbacks.
            getButton(BUTTON_POSITIVE).setOnClickListener(v -> positiveListener.onClick(this, BUTTON_POSITIVE));
            getButton(BUTTON_NEGATIVE).setOnClickListener(v -> negativeListener.onClick(this, BUTTON_NEGATIVE));
        }
    }

    private class ButtonListener implements DialogInterface.OnClickListener {
        private final SingleButtonCallback callback;
        private final DialogAction action;

        ButtonListener(SingleButtonCallback callback, DialogAction action) {
            this.callback = callback;
            this.action = action;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (callback != null) {
                callback.onClick(MaterialDialog.this, action);
            }
            if (action == DialogAction.POSITIVE && builder.listCallbackSingleChoice != null) {
                int selected = itemsView.getCheckedItemPosition();
                builder.listCallbackSingleChoice.onSelection(MaterialDialog.this, getButton(BUTTON_POSITIVE), selected,
                        selected >= 0 ? builder.items[selected] : null);
            }
        }
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected int iconRes;
        protected CharSequence content;
        protected View customView;
        protected boolean wrapInScrollView;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected int positiveColorRes;
        protected int negativeColorRes;
        protected SingleButtonCallback onPositiveCallback;
        protected SingleButtonCallback onNegativeCallback;
        protected CharSequence[] items;
        protected int selectedIndex = -1;
        protected ListCallbackSingleChoice listCallbackSingleChoice;
        protected ListCallback listCallback;
        protected boolean autoDismiss = true;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public final Context getContext() {
            return context;
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder iconRes(@DrawableRes int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder customView(@NonNull View view, boolean wrapInScrollView) {
            this.customView = view;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        public Builder positiveText(@NonNull CharSequence message) {
            this.positiveText = message;
            return this;
        }

        public Builder negativeText(@NonNull CharSequence message) {
            this.negativeText = message;
            return this;
        }

        public Builder positiveColorRes(@ColorRes int colorRes) {
            this.positiveColorRes = colorRes;
            return this;
        }

        public Builder negativeColorRes(@ColorRes int colorRes) {
            this.negativeColorRes = colorRes;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositiveCallback = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegativeCallback = callback;
            return this;
        }

        public Builder items(@NonNull Collection collection) {
            this.items = new CharSequence[collection.size()];
            int i = 0;
            for (Object item : collection) {
                items[i++] = item.toString();
            }
            return this;
        }

        public Builder items(@NonNull CharSequence... items) {
            this.items = items;
            return this;
        }

        public Builder itemsCallback(@NonNull ListCallback callback) {
            this.listCallback = callback;
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, @NonNull ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.listCallbackSingleChoice = callback;
            return this;
        }

        public Builder autoDismiss(boolean dismiss) {
            this.autoDismiss = dismiss;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
