/*
 * An androidx divider fixed to VERTICAL, so callers pass only a context.
 */
package com.ralmedor.commonres.view;

import android.content.Context;

/**
 * 描述:纵向列表的分割线，横跨整个列表宽度，使用主题的 listDivider
 */
public class DividerItemDecorationMatchParent extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecorationMatchParent(Context context) {
        super(context, VERTICAL);
    }
}
