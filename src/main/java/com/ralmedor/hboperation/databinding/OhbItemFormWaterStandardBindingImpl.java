/*
 * Binds one water standard replacement row to its item layout. The row's configuration time and
 * replacement date are formatted into two text views. Edits in the sample concentration and count
 * fields are parsed and written back into the row. Setters and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits in one
 * pass. The binding pass and both edit listeners read the row from
 * mStandardWaterReplacementDetailVo, so a row swapped in later receives the edits that follow.
 */
package com.ralmedor.hboperation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.hboperation.BR;
import com.ralmedor.hboperation.R;
import com.ralmedor.operate.model.worksheet.WaterStandardSampleReplacementDetailVo;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Binding for ohb_item_form_water_standard. The two dates are shown from the row; the page sets the
 * concentration and count texts itself, and what is typed there is written back to the row.
 * Dirty bits: 0x1 standardWaterReplacementDetailVo, 0x2 full invalidate.
 */
public class OhbItemFormWaterStandardBindingImpl extends OhbItemFormWaterStandardBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the array
        // mapBindings fills. Slots 0 to 2 hold the root and the two date views, found through
        // their binding tags, so these slots start at 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_itemWaterStandard_count, 3);
        sViewsWithIds.put(R.id.et_itemWaterStandard_sampleConcentration, 4);
        sViewsWithIds.put(R.id.ib_itemWater_add, 5);
        sViewsWithIds.put(R.id.ib_itemWater_delete, 6);
        sViewsWithIds.put(R.id.ll_itemWaterStandard_operate, 7);
        sViewsWithIds.put(R.id.sp_itemConsumables_standardWaterId, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Shows the formatted configuration time.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows the formatted replacement date.
     */
    @NonNull
    private final TextView mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener sampleConcentrationListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Blank or unparsable text becomes null, so clearing the field clears the row's
            // concentration instead of keeping the old number.
            Double _data = toDouble(TextViewBindingAdapter.getTextString(etItemWaterStandardSampleConcentration));
            WaterStandardSampleReplacementDetailVo vo = mStandardWaterReplacementDetailVo;
            // With no row set, the typed value is dropped; it is not held for a row set later.
            if (vo != null) {
                vo.setSampleConcentration(_data);
            }
        }
    };
    /**
     * Write-back for the count field, following the same path as the concentration listener.
     */
    private InverseBindingListener countListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Count is parsed as a Double too, so "3" is stored as 3.0 and "2.5" keeps its
            // fraction.
            Double _data = toDouble(TextViewBindingAdapter.getTextString(etItemWaterStandardCount));
            WaterStandardSampleReplacementDetailVo vo = mStandardWaterReplacementDetailVo;
            if (vo != null) {
                vo.setCount(_data);
            }
        }
    };

    public OhbItemFormWaterStandardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root, the two date views and the six id-only views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private OhbItemFormWaterStandardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.Spinner) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout put on these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Tags the root as belonging to this binding so the binding can be found from the view.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first pass writes both dates and attaches the text
        // watchers.
        invalidateAll();
    }

    // empty or unreadable text is no value
    private static Double toDouble(String text) {
        // Trims before parsing, so " 12.5 " gives 12.5 and "   " gives null. Double.valueOf also
        // accepts forms such as "1e3" (giving 1000.0) and "NaN".
        try {
            return text == null || text.trim().isEmpty() ? null : Double.valueOf(text.trim());
        } catch (NumberFormatException e) {
            // A half-typed value such as "-" or "1.2.3" ends up here and is stored as null until
            // the text parses.
            return null;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x2 alone is enough, because the date step also tests
                // it through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a new row or a full invalidate, means a pass is still
            // owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any other id, so a caller that sets variables generically learns this
        // layout does not use that id.
        if (BR.standardWaterReplacementDetailVo == variableId) {
            setStandardWaterReplacementDetailVo((WaterStandardSampleReplacementDetailVo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStandardWaterReplacementDetailVo(@Nullable WaterStandardSampleReplacementDetailVo standardWaterReplacementDetailVo) {
        // The field is written before the bit is set, so the pass that sees 0x1 reads the new row.
        this.mStandardWaterReplacementDetailVo = standardWaterReplacementDetailVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed.
        notifyPropertyChanged(BR.standardWaterReplacementDetailVo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WaterStandardSampleReplacementDetailVo vo = mStandardWaterReplacementDetailVo;
        Date configurationTime = null;
        Date replacementDate = null;

        // Either a new row (0x1) or a full invalidate (0x2) rewrites both dates. With a null row,
        // both dates go to formatDate as null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (vo != null) {
                // read vo.configurationTime
                configurationTime = vo.getConfigurationTime();
                // read vo.replacementDate
                replacementDate = vo.getReplacementDate();
            }
            // A new SimpleDateFormat is built on each call, in the default locale and time zone.
            // It yields a four-digit year, month and day, then the hour on a 24-hour clock and the
            // minute.
            TextViewBindingAdapter.setText(this.mboundView1, DateUtils.formatDate(configurationTime, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
            TextViewBindingAdapter.setText(this.mboundView2, DateUtils.formatDate(replacementDate, new SimpleDateFormat("yyyy-MM-dd HH:mm")));
        }
        // Watchers are attached only on a full invalidate. Setting a new row does not reattach
        // them, because the listeners read the current row field on each change.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etItemWaterStandardSampleConcentration, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, sampleConcentrationListener);
            TextViewBindingAdapter.setTextWatcher(this.etItemWaterStandardCount, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null,
                    (TextViewBindingAdapter.AfterTextChanged) null, countListener);
        }
    }
}
