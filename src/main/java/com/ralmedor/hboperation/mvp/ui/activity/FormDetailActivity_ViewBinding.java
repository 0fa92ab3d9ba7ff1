/*
 * Looks up the six views FormDetailActivity declares with @BindView and writes them into its
 * fields, then clears those fields again in unbind. Every lookup assumes the layout holding these
 * ids is already in the window.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FormDetailActivity_ViewBinding implements Unbinder {
  private FormDetailActivity target;

  /**
   * Searches the whole window from its decor view, so it only works once the activity's content
   * view has been set.
   */
  @UiThread
  public FormDetailActivity_ViewBinding(FormDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FormDetailActivity_ViewBinding(FormDetailActivity target, View source) {
    // Kept so unbind knows which activity to clear; a null target marks the binding as released.
    this.target = target;

    // Each lookup fails at once with an exception naming the field when the id is missing or the
    // view has another type, instead of leaving the field null.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.llSave = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FormDetailActivity target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields read null, so code that runs later must not use them.
    target.publicToolbarTitle = null;
    target.llSave = null;
    target.tvCache = null;
    target.tvSave = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
