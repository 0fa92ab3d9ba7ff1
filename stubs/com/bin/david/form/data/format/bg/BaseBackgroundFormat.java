// Stand-in for SmartTable (com.bin.david.form), which no registry serves: a plain background colour.
package com.bin.david.form.data.format.bg;

public class BaseBackgroundFormat {
    private final int backgroundColor;

    public BaseBackgroundFormat(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }
}
