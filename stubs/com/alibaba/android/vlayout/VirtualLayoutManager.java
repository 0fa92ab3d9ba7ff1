// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves for androidx (its 1.3.0
// jar is built on the old support RecyclerView): a vertical list. It is a GridLayoutManager so that a
// GridLayoutHelper section can put several items in a row; DelegateAdapter sets the spans.
package com.alibaba.android.vlayout;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VirtualLayoutManager extends GridLayoutManager {

    public VirtualLayoutManager(@NonNull Context context) {
        super(context, 1, RecyclerView.VERTICAL, false);
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) source;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
        }
    }
}
