/*
 * Fills form pickers from dictionary lists. showDictionaryPicker keeps the chosen ids in a list
 * captured by the click listener and rebuilds a single- or multi-choice dialog from that list on
 * each tap; after a choice, picked updates the text and calls back. bindDictionary backs a Spinner
 * with an adapter over the dictionaries and preselects an item by id. Both treat a null dictionary
 * list as empty.
 */
package com.ralmedor.hboperation.util;

import android.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.operate.model.dictionary.DictionaryVo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 描述:用字典填充下拉框或选择框，选中项交给回调
 */
public class SpinnerUtil {

    public interface OnDictionaryItemSelected {
        void onItemSelected(DictionaryVo dictionaryVo);
    }

    public interface OnDictionaryItemsSelected {
        /**
         * @param ids 选中项的 id，多个以逗号分隔
         */
        void onItemsSelected(List<DictionaryVo> dictionaries, String ids);
    }

    /**
     * 文字显示 selectedIds（逗号分隔）对应的字典名称；表单可编辑时点击弹出选择（single 为单选，否则多选），选好后写回文字并回调
     */
    public static void showDictionaryPicker(TextView textView, String title, List<DictionaryVo> dictionaries,
                                            OnDictionaryItemsSelected listener, String selectedIds, boolean single) {
        final List<DictionaryVo> items = dictionaries == null ? new ArrayList<>() : dictionaries;
        final List<String> checkedIds = new ArrayList<>();
        if (!TextUtils.isEmpty(selectedIds)) {
            // Ids are split on commas without trimming, so "1, 2" gives "1" and " 2", and the
            // second one matches no dictionary id.
            checkedIds.addAll(Arrays.asList(selectedIds.split(",")));
        }
        textView.setText(namesOf(items, checkedIds));
        // The enabled state is read from the activity's static flag once, at setup. A later change
        // to that flag does not reach this view.
        textView.setEnabled(FormDetailActivity.enable);
        textView.setOnClickListener(v -> {
            // Both arrays are rebuilt from checkedIds on every tap, so a cancelled multi-choice
            // dialog leaves no trace in the next one.
            String[] names = new String[items.size()];
            boolean[] checked = new boolean[items.size()];
            for (int i = 0; i < items.size(); i++) {
                names[i] = items.get(i).getName();
                checked[i] = checkedIds.contains(items.get(i).getId());
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(textView.getContext()).setTitle(title);
            if (single) {
                // In single mode only the first stored id is preselected, and an id missing from
                // the list gives -1, meaning no preselection. A pick takes effect at once, without
                // a confirm button.
                builder.setSingleChoiceItems(names, checkedIds.isEmpty() ? -1 : indexOf(items, checkedIds.get(0)), (dialog, which) -> {
                    checkedIds.clear();
                    checkedIds.add(items.get(which).getId());
                    dialog.dismiss();
                    picked(textView, items, checkedIds, listener);
                });
            } else {
                // Toggles live only in the local array until the positive button is pressed.
                builder.setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                        .setPositiveButton("确定", (dialog, which) -> {
                            checkedIds.clear();
                            for (int i = 0; i < items.size(); i++) {
                                if (checked[i]) {
                                    checkedIds.add(items.get(i).getId());
                                }
                            }
                            picked(textView, items, checkedIds, listener);
                        })
                        .setNegativeButton("取消", null);
            }
            builder.show();
        });
    }

    private static void picked(TextView textView, List<DictionaryVo> items, List<String> checkedIds, OnDictionaryItemsSelected listener) {
        // selected follows dictionary order. The id string follows checkedIds, which has the same
        // order after a multi-choice confirm because ids are collected in list order.
        List<DictionaryVo> selected = new ArrayList<>();
        for (DictionaryVo item : items) {
            if (checkedIds.contains(item.getId())) {
                selected.add(item);
            }
        }
        textView.setText(namesOf(items, checkedIds));
        if (listener != null) {
            listener.onItemsSelected(selected, TextUtils.join(",", checkedIds));
        }
    }

    private static String namesOf(List<DictionaryVo> items, List<String> ids) {
        List<String> names = new ArrayList<>();
        for (DictionaryVo item : items) {
            if (ids.contains(item.getId())) {
                names.add(item.getName());
            }
        }
        // Ids without a matching entry are dropped from the text. For example, ids "1,9" with only
        // item 1 present show just its name.
        return TextUtils.join(",", names);
    }

    private static int indexOf(List<DictionaryVo> items, String id) {
        for (int i = 0; i < items.size(); i++) {
            if (id.equals(items.get(i).getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 下拉框列出字典的名称，先选中 id 为 selectedId 的项（没有时为第一项）；每次选中（含下拉框自己的首次选中）都回调
     *
     * @param enabled 是否可选
     */
    public static void bindDictionary(Spinner spinner, List<DictionaryVo> dictionaries, OnDictionaryItemSelected listener,
                                      String selectedId, boolean enabled) {
        final List<DictionaryVo> items = dictionaries == null ? new ArrayList<>() : dictionaries;
        // ArrayAdapter displays each DictionaryVo through its toString.
        ArrayAdapter<DictionaryVo> adapter = new ArrayAdapter<>(spinner.getContext(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getId() != null && items.get(i).getId().equals(selectedId)) {
                // Passing false skips the animation. If no id matches, the spinner stays at
                // position 0; with an empty list nothing is selected.
                spinner.setSelection(i, false);
                break;
            }
        }
        spinner.setEnabled(enabled);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (listener != null) {
                    // position indexes items directly, because items is the adapter's backing
                    // list.
                    listener.onItemSelected(items.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
}
