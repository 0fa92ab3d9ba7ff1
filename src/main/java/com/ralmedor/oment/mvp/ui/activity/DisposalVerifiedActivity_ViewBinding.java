/*
 * Looks up each widget an activity displays in its view hierarchy and stores it in a matching
 * field of that activity, then later clears those fields. The constructor does every lookup in one
 * pass, so the layout holding these ids must already be attached before the binding is built. The
 * only state is the activity reference, which links the two phases: unbind uses it to find the
 * object to clear, then nulls it so clearing happens once. Each assignment in the constructor has
 * a matching null assignment in unbind, and the two lists must stay in step when a view is added
 * or removed.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.commonres.view.WrapHeightListView;
import com.ralmedor.oment.R;

public class DisposalVerifiedActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. The constructor sets it and unbind resets it to null,
   * so a null here means the bindings are already cleared.
   */
  private DisposalVerifiedActivity target;

  /**
   * Searches the whole window by using its decor view as the root, which covers the content view
   * and the toolbar. Called before the activity's content view is set, the first required lookup
   * fails with an exception.
   */
  @UiThread
  public DisposalVerifiedActivity_ViewBinding(DisposalVerifiedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view, so a caller may pass a smaller subtree as long as it holds every
   * id listed below. A view outside that subtree makes the constructor throw rather than leave a
   * field null.
   */
  @UiThread
  public DisposalVerifiedActivity_ViewBinding(DisposalVerifiedActivity target, View source) {
    // Stored before any lookup so unbind can reach the same activity. If a lookup below throws,
    // the fields already assigned stay set on the activity.
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. In
    // ButterKnife, a missing id or a view of another type raises an IllegalStateException whose
    // message quotes the description string. These strings serve only that report, so keeping them
    // in line with the field names keeps the messages accurate.
    target.publicToolbarBack = Utils.findRequiredViewAsType(source, R.id.public_toolbar_back, "field 'publicToolbarBack'", RelativeLayout.class);
    target.publicToolbarTitle = Utils.findRequiredViewAsType(source, R.id.public_toolbar_title, "field 'publicToolbarTitle'", TextView.class);
    target.publicToolbar = Utils.findRequiredViewAsType(source, R.id.public_toolbar, "field 'publicToolbar'", Toolbar.class);
    target.line12 = Utils.findRequiredViewAsType(source, R.id.line12, "field 'line12'", TextView.class);
    target.line13 = Utils.findRequiredViewAsType(source, R.id.line13, "field 'line13'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.line14 = Utils.findRequiredViewAsType(source, R.id.line14, "field 'line14'", TextView.class);
    target.line15 = Utils.findRequiredViewAsType(source, R.id.line15, "field 'line15'", TextView.class);
    target.line22 = Utils.findRequiredViewAsType(source, R.id.line22, "field 'line22'", TextView.class);
    target.line23 = Utils.findRequiredViewAsType(source, R.id.line23, "field 'line23'", TextView.class);
    // This list is bound as WrapHeightListView, while the one for lv_realUrl further down is a
    // plain ListView. The activity's field must be declared with a type that accepts the class
    // named here, or the assignment is a type error.
    target.lvRealRecUrl = Utils.findRequiredViewAsType(source, R.id.lv_realRecUrl, "field 'lvRealRecUrl'", WrapHeightListView.class);
    target.line32 = Utils.findRequiredViewAsType(source, R.id.line32, "field 'line32'", TextView.class);
    target.line33 = Utils.findRequiredViewAsType(source, R.id.line33, "field 'line33'", TextView.class);
    target.llLine3 = Utils.findRequiredViewAsType(source, R.id.ll_line3, "field 'llLine3'", LinearLayout.class);
    target.tvRecordReason = Utils.findRequiredViewAsType(source, R.id.tv_recordReason, "field 'tvRecordReason'", TextView.class);
    target.llRecord = Utils.findRequiredViewAsType(source, R.id.ll_record, "field 'llRecord'", LinearLayout.class);
    target.tvDisMethod = Utils.findRequiredViewAsType(source, R.id.tv_disMethod, "field 'tvDisMethod'", TextView.class);
    target.llDisposalMethod = Utils.findRequiredViewAsType(source, R.id.ll_disposalMethod, "field 'llDisposalMethod'", LinearLayout.class);
    // Divider views use findRequiredView, which checks only that the id exists and returns a plain
    // View with no cast, so the layout may use any view type for these ids.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvDisResult = Utils.findRequiredViewAsType(source, R.id.tv_disResult, "field 'tvDisResult'", TextView.class);
    target.llDisposalResult = Utils.findRequiredViewAsType(source, R.id.ll_disposalResult, "field 'llDisposalResult'", LinearLayout.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.tvPayOneMoney = Utils.findRequiredViewAsType(source, R.id.tv_payOneMoney, "field 'tvPayOneMoney'", TextView.class);
    target.llPayOneMoney = Utils.findRequiredViewAsType(source, R.id.ll_payOneMoney, "field 'llPayOneMoney'", LinearLayout.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.tvPayDayCountMoney = Utils.findRequiredViewAsType(source, R.id.tv_payDayCountMoney, "field 'tvPayDayCountMoney'", TextView.class);
    target.llPayDayCountMoney = Utils.findRequiredViewAsType(source, R.id.ll_payDayCountMoney, "field 'llPayDayCountMoney'", LinearLayout.class);
    target.viewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'viewLine4'");
    target.tvPayDayCountMoneyStartTime = Utils.findRequiredViewAsType(source, R.id.tv_payDayCountMoneyStartTime, "field 'tvPayDayCountMoneyStartTime'", TextView.class);
    target.llPayMoneyStartTime = Utils.findRequiredViewAsType(source, R.id.ll_payMoneyStartTime, "field 'llPayMoneyStartTime'", LinearLayout.class);
    target.viewLine5 = Utils.findRequiredView(source, R.id.view_line5, "field 'viewLine5'");
    target.tvPayDayCountMoneyEndTime = Utils.findRequiredViewAsType(source, R.id.tv_payDayCountMoneyEndTime, "field 'tvPayDayCountMoneyEndTime'", TextView.class);
    target.llPayMoneyEndTime = Utils.findRequiredViewAsType(source, R.id.ll_payMoneyEndTime, "field 'llPayMoneyEndTime'", LinearLayout.class);
    target.viewLine6 = Utils.findRequiredView(source, R.id.view_line6, "field 'viewLine6'");
    target.tvStopStartTime = Utils.findRequiredViewAsType(source, R.id.tv_StopStartTime, "field 'tvStopStartTime'", TextView.class);
    target.tvStopEndTime = Utils.findRequiredViewAsType(source, R.id.tv_StopEndTime, "field 'tvStopEndTime'", TextView.class);
    target.llStopTime = Utils.findRequiredViewAsType(source, R.id.ll_StopTime, "field 'llStopTime'", LinearLayout.class);
    target.viewLine7 = Utils.findRequiredView(source, R.id.view_line7, "field 'viewLine7'");
    target.tvConfineStartTime = Utils.findRequiredViewAsType(source, R.id.tv_ConfineStartTime, "field 'tvConfineStartTime'", TextView.class);
    target.tvConfineEndTime = Utils.findRequiredViewAsType(source, R.id.tv_ConfineEndTime, "field 'tvConfineEndTime'", TextView.class);
    target.llConfineTime = Utils.findRequiredViewAsType(source, R.id.ll_ConfineTime, "field 'llConfineTime'", LinearLayout.class);
    target.viewLine8 = Utils.findRequiredView(source, R.id.view_line8, "field 'viewLine8'");
    target.tvRectificationStartTime = Utils.findRequiredViewAsType(source, R.id.tv_RectificationStartTime, "field 'tvRectificationStartTime'", TextView.class);
    target.tvRectificationEndTime = Utils.findRequiredViewAsType(source, R.id.tv_RectificationEndTime, "field 'tvRectificationEndTime'", TextView.class);
    target.llRectificationTime = Utils.findRequiredViewAsType(source, R.id.ll_RectificationTime, "field 'llRectificationTime'", LinearLayout.class);
    target.viewLine9 = Utils.findRequiredView(source, R.id.view_line9, "field 'viewLine9'");
    target.tvDetainName = Utils.findRequiredViewAsType(source, R.id.tv_detainName, "field 'tvDetainName'", TextView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.viewLine10 = Utils.findRequiredView(source, R.id.view_line10, "field 'viewLine10'");
    target.tvDetainJob = Utils.findRequiredViewAsType(source, R.id.tv_detainJob, "field 'tvDetainJob'", TextView.class);
    target.llJob = Utils.findRequiredViewAsType(source, R.id.ll_job, "field 'llJob'", LinearLayout.class);
    target.viewLine11 = Utils.findRequiredView(source, R.id.view_line11, "field 'viewLine11'");
    target.tvDetainTime = Utils.findRequiredViewAsType(source, R.id.tv_detainTime, "field 'tvDetainTime'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.viewLine12 = Utils.findRequiredView(source, R.id.view_line12, "field 'viewLine12'");
    target.textView8 = Utils.findRequiredViewAsType(source, R.id.textView8, "field 'textView8'", TextView.class);
    target.lvRealUrl = Utils.findRequiredViewAsType(source, R.id.lv_realUrl, "field 'lvRealUrl'", ListView.class);
    target.llAttaches = Utils.findRequiredViewAsType(source, R.id.ll_attaches, "field 'llAttaches'", LinearLayout.class);
    target.viewLine13 = Utils.findRequiredView(source, R.id.view_line13, "field 'viewLine13'");
    target.line45 = Utils.findRequiredViewAsType(source, R.id.line45, "field 'line45'", TextView.class);
    target.llNote = Utils.findRequiredViewAsType(source, R.id.ll_note, "field 'llNote'", LinearLayout.class);
    target.viewLine14 = Utils.findRequiredView(source, R.id.view_line14, "field 'viewLine14'");
    target.line46 = Utils.findRequiredViewAsType(source, R.id.line46, "field 'line46'", TextView.class);
    target.llFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finishTime, "field 'llFinishTime'", LinearLayout.class);
    target.viewLine15 = Utils.findRequiredView(source, R.id.view_line15, "field 'viewLine15'");
    target.line47 = Utils.findRequiredViewAsType(source, R.id.line47, "field 'line47'", TextView.class);
    target.tvEnforcement = Utils.findRequiredViewAsType(source, R.id.tv_enforcement, "field 'tvEnforcement'", TextView.class);
    target.llFinishPerson = Utils.findRequiredViewAsType(source, R.id.ll_finishPerson, "field 'llFinishPerson'", LinearLayout.class);
    // The field name differs from its id here: llEnforce is filled from ll_enforcement. Renaming
    // either side means changing this line and the matching null assignment in unbind.
    target.llEnforce = Utils.findRequiredViewAsType(source, R.id.ll_enforcement, "field 'llEnforce'", LinearLayout.class);
    // The sp_ fields are bound as TextView, so the views at these ids must be a TextView or a
    // subclass of it, or the type check fails at runtime.
    target.sp_reasonType = Utils.findRequiredViewAsType(source, R.id.sp_reasonType, "field 'sp_reasonType'", TextView.class);
    target.sp_reasonTypeDetail = Utils.findRequiredViewAsType(source, R.id.sp_reasonTypeDetail, "field 'sp_reasonTypeDetail'", TextView.class);
    target.ll_reasonType = Utils.findRequiredViewAsType(source, R.id.ll_reasonType, "field 'll_reasonType'", LinearLayout.class);
    target.ll_reasonTypeDetail = Utils.findRequiredViewAsType(source, R.id.ll_reasonTypeDetail, "field 'll_reasonTypeDetail'", LinearLayout.class);
  }

  /**
   * Drops the activity's references to every view the constructor found. A subclass that overrides
   * this must call this version, as the CallSuper annotation requires, or the fields listed here
   * stay populated.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local first because the field itself is cleared before the per-view work below.
    DisposalVerifiedActivity target = this.target;
    // A second call finds the field already null and throws, so the clearing runs at most once per
    // binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so afterwards this binding holds no reference to the
    // activity.
    this.target = null;

    // Each view field assigned in the constructor is set back to null here, in the same order, so
    // the activity no longer keeps those view objects reachable through its fields. Any activity
    // code that reads them after this point sees null.
    target.publicToolbarBack = null;
    target.publicToolbarTitle = null;
    target.publicToolbar = null;
    target.line12 = null;
    target.line13 = null;
    target.tvContent = null;
    target.line14 = null;
    target.line15 = null;
    target.line22 = null;
    target.line23 = null;
    target.lvRealRecUrl = null;
    target.line32 = null;
    target.line33 = null;
    target.llLine3 = null;
    target.tvRecordReason = null;
    target.llRecord = null;
    target.tvDisMethod = null;
    target.llDisposalMethod = null;
    target.viewLine1 = null;
    target.tvDisResult = null;
    target.llDisposalResult = null;
    target.viewLine2 = null;
    target.tvPayOneMoney = null;
    target.llPayOneMoney = null;
    target.viewLine3 = null;
    target.tvPayDayCountMoney = null;
    target.llPayDayCountMoney = null;
    target.viewLine4 = null;
    target.tvPayDayCountMoneyStartTime = null;
    target.llPayMoneyStartTime = null;
    target.viewLine5 = null;
    target.tvPayDayCountMoneyEndTime = null;
    target.llPayMoneyEndTime = null;
    target.viewLine6 = null;
    target.tvStopStartTime = null;
    target.tvStopEndTime = null;
    target.llStopTime = null;
    target.viewLine7 = null;
    target.tvConfineStartTime = null;
    target.tvConfineEndTime = null;
    target.llConfineTime = null;
    target.viewLine8 = null;
    target.tvRectificationStartTime = null;
    target.tvRectificationEndTime = null;
    target.llRectificationTime = null;
    target.viewLine9 = null;
    target.tvDetainName = null;
    target.llName = null;
    target.viewLine10 = null;
    target.tvDetainJob = null;
    target.llJob = null;
    target.viewLine11 = null;
    target.tvDetainTime = null;
    target.llTime = null;
    target.viewLine12 = null;
    target.textView8 = null;
    target.lvRealUrl = null;
    target.llAttaches = null;
    target.viewLine13 = null;
    target.line45 = null;
    target.llNote = null;
    target.viewLine14 = null;
    target.line46 = null;
    target.llFinishTime = null;
    target.viewLine15 = null;
    target.line47 = null;
    target.tvEnforcement = null;
    target.llFinishPerson = null;
    target.llEnforce = null;
    // The last four fields are cleared the same way as the rest. A field bound in the constructor
    // but left out of this list would keep its view referenced after unbind.
    target.sp_reasonType = null;
    target.sp_reasonTypeDetail = null;
    target.ll_reasonType = null;
    target.ll_reasonTypeDetail = null;
  }
}
