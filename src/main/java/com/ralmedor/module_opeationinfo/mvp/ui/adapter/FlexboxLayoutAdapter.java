/*
 * Backs a list of string tags that are picked either singly or several at once, chosen by
 * multiSelect. In multi mode each position's on/off state lives in selectedItems, which
 * toggleSelection flips and which the bind method and getSelectedItems read. In single mode the
 * bind method and selectIndex compare positions with c() and never touch that array. selectItem
 * routes to the path that matches the mode, and both setters return the adapter so they can be
 * chained after construction.
 */
package com.ralmedor.module_opeationinfo.mvp.ui.adapter;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;

import com.ralmedor.module_opeationinfo.R;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FlexboxLayoutAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Holds only positions that have been toggled, and get(position) yields false for any position
     * never touched, so every tag starts unselected.
     */
    private SparseBooleanArray selectedItems = new SparseBooleanArray();
    // 是否多选
    private boolean multiSelect;
    // 是否允许取消
    private boolean allowCancel;

    public FlexboxLayoutAdapter(String[] texts) {
        super(texts);
    }

    //设置是否多选
    public FlexboxLayoutAdapter setMultiSelect(boolean multiSelect) {
        this.multiSelect = multiSelect;
        return this;
    }

    @Override
    protected int d(int i) {
        return R.layout.oi_adapter_flexbox_layout_item;
    }

    @Override
    protected void a(@NonNull RecyclerViewHolder holder, int position, String item) {
        holder.a(R.id.tv_tag, item);
        if (multiSelect) {
            //多选时，选中项刷新
            holder.c(R.id.tv_tag, selectedItems.get(position));
        } else {
            //单选，选中项刷新
            holder.c(R.id.tv_tag, c() == position);
        }
    }

    /**
     * 获取所有被选中的项
     */
    public List<String> getSelectedItems() {
        List<String> items = new ArrayList<>();
        // Scans positions in order, so the result keeps display order; if toggleSelection never
        // ran in multi mode, the list is empty.
        for (int i = 0; i < getItemCount(); i++) {
            if (selectedItems.get(i)) {
                items.add(this.b(i));
            }
        }
        return items;
    }

    /**
     * 单选选中对应的标签
     *
     * @param position 标签位置
     * @return 是否选择成功
     */
    public boolean selectSingle(int position) {
        // Uses the allowCancel field, which stays false unless setAllowCancel(true) is called, so
        // by default a second tap on the same tag returns false.
        return selectIndex(position, allowCancel);
    }

    /**
     * 是否允许取消
     *
     * @param allowCancel true:允许取消
     */
    public FlexboxLayoutAdapter setAllowCancel(boolean allowCancel) {
        this.allowCancel = allowCancel;
        return this;
    }

    /**
     * 获取选中的字符
     *
     * @return 选中的字符
     */
    public String getSelectedText() {
        String text = b();
        return text == null ? "" : text;
    }


    /**
     * 多选时切换传入位置的项的选择状态(单选无效)
     *
     * @param positions 对应的位置
     */
    public void toggleSelections(int... positions) {
        if (!multiSelect) {
            return;
        }
        for (int position : positions) {
            toggleSelection(position);
        }
    }

    /**
     * 切换选择位置
     *
     * @param position 切换对应位置的选择状态
     * @return 是否切换成功
     */
    public boolean toggleSelection(int position) {
        boolean canSelect = multiSelect;
        if (canSelect) {
            // Stores the negation of the current value, which is false when absent: a first call
            // on position 3 stores true and a second stores false. notifyItemChanged then rebinds
            // just that row so its tag redraws.
            selectedItems.append(position, !selectedItems.get(position));
            notifyItemChanged(position);
        }
        return canSelect;
    }

    /**
     * 选中对应的标签
     *
     * @param position 标签位置
     * @return 是否选择成功
     */
    public boolean selectItem(int position) {
        boolean select = false;
        if (multiSelect) {
            select = toggleSelection(position);
        } else {
            select = this.selectSingle(position);
        }
        return select;
    }


    /**
     * 只针对单选标签生效，选中对应位置的标签
     *
     * @param position    选中的位置
     * @param allowCancel 允许取消已经选中的标签
     * @return 是否选中
     */
    public boolean selectIndex(int position, boolean allowCancel) {
        boolean selectSuccess = true;
        // Trace with allowCancel false and c() returning 2: selectIndex(2) changes nothing and
        // returns false, while selectIndex(5) passes 5 to c and returns true. With allowCancel
        // true, selectIndex(2) passes -1 to c instead.
        if (position == c()) {
            if (allowCancel) {
                c(-1);
            } else {
                selectSuccess = false;
            }
        } else {
            c(position);
        }
        return selectSuccess;
    }
}
