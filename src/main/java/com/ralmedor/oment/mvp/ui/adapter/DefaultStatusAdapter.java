/*
 * StatusLoader adapter that builds a new DefaultStatusView for every status, passing the holder's
 * context, the status and its retry task.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.view.View;

import com.xuexiang.xui.widget.statelayout.StatusLoader;

public class DefaultStatusAdapter implements StatusLoader.Adapter {
    @Override
    public View getView(StatusLoader.Holder holder, View convertView, int status) {
        return new DefaultStatusView(holder.getContext(), status, holder.getRetryTask());
    }
}
