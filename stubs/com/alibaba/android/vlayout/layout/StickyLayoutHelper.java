// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves for androidx: a
// one-item section that vlayout sticks to the top (stickyStart) or bottom of the list. Here the item
// stays a plain row in its place.
package com.alibaba.android.vlayout.layout;

public class StickyLayoutHelper extends BaseLayoutHelper {
    private boolean mStickyStart = true;

    public void setStickyStart(boolean stickyStart) {
        mStickyStart = stickyStart;
    }
}
