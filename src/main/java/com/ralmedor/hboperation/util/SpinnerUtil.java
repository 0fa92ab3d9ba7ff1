package com.ralmedor.hboperation.util;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.ralmedor.operate.model.dictionary.DictionaryVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:用字典填充下拉框，选中项交给回调
 */
public class SpinnerUtil {

    public interface OnDictionaryItemSelected {
        void onItemSelected(DictionaryVo dictionaryVo);
    }

    /**
     * 下拉框列出字典的名称，先选中 id 为 selectedId 的项（没有时为第一项）；每次选中（含下拉框自己的首次选中）都回调
     *
     * @param enabled 是否可选
     */
    public static void bindDictionary(Spinner spinner, List<DictionaryVo> dictionaries, OnDictionaryItemSelected listener,
                                      String selectedId, boolean enabled) {
        final List<DictionaryVo> items = dictionaries == null ? new ArrayList<>() : dictionaries;
        ArrayAdapter<DictionaryVo> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() != null && items.get(i).getId().equals(selectedId)) {
                spinner.setSelection(i, false);
                break;
            }
        }
        spinner.setEnabled(enabled);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    listener.onItemSelected(items.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
