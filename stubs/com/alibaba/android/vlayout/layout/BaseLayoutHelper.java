// Stand-in for vlayout (com.alibaba.android.vlayout), which no registry serves for androidx: the common
// base of the section layouts below.
package com.alibaba.android.vlayout.layout;

public abstract class BaseLayoutHelper extends MarginLayoutHelper {
}
