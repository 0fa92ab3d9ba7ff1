// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a small round number badge. bindTarget
// puts the target view and the badge together in a frame that takes the target's place in its parent;
// the badge sits at the badge gravity's corner of that frame.
package com.xuexiang.xui.widget.textview.badge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BadgeView extends TextView {
    private int mBadgeGravity = Gravity.END | Gravity.TOP;

    public BadgeView(Context context) {
        super(context);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        setGravity(Gravity.CENTER);
        int padding = (int) (4 * getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setMinWidth((int) (16 * getResources().getDisplayMetrics().density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.RED);
        background.setCornerRadius(999f);
        setBackground(background);
        setVisibility(GONE);
    }

    public BadgeView bindTarget(View targetView) {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, mBadgeGravity);
        if (targetView.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) targetView.getParent();
            int index = parent.indexOfChild(targetView);
            ViewGroup.LayoutParams targetParams = targetView.getLayoutParams();
            parent.removeView(targetView);
            FrameLayout container = new FrameLayout(getContext());
            container.addView(targetView, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(this, badgeParams);
            parent.addView(container, index, targetParams);
        } else if (targetView instanceof FrameLayout) {
            ((FrameLayout) targetView).addView(this, badgeParams);
        }
        return this;
    }

    public BadgeView setShowShadow(boolean showShadow) {
        setElevation(showShadow ? 2 * getResources().getDisplayMetrics().density : 0);
        return this;
    }

    public BadgeView setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) getLayoutParams()).gravity = gravity;
            requestLayout();
        }
        return this;
    }

    public BadgeView setBadgeNumber(int badgeNumber) {
        if (badgeNumber == 0) {
            setVisibility(GONE);
        } else {
            setText(badgeNumber > 99 ? "99+" : String.valueOf(badgeNumber));
            setVisibility(VISIBLE);
        }
        return this;
    }

    /**
     * The animate flag is ignored in this stub and the badge just goes, unlike XUI's BadgeView,
     * which can play a dismiss animation when it is true.
     */
    public void hide(boolean animate) {
        setVisibility(GONE);
    }
}
