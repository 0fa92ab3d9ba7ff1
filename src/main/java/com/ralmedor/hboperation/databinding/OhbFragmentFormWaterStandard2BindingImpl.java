/*
 * Binds the water standard page 2 layout: a root LinearLayout holding the RecyclerView, with no
 * data variables. Its single dirty bit, 0x1, is raised only by invalidateAll. executeBindings
 * clears that bit and binds nothing, and setVariable refuses every id. Construction maps two
 * views, hands the list to the base class and requests the first rebind.
 */
package com.ralmedor.hboperation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.hboperation.R;

/**
 * Binding for ohb_fragment_form_water_standard2. Dirty bits: 0x1L full invalidate.
 */
public class OhbFragmentFormWaterStandard2BindingImpl extends OhbFragmentFormWaterStandard2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; the list's id takes slot 1 so that mapBindings places it after the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_formWaterStandard, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = -1L;

    public OhbFragmentFormWaterStandard2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 is the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private OhbFragmentFormWaterStandard2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is cast from slot 1 and passed up before this class keeps its own reference to
        // the root.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the starting -1L flags with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables, the full-invalidate bit here is 0x1, not the 0x2 used by
                // layouts that hold one variable.
                mDirtyFlags = 0x1L;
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
        // No variables exist, so every id is refused and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the invalidate bit; no view values depend on data.
            mDirtyFlags = 0;
        }
    }
}
