/*
 * Serves as this package's data-binding mapper without any layouts of its own. Its required-tag
 * table and layout-id table are both empty, so both getDataBinder overloads return null and
 * getLayoutId returns 0 for any tag. It still turns variable ids back into names through a table
 * that mirrors BR. It also lists the base adapters mapper and the hboperation module's mapper as
 * its dependencies.
 */
package com.ralmedor.oment;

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
   * A nonzero value for a layout id would mark a layout whose root view must carry a tag. The
   * table is created empty and never filled here, so every lookup yields 0.
   */
  private static final SparseIntArray tagRequiredLayouts;

  static {
    tagRequiredLayouts = new SparseIntArray(0);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    // SparseIntArray.get returns 0 for a missing key, so the tag check is skipped and the method
    // falls through to null.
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
    // A null or empty array is rejected before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredLayouts.get(layoutId);
    if(localizedLayoutId > 0) {
      // With several root views, only the first one's tag is checked.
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
      // A null tag gives 0, the same result as an unknown tag.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.brNames.get(localId);
    // Ids outside 0 to 19 are absent from the table, so null is returned for them.
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ralmedor.hboperation.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * Keys match BR's constants one for one, so any id added or renamed there needs the same
     * change here.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(20);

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
    /**
     * Left empty, so no tag ever resolves to a layout id.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);
  }
}
