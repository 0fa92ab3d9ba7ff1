/*
 * Extends SwitchCompat with a loading flag that dims the switch to half opacity and blocks user
 * toggling until loading is cleared.
 */
package com.ralmedor.commonhbt.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * 描述:iOS 样式的开关；保存中（loading）时变淡，点击不再切换
 */
public class IOSSwitch extends SwitchCompat {

    private boolean loading;

    public IOSSwitch(Context context) {
        this(context, null);
    }

    public IOSSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        setAlpha(loading ? 0.5f : 1f);
    }

    @Override
    public void toggle() {
        // A click reaches the checked state through toggle, so skipping it while loading keeps the
        // state and fires no change listener. A direct setChecked call still changes the state.
        if (!loading) {
            super.toggle();
        }
    }
}
