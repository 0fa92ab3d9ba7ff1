// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves for androidx: a one-item
// section that vlayout floats at a corner (alignType), x/y pixels in. Here the item stays a plain row in
// its place.
package com.alibaba.android.vlayout.layout;

public class ScrollFixLayoutHelper extends BaseLayoutHelper {
    private final int mAlignType;
    private final int mX;
    private final int mY;

    public ScrollFixLayoutHelper(int alignType, int x, int y) {
        mAlignType = alignType;
        mX = x;
        mY = y;
    }
}
