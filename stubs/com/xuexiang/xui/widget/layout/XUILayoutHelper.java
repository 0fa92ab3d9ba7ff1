// Stand-in for XUI (com.xuexiang.xui), which no registry serves: rounds the corners of an XUI layout and
// gives it a shadow, through the view's outline. A hidden side keeps square corners.
package com.xuexiang.xui.widget.layout;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

public class XUILayoutHelper {
    public static final int HIDE_RADIUS_SIDE_NONE = 0;
    public static final int HIDE_RADIUS_SIDE_TOP = 1;
    public static final int HIDE_RADIUS_SIDE_RIGHT = 2;
    public static final int HIDE_RADIUS_SIDE_BOTTOM = 3;
    public static final int HIDE_RADIUS_SIDE_LEFT = 4;

    private final View mOwner;
    private int mRadius;
    private int mHideRadiusSide = HIDE_RADIUS_SIDE_NONE;
    private int mShadowElevation;
    private float mShadowAlpha = 1f;

    public XUILayoutHelper(View owner) {
        mOwner = owner;
        mOwner.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                int left = 0;
                int top = 0;
                int right = view.getWidth();
                int bottom = view.getHeight();
                if (right <= 0 || bottom <= 0) {
                    return;
                }
                // The rectangle runs past the hidden side by the radius, so that side's corners are cut off.
                switch (mHideRadiusSide) {
                    case HIDE_RADIUS_SIDE_TOP:
                        top -= mRadius;
                        break;
                    case HIDE_RADIUS_SIDE_RIGHT:
                        right += mRadius;
                        break;
                    case HIDE_RADIUS_SIDE_BOTTOM:
                        bottom += mRadius;
                        break;
                    case HIDE_RADIUS_SIDE_LEFT:
                        left -= mRadius;
                        break;
                    default:
                        break;
                }
                outline.setRoundRect(left, top, right, bottom, mRadius);
                outline.setAlpha(mShadowAlpha);
            }
        });
    }

    public void setRadius(int radius) {
        setRadiusAndShadow(radius, mHideRadiusSide, mShadowElevation, mShadowAlpha);
    }

    public void setRadius(int radius, int hideRadiusSide) {
        setRadiusAndShadow(radius, hideRadiusSide, mShadowElevation, mShadowAlpha);
    }

    public void setRadiusAndShadow(int radius, int shadowElevation, float shadowAlpha) {
        setRadiusAndShadow(radius, mHideRadiusSide, shadowElevation, shadowAlpha);
    }

    public void setRadiusAndShadow(int radius, int hideRadiusSide, int shadowElevation, float shadowAlpha) {
        mRadius = radius;
        mHideRadiusSide = hideRadiusSide;
        mShadowElevation = shadowElevation;
        mShadowAlpha = shadowAlpha;
        mOwner.setClipToOutline(radius > 0);
        mOwner.setElevation(shadowElevation);
        mOwner.invalidateOutline();
    }
}
