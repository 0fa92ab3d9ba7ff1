/*
 * Butter Knife binding for GlobalConstantSettingActivity: the constructor looks up the seven
 * annotated views by ID and assigns them to the activity's fields, and unbind clears them again.
 * Each lookup is required and typed, so a missing view or a view of the wrong class fails binding
 * rather than leaving a field null.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;

public class GlobalConstantSettingActivity_ViewBinding implements Unbinder {
  private GlobalConstantSettingActivity target;

  @UiThread
  public GlobalConstantSettingActivity_ViewBinding(GlobalConstantSettingActivity target) {
    // Binding from an activity searches its whole window decor view, so the content view must
    // already be set when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GlobalConstantSettingActivity_ViewBinding(GlobalConstantSettingActivity target, View source) {
    this.target = target;

    target.publicToolbarBackIcon = Utils.findRequiredViewAsType(source, R.id.public_toolbar_backIcon, "field 'publicToolbarBackIcon'", ImageView.class);
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.llSettingContentContainer = Utils.findRequiredViewAsType(source, R.id.ll_settingContentContainer, "field 'llSettingContentContainer'", LinearLayout.class);
    target.btGlobalSettingReset = Utils.findRequiredViewAsType(source, R.id.bt_globalSetting_reset, "field 'btGlobalSettingReset'", Button.class);
    target.btGlobalSettingSave = Utils.findRequiredViewAsType(source, R.id.bt_globalSetting_save, "field 'btGlobalSettingSave'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GlobalConstantSettingActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call; each field is then
    // nulled so the activity no longer holds its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarBackIcon = null;
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.llSettingContentContainer = null;
    target.btGlobalSettingReset = null;
    target.btGlobalSettingSave = null;
  }
}
