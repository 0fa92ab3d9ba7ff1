// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a spinner showing its items in a drop-down
// list; picking another one selects it and tells the OnItemSelectedListener (setting items or the
// selected index in code tells nobody).
package com.xuexiang.xui.widget.spinner.materialspinner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.List;

/**
 * This stub extends the framework Spinner, while XUI's MaterialSpinner is a TextView that opens
 * its own popup list, so Spinner methods such as getSelectedItem exist only here.
 */
public class MaterialSpinner extends Spinner {
    private OnItemSelectedListener onItemSelectedListener;
    private List items;
    private int selectedIndex;

    public MaterialSpinner(Context context) {
        this(context, null);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.spinnerStyle, MODE_DROPDOWN);
        super.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                if (position == selectedIndex) {
                    return;
                }
                selectedIndex = position;
                if (onItemSelectedListener != null) {
                    onItemSelectedListener.onItemSelected(MaterialSpinner.this, position, id, items.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public <T> void setItems(List<T> items) {
        this.items = items;
        selectedIndex = 0;
        setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_dropdown_item, items));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    public void setSelectedIndex(int position) {
        selectedIndex = position;
        setSelection(position);
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(MaterialSpinner view, int position, long id, T item);
    }
}
