// Stand-in for XUI (com.xuexiang.xui), which no registry serves: an EditText whose validate() checks the
// rules its layout gives: app:met_allowEmpty="false" refuses an empty text with app:met_errorEmpty, and
// app:met_regexp refuses a text that does not match with app:met_errorMessage. A refused text shows its
// message as the field's error.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {
    private boolean allowEmpty = true;
    private String errorEmpty;
    private String regexp;
    private String errorMessage;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String allowEmptyValue = readAttr(context, attrs, "met_allowEmpty");
        allowEmpty = allowEmptyValue == null || Boolean.parseBoolean(allowEmptyValue);
        errorEmpty = readAttr(context, attrs, "met_errorEmpty");
        if (errorEmpty == null) {
            errorEmpty = "输入不能为空";
        }
        regexp = readAttr(context, attrs, "met_regexp");
        errorMessage = readAttr(context, attrs, "met_errorMessage");
    }

    private static String readAttr(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0 || attrs == null) {
            return null;
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{id});
        try {
            return typedArray.getString(0);
        } finally {
            typedArray.recycle();
        }
    }

    public boolean validate() {
        CharSequence text = getText() == null ? "" : getText();
        if (text.length() == 0 && !allowEmpty) {
            setError(errorEmpty);
            return false;
        }
        if (regexp != null && !text.toString().matches(regexp)) {
            setError(errorMessage);
            return false;
        }
        setError(null);
        return true;
    }

    public void clear() {
        setText(null);
    }

    /** The label over the field; the stand-in shows it as the hint. */
    public void setFloatingLabelText(CharSequence floatingLabelText) {
        setHint(floatingLabelText);
    }
}
