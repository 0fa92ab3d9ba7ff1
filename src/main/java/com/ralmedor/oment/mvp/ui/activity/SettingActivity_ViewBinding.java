/*
 * Fills SettingActivity's view fields with the views that have matching ids, and clears them
 * later. One constructor searches under the activity window's decor view, the other under any root
 * it is given. Each lookup needs the view to exist and to have the declared type, and it names the
 * field in the error otherwise. unbind nulls every field once and records that it has done so.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;
import com.xuexiang.xui.widget.button.ButtonView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets this to null, which marks the binding as
   * cleared.
   */
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches the whole window, so it must run after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with the quoted field description if the id is missing or
    // the view is not of the given class.
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    target.tvNowServerName = Utils.findRequiredViewAsType(source, R.id.tv_nowServerName, "field 'tvNowServerName'", TextView.class);
    target.rlChooseServer = Utils.findRequiredViewAsType(source, R.id.rl_chooseServer, "field 'rlChooseServer'", RelativeLayout.class);
    target.rlAccountSecurity = Utils.findRequiredViewAsType(source, R.id.rl_account_security, "field 'rlAccountSecurity'", RelativeLayout.class);
    target.rlAboutUs = Utils.findRequiredViewAsType(source, R.id.rl_about_us, "field 'rlAboutUs'", RelativeLayout.class);
    target.tvUpdateVersion = Utils.findRequiredViewAsType(source, R.id.tv_updateVersion, "field 'tvUpdateVersion'", TextView.class);
    target.tvNowVersion = Utils.findRequiredViewAsType(source, R.id.tv_nowVersion, "field 'tvNowVersion'", TextView.class);
    target.rlUpdate = Utils.findRequiredViewAsType(source, R.id.rl_update, "field 'rlUpdate'", RelativeLayout.class);
    target.rlUserAgreement = Utils.findRequiredViewAsType(source, R.id.rl_userAgreement, "field 'rlUserAgreement'", RelativeLayout.class);
    target.rlPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.rl_privacyPolicy, "field 'rlPrivacyPolicy'", RelativeLayout.class);
    target.rlCollectedInfo = Utils.findRequiredViewAsType(source, R.id.rl_collectedInfo, "field 'rlCollectedInfo'", RelativeLayout.class);
    target.rlThirdPartyShare = Utils.findRequiredViewAsType(source, R.id.rl_thirdPartyShare, "field 'rlThirdPartyShare'", RelativeLayout.class);
    target.quitButton = Utils.findRequiredViewAsType(source, R.id.quitButton, "field 'quitButton'", ButtonView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this object no longer refers to the activity.
    this.target = null;

    // Dropping the view references lets the views be released once the activity is gone.
    target.tvUpdate = null;
    target.tvNowServerName = null;
    target.rlChooseServer = null;
    target.rlAccountSecurity = null;
    target.rlAboutUs = null;
    target.tvUpdateVersion = null;
    target.tvNowVersion = null;
    target.rlUpdate = null;
    target.rlUserAgreement = null;
    target.rlPrivacyPolicy = null;
    target.rlCollectedInfo = null;
    target.rlThirdPartyShare = null;
    target.quitButton = null;
  }
}
