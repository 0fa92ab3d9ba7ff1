package com.ralmedor.hboperation.util;

import android.content.Context;

/**
 * 描述:竖向列表的分割线，使用主题的 listDivider
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context) {
        super(context, VERTICAL);
    }
}
