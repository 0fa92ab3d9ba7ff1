/*
 * Holds the integer ids that data binding code uses in place of bindable variable names.
 * DataBinderMapperImpl.convertBrIdToString turns an id back into its name through InnerBrLookup.
 * After _all, the ids rise in the alphabetical order of the names.
 */
package com.ralmedor.hboperation;

/**
 * Data binding variable ids, running from 0 to 19. Each value must match its name in
 * DataBinderMapperImpl.InnerBrLookup, e.g. 19 is "worksheetVo".
 */
public class BR {
  /**
   * Id 0 is reserved by the data binding library to signal a change to every property at once.
   */
  public static final int _all = 0;

  public static final int consumableReplacementDetailVo = 1;

  public static final int enabled = 2;

  public static final int formStationFragment = 3;

  public static final int gasCheckMainInstrumentModelVo = 4;

  public static final int gasCheckStandardGasVo = 5;

  public static final int gasCheckTestEquipmentVo = 6;

  public static final int gasFixDetailVo = 7;

  public static final int noPreCalibrationMethod = 8;

  public static final int presenter = 9;

  public static final int standardGasReplacementDetailVo = 10;

  public static final int standardWaterReplacementDetailVo = 11;

  public static final int stationBuildingExtListVo = 12;

  public static final int todayMorning = 13;

  public static final int waterCalibrationDetailVo = 14;

  public static final int waterCheckDetailVo = 15;

  public static final int waterFixDetailVo = 16;

  public static final int waterParameterOtherVo = 17;

  public static final int waterParameterReagentVo = 18;

  public static final int worksheetVo = 19;
}
