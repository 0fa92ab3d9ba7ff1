/*
 * Binds the single toolbar title field of PsPhotoDeviceLevelActivity, which initData fills from
 * the portName extra, and clears it in unbind.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;

public class PsPhotoDeviceLevelActivity_ViewBinding implements Unbinder {
  private PsPhotoDeviceLevelActivity target;

  /**
   * Searches from the decor view, so the content view must already be set.
   */
  @UiThread
  public PsPhotoDeviceLevelActivity_ViewBinding(PsPhotoDeviceLevelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PsPhotoDeviceLevelActivity_ViewBinding(PsPhotoDeviceLevelActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a MarqueenTextView.
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsPhotoDeviceLevelActivity target = this.target;
    // A repeat unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
  }
}
