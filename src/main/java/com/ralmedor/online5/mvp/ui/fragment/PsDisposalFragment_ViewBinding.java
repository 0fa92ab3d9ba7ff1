/*
 * Looks up the disposal page's six views in the inflated root by id and stores them in the
 * fragment's bound fields. Every lookup is required and typed, so the fragment never sees a
 * missing tab label, list or refresh layout. unbind nulls each field and the stored fragment. A
 * second call throws instead of clearing again.
 */
package com.ralmedor.online5.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.online5.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PsDisposalFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value means the binding is finished.
   */
  private PsDisposalFragment target;

  @UiThread
  public PsDisposalFragment_ViewBinding(PsDisposalFragment target, View source) {
    this.target = target;

    target.tvAlarm = Utils.findRequiredViewAsType(source, R.id.tv_psDisposal_alarm, "field 'tvAlarm'", TextView.class);
    target.tvAbnormal = Utils.findRequiredViewAsType(source, R.id.tv_psDisposal_abnormal, "field 'tvAbnormal'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_psDisposal_total, "field 'tvTotal'", TextView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_psDisposal_empty, "field 'tvEmpty'", TextView.class);
    // The refresh layout gets its refresh and load-more listeners in initData, which needs this
    // field already bound.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout_psDisposal, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_psDisposal, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PsDisposalFragment target = this.target;
    // Reached only on a repeated unbind, after the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAlarm = null;
    target.tvAbnormal = null;
    target.tvTotal = null;
    target.tvEmpty = null;
    target.refreshLayout = null;
    target.recyclerView = null;
  }
}
