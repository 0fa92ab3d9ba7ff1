// Stand-in for SmartTable (com.bin.david.form), which no registry serves: the look of a table's text.
package com.bin.david.form.data.style;

public class FontStyle {
    private int textColor = 0xFF333333;

    public FontStyle() {
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * Puts this style's colour on the paint.
     */
    public void fillPaint(android.graphics.Paint paint) {
        paint.setColor(textColor);
    }

    public FontStyle setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }
}
