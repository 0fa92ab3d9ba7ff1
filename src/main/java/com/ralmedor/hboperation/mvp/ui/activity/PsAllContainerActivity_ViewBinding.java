/*
 * Sets the title, MagicIndicator and ViewPager fields of PsAllContainerActivity from its views and
 * clears them in unbind; initData uses all three.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class PsAllContainerActivity_ViewBinding implements Unbinder {
  private PsAllContainerActivity target;

  /**
   * Single-argument form that searches the window's decor view, so the layout has to be set first.
   */
  @UiThread
  public PsAllContainerActivity_ViewBinding(PsAllContainerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PsAllContainerActivity_ViewBinding(PsAllContainerActivity target, View source) {
    this.target = target;

    // Throws, naming the field, when an id is absent or the found view is of another class.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsAllContainerActivity target = this.target;
    // A null target means unbind already ran, and running it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
