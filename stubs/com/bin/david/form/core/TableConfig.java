// Stand-in for SmartTable (com.bin.david.form), which no registry serves: how a table is drawn (title,
// sequences, minimum width, paddings, colours of titles and cells).
package com.bin.david.form.core;

import com.bin.david.form.data.format.bg.BaseBackgroundFormat;
import com.bin.david.form.data.format.bg.BaseCellBackgroundFormat;
import com.bin.david.form.data.style.FontStyle;

public class TableConfig {
    public static final int INVALID_COLOR = 0;

    boolean showTableTitle = true;
    boolean showXSequence = true;
    boolean showYSequence = true;
    int minTableWidth = -1;
    int horizontalPadding = 10;
    int verticalPadding = 10;
    int columnTitleHorizontalPadding = 10;
    int columnTitleVerticalPadding = 10;
    BaseCellBackgroundFormat contentCellBackgroundFormat;
    BaseBackgroundFormat columnTitleBackground;
    FontStyle columnTitleStyle = new FontStyle();
    FontStyle contentStyle = new FontStyle();

    private final android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);

    /**
     * The paint the cell formats draw with.
     */
    public android.graphics.Paint getPaint() {
        return paint;
    }

    public FontStyle getContentStyle() {
        return contentStyle;
    }

    public TableConfig setShowTableTitle(boolean showTableTitle) {
        this.showTableTitle = showTableTitle;
        return this;
    }

    /**
     * The column letters (A, B, C...) above the column titles.
     */
    public TableConfig setShowXSequence(boolean showXSequence) {
        this.showXSequence = showXSequence;
        return this;
    }

    /**
     * The row numbers (1, 2, 3...) before the rows.
     */
    public TableConfig setShowYSequence(boolean showYSequence) {
        this.showYSequence = showYSequence;
        return this;
    }

    /**
     * Keeps a count row at the bottom; the stand-in's columns count nothing, so there is none to keep.
     */
    public TableConfig setFixedCountRow(boolean fixedCountRow) {
        return this;
    }

    /**
     * The table is at least this wide; its columns stretch to fill it.
     */
    public TableConfig setMinTableWidth(int minTableWidth) {
        this.minTableWidth = minTableWidth;
        return this;
    }

    public TableConfig setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
        return this;
    }

    public TableConfig setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
        return this;
    }

    public TableConfig setColumnTitleHorizontalPadding(int columnTitleHorizontalPadding) {
        this.columnTitleHorizontalPadding = columnTitleHorizontalPadding;
        return this;
    }

    public TableConfig setColumnTitleVerticalPadding(int columnTitleVerticalPadding) {
        this.columnTitleVerticalPadding = columnTitleVerticalPadding;
        return this;
    }

    public TableConfig setContentCellBackgroundFormat(BaseCellBackgroundFormat contentCellBackgroundFormat) {
        this.contentCellBackgroundFormat = contentCellBackgroundFormat;
        return this;
    }

    public TableConfig setColumnTitleBackground(BaseBackgroundFormat columnTitleBackground) {
        this.columnTitleBackground = columnTitleBackground;
        return this;
    }

    public TableConfig setColumnTitleStyle(FontStyle columnTitleStyle) {
        this.columnTitleStyle = columnTitleStyle;
        return this;
    }
}
