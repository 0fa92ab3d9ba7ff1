/*
 * Connects DevUserSearchHolder's seven view fields to the views in its item layout, and
 * disconnects them again. The constructor looks up each id under source and casts it to the
 * field's type; findRequiredViewAsType throws if a view is missing or has the wrong type. unbind
 * nulls every field it set, so the holder no longer references the layout, and succeeds only once
 * per binding.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;

public class DevUserSearchHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; null after unbind.
   */
  private DevUserSearchHolder target;

  @UiThread
  public DevUserSearchHolder_ViewBinding(DevUserSearchHolder target, View source) {
    this.target = target;

    target.tvItemDevUserListIcon = Utils.findRequiredViewAsType(source, R.id.tv_itemDevUserList_icon, "field 'tvItemDevUserListIcon'", TextView.class);
    target.llUserControllerName = Utils.findRequiredViewAsType(source, R.id.ll_user_controller_name, "field 'llUserControllerName'", LinearLayout.class);
    target.etUserControllerLoginId = Utils.findRequiredViewAsType(source, R.id.et_user_controller_loginId, "field 'etUserControllerLoginId'", TextView.class);
    target.etUserControllerName = Utils.findRequiredViewAsType(source, R.id.et_user_controller_name, "field 'etUserControllerName'", TextView.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_user_controller_mobile, "field 'etMobile'", TextView.class);
    target.etOrganName = Utils.findRequiredViewAsType(source, R.id.et_user_controller_organName, "field 'etOrganName'", TextView.class);
    target.etUserControllerRoleNames = Utils.findRequiredViewAsType(source, R.id.et_user_controller_roleNames, "field 'etUserControllerRoleNames'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevUserSearchHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemDevUserListIcon = null;
    target.llUserControllerName = null;
    target.etUserControllerLoginId = null;
    target.etUserControllerName = null;
    target.etMobile = null;
    target.etOrganName = null;
    target.etUserControllerRoleNames = null;
  }
}
