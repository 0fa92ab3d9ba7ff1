/*
 * Thin ArrayAdapter of strings: each item is shown in the text view with the given id inside the
 * given row layout.
 */
package com.ralmedor.commonres.view;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * 描述:下拉框的文字列表适配器，每项显示在传入布局的 textViewResourceId 文字控件里
 */
public class SpinnerAdapter extends ArrayAdapter<String> {

    public SpinnerAdapter(Context context, int resource, int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);
    }
}
