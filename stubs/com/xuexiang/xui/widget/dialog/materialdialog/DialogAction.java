// Stand-in for XUI (com.xuexiang.xui), which no registry serves: which button of a MaterialDialog was
// tapped.
package com.xuexiang.xui.widget.dialog.materialdialog;

public enum DialogAction {
    POSITIVE,
    NEUTRAL,
    NEGATIVE
}
