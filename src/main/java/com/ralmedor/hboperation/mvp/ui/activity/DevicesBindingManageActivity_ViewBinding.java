/*
 * Looks up eleven views of a DevicesBindingManageActivity by id and stores them in its fields,
 * including the shared toolbar, its title, back area and back icon. unbind() later sets the same
 * eleven fields back to null. Each lookup goes through ButterKnife's findRequiredViewAsType, which
 * throws if the id is missing or the view is of a different type.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.view.View;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DevicesBindingManageActivity_ViewBinding implements Unbinder {
  private DevicesBindingManageActivity target;

  /**
   * Searches the window's decor view, so setContentView must already have run; otherwise the first
   * lookup fails.
   */
  @UiThread
  public DevicesBindingManageActivity_ViewBinding(DevicesBindingManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in order, so the first missing or wrongly typed view throws and leaves the
   * remaining fields unassigned.
   */
  @UiThread
  public DevicesBindingManageActivity_ViewBinding(DevicesBindingManageActivity target, View source) {
    this.target = target;

    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.llDevices = Utils.findRequiredViewAsType(source, R.id.ll_devices, "field 'llDevices'", LinearLayout.class);
    target.flBindingInfo = Utils.findRequiredViewAsType(source, R.id.fl_binding_info, "field 'flBindingInfo'", FrameLayout.class);
    target.statefulLayout = Utils.findRequiredViewAsType(source, R.id.statefulLayout, "field 'statefulLayout'", StatefulLayout.class);
    target.tvBindingAdd = Utils.findRequiredViewAsType(source, R.id.tv_bindingAdd, "field 'tvBindingAdd'", TextView.class);
    target.llDeviceAdd = Utils.findRequiredViewAsType(source, R.id.ll_device_add, "field 'llDeviceAdd'", LinearLayout.class);
    // The view with this id must be an androidx Toolbar; a platform Toolbar or any other class
    // fails the type check.
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back_icon, "field 'publicToolbarBackIcon'", ImageView.class);
  }

  /**
   * A second call throws IllegalStateException, because the target is set to null before the
   * fields are cleared. After this, every bound view field on the activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DevicesBindingManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAccount = null;
    target.tvInfo = null;
    target.llDevices = null;
    target.flBindingInfo = null;
    target.statefulLayout = null;
    target.tvBindingAdd = null;
    target.llDeviceAdd = null;
    target.publicToolbar = null;
    target.publicToolbarTitle = null;
    target.publicToolbarBack = null;
    target.publicToolbarBackIcon = null;
  }
}
