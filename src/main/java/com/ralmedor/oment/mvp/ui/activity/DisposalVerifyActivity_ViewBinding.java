/*
 * Ties the activity's view fields to views in its layout and releases them again. The one-argument
 * constructor searches from the window's decor view, while the two-argument one looks up each id
 * under the given root, casts it and assigns the matching field. A missing view or one of another
 * type fails with a message naming the field. unbind nulls every field and forgets the target, so
 * a second unbind throws.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralmedor.oment.R;

/**
 * One instance serves one activity; target is null after unbind.
 */
public class DisposalVerifyActivity_ViewBinding implements Unbinder {
  private DisposalVerifyActivity target;

  @UiThread
  public DisposalVerifyActivity_ViewBinding(DisposalVerifyActivity target) {
    // Uses the decor view as the search root, so the activity's content view must be set before
    // this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DisposalVerifyActivity_ViewBinding(DisposalVerifyActivity target, View source) {
    // Kept only so unbind can reach the same activity later.
    this.target = target;

    // Each lookup throws with the quoted field description when the id is missing or the view is
    // not of the given class, so a layout change that drops an id fails here, not later in
    // initData.
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etIsValidity = Utils.findRequiredViewAsType(source, R.id.et_isValidity, "field 'etIsValidity'", EditText.class);
    target.etAcceptanceStatus = Utils.findRequiredViewAsType(source, R.id.et_acceptanceStatus, "field 'etAcceptanceStatus'", EditText.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.etPsAlarm = Utils.findRequiredViewAsType(source, R.id.et_psAlarm, "field 'etPsAlarm'", EditText.class);
    target.rbIsReal = Utils.findRequiredViewAsType(source, R.id.rb_isReal, "field 'rbIsReal'", RadioButton.class);
    target.rbIsNotReal = Utils.findRequiredViewAsType(source, R.id.rb_isNotReal, "field 'rbIsNotReal'", RadioButton.class);
    target.rgIsReal = Utils.findRequiredViewAsType(source, R.id.rg_isReal, "field 'rgIsReal'", RadioGroup.class);
    target.llRecType = Utils.findRequiredViewAsType(source, R.id.ll_recType, "field 'llRecType'", LinearLayout.class);
    target.etReason = Utils.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'", EditText.class);
    target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_takePhoto, "field 'ivTakePhoto'", ImageView.class);
    target.ivUpload = Utils.findRequiredViewAsType(source, R.id.iv_upload, "field 'ivUpload'", ImageView.class);
    target.ivUploadPdf = Utils.findRequiredViewAsType(source, R.id.iv_uploadPdf, "field 'ivUploadPdf'", ImageView.class);
    target.lvUpload = Utils.findRequiredViewAsType(source, R.id.lv_upload, "field 'lvUpload'", ListView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    // The spinners and reason rows are bound like the other views; populateReasonSpinner and
    // setReasonDetail depend on them being non-null.
    target.sp_reasonType = Utils.findRequiredViewAsType(source, R.id.sp_reasonType, "field 'sp_reasonType'", Spinner.class);
    target.sp_reasonTypeDetail = Utils.findRequiredViewAsType(source, R.id.sp_reasonTypeDetail, "field 'sp_reasonTypeDetail'", Spinner.class);
    target.ll_reasonType = Utils.findRequiredViewAsType(source, R.id.ll_reasonType, "field 'll_reasonType'", LinearLayout.class);
    target.ll_reasonTypeDetail = Utils.findRequiredViewAsType(source, R.id.ll_reasonTypeDetail, "field 'll_reasonTypeDetail'", LinearLayout.class);
  }

  /**
   * Subclasses overriding this must call it, as marked by CallSuper.
   */
  @Override
  @CallSuper
  public void unbind() {
    DisposalVerifyActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding no longer holds the activity even if
    // a field assignment below fails.
    this.target = null;

    // Every bound field is set back to null, in the same order they were bound, so the activity
    // stops holding its views.
    target.etNumber = null;
    target.etIsValidity = null;
    target.etAcceptanceStatus = null;
    target.tvContent = null;
    target.etPsAlarm = null;
    target.rbIsReal = null;
    target.rbIsNotReal = null;
    target.rgIsReal = null;
    target.llRecType = null;
    target.etReason = null;
    target.ivTakePhoto = null;
    target.ivUpload = null;
    target.ivUploadPdf = null;
    target.lvUpload = null;
    target.btnSubmit = null;
    target.sp_reasonType = null;
    target.sp_reasonTypeDetail = null;
    target.ll_reasonType = null;
    target.ll_reasonTypeDetail = null;
  }
}
