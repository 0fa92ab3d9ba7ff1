/*
 * Formats text and numbers for table cells. One method breaks text into lines of fixed width, and
 * the other rounds a Double to a plain decimal string.
 */
package com.ralmedor.online5.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 描述:表格单元格里的文字
 */
public class TableDataUtil {

    /**
     * 描述:每 lineLength 个字符换一行，让长文字在单元格里折行；空文字原样返回
     */
    public static String formatText(String text, int lineLength) {
        if (TextUtils.isEmpty(text) || lineLength <= 0) {
            return text;
        }
        StringBuilder builder = new StringBuilder();
        // Counts chars, so "abcdefg" with lineLength 3 becomes "abc\ndef\ng".
        for (int i = 0; i < text.length(); i += lineLength) {
            if (i > 0) {
                builder.append('\n');
            }
            builder.append(text, i, Math.min(text.length(), i + lineLength));
        }
        return builder.toString();
    }

    /**
     * 描述:最多保留 scale 位小数（四舍五入），去掉末尾的 0，不用科学计数法
     */
    public static String formatNumber(Double number, int scale) {
        if (number == null || number.isNaN() || number.isInfinite()) {
            return String.valueOf(number);
        }
        // At scale 2, 2.5049 becomes 2.50 and then 2.5, and 100.0 becomes "100". Anything that
        // rounds to zero, such as -0.001, gives "0".
        BigDecimal value = BigDecimal.valueOf(number).setScale(scale, RoundingMode.HALF_UP).stripTrailingZeros();
        return value.signum() == 0 ? "0" : value.toPlainString();
    }
}
