/*
 * Binds the five views that HiddenChickAlarmInfoListActivity marks with @BindView and clears them
 * again on unbind. The constructor finds each view by id under a root view and assigns it to the
 * activity's field. unbind sets those fields back to null, and can run only once.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;

public class HiddenChickAlarmInfoListActivity_ViewBinding implements Unbinder {
  private HiddenChickAlarmInfoListActivity target;

  @UiThread
  public HiddenChickAlarmInfoListActivity_ViewBinding(HiddenChickAlarmInfoListActivity target) {
    // With no root given, the window's decor view is used, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HiddenChickAlarmInfoListActivity_ViewBinding(HiddenChickAlarmInfoListActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name appears in that error.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.tvBeginTime = Utils.findRequiredViewAsType(source, R.id.tv_beginTime, "field 'tvBeginTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tvEndTime'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HiddenChickAlarmInfoListActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity object is still held.
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.tvBeginTime = null;
    target.tvEndTime = null;
    target.frameLayout = null;
  }
}
