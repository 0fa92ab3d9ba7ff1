// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves for androidx: a section
// whose items are stacked one per row (dividerHeight apart in vlayout; kept here).
package com.alibaba.android.vlayout.layout;

public class LinearLayoutHelper extends BaseLayoutHelper {
    private final int mDividerHeight;

    public LinearLayoutHelper() {
        this(0);
    }

    public LinearLayoutHelper(int dividerHeight) {
        mDividerHeight = dividerHeight;
    }
}
