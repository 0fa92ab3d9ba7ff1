/*
 * Binds one water-fix detail record to an item form in both directions. Setting the record, or
 * invalidating, sets dirty bits, and executeBindings later pushes into the views the record's
 * values, the max lengths and an inspection field text. On a full rebind it also applies the
 * static enable switch and attaches listeners. Each listener reads its view back and writes into
 * whichever record is current when the view changes, so edits are dropped while no record is set.
 * Clicking the start time view opens a time picker through onClick.
 */
package com.ralmedor.hboperation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmedor.hboperation.BR;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.generated.callback.OnClickListener;
import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.util.AnnotationFixInspectionUtil;
import com.ralmedor.hboperation.util.EditTextExt;
import com.ralmedor.commonres.view.QuickTimePickerDialogSetting;
import com.ralmedor.hboperation.util.RadioButtonExt;
import com.ralmedor.hboperation.util.TextViewExt;
import com.ralmedor.operate.model.worksheet.WaterFixDetailVo;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

import java.util.Date;

public class OhbItemFormWaterFixBindingImpl extends OhbItemFormWaterFixBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives view ids that have no binding expression their slots, 16 to 19, in the 20-entry
        // array that mapBindings fills, so the constructor can hand them to the superclass by
        // index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_number, 16);
        sViewsWithIds.put(R.id.tv_itemWaterFix_deviceType, 17);
        sViewsWithIds.put(R.id.rg_itemWaterFix, 18);
        sViewsWithIds.put(R.id.ll_itemWaterFix_endTime, 19);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    @NonNull
    private final RadioButton replacePartsTypeRadio1;
    @NonNull
    private final EditText replacePartsInput1;
    @NonNull
    private final EditText replacePartsInput2;
    @NonNull
    private final RadioButton manualSurveyRadio1;
    @NonNull
    private final RadioButton manualSurveyRadio2;
    @NonNull
    private final RadioButton manualSurveyRadio3;
    @NonNull
    private final RadioButton replacePartsTypeRadio2;
    @NonNull
    private final RadioButton replacePartsTypeRadio3;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // 0x2: waterFixDetailVo changed, 0x4: full rebind
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener msgListener = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            String _data = TextViewBindingAdapter.getTextString(msgEdit);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setMsg(_data);
            }
        }
    };
    /**
     * replacePartsType is driven by three radios: replacePartsTypeRadio2, replacePartsTypeRadio3
     * and replacePartsTypeRadio1, read with the first, second and third RadioButtonExt helpers.
     * All three listeners write the same property, so the radio that reports last decides the
     * stored value.
     */
    private InverseBindingListener replacePartsTypeListener = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            String _data = RadioButtonExt.getThirdChecked(replacePartsTypeRadio1);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setReplacePartsType(_data);
            }
        }
    };
    private InverseBindingListener replacePartsListener = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            String _data = TextViewBindingAdapter.getTextString(replacePartsInput1);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setReplaceParts(_data);
            }
        }
    };
    private InverseBindingListener replaceParts2Listener = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            String _data = TextViewBindingAdapter.getTextString(replacePartsInput2);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setReplaceParts2(_data);
            }
        }
    };
    /**
     * The three manual survey radios share the manualSurvey property in the same way, each read
     * through a different RadioButtonExt helper.
     */
    private InverseBindingListener manualSurveyListener1 = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            String _data = RadioButtonExt.getFirstChecked(manualSurveyRadio1);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setManualSurvey(_data);
            }
        }
    };
    private InverseBindingListener manualSurveyListener2 = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            String _data = RadioButtonExt.getSecondChecked(manualSurveyRadio2);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setManualSurvey(_data);
            }
        }
    };
    private InverseBindingListener manualSurveyListener3 = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            String _data = RadioButtonExt.getThirdChecked(manualSurveyRadio3);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setManualSurvey(_data);
            }
        }
    };
    private InverseBindingListener replacePartsTypeListener2 = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            String _data = RadioButtonExt.getFirstChecked(replacePartsTypeRadio2);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setReplacePartsType(_data);
            }
        }
    };
    private InverseBindingListener replacePartsTypeListener3 = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            String _data = RadioButtonExt.getSecondChecked(replacePartsTypeRadio3);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setReplacePartsType(_data);
            }
        }
    };
    /**
     * fixFlag pairs fixFlagRadio1, read with the second helper, with fixFlagRadio2, read with the
     * first; both write setFixFlag.
     */
    private InverseBindingListener fixFlagListener1 = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            String _data = RadioButtonExt.getSecondChecked(fixFlagRadio1);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setFixFlag(_data);
            }
        }
    };
    private InverseBindingListener fixFlagListener2 = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            String _data = RadioButtonExt.getFirstChecked(fixFlagRadio2);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setFixFlag(_data);
            }
        }
    };
    /**
     * End and start times go through TextViewExt as Date values, so the record receives the Date
     * that TextViewExt reads from the view, not the displayed text.
     */
    private InverseBindingListener endTimeListener = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            Date _data = TextViewExt.getDate(endTimeView);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setEndTime(_data);
            }
        }
    };
    private InverseBindingListener startTimeListener = new InverseBindingListener() { 
        @Override
        public void onChange() { 
            Date _data = TextViewExt.getDate(startTimeView);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            if (waterFixDetailVo  != null) {
                waterFixDetailVo.setStartTime(_data);
            }
        }
    };

    public OhbItemFormWaterFixBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the total slot count, indexes 0 to 19; the filled array is handed to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OhbItemFormWaterFixBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange always returning false. Slots go to the superclass's view fields by index.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag on each bound view once it has been mapped.
        this.msgEdit.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replacePartsTypeRadio1 = (RadioButton) bindings[10];
        this.replacePartsTypeRadio1.setTag(null);
        this.replacePartsInput1 = (EditText) bindings[11];
        this.replacePartsInput1.setTag(null);
        this.replacePartsInput2 = (EditText) bindings[12];
        this.replacePartsInput2.setTag(null);
        this.manualSurveyRadio1 = (RadioButton) bindings[13];
        this.manualSurveyRadio1.setTag(null);
        this.manualSurveyRadio2 = (RadioButton) bindings[14];
        this.manualSurveyRadio2.setTag(null);
        this.manualSurveyRadio3 = (RadioButton) bindings[15];
        this.manualSurveyRadio3.setTag(null);
        this.replacePartsTypeRadio2 = (RadioButton) bindings[8];
        this.replacePartsTypeRadio2.setTag(null);
        this.replacePartsTypeRadio3 = (RadioButton) bindings[9];
        this.replacePartsTypeRadio3.setTag(null);
        this.fixFlagRadio1.setTag(null);
        this.fixFlagRadio2.setTag(null);
        this.inspectionFieldView.setTag(null);
        this.endTimeView.setTag(null);
        this.endTimeLabel.setTag(null);
        this.startTimeView.setTag(null);
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        // Schedules the first bind with the full-rebind bit, so the enable state and listeners are
        // set up along with the values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 already runs both the value block and the listener
                // block, so a pending 0x2 is covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.todayMorning == variableId) {
            setTodayMorning((String) variable);
        }
        else if (BR.waterFixDetailVo == variableId) {
            setWaterFixDetailVo((WaterFixDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTodayMorning(@Nullable String todayMorning) {
        this.mTodayMorning = todayMorning;
    }

    @Override
    public void setWaterFixDetailVo(@Nullable WaterFixDetailVo waterFixDetailVo) {
        // The field is written before the dirty bit, so the bind that runs later reads the new
        // record; views are not updated inside this call.
        this.mWaterFixDetailVo = waterFixDetailVo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.waterFixDetailVo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaterFixDetailVo vm = mWaterFixDetailVo;
        boolean enable = false;
        int waterFixDetailVoMsgLength = 0;
        int waterFixDetailVoReplacePartsLength = 0;
        int waterFixDetailVoReplaceParts2Length = 0;
        String waterFixDetailVoReplacePartsType = null;
        String inspectionFieldText = null;
        Date waterFixDetailVoStartTime = null;
        String waterFixDetailVoMsg = null;
        String waterFixDetailVoReplaceParts = null;
        String waterFixDetailVoFixFlag = null;
        Date waterFixDetailVoEndTime = null;
        String waterFixDetailVoReplaceParts2 = null;
        String waterFixDetailVoManualSurvey = null;

        // enable is a static of FormDetailActivity and is read only on a full rebind; a later
        // change to it shows only after invalidateAll runs again.
        if ((dirtyFlags & 0x4L) != 0) {
            enable = FormDetailActivity.enable;
        }
        // Mask 0x6 matches either bit. After setWaterFixDetailVo the flags are 0x2: 0x2 & 0x6 =
        // 0x2, so the values refresh, while 0x2 & 0x4 = 0 skips the enable and listener block.
        if ((dirtyFlags & 0x6L) != 0) {
            WorksheetVo worksheetVo = FormDetailActivity.worksheetVo;
            String waterFixDetailVoInspectionField = null;
            // With a null record every value stays null and nulls are pushed to the views. The max
            // lengths and the inspection text are still computed, from the null record.
            if (vm != null) {
                // read vm.inspectionField
                waterFixDetailVoInspectionField = vm.getInspectionField();
                // read vm.replacePartsType
                waterFixDetailVoReplacePartsType = vm.getReplacePartsType();
                // read vm.startTime
                waterFixDetailVoStartTime = vm.getStartTime();
                // read vm.msg
                waterFixDetailVoMsg = vm.getMsg();
                // read vm.replaceParts
                waterFixDetailVoReplaceParts = vm.getReplaceParts();
                // read vm.fixFlag
                waterFixDetailVoFixFlag = vm.getFixFlag();
                // read vm.endTime
                waterFixDetailVoEndTime = vm.getEndTime();
                // read vm.replaceParts2
                waterFixDetailVoReplaceParts2 = vm.getReplaceParts2();
                // read vm.manualSurvey
                waterFixDetailVoManualSurvey = vm.getManualSurvey();
            }
            // Max lengths come from AnnotationFixInspectionUtil, looked up by property name on the
            // record rather than fixed in the layout.
            waterFixDetailVoReplaceParts2Length = AnnotationFixInspectionUtil.getMaxLength(vm, "replaceParts2");
            waterFixDetailVoMsgLength = AnnotationFixInspectionUtil.getMaxLength(vm, "msg");
            waterFixDetailVoReplacePartsLength = AnnotationFixInspectionUtil.getMaxLength(vm, "replaceParts");
            // The inspection text combines the static worksheet from FormDetailActivity with the
            // record's inspectionField value.
            inspectionFieldText = AnnotationFixInspectionUtil.getInspectionFieldValue(worksheetVo, waterFixDetailVoInspectionField);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // On each edit field the max length is applied before the text, so the limit is
            // already in place when the text arrives.
            TextViewBindingAdapter.setMaxLength(this.msgEdit, waterFixDetailVoMsgLength);
            // TextViewBindingAdapter.setText skips a view whose text already matches. A value the
            // user just typed, and msgListener already copied into the record, is therefore not
            // written back.
            TextViewBindingAdapter.setText(this.msgEdit, waterFixDetailVoMsg);
            RadioButtonExt.setThirdChecked(this.replacePartsTypeRadio1, waterFixDetailVoReplacePartsType);
            TextViewBindingAdapter.setMaxLength(this.replacePartsInput1, waterFixDetailVoReplacePartsLength);
            TextViewBindingAdapter.setText(this.replacePartsInput1, waterFixDetailVoReplaceParts);
            TextViewBindingAdapter.setMaxLength(this.replacePartsInput2, waterFixDetailVoReplaceParts2Length);
            TextViewBindingAdapter.setText(this.replacePartsInput2, waterFixDetailVoReplaceParts2);
            RadioButtonExt.setFirstChecked(this.manualSurveyRadio1, waterFixDetailVoManualSurvey);
            RadioButtonExt.setSecondChecked(this.manualSurveyRadio2, waterFixDetailVoManualSurvey);
            RadioButtonExt.setThirdChecked(this.manualSurveyRadio3, waterFixDetailVoManualSurvey);
            RadioButtonExt.setFirstChecked(this.replacePartsTypeRadio2, waterFixDetailVoReplacePartsType);
            RadioButtonExt.setSecondChecked(this.replacePartsTypeRadio3, waterFixDetailVoReplacePartsType);
            RadioButtonExt.setSecondChecked(this.fixFlagRadio1, waterFixDetailVoFixFlag);
            RadioButtonExt.setFirstChecked(this.fixFlagRadio2, waterFixDetailVoFixFlag);
            TextViewBindingAdapter.setText(this.inspectionFieldView, inspectionFieldText);
            TextViewExt.setDate(this.endTimeView, waterFixDetailVoEndTime);
            TextViewExt.setDate(this.startTimeView, waterFixDetailVoStartTime);
        }
        // Listeners are attached only here, on a full rebind. They are fields, so repeated full
        // rebinds attach the same instances.
        if ((dirtyFlags & 0x4L) != 0) {
            EditTextExt.setEnable(this.msgEdit, enable);
            // Only the after-change slot is filled, with msgListener, so the record receives the
            // message after each edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.msgEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, msgListener);
            // Radios use setClickable, which blocks taps without changing their enabled state.
            this.replacePartsTypeRadio1.setClickable(enable);
            RadioButtonExt.setThirdCheckedListener(this.replacePartsTypeRadio1, replacePartsTypeListener);
            EditTextExt.setEnable(this.replacePartsInput1, enable);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.replacePartsInput1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, replacePartsListener);
            EditTextExt.setEnable(this.replacePartsInput2, enable);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.replacePartsInput2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null,
                    (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, replaceParts2Listener);
            this.manualSurveyRadio1.setClickable(enable);
            RadioButtonExt.setFirstCheckedListener(this.manualSurveyRadio1, manualSurveyListener1);
            this.manualSurveyRadio2.setClickable(enable);
            RadioButtonExt.setSecondCheckedListener(this.manualSurveyRadio2, manualSurveyListener2);
            this.manualSurveyRadio3.setClickable(enable);
            RadioButtonExt.setThirdCheckedListener(this.manualSurveyRadio3, manualSurveyListener3);
            this.replacePartsTypeRadio2.setClickable(enable);
            RadioButtonExt.setFirstCheckedListener(this.replacePartsTypeRadio2, replacePartsTypeListener2);
            this.replacePartsTypeRadio3.setClickable(enable);
            RadioButtonExt.setSecondCheckedListener(this.replacePartsTypeRadio3, replacePartsTypeListener3);
            this.fixFlagRadio1.setClickable(enable);
            RadioButtonExt.setSecondCheckedListener(this.fixFlagRadio1, fixFlagListener1);
            this.fixFlagRadio2.setClickable(enable);
            RadioButtonExt.setFirstCheckedListener(this.fixFlagRadio2, fixFlagListener2);
            // endTimeView is enabled or disabled here but gets no click listener; only the start
            // time view is wired to the picker.
            this.endTimeView.setEnabled(enable);
            TextViewExt.setDateChangedListener(this.endTimeView, endTimeListener);
            this.endTimeLabel.setEnabled(enable);
            // The start time view gets the click callback that opens the picker, and then its
            // enable state through EditTextExt.
            this.startTimeView.setOnClickListener(clickListener);
            TextViewExt.setDateChangedListener(this.startTimeView, startTimeListener);
            EditTextExt.setEnable(this.startTimeView, enable);
        }
    }

    // opens the time picker for the clicked start time view
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is ignored; the picker receives the view that was clicked.
        QuickTimePickerDialogSetting.showTimePicker(callbackArg_0);
    }
}
