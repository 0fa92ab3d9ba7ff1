/*
 * Formats money amounts for display, either as plain text or as a styled price with a ¥ sign, an
 * enlarged amount and an optional unit.
 */
package com.ralmedor.commonhbt.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.jess.arms.utils.ArmsUtils;

import java.text.DecimalFormat;

/**
 * 描述:金额显示
 */
public class MoneyUtil {

    /**
     * 描述:金额去掉多余的零，最多两位小数，如 1200.0 为 1200，99.5 为 99.5
     */
    public static String formatMoney(double money) {
        // "0.##" rounds to at most two decimals using DecimalFormat's default half-even mode, so
        // 0.125 becomes "0.12". The decimal separator follows the default locale.
        return new DecimalFormat("0.##").format(money);
    }

    /**
     * 描述:价格文本，如 ¥1200/年：金额用大一号的字，unit 为空时不带单位，bold 为 true 时整体加粗
     */
    public static CharSequence formatPrice(Context context, double price, String unit, boolean bold) {
        SpannableStringBuilder builder = new SpannableStringBuilder("¥");
        // The size span starts after the ¥ sign, so only the digits are enlarged to 18dp,
        // converted to pixels.
        int start = builder.length();
        builder.append(formatMoney(price));
        builder.setSpan(new AbsoluteSizeSpan(ArmsUtils.dip2px(context, 18f)), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(unit)) {
            // For example, with price 1200 and unit "年", the text is "¥1200/年" and the size span
            // covers indices 1 to 5.
            builder.append("/").append(unit);
        }
        if (bold) {
            // The bold span covers the whole text: the sign, the amount and the unit.
            builder.setSpan(new StyleSpan(Typeface.BOLD), 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }
}
