// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves for androidx: a section
// whose items are laid out spanCount to a row. Gap and auto-expand are kept, not applied.
package com.alibaba.android.vlayout.layout;

public class GridLayoutHelper extends BaseLayoutHelper {
    private final int mSpanCount;
    private int mHGap;
    private boolean mAutoExpand = true;

    public GridLayoutHelper(int spanCount) {
        mSpanCount = Math.max(1, spanCount);
    }

    public int getSpanCount() {
        return mSpanCount;
    }

    public void setHGap(int hGap) {
        mHGap = hGap;
    }

    public void setAutoExpand(boolean autoExpand) {
        mAutoExpand = autoExpand;
    }
}
