/*
 * Binds the gas fix page 2 layout, a root plus one RecyclerView, to a single worksheet variable. A
 * new worksheet raises 0x1 and invalidateAll sets 0x2, and each one requests a rebind.
 * executeBindings binds no view and only resets the flags, so the list is reached through the
 * public recyclerView field. The constructor maps both views, clears the root's tag and performs
 * the first invalidate.
 */
package com.ralmedor.hboperation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.hboperation.BR;
import com.ralmedor.hboperation.R;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

/**
 * Binding for ohb_fragment_form_gas_fix2: the page's worksheet and its list. Dirty bits: 0x1 worksheetVo, 0x2 full invalidate.
 */
public class OhbFragmentFormGasFix2Binding extends ViewDataBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The shared recyclerView id is placed in slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    private WorksheetVo mWorksheetVo;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OhbFragmentFormGasFix2Binding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns two slots, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OhbFragmentFormGasFix2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The list is cast from slot 1; the root in slot 0 only has its tag cleared.
        this.recyclerView = (RecyclerView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested after the views are mapped.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: after a full invalidate only 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only BR.worksheetVo and returns false for every other id without storing
        // anything.
        if (BR.worksheetVo == variableId) {
            setWorksheetVo((WorksheetVo) variable);
            return true;
        }
        return false;
    }

    public void setWorksheetVo(@Nullable WorksheetVo worksheetVo) {
        // The new worksheet is assigned before bit 0x1 is raised and before observers of
        // BR.worksheetVo are notified.
        this.mWorksheetVo = worksheetVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.worksheetVo);
        super.requestRebind();
    }

    @Nullable
    public WorksheetVo getWorksheetVo() {
        return mWorksheetVo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets all flags; nothing in this layout is bound to the worksheet, so no view
            // changes.
            mDirtyFlags = 0;
        }
    }
}
