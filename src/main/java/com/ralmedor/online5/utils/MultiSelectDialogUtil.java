/*
 * Turns parallel id and name lists into a pair of joined strings, either for all items at once or
 * from a multi-choice dialog. Both paths share join, which walks a checked array in index order.
 * The dialog keeps that array in step with the user's taps and reads it when 确定 is pressed.
 */
package com.ralmedor.online5.utils;

import android.app.AlertDialog;
import android.content.Context;

import java.util.Arrays;
import java.util.List;

/**
 * 描述:多选条件（数据标记、污染因子）：id 与名称按下标一一对应，选中的 id 以逗号连接，名称以顿号连接
 */
public class MultiSelectDialogUtil {

    public interface OnBuildDataListener {
        void build(String ids, StringBuilder descs);
    }

    public interface OnSelectedListener {
        void onSelected(String ids, StringBuilder descs);

        /**
         * 一项也没有选
         */
        void onEmpty();
    }

    /**
     * 描述:默认全选，给出全部 id 与名称
     */
    public static void buildSelectedData(List<String> idList, List<String> nameList, OnBuildDataListener listener) {
        // Every item starts checked, so an empty idList still calls build, with two empty values.
        boolean[] checked = new boolean[idList.size()];
        Arrays.fill(checked, true);
        StringBuilder ids = new StringBuilder();
        StringBuilder descs = new StringBuilder(join(idList, nameList, checked, ids));
        listener.build(ids.toString(), descs);
    }

    /**
     * 描述:弹出多选框，selectedIds（逗号分隔）中的项预先选中；确定后回调选中的 id 与名称
     */
    public static void showMultiSelectDialog(Context context, String title, List<String> idList, List<String> nameList,
                                             String selectedIds, OnSelectedListener listener) {
        String[] names = nameList.toArray(new String[0]);
        boolean[] checked = new boolean[idList.size()];
        // Preset ids match only by exact text, so "a, b" leaves " b" unmatched.
        List<String> selected = Arrays.asList(selectedIds == null ? new String[0] : selectedIds.split(","));
        for (int i = 0; i < checked.length; i++) {
            // idList and nameList must be the same length and in the same order, because the
            // checked array follows idList while the dialog shows nameList.
            checked[i] = selected.contains(idList.get(i));
        }
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMultiChoiceItems(names, checked, (dialog, which, isChecked) -> checked[which] = isChecked)
                .setPositiveButton("确定", (dialog, which) -> {
                    StringBuilder ids = new StringBuilder();
                    StringBuilder descs = new StringBuilder(join(idList, nameList, checked, ids));
                    // When no item is checked, ids stays empty and the result goes to onEmpty
                    // instead of onSelected.
                    if (ids.length() == 0) {
                        listener.onEmpty();
                    } else {
                        listener.onSelected(ids.toString(), descs);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 把选中的 id 写进 ids，返回选中的名称
     */
    private static String join(List<String> idList, List<String> nameList, boolean[] checked, StringBuilder ids) {
        StringBuilder descs = new StringBuilder();
        for (int i = 0; i < checked.length; i++) {
            if (checked[i]) {
                // For ids [a, b, c], names [A, B, C] and checked [true, false, true], ids becomes
                // "a,c" and the method returns "A、C".
                ids.append(ids.length() == 0 ? "" : ",").append(idList.get(i));
                descs.append(descs.length() == 0 ? "" : "、").append(nameList.get(i));
            }
        }
        return descs.toString();
    }
}
