/*
 * Extends SimpleImageBanner so that its height follows its width. setStripScale stores a
 * height-to-width ratio and requests a new layout, and onMeasure turns that ratio into an exact
 * height before the parent class measures.
 */
package com.ralmedor.oment.view;

import android.content.Context;
import android.util.AttributeSet;

import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

/**
 * 描述:高度随宽度按图片高宽比变化的图片轮播
 */
public class AutoFitImageBanner extends SimpleImageBanner {

    /**
     * 高宽比，不大于 0 时按布局给出的高度
     */
    private double stripScale;

    public AutoFitImageBanner(Context context) {
        super(context);
    }

    public AutoFitImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 描述:设置高宽比
     */
    public void setStripScale(double stripScale) {
        this.stripScale = stripScale;
        // requestLayout makes onMeasure run again, so a new ratio takes effect at once.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (stripScale > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // The height is the width times the ratio, truncated, e.g. width 1080 at ratio 0.5
            // gives exactly 540; the width spec is passed on unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (width * stripScale), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
