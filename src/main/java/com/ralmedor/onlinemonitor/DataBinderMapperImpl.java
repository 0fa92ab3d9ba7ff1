/*
 * Answers data binding lookups for this module and chains to two further mappers. Both layout
 * tables are empty, so every layout id maps to 0. As a result, getDataBinder returns null for any
 * view and getLayoutId returns 0 for any tag, which leaves real bindings to the mappers from
 * collectDependencies. Bindable ids are turned back into names through a table that mirrors the
 * constants in BR.
 */
package com.ralmedor.onlinemonitor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout id to a local index; it is left empty, so get answers 0 for every key.
   */
  private static final SparseIntArray layoutBrIds;

  private static class InnerBrLookup {
    /**
     * Sized for the 20 ids 0 to 19, with the same id and name pairs as BR; it must stay in step
     * with BR when a property is added or renamed.
     */
    static final SparseArray<String> brNames = new SparseArray(20);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "consumableReplacementDetailVo");
      brNames.put(2, "enabled");
      brNames.put(3, "formStationFragment");
      brNames.put(4, "gasCheckMainInstrumentModelVo");
      brNames.put(5, "gasCheckStandardGasVo");
      brNames.put(6, "gasCheckTestEquipmentVo");
      brNames.put(7, "gasFixDetailVo");
      brNames.put(8, "noPreCalibrationMethod");
      brNames.put(9, "presenter");
      brNames.put(10, "standardGasReplacementDetailVo");
      brNames.put(11, "standardWaterReplacementDetailVo");
      brNames.put(12, "stationBuildingExtListVo");
      brNames.put(13, "todayMorning");
      brNames.put(14, "waterCalibrationDetailVo");
      brNames.put(15, "waterCheckDetailVo");
      brNames.put(16, "waterFixDetailVo");
      brNames.put(17, "waterParameterOtherVo");
      brNames.put(18, "waterParameterReagentVo");
      brNames.put(19, "worksheetVo");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> layoutIds = new HashMap(0);
  }

  static {
    layoutBrIds = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: with the empty table, any layoutId gives 0, so the tag check is skipped and null is
    // returned.
    int localizedLayoutId = layoutBrIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, since that read would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutBrIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids without an entry, such as 20 or -1, give null rather than throwing.
    String tmpVal = InnerBrLookup.brNames.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Holds the base adapters mapper and the com.ralmedor.oment module mapper, in that order.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralmedor.oment.DataBinderMapperImpl());
    return result;
  }
}
