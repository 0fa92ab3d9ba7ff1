/*
 * Draws table cells as a horizontal progress bar with the cell text to its right when the text
 * ends in "%", and as plain aligned text otherwise. measureWidth and measureHeight use the same
 * padding and gap fields as draw to reserve room for the bar. All three first load the content
 * style into the table's shared paint. draw gets the fill fraction from parsePercent, clamps it at
 * full, and switches to the complete color at 0.95 or above.
 */
package com.ralmedor.online5.mvp.ui.format;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.bin.david.form.core.TableConfig;
import com.bin.david.form.data.CellInfo;
import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.TextDrawFormat;
import com.bin.david.form.utils.DrawUtils;

public class ProgressDrawFormat<T> extends TextDrawFormat<T> {
    private final int completeColor;      // 完成颜色
    private final int progressColor;      // 进行中颜色
    private final int backgroundColor;    // 背景颜色
    /**
     * Used only by measureWidth, as the width set aside for the bar; draw sizes the bar from the
     * cell bounds instead.
     */
    private final float percentGap;       // 百分比与进度条间隔
    private final float barHeight;        // 进度条高度
    private final float textGap;          // 进度条与文字间隔
    private final float cornerRadius;     // 圆角半径
    private final float leftPadding;      // 左内边距
    private final float rightPadding;     // 右内边距
    /**
     * Kept apart from the table's shared paint, so bar colors never leak into text drawing.
     */
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ProgressDrawFormat(int completeColor, int progressColor, int backgroundColor,
                              float percentGap, float barHeight, float textGap,
                              float cornerRadius, float leftPadding, float rightPadding) {
        this.completeColor = completeColor;
        this.progressColor = progressColor;
        this.backgroundColor = backgroundColor;
        this.percentGap = percentGap;
        this.barHeight = barHeight;
        this.textGap = textGap;
        this.cornerRadius = cornerRadius;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    /**
     * "45%" gives 0.45 and "0.45" gives 0.45, but "45" with no sign gives 45.0; null or unparsable
     * text gives 0.0.
     */
    private double parsePercent(String value) {
        if (value == null) return 0.0;
        try {
            if (value.endsWith("%")) {
                return Double.parseDouble(value.substring(0, value.length() - 1).trim()) / 100.0;
            } else {
                return Double.parseDouble(value.trim());
            }
        } catch (Exception e) {
            return 0.0;
        }
    }

    @Override
    public int measureHeight(Column<T> column, int position, TableConfig tableConfig) {
        Paint paint = tableConfig.getPaint();
        tableConfig.getContentStyle().fillPaint(paint);
        // The style is loaded into the paint before measuring, so the text height matches the font
        // used in draw.
        int textHeight = DrawUtils.getTextHeight(paint);
        // 取文字高度与进度条高度加8中的较大值
        return Math.max(textHeight, (int)(barHeight + 8));
    }

    @Override
    public int measureWidth(Column<T> column, int position, TableConfig tableConfig) {
        Paint paint = tableConfig.getPaint();
        tableConfig.getContentStyle().fillPaint(paint);
        String value = column.format(position);
        // Example: leftPadding 4, percentGap 60, textGap 6, text width 30 and rightPadding 4 give
        // a width of 104.
        int textWidth = value == null ? 0 : (int) paint.measureText(value);
        
        if (isPercent(value)) {
            // 有百分比：leftPadding + percentGap + textGap + 文字宽度 + rightPadding
            return (int)(leftPadding + percentGap + textGap + textWidth + rightPadding);
        } else {
            // 没有百分比（如"-"）：leftPadding + 文字宽度 + rightPadding
            return (int)(leftPadding + textWidth + rightPadding);
        }
    }

    @Override
    public void draw(Canvas canvas, Rect rect, CellInfo<T> cellInfo, TableConfig tableConfig) {
        String value = cellInfo.value;
        Paint paint = tableConfig.getPaint();
        tableConfig.getContentStyle().fillPaint(paint);
        // The column's own text alignment is applied only on this plain path; the percent path
        // below forces left alignment.
        if (!isPercent(value)) {
            // 非百分比内容，平铺绘制，不要加间隔
            setTextPaint(tableConfig,cellInfo,paint);
            if (cellInfo.column.getTextAlign()!=null){
                paint.setTextAlign(cellInfo.column.getTextAlign());
            }
            drawText(canvas, value, rect, paint);
            return;
        }
        double percent = parsePercent(value);
        int start =(int) (rect.left + leftPadding);
        // 右侧内边距从右边界向左计算
        int end = (int) (rect.right - rightPadding);
        
        // 确保进度条不会太小
        if (end <= start) {
            // Keeps the bar rectangle from inverting when the paddings exceed the cell width.
            end = start + 1; // 至少绘制1像素
        }
        
        // 获取文本宽度
        int txtW = (value == null ? 0 : (int) paint.measureText(value));
        
        // 文字绘制在右侧内边距范围内的最右边
        float baseX = (end - txtW);
        
        // 进度条绘制区域：从start到baseX-textGap，确保间隔
        int barEnd = (int)(baseX - textGap);
        if (barEnd <= start) {
            // Keeps the bar at least 1 pixel wide when the text fills the space after start.
            barEnd = start + 1; // 确保进度条至少1像素宽
        }
        int barWidth = barEnd - start;

        // 绘制进度条
        float centerY = rect.centerY();
        RectF bgRect = new RectF(start, (int) (centerY - barHeight / 2), barEnd, (int) (centerY + barHeight / 2));
        barPaint.setStyle(Paint.Style.FILL);
        barPaint.setColor(backgroundColor);
        // The full-width background is drawn first, and the filled part is drawn over it from the
        // same left edge.
        canvas.drawRoundRect(bgRect, cornerRadius, cornerRadius, barPaint);
        if (percent > 0) {
            // Example: a 100-pixel bar at 0.456 fills 45 pixels, while 1.2 is clamped and fills
            // all 100.
            int progressWidth = (int)(barWidth * Math.min(percent, 1.0));
            if (progressWidth > 0) {
                barPaint.setColor(percent >= 0.95 ? completeColor : progressColor);
                RectF progressRect = new RectF(start, (int) (centerY - barHeight / 2), start + progressWidth, (int) (centerY + barHeight / 2));
                canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, barPaint);
            }
        }
        // 百分比和数值文字
        setTextPaint(tableConfig, cellInfo, paint);
        // Left alignment is needed because baseX was computed as the text's left edge.
        paint.setTextAlign(Paint.Align.LEFT);
        String percentText = (value == null ? "" : value);
        float textY = DrawUtils.getTextCenterY(rect.centerY(), paint);
        // The text's vertical center lines up with the bar's center, since both use the cell's
        // centerY.
        canvas.drawText(percentText, baseX, textY, paint);
    }

    private boolean isPercent(String str) {
        // Only a trailing "%" counts, so "-" and any other text take the plain-text path.
        if (str == null || str.length() == 0) return false;
        if ("-".equals(str)) return false;
        return str.endsWith("%"); // 只要带%号就算
    }
}
