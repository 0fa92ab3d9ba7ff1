/*
 * Wires three views into the list activity's fields and clears them again. The constructor looks
 * up each required view by id in the given root view, or in the window's decor view when no root
 * is given. It then stores the view in the field of the same name. unbind() clears those fields
 * and can run only once for each binding.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.NoScrollViewPager;
import com.ralmedor.oment.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class DisposalListActivity_ViewBinding implements Unbinder {
  private DisposalListActivity target;

  @UiThread
  public DisposalListActivity_ViewBinding(DisposalListActivity target) {
    // With no root view given, the activity's whole decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisposalListActivity_ViewBinding(DisposalListActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing or the view has
    // another type, so the layout must contain all three views.
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPagerDisposal = Utils.findRequiredViewAsType(source, R.id.viewPager_alarm_disposal, "field 'viewPagerDisposal'", NoScrollViewPager.class);
    target.tvChooseTime = Utils.findRequiredViewAsType(source, R.id.tv_choose_time, "field 'tvChooseTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisposalListActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.magicIndicator = null;
    target.viewPagerDisposal = null;
    target.tvChooseTime = null;
  }
}
