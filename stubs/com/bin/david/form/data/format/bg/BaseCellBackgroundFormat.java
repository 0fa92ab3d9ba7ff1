// Stand-in for SmartTable (com.bin.david.form), which no registry serves: the background and text colour
// of each content cell.
package com.bin.david.form.data.format.bg;

import com.bin.david.form.core.TableConfig;

public abstract class BaseCellBackgroundFormat<T> {

    public abstract int getBackGroundColor(T t);

    /**
     * @return the text colour, or TableConfig.INVALID_COLOR to keep the content style's colour
     */
    public int getTextColor(T t) {
        return TableConfig.INVALID_COLOR;
    }
}
