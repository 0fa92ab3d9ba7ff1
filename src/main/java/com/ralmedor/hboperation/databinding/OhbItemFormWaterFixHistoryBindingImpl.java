/*
 * Binds one WaterFixDetailVo record to a row of form views in both directions: text fields, groups
 * of radio buttons, an inspection text and start and end time views. Setting the record or
 * invalidating sets dirty bits and calls requestRebind, which leads to executeBindings; that
 * method copies record values into views and, on a full pass, applies the edit-enable flag and
 * attaches listeners. Those inverse listeners read a view back and write into whatever record is
 * current at that moment, and do nothing while it is null. The enable flag and the worksheet come
 * from static fields of FormDetailActivity, read only while executeBindings runs, so the values
 * they hold at that time are what the row shows.
 */
package com.ralmedor.hboperation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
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

/**
 * Implements OnClickListener.Listener so the start time view's click, registered with callback id
 * 1, is routed to onClick at the end of the class.
 */
public class OhbItemFormWaterFixHistoryBindingImpl extends OhbItemFormWaterFixHistoryBinding implements OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings is given null and looks for none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; each entry gives the slot in the bindings
     * array where mapBindings places that view, here slots 16 to 19 of the 20 allocated.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_number, 16);
        sViewsWithIds.put(R.id.tv_itemWaterFix_deviceType, 17);
        // The radio group and the end-time row are only handed to the base class; nothing in this
        // class reads or writes them.
        sViewsWithIds.put(R.id.rg_itemWaterFix, 18);
        sViewsWithIds.put(R.id.ll_itemWaterFix_endTime, 19);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;
    /**
     * One of three radios that write replacePartsType; this one uses the third-position
     * RadioButtonExt helpers, while replacePartsTypeRadioOne and replacePartsTypeRadioTwo use the
     * first and second.
     */
    @NonNull
    private final RadioButton replacePartsTypeRadio;
    @NonNull
    private final EditText replacePartsEdit;
    @NonNull
    private final EditText replaceParts2Edit;
    /**
     * The three manualSurvey radios share one record field; One, Two and Three use the first,
     * second and third position helpers both when executeBindings sets them and in their inverse
     * listeners, so any change to the pairing has to be made on both sides.
     */
    @NonNull
    private final RadioButton manualSurveyRadioOne;
    @NonNull
    private final RadioButton manualSurveyRadioTwo;
    @NonNull
    private final RadioButton manualSurveyRadioThree;
    @NonNull
    private final RadioButton replacePartsTypeRadioOne;
    @NonNull
    private final RadioButton replacePartsTypeRadioTwo;
    // listeners
    @Nullable
    private final View.OnClickListener startTimeClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener msgInverseListener = new InverseBindingListener() {
        // Runs through the text watcher attached in executeBindings each time msgEdit's text
        // changes, copying the current text into the record's msg.
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.msg
            //         is waterFixDetailVo.setMsg((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(msgEdit);
            // Reads the record at the moment of the change, so after a record swap edits go to the
            // new record; with no record the typed text stays only in the view.
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setMsg(((String) callbackArg_0));
            }
        }
    };
    /**
     * replacePartsType is written by three radios, so the field ends up holding the value from
     * whichever listener fired last, here the string RadioButtonExt.getThirdChecked derives from
     * this button.
     */
    private InverseBindingListener replacePartsTypeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.replacePartsType
            //         is waterFixDetailVo.setReplacePartsType((java.lang.String) callbackArg_0)
            String callbackArg_0 = RadioButtonExt.getThirdChecked(replacePartsTypeRadio);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setReplacePartsType(((String) callbackArg_0));
            }
        }
    };
    /**
     * Copies replacePartsEdit's text into replaceParts after each change; the edit's length is
     * limited in executeBindings, not here.
     */
    private InverseBindingListener replacePartsInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.replaceParts
            //         is waterFixDetailVo.setReplaceParts((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(replacePartsEdit);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setReplaceParts(((String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern as the replaceParts listener, for the second replacement-parts text field.
     */
    private InverseBindingListener replaceParts2InverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.replaceParts2
            //         is waterFixDetailVo.setReplaceParts2((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(replaceParts2Edit);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setReplaceParts2(((String) callbackArg_0));
            }
        }
    };
    /**
     * Each of the three manualSurvey listeners overwrites the same field, using the string its own
     * position helper derives from its button.
     */
    private InverseBindingListener manualSurveyInverseListenerOne = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.manualSurvey
            //         is waterFixDetailVo.setManualSurvey((java.lang.String) callbackArg_0)
            String callbackArg_0 = RadioButtonExt.getFirstChecked(manualSurveyRadioOne);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setManualSurvey(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener manualSurveyInverseListenerTwo = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.manualSurvey
            //         is waterFixDetailVo.setManualSurvey((java.lang.String) callbackArg_0)
            String callbackArg_0 = RadioButtonExt.getSecondChecked(manualSurveyRadioTwo);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setManualSurvey(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener manualSurveyInverseListenerThree = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.manualSurvey
            //         is waterFixDetailVo.setManualSurvey((java.lang.String) callbackArg_0)
            String callbackArg_0 = RadioButtonExt.getThirdChecked(manualSurveyRadioThree);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setManualSurvey(((String) callbackArg_0));
            }
        }
    };
    /**
     * Listener for the first-position replacePartsType radio; it writes the same field as the
     * other two replacePartsType listeners.
     */
    private InverseBindingListener replacePartsTypeInverseListenerOne = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.replacePartsType
            //         is waterFixDetailVo.setReplacePartsType((java.lang.String) callbackArg_0)
            String callbackArg_0 = RadioButtonExt.getFirstChecked(replacePartsTypeRadioOne);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setReplacePartsType(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener replacePartsTypeInverseListenerTwo = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.replacePartsType
            //         is waterFixDetailVo.setReplacePartsType((java.lang.String) callbackArg_0)
            String callbackArg_0 = RadioButtonExt.getSecondChecked(replacePartsTypeRadioTwo);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setReplacePartsType(((String) callbackArg_0));
            }
        }
    };
    /**
     * fixFlagRadio1 is read with the second-position helper and fixFlagRadio2 with the first;
     * executeBindings sets them with the same helpers, so reading and writing agree for each
     * button.
     */
    private InverseBindingListener fixFlagInverseListenerOne = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.fixFlag
            //         is waterFixDetailVo.setFixFlag((java.lang.String) callbackArg_0)
            String callbackArg_0 = RadioButtonExt.getSecondChecked(fixFlagRadio1);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setFixFlag(((String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener fixFlagInverseListenerTwo = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.fixFlag
            //         is waterFixDetailVo.setFixFlag((java.lang.String) callbackArg_0)
            String callbackArg_0 = RadioButtonExt.getFirstChecked(fixFlagRadio2);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setFixFlag(((String) callbackArg_0));
            }
        }
    };
    /**
     * Fires through the date-changed listener TextViewExt attaches to endTimeView in
     * executeBindings; the Date written to the record is whatever TextViewExt.getDate reads from
     * that view, and it is cast without further checks.
     */
    private InverseBindingListener endTimeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.endTime
            //         is waterFixDetailVo.setEndTime((java.util.Date) callbackArg_0)
            Date callbackArg_0 = TextViewExt.getDate(endTimeView);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setEndTime(((Date) callbackArg_0));
            }
        }
    };
    /**
     * startTimeView also carries the click listener that opens the time picker; when the view's
     * date changes, the value read back through TextViewExt.getDate is stored as the record's
     * startTime.
     */
    private InverseBindingListener startTimeInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of waterFixDetailVo.startTime
            //         is waterFixDetailVo.setStartTime((java.util.Date) callbackArg_0)
            Date callbackArg_0 = TextViewExt.getDate(startTimeView);
            WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
            // waterFixDetailVo != null
            boolean waterFixDetailVoJavaLangObjectNull = false;
            waterFixDetailVoJavaLangObjectNull = (waterFixDetailVo) != (null);
            if (waterFixDetailVoJavaLangObjectNull) {
                waterFixDetailVo.setStartTime(((Date) callbackArg_0));
            }
        }
    };
    // End Binding Event Handlers
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array with the views this
     * binding needs, using sViewsWithIds for the id-only views.
     */
    public OhbItemFormWaterFixHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the base class the views it keeps as fields, with 0 observable local fields, and keeps
     * the remaining slots here; slot 0 is the root FrameLayout.
     */
    private OhbItemFormWaterFixHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (EditText) bindings[2]
            , (LinearLayout) bindings[19]
            , (RadioButton) bindings[5]
            , (RadioButton) bindings[6]
            , (RadioGroup) bindings[18]
            , (TextView) bindings[1]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[16]
            );
        // Clears the tags mapBindings used to locate each bound view, leaving those tags free;
        // setRootTag then ties the root view to this binding.
        this.msgEdit.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.replacePartsTypeRadio = (RadioButton) bindings[10];
        this.replacePartsTypeRadio.setTag(null);
        this.replacePartsEdit = (EditText) bindings[11];
        this.replacePartsEdit.setTag(null);
        this.replaceParts2Edit = (EditText) bindings[12];
        this.replaceParts2Edit.setTag(null);
        this.manualSurveyRadioOne = (RadioButton) bindings[13];
        this.manualSurveyRadioOne.setTag(null);
        this.manualSurveyRadioTwo = (RadioButton) bindings[14];
        this.manualSurveyRadioTwo.setTag(null);
        this.manualSurveyRadioThree = (RadioButton) bindings[15];
        this.manualSurveyRadioThree.setTag(null);
        this.replacePartsTypeRadioOne = (RadioButton) bindings[8];
        this.replacePartsTypeRadioOne.setTag(null);
        this.replacePartsTypeRadioTwo = (RadioButton) bindings[9];
        this.replacePartsTypeRadioTwo.setTag(null);
        this.fixFlagRadio1.setTag(null);
        this.fixFlagRadio2.setTag(null);
        this.inspectionFieldView.setTag(null);
        this.endTimeView.setTag(null);
        this.endTimeLabel.setTag(null);
        this.startTimeView.setTag(null);
        setRootTag(root);
        // listeners
        startTimeClickListener = new OnClickListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind: executeBindings re-reads FormDetailActivity.enable
                // and the record and attaches every listener again. Bit 0x1, set by
                // setWaterFixDetailVo, refreshes only the values taken from the record. Assigning
                // instead of OR-ing drops a pending 0x1, which loses nothing because 0x2 also
                // triggers all the work 0x1 does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x1 from a new record, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the waterFixDetailVo variable is known; for any other id nothing changes and false
        // tells the caller the value was not applied.
        if (BR.waterFixDetailVo == variableId) {
            setWaterFixDetailVo((WaterFixDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaterFixDetailVo(@Nullable WaterFixDetailVo WaterFixDetailVo) {
        // The record field is written outside the lock; only the dirty bit is guarded.
        this.mWaterFixDetailVo = WaterFixDetailVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.waterFixDetailVo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields (the base constructor
        // was given 0), so field events never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the dirty bits in one locked step, so a setter that runs during
            // this pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaterFixDetailVo waterFixDetailVo = mWaterFixDetailVo;
        boolean javaLangBooleanFormDetailActivityEnable = false;
        int msgAnnotationValue = 0;
        int replacePartsAnnotationValue = 0;
        int replaceParts2AnnotationValue = 0;
        String replacePartsTypeWaterFixDetailVoReplacePartsType = null;
        String inspectionFieldText = null;
        Date waterFixDetailVoStartTime = null;
        String waterFixDetailVoMsg = null;
        String waterFixDetailVoReplaceParts = null;
        String waterFixDetailVoFixFlag = null;
        Date waterFixDetailVoEndTime = null;
        String waterFixDetailVoReplaceParts2 = null;
        String waterFixDetailVoManualSurvey = null;

        // FormDetailActivity.enable is read only on a full rebind. Example: enable becomes false,
        // then setWaterFixDetailVo runs, so dirtyFlags is 0x1 and 0x1 & 0x2 is 0; the views keep
        // the enable state of the last full pass until invalidateAll runs.
        if ((dirtyFlags & 0x2L) != 0) {
            // read FormDetailActivity.enable
            javaLangBooleanFormDetailActivityEnable = FormDetailActivity.enable;
        }
        // Runs for either bit, since 0x1 & 0x3 and 0x2 & 0x3 are both nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
            // read FormDetailActivity.worksheetVo
            WorksheetVo worksheetVoFormDetailActivityWorksheetVo = FormDetailActivity.worksheetVo;
            String waterFixDetailVoInspectionField = null;
            // With a null record every value stays null, while the max-length values and the
            // inspection text are still computed from calls that receive that null record.
            if (waterFixDetailVo != null) {
                waterFixDetailVoInspectionField = waterFixDetailVo.getInspectionField();
                replacePartsTypeWaterFixDetailVoReplacePartsType = waterFixDetailVo.getReplacePartsType();
                waterFixDetailVoStartTime = waterFixDetailVo.getStartTime();
                waterFixDetailVoMsg = waterFixDetailVo.getMsg();
                waterFixDetailVoReplaceParts = waterFixDetailVo.getReplaceParts();
                waterFixDetailVoFixFlag = waterFixDetailVo.getFixFlag();
                waterFixDetailVoEndTime = waterFixDetailVo.getEndTime();
                waterFixDetailVoReplaceParts2 = waterFixDetailVo.getReplaceParts2();
                waterFixDetailVoManualSurvey = waterFixDetailVo.getManualSurvey();
            }
            replaceParts2AnnotationValue = AnnotationFixInspectionUtil.getMaxLength(waterFixDetailVo, "replaceParts2");
            msgAnnotationValue = AnnotationFixInspectionUtil.getMaxLength(waterFixDetailVo, "msg");
            replacePartsAnnotationValue = AnnotationFixInspectionUtil.getMaxLength(waterFixDetailVo, "replaceParts");
            // The inspection text combines the static worksheet with the record's inspectionField,
            // which is null when there is no record.
            inspectionFieldText = AnnotationFixInspectionUtil.getInspectionFieldValue(worksheetVoFormDetailActivityWorksheetVo, waterFixDetailVoInspectionField);
        }

        // Values are written before the full-rebind block attaches text watchers, so on the first
        // pass these setText calls run while no watcher is attached yet and do not call the
        // inverse listeners. Each max length is set before its text, so the length filter is
        // already on the view when the text is written.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setMaxLength(this.msgEdit, msgAnnotationValue);
            TextViewBindingAdapter.setText(this.msgEdit, waterFixDetailVoMsg);
            // One replacePartsType string is given to three radios through third-, first- and
            // second-position helpers, and the helpers decide which of them shows as checked.
            RadioButtonExt.setThirdChecked(this.replacePartsTypeRadio, replacePartsTypeWaterFixDetailVoReplacePartsType);
            TextViewBindingAdapter.setMaxLength(this.replacePartsEdit, replacePartsAnnotationValue);
            TextViewBindingAdapter.setText(this.replacePartsEdit, waterFixDetailVoReplaceParts);
            TextViewBindingAdapter.setMaxLength(this.replaceParts2Edit, replaceParts2AnnotationValue);
            TextViewBindingAdapter.setText(this.replaceParts2Edit, waterFixDetailVoReplaceParts2);
            RadioButtonExt.setFirstChecked(this.manualSurveyRadioOne, waterFixDetailVoManualSurvey);
            RadioButtonExt.setSecondChecked(this.manualSurveyRadioTwo, waterFixDetailVoManualSurvey);
            RadioButtonExt.setThirdChecked(this.manualSurveyRadioThree, waterFixDetailVoManualSurvey);
            RadioButtonExt.setFirstChecked(this.replacePartsTypeRadioOne, replacePartsTypeWaterFixDetailVoReplacePartsType);
            RadioButtonExt.setSecondChecked(this.replacePartsTypeRadioTwo, replacePartsTypeWaterFixDetailVoReplacePartsType);
            // The fixFlag radios use the second-position helper for fixFlagRadio1 and the first
            // for fixFlagRadio2, the same as their inverse listeners.
            RadioButtonExt.setSecondChecked(this.fixFlagRadio1, waterFixDetailVoFixFlag);
            RadioButtonExt.setFirstChecked(this.fixFlagRadio2, waterFixDetailVoFixFlag);
            TextViewBindingAdapter.setText(this.inspectionFieldView, inspectionFieldText);
            TextViewExt.setDate(this.endTimeView, waterFixDetailVoEndTime);
            TextViewExt.setDate(this.startTimeView, waterFixDetailVoStartTime);
        }
        // Enable state and listeners are set only on a full rebind. The listeners read
        // mWaterFixDetailVo at each change, so a later record swap does not need them to be
        // attached again.
        if ((dirtyFlags & 0x2L) != 0) {
            EditTextExt.setEnable(this.msgEdit, javaLangBooleanFormDetailActivityEnable);
            // Only the after-change callback is given, the inverse listener, so every edit of
            // msgEdit is written back to the current record.
            TextViewBindingAdapter.setTextWatcher(this.msgEdit, null, null, null, msgInverseListener);
            // Radio buttons are gated by setClickable, while the text fields go through
            // EditTextExt.setEnable.
            this.replacePartsTypeRadio.setClickable(javaLangBooleanFormDetailActivityEnable);
            RadioButtonExt.setThirdCheckedListener(this.replacePartsTypeRadio, replacePartsTypeInverseListener);
            EditTextExt.setEnable(this.replacePartsEdit, javaLangBooleanFormDetailActivityEnable);
            TextViewBindingAdapter.setTextWatcher(this.replacePartsEdit, null, null, null, replacePartsInverseListener);
            EditTextExt.setEnable(this.replaceParts2Edit, javaLangBooleanFormDetailActivityEnable);
            TextViewBindingAdapter.setTextWatcher(this.replaceParts2Edit, null, null, null, replaceParts2InverseListener);
            this.manualSurveyRadioOne.setClickable(javaLangBooleanFormDetailActivityEnable);
            RadioButtonExt.setFirstCheckedListener(this.manualSurveyRadioOne, manualSurveyInverseListenerOne);
            this.manualSurveyRadioTwo.setClickable(javaLangBooleanFormDetailActivityEnable);
            RadioButtonExt.setSecondCheckedListener(this.manualSurveyRadioTwo, manualSurveyInverseListenerTwo);
            this.manualSurveyRadioThree.setClickable(javaLangBooleanFormDetailActivityEnable);
            RadioButtonExt.setThirdCheckedListener(this.manualSurveyRadioThree, manualSurveyInverseListenerThree);
            this.replacePartsTypeRadioOne.setClickable(javaLangBooleanFormDetailActivityEnable);
            RadioButtonExt.setFirstCheckedListener(this.replacePartsTypeRadioOne, replacePartsTypeInverseListenerOne);
            this.replacePartsTypeRadioTwo.setClickable(javaLangBooleanFormDetailActivityEnable);
            RadioButtonExt.setSecondCheckedListener(this.replacePartsTypeRadioTwo, replacePartsTypeInverseListenerTwo);
            this.fixFlagRadio1.setClickable(javaLangBooleanFormDetailActivityEnable);
            RadioButtonExt.setSecondCheckedListener(this.fixFlagRadio1, fixFlagInverseListenerOne);
            this.fixFlagRadio2.setClickable(javaLangBooleanFormDetailActivityEnable);
            RadioButtonExt.setFirstCheckedListener(this.fixFlagRadio2, fixFlagInverseListenerTwo);
            // The end time view and its label follow the enable flag through setEnabled;
            // startTimeView gets no setEnabled call here, only the click listener and the date
            // listener.
            this.endTimeView.setEnabled(javaLangBooleanFormDetailActivityEnable);
            TextViewExt.setDateChangedListener(this.endTimeView, endTimeInverseListener);
            this.endTimeLabel.setEnabled(javaLangBooleanFormDetailActivityEnable);
            this.startTimeView.setOnClickListener(this.startTimeClickListener);
            TextViewExt.setDateChangedListener(this.startTimeView, startTimeInverseListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int callbackArg_0, View callbackArg_1) {
        // Opens the time picker on whichever view was clicked; the callback id is not checked,
        // since id 1 is the only one registered.
        QuickTimePickerDialogSetting.showTimePicker(callbackArg_1);
    }
}
