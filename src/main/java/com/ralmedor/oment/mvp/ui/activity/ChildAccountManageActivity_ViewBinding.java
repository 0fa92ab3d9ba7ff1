/*
 * Finds the six views the activity uses by id, stores them in its fields, and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as root, so the layout must
 * already be set or the lookups fail. findRequiredViewAsType throws when a view is missing or has
 * another type, naming the field in the message. unbind works once; a second call throws because
 * target has already been cleared.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class ChildAccountManageActivity_ViewBinding implements Unbinder {
    private ChildAccountManageActivity target;

    @UiThread
    public ChildAccountManageActivity_ViewBinding(ChildAccountManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChildAccountManageActivity_ViewBinding(ChildAccountManageActivity target, View source) {
        this.target = target;

        target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
        target.smartRefreshLayoutChildAccount = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout_child_account, "field 'smartRefreshLayoutChildAccount'", SmartRefreshLayout.class);
        target.tvAddPerson = Utils.findRequiredViewAsType(source, R.id.tv_add_person, "field 'tvAddPerson'", TextView.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.statefulLayoutChildAccount = Utils.findRequiredViewAsType(source, R.id.statefulLayout_childAccount, "field 'statefulLayoutChildAccount'", StatefulLayout.class);
        target.ivQuestion = Utils.findRequiredViewAsType(source, R.id.iv_question, "field 'ivQuestion'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChildAccountManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail, and nulling the fields lets the null
        // check in finishRefresh see that the layout is gone.
        this.target = null;

        target.rvData = null;
        target.smartRefreshLayoutChildAccount = null;
        target.tvAddPerson = null;
        target.tvCount = null;
        target.statefulLayoutChildAccount = null;
        target.ivQuestion = null;
    }
}
