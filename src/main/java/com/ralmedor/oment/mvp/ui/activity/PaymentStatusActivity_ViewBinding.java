/*
 * Connects the stateful layout and the prompt text view of a PaymentStatusActivity to its fields,
 * throwing if either id is missing or has the wrong type, and nulls them on unbind.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public class PaymentStatusActivity_ViewBinding implements Unbinder {
  private PaymentStatusActivity target;

  @UiThread
  public PaymentStatusActivity_ViewBinding(PaymentStatusActivity target) {
    // Starts the lookup at the window's decor view, which requires the content layout to be set
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentStatusActivity_ViewBinding(PaymentStatusActivity target, View source) {
    this.target = target;

    target.statefulLayout = Utils.findRequiredViewAsType(source, R.id.statefulLayout, "field 'statefulLayout'", StatefulLayout.class);
    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentStatusActivity target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statefulLayout = null;
    target.tvPrompt = null;
  }
}
