// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: a line
// drawn along the bottom under the selected title (titles share the width equally).
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

/**
 * Unlike the library's line, which slides with the scroll and fits each title's own place and
 * width, this stub ignores scrolling and jumps between equal-width slots.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mSelected;

    public LinePagerIndicator(Context context) {
        super(context);
    }

    public void setColors(Integer... colors) {
        if (colors.length > 0) {
            mPaint.setColor(colors[0]);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        ViewGroup parent = (ViewGroup) getParent();
        int count = parent == null || parent.getChildCount() == 0 ? 0 : ((ViewGroup) parent.getChildAt(0)).getChildCount();
        if (count == 0) {
            return;
        }
        float width = (float) getWidth() / count;
        float lineHeight = 3 * getResources().getDisplayMetrics().density;
        canvas.drawRect(width * mSelected, getHeight() - lineHeight, width * (mSelected + 1), getHeight(), mPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
