/*
 * Looks up seven views of a MainMenuActivity by resource id, writes them into the activity's
 * fields, and nulls them again on unbind. The one-argument constructor searches from the window's
 * decor view. The two-argument form searches from any given root. The target reference also marks
 * whether views are bound: unbind clears it first, so a second unbind throws instead of running
 * again.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.NoScrollViewPager;
import com.ralmedor.oment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainMenuActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private MainMenuActivity target;

  @UiThread
  public MainMenuActivity_ViewBinding(MainMenuActivity target) {
    // The decor view holds the whole window hierarchy, so ids from the content layout are
    // reachable only after the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainMenuActivity_ViewBinding(MainMenuActivity target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field text in its message, if the id is absent under
    // source or the view is not of the given class. So the layout must contain all seven ids.
    target.clWelcome = Utils.findRequiredViewAsType(source, R.id.cl_welcome, "field 'clWelcome'", ConstraintLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.btnBreakToken = Utils.findRequiredViewAsType(source, R.id.btn_breakToken, "field 'btnBreakToken'", Button.class);
    target.btnBreakManualToken = Utils.findRequiredViewAsType(source, R.id.btn_breakManualToken, "field 'btnBreakManualToken'", Button.class);
    target.btnBreakRefreshToken = Utils.findRequiredViewAsType(source, R.id.btn_breakRefreshToken, "field 'btnBreakRefreshToken'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy lets this.target be cleared before the fields are reset.
    MainMenuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the activity's views be collected even while this binding
    // object is still held.
    target.clWelcome = null;
    target.llContent = null;
    target.viewPager = null;
    target.magicIndicator = null;
    target.btnBreakToken = null;
    target.btnBreakManualToken = null;
    target.btnBreakRefreshToken = null;
  }
}
