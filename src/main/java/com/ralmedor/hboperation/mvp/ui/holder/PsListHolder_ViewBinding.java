/*
 * Binds the holder's tv_portName text by id, with a required, type-checked lookup that fails at
 * construction on a mismatched layout. It nulls the field on unbind; a second unbind throws
 * IllegalStateException.
 */
package com.ralmedor.hboperation.mvp.ui.holder;

import android.view.View;

import android.widget.TextView;
import com.ralmedor.hboperation.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PsListHolder_ViewBinding implements Unbinder {
  private PsListHolder target;

  @UiThread
  public PsListHolder_ViewBinding(PsListHolder target, View source) {
    this.target = target;

    target.tv_portName = Utils.findRequiredViewAsType(source, R.id.tv_portName, "field 'tv_portName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_portName = null;
  }
}
