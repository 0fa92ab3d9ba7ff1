/*
 * Binds three views of a PsPhotoInfoFragment's layout to its fields, namely the photo
 * RecyclerView, the LinearLayout container and the refresh layout, and clears them on unbind. Each
 * lookup uses Utils.findRequiredViewAsType, which fails on a missing or wrongly typed view and
 * names the field. unbind can run only once.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.view.View;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.ralmedor.hboperation.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PsPhotoInfoFragment_ViewBinding implements Unbinder {
  private PsPhotoInfoFragment target;

  @UiThread
  public PsPhotoInfoFragment_ViewBinding(PsPhotoInfoFragment target, View source) {
    this.target = target;

    target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    target.llPopContainer = Utils.findRequiredViewAsType(source, R.id.ll_pop_container, "field 'llPopContainer'", LinearLayout.class);
    target.srl_data = Utils.findRequiredViewAsType(source, R.id.srl_data, "field 'srl_data'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsPhotoInfoFragment target = this.target;
    // The first unbind nulls target, so a repeat call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPhoto = null;
    target.llPopContainer = null;
    target.srl_data = null;
  }
}
