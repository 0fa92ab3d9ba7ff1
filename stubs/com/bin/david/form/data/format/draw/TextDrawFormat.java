// Stand-in for SmartTable (com.bin.david.form), which no registry serves: the cell format that draws a
// cell's text. Subclasses draw more around it; the stand-in's table calls draw for columns that have a
// draw format.
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.utils.DrawUtils;

public class TextDrawFormat<T> {

    public int measureWidth(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        return (int) paint.measureText(column.format(position));
    }

    public int measureHeight(Column<T> column, int position, TableConfig config) {
        Paint paint = config.getPaint();
        config.getContentStyle().fillPaint(paint);
        return DrawUtils.getTextHeight(paint);
    }

    public void draw(Canvas canvas, Rect rect, CellInfo<T> cellInfo, TableConfig config) {
        Paint paint = config.getPaint();
        setTextPaint(config, cellInfo, paint);
        drawText(canvas, cellInfo.value, rect, paint);
    }

    /**
     * Fills the paint with the content style, centred.
     */
    public void setTextPaint(TableConfig config, CellInfo<T> cellInfo, Paint paint) {
        config.getContentStyle().fillPaint(paint);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Draws the value in the rect, vertically centred, at the paint's alignment.
     */
    protected void drawText(Canvas canvas, String value, Rect rect, Paint paint) {
        float x = paint.getTextAlign() == Paint.Align.LEFT ? rect.left
                : paint.getTextAlign() == Paint.Align.RIGHT ? rect.right : rect.centerX();
        canvas.drawText(value == null ? "" : value, x, DrawUtils.getTextCenterY(rect.centerY(), paint), paint);
    }
}
