/*
 * Passes the context and orientation straight to the androidx divider; the fully qualified
 * superclass name is needed because this class has the same simple name.
 */
package com.ralmedor.commonres.view;

import android.content.Context;

/**
 * 描述:列表的分割线，使用主题的 listDivider
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
