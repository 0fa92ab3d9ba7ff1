// Stand-in for XUI's EditSpinner (com.xuexiang.xui.widget.spinner.editspinner): an input box whose
// text can be typed or picked from a list of items (here an AutoCompleteTextView showing all items).
package com.xuexiang.xui.widget.spinner.editspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import java.util.List;

public class EditSpinner extends FrameLayout {

    private final AutoCompleteTextView editText;

    public EditSpinner(Context context) {
        this(context, null);
    }

    public EditSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        editText = new AutoCompleteTextView(context);
        editText.setThreshold(0);
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public EditSpinner setItemData(List<String> data) {
        editText.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, data));
        return this;
    }

    public EditSpinner setText(String text) {
        editText.setText(text);
        return this;
    }

    public String getText() {
        return editText.getText().toString();
    }
}
