/*
 * Binds one gas fix row to a GasFixDetailVo in both directions: values flow from the detail into
 * six views, and edits flow back through five inverse listeners that write to whichever detail is
 * current. A detail change raises 0x1 and a full invalidate sets 0x2. executeBindings refills the
 * views for either bit, but it installs listeners, click handlers and enabled states only on 0x2,
 * reading FormDetailActivity.enable at that moment. A change to that shared switch therefore takes
 * effect only after invalidateAll.
 */
package com.ralmedor.hboperation.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.hboperation.BR;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.util.AnnotationFixInspectionUtil;
import com.ralmedor.hboperation.util.EditTextExt;
import com.ralmedor.hboperation.util.RadioButtonExt;
import com.ralmedor.hboperation.util.TextViewExt;
import com.ralmedor.operate.model.worksheet.GasFixDetailVo;

/**
 * Binding for ohb_item_form_gas_fix and ohb_item_form_gas_fix_history (the same row): the row's
 * GasFixDetailVo in the views and edits back into it. Dirty bits: 0x1 gasFixDetailVo, 0x2 full invalidate.
 */
public class OhbItemFormGasFixBinding extends ViewDataBinding {

    /**
     * Null until a row is bound; every fill and every listener checks for null before using it.
     */
    @Nullable
    private GasFixDetailVo mGasFixDetailVo;
    // views
    @NonNull
    private final TextView inspectionFieldView;
    @NonNull
    private final EditText msgEdit;
    @NonNull
    private final TextView startTimeView;
    @NonNull
    private final RadioButton fixFlagRadio1;
    @NonNull
    private final RadioButton fixFlagRadio2;
    @NonNull
    private final TextView endTimeView;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private final InverseBindingListener msgListener, fixFlagListener1, fixFlagListener2, startTimeListener, endTimeListener;

    public OhbItemFormGasFixBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots with no ids or includes: the root at 0 and the six bound views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
    }

    private OhbItemFormGasFixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.inspectionFieldView = (TextView) bindings[1];
        this.msgEdit = (EditText) bindings[2];
        this.startTimeView = (TextView) bindings[3];
        this.fixFlagRadio1 = (RadioButton) bindings[4];
        this.fixFlagRadio2 = (RadioButton) bindings[5];
        this.endTimeView = (TextView) bindings[6];
        // Clears the tag on all seven mapped views, root included, since every slot holds a view.
        for (int i = 0; i < bindings.length; i++) {
            ((View) bindings[i]).setTag(null);
        }
        setRootTag(root);
        // Each listener reads its view and writes one field of the current detail when fired, and
        // does nothing while no detail is set.
        msgListener = () -> {
            if (mGasFixDetailVo != null) mGasFixDetailVo.setMsg(TextViewBindingAdapter.getTextString(msgEdit));
        };
        fixFlagListener1 = () -> {
            // The first button reports through getSecondChecked and the second through
            // getFirstChecked, mirroring how executeBindings fills them; both write the same
            // fixFlag.
            if (mGasFixDetailVo != null) mGasFixDetailVo.setFixFlag(RadioButtonExt.getSecondChecked(fixFlagRadio1));
        };
        fixFlagListener2 = () -> {
            if (mGasFixDetailVo != null) mGasFixDetailVo.setFixFlag(RadioButtonExt.getFirstChecked(fixFlagRadio2));
        };
        startTimeListener = () -> {
            // Both times are read back through TextViewExt.getDate and stored as the detail's
            // start and end times.
            if (mGasFixDetailVo != null) mGasFixDetailVo.setStartTime(TextViewExt.getDate(startTimeView));
        };
        endTimeListener = () -> {
            if (mGasFixDetailVo != null) mGasFixDetailVo.setEndTime(TextViewExt.getDate(endTimeView));
        };
        // Invalidates last, so the first rebind finds every listener already built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.gasFixDetailVo; any other id returns false and leaves the row unchanged.
        if (BR.gasFixDetailVo == variableId) {
            setGasFixDetailVo((GasFixDetailVo) variable);
            return true;
        }
        return false;
    }

    public void setGasFixDetailVo(@Nullable GasFixDetailVo gasFixDetailVo) {
        // The detail is stored before bit 0x1 is raised, so the queued rebind fills the views from
        // it.
        this.mGasFixDetailVo = gasFixDetailVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gasFixDetailVo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies let the whole pass use one detail and one enable value, even if the fields
        // change while it runs.
        GasFixDetailVo vm = mGasFixDetailVo;
        boolean enable = FormDetailActivity.enable;
        // Mask 0x3: a new detail (0x1) or a full invalidate (0x2) refills every view, and a null
        // detail passes null to each setter.
        if ((dirtyFlags & 0x3L) != 0) {
            // The inspection field text is resolved against the shared
            // FormDetailActivity.worksheetVo, not just this row's detail.
            TextViewBindingAdapter.setText(this.inspectionFieldView, AnnotationFixInspectionUtil.getInspectionFieldValue(FormDetailActivity.worksheetVo, vm == null ? null : vm.getInspectionField()));
            // The length limit comes from AnnotationFixInspectionUtil for the field named msg on
            // this detail.
            TextViewBindingAdapter.setMaxLength(this.msgEdit, AnnotationFixInspectionUtil.getMaxLength(vm, "msg"));
            TextViewBindingAdapter.setText(this.msgEdit, vm == null ? null : vm.getMsg());
            // fixFlag pairs are crossed as in the water rows: fixed is "1", unfixed "0".
            RadioButtonExt.setSecondChecked(this.fixFlagRadio1, vm == null ? null : vm.getFixFlag());
            RadioButtonExt.setFirstChecked(this.fixFlagRadio2, vm == null ? null : vm.getFixFlag());
            TextViewExt.setDate(this.startTimeView, vm == null ? null : vm.getStartTime());
            TextViewExt.setDate(this.endTimeView, vm == null ? null : vm.getEndTime());
        }
        // Only a full invalidate wires handlers, and on the first pass this runs after the fill,
        // so that fill cannot fire them. Later detail changes reuse these listeners, which read
        // mGasFixDetailVo when fired and so follow the new detail.
        if ((dirtyFlags & 0x2L) != 0) {
            // enable is the static switch captured at the start of this pass.
            EditTextExt.setEnable(this.msgEdit, enable);
            TextViewBindingAdapter.setTextWatcher(this.msgEdit, null, null, null, msgListener);
            this.fixFlagRadio1.setClickable(enable);
            RadioButtonExt.setSecondCheckedListener(this.fixFlagRadio1, fixFlagListener1);
            this.fixFlagRadio2.setClickable(enable);
            RadioButtonExt.setFirstCheckedListener(this.fixFlagRadio2, fixFlagListener2);
            // Only the start time opens the time picker on click; the end time gets no click
            // handler here.
            this.startTimeView.setOnClickListener(QuickTimePickerDialogSetting::showTimePicker);
            TextViewExt.setDateChangedListener(this.startTimeView, startTimeListener);
            EditTextExt.setEnable(this.startTimeView, enable);
            // The end time is enabled through setEnabled directly, while the start time goes
            // through EditTextExt.setEnable.
            this.endTimeView.setEnabled(enable);
            TextViewExt.setDateChangedListener(this.endTimeView, endTimeListener);
        }
    }
}
