/*
 * Butter Knife binding that fills PortFactorSelectActivity's four view fields by id, starting from
 * the given root or from the window's decor view when only the activity is passed. Each lookup is
 * required, so a missing view or one of the wrong type throws while binding. unbind nulls the
 * fields and the stored target, and a second call throws because the target is already gone.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;

public class PortFactorSelectActivity_ViewBinding implements Unbinder {
  private PortFactorSelectActivity target;

  @UiThread
  public PortFactorSelectActivity_ViewBinding(PortFactorSelectActivity target) {
    // The one-argument form searches the decor view, so the activity's content must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PortFactorSelectActivity_ViewBinding(PortFactorSelectActivity target, View source) {
    this.target = target;

    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", MarqueenTextView.class);
    target.spinnerDataType = Utils.findRequiredViewAsType(source, R.id.spinner_data_type, "field 'spinnerDataType'", Spinner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortFactorSelectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publicToolbarTitle = null;
    target.spinnerDataType = null;
    target.recyclerView = null;
    target.btnConfirm = null;
  }
}
