/*
 * Links six check boxes inside a root LinearLayout to the check and uncheck handlers of the
 * presenter. Each check box gets an OnClickListener carrying a source id from 1 to 6, and all of
 * them call back into onClick, which looks up mPresenter at the moment of the click and dispatches
 * by id. Each setter and invalidateAll set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, and attaches the listeners only when the
 * full-invalidate bit 0x4 is present. Since the presenter is read per click, replacing it needs no
 * new listener pass.
 */
package com.ralmedor.hboperation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.hboperation.BR;
import com.ralmedor.hboperation.generated.callback.OnClickListener;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection1.FormGasExtractionInspectionFragment4;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

/**
 * Binding for ohb_fragment_form_gas_extraction_inspection4. Each check box calls its presenter handler; dirty bits: 0x1 worksheetVo, 0x2 presenter, 0x4L full invalidate.
 */
public class OhbFragmentFormGasExtractionInspection4BindingImpl extends OhbFragmentFormGasExtractionInspection4Binding implements OnClickListener.Listener {

    /**
     * Both are null: this layout has no included layouts and no id-only views, so mapBindings maps
     * only the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 come from slots 1 to 6 of the mapped array, and each is paired
     * with the callback of the same number.
     */
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final CheckBox mboundView2;
    @NonNull
    private final CheckBox mboundView3;
    @NonNull
    private final CheckBox mboundView4;
    @NonNull
    private final CheckBox mboundView5;
    @NonNull
    private final CheckBox mboundView6;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * Each callback is created with its own number as source id, from 1 for mCallback1 to 6 for
     * mCallback6. onClick switches on that id.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OhbFragmentFormGasExtractionInspection4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the number of bound views: slot 0 holds the root LinearLayout and slots 1 to 6 hold
        // the check boxes. The private constructor casts each slot by that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private OhbFragmentFormGasExtractionInspection4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The same is done for each check
        // box below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (CheckBox) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (CheckBox) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Runs last, after all six callbacks exist, because the first executeBindings attaches
        // them. It replaces the initial -1 flags with 0x4 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Bits 0x1 and 0x2 change no view here, so a full rebind
                // only needs 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including 0x1 or 0x2, which the next
            // executeBindings clears without touching a view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than BR.worksheetVo or BR.presenter, so the caller knows
        // the variable is not part of this layout. A non-null object of the wrong type makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.worksheetVo == variableId) {
            setWorksheetVo((WorksheetVo) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((FormGasExtractionInspectionFragment4.ExtractionInspectionFragment4Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorksheetVo(@Nullable WorksheetVo WorksheetVo) {
        this.mWorksheetVo = WorksheetVo;
        synchronized(this) {
            // executeBindings never tests 0x1, so a new worksheet only marks work as pending and
            // changes nothing in the view.
            mDirtyFlags |= 0x1L;
        }
        // Notifies registered property callbacks of the change. requestRebind only schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(BR.worksheetVo);
        super.requestRebind();
    }

    public void setPresenter(@Nullable FormGasExtractionInspectionFragment4.ExtractionInspectionFragment4Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // 0x2 is not tested either. Clicks still reach the new presenter because onClick reads
            // mPresenter on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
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
            // The copy and reset happen under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
            this.mboundView6.setOnClickListener(mCallback6);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Read once into a local so that setPresenter on another thread cannot swap it or set it
        // to null between the check and the call. With no presenter set, the click is dropped.
        FormGasExtractionInspectionFragment4.ExtractionInspectionFragment4Presenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        // Dispatch by source id: 1 onCalibrationChecked, 2 onGasTableChecked, 3
        // onGasTableUnchecked, 4 onValidationUnchecked, 5 onCalibrationUnchecked, 6
        // onValidationChecked. For example, a tap on mboundView3 fires mCallback3 with id 3 and
        // calls onGasTableUnchecked with that check box as the view. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                presenter.onCalibrationChecked(callbackArg_0);
                break;
            }
            case 2: {
                presenter.onGasTableChecked(callbackArg_0);
                break;
            }
            case 3: {
                presenter.onGasTableUnchecked(callbackArg_0);
                break;
            }
            case 4: {
                presenter.onValidationUnchecked(callbackArg_0);
                break;
            }
            case 5: {
                presenter.onCalibrationUnchecked(callbackArg_0);
                break;
            }
            case 6: {
                presenter.onValidationChecked(callbackArg_0);
                break;
            }
        }
    }
}
