/*
 * Status view for StatusLoader: a centred vertical LinearLayout that inflates the layout matching
 * a status code and sets its own visibility. Error, empty and no-network views are clickable and
 * forward the click to the supplied listener, which DefaultStatusAdapter sets to the holder's
 * retry task. The background uses the theme's background colour.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.ralmedor.oment.R;
import com.xuexiang.xui.utils.ThemeUtils;

@SuppressLint("ViewConstructor")
public class DefaultStatusView extends LinearLayout implements View.OnClickListener {
    private final View.OnClickListener clickListener;

    public DefaultStatusView(Context context, int status, View.OnClickListener clickListener) {
        super(context);
        setOrientation(LinearLayout.VERTICAL);
        setGravity(Gravity.CENTER);

        int layoutId = getLayoutIdForStatus(status);
        // Status 2 and unknown codes give 0, so nothing is inflated and the view stays empty.
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
        }

        this.clickListener = clickListener;
        setStatus(status);
        setBackgroundColor(ThemeUtils.resolveColor(getContext(), R.attr.xui_config_color_background));
    }

    // 1: loading, 2: success, 3: error, 4: empty, 5: no network
    private int getLayoutIdForStatus(int status) {
        switch (status) {
            case 1:
                return R.layout.oep_msv_layout_loading_view;
            case 3:
                return R.layout.oep_msv_layout_error_view;
            case 4:
                return R.layout.oep_msv_layout_empty_view;
            case 5:
                return R.layout.oep_msv_layout_no_network_view;
            default:
                return 0;
        }
    }

    /**
     * Only the error, empty and no-network statuses register the click; status 2 hides the view,
     * and unknown codes leave visibility and clicks unchanged.
     */
    private void setStatus(int status) {
        switch (status) {
            case 1:
                setVisibility(VISIBLE);
                break;
            case 2:
                setVisibility(GONE);
                break;
            case 3:
            case 4:
            case 5:
                setVisibility(VISIBLE);
                setOnClickListener(this);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // A null listener makes the click do nothing.
        if (clickListener != null) {
            clickListener.onClick(v);
        }
    }
}
