/*
 * Wires the inspection-five layout, a root LinearLayout with two check boxes, to a WorksheetVo and
 * a presenter. The constructor takes the three views, wraps this object in two OnClickListener
 * instances keyed 1 and 2, and calls invalidateAll so the first executeBindings pass attaches
 * them. A tap returns through onClick, which picks the presenter method by key. Setters and
 * invalidateAll raise bits in mDirtyFlags under the object's lock, and executeBindings clears
 * them.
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
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection3.FormGasDirectInspectionFragment5;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

/**
 * Binding for ohb_fragment_form_gas_direct_inspection5. Each check box calls its presenter handler; dirty bits: 0x1 worksheetVo, 0x2 presenter, 0x4L full invalidate.
 */
public class OhbFragmentFormGasDirectInspection5BindingImpl extends OhbFragmentFormGasDirectInspection5Binding implements OnClickListener.Listener {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings has nothing extra
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is bound by id alone; all three views are found through their binding
     * tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CheckBox mboundView1;
    @NonNull
    private final CheckBox mboundView2;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;
    /**
     * The listeners are created once and kept for the binding's lifetime. onClick reads mPresenter
     * at tap time, so they need no replacing when the presenter changes.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OhbFragmentFormGasDirectInspection5BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array: index 0 is the root layout, and 1 and 2 are the
        // check boxes that the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OhbFragmentFormGasDirectInspection5BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local field slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CheckBox) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CheckBox) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Must run after both listeners exist, because the pass it schedules hands mCallback1 and
        // mCallback2 to the check boxes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any variable bits are dropped. The full-invalidate
                // bit alone makes executeBindings reattach the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.worksheetVo == variableId) {
            setWorksheetVo((WorksheetVo) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((FormGasDirectInspectionFragment5.DirectInspectionFragment5Presenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWorksheetVo(@Nullable WorksheetVo WorksheetVo) {
        this.mWorksheetVo = WorksheetVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.worksheetVo);
        super.requestRebind();
    }

    public void setPresenter(@Nullable FormGasDirectInspectionFragment5.DirectInspectionFragment5Presenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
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
            // The flags are read and zeroed under the lock. A setter that runs during the pass
            // therefore sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Only a full invalidate reaches this point. After setPresenter alone the flags are
            // 0x2, and 0x2 & 0x4 is 0, so the listeners are not reattached. Clicks still reach the
            // new presenter because onClick reads the field.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // Copied to a local so that the null check and the call use the same reference, even if
        // setPresenter runs meanwhile.
        FormGasDirectInspectionFragment5.DirectInspectionFragment5Presenter presenter = mPresenter;
        if (presenter == null) {
            return;
        }
        // Key 1 is the first check box and key 2 the second. Any other key falls through and
        // nothing happens.
        switch(sourceId) {
            case 1: {
                presenter.onCalibrateUnchecked(callbackArg_0);
                break;
            }
            case 2: {
                presenter.onCalibrateChecked(callbackArg_0);
                break;
            }
        }
    }
}
