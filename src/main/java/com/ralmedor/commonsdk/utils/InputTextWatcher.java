/*
 * Text watcher that rewrites an EditText after each change. It drops every surrogate char, cuts
 * the rest to a length limit, and writes the result back only when the length has changed.
 */
package com.ralmedor.commonsdk.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.Toast;

/**
 * 描述:输入框内容检查：去掉表情等不能保存的字符（type 0 名称，最多 20 字；type 2 说明，最多 200 字）
 */
public class InputTextWatcher implements TextWatcher {

    private final Context context;
    private final EditText editText;
    private final int maxLength;

    public InputTextWatcher(Context context, EditText editText, int type) {
        this.context = context;
        this.editText = editText;
        // Any type other than 0 gets 200, not only type 2.
        this.maxLength = type == 0 ? 20 : 200;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        StringBuilder kept = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Both halves of a surrogate pair are dropped, which removes emoji and other
            // characters outside the Basic Multilingual Plane.
            if (!Character.isSurrogate(c)) {
                kept.append(c);
            }
        }
        if (kept.length() > maxLength) {
            kept.setLength(maxLength);
            Toast.makeText(context, "最多输入" + maxLength + "个字", Toast.LENGTH_SHORT).show();
        }
        // Rewriting only on a length change ends the cycle: setText fires this watcher again, and
        // the second pass finds nothing to remove.
        if (kept.length() != s.length()) {
            editText.setText(kept);
            editText.setSelection(kept.length());
        }
    }
}
