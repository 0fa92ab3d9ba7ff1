// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves for androidx: the way one
// section of a VirtualLayoutManager list is laid out. Each DelegateAdapter.Adapter hands one out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
