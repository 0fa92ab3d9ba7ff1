/*
 * Resolves Android data binding requests for this module's layouts. A request arrives as an
 * R.layout id, and INTERNAL_LAYOUT_ID_LOOKUP turns it into a small local id. getDataBinder then
 * checks the root view's tag against the one tag string that layout must carry and constructs the
 * matching binding class, or throws when the tag differs. getLayoutId works the other way, from a
 * tag string to an R.layout id, and convertBrIdToString turns BR integers back into variable
 * names. All three tables are static, filled once in static initialisers and only read afterwards.
 */
package com.ralmedor.hboperation;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection1BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection2BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection4BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection5BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection6BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection7BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection8BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasExtractionInspection9BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection1BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection2BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection4BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection5BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection6BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection7BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection8BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDilutionInspection9BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection1BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection2BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection4BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection5BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection6BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection7BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection8BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasDirectInspection9BindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormWaterStandard2BindingImpl;
import com.ralmedor.hboperation.databinding.OhbItemFormWaterStandardBindingImpl;
import com.ralmedor.hboperation.databinding.OhbFragmentFormWaterFix1Binding;
import com.ralmedor.hboperation.databinding.OhbFragmentFormWaterFix2Binding;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasFix1Binding;
import com.ralmedor.hboperation.databinding.OhbFragmentFormGasFix2Binding;
import com.ralmedor.hboperation.databinding.OhbItemFormWaterFixBindingImpl;
import com.ralmedor.hboperation.databinding.OhbItemFormWaterFixHistoryBindingImpl;
import com.ralmedor.hboperation.databinding.OhbItemFormGasFixBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the hboperation binding layouts (their root tag "layout/<name>_0") to their binding classes.
 * The fault-history rows are aliases of the fault rows (ohb_form_layouts.xml), so they carry those rows' tags.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 33, in the order of the switch cases below. 0 is never used as
   * a local id because SparseIntArray.get returns 0 for a key it does not hold, and getDataBinder
   * relies on that: any result not greater than 0 means the layout is not one of this module's. A
   * new layout needs a fresh number here, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION1 = 1;
  private static final int LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION2 = 2;
  private static final int LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION4 = 3;
  private static final int LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION5 = 4;
  private static final int LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION6 = 5;
  private static final int LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION7 = 6;
  private static final int LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION8 = 7;
  private static final int LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION9 = 8;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION1 = 9;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION2 = 10;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION4 = 11;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION5 = 12;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION6 = 13;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION7 = 14;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION8 = 15;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION9 = 16;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION1 = 17;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION2 = 18;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION4 = 19;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION5 = 20;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION6 = 21;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION7 = 22;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION8 = 23;
  private static final int LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION9 = 24;
  /**
   * Water standard screen and row, local ids 25 and 26, both built as BindingImpl classes.
   */
  private static final int LAYOUT_OHBFRAGMENTFORMWATERSTANDARD2 = 25;
  private static final int LAYOUT_OHBITEMFORMWATERSTANDARD = 26;
  private static final int LAYOUT_OHBFRAGMENTFORMWATERFIX1 = 27;
  private static final int LAYOUT_OHBFRAGMENTFORMWATERFIX2 = 28;
  private static final int LAYOUT_OHBFRAGMENTFORMGASFIX1 = 29;
  private static final int LAYOUT_OHBFRAGMENTFORMGASFIX2 = 30;
  private static final int LAYOUT_OHBITEMFORMWATERFIX = 31;
  /**
   * The water fault-history row has its own local id, so it gets its own case and its own binding
   * class, OhbItemFormWaterFixHistoryBindingImpl. The gas fault-history row has no constant and
   * reuses LAYOUT_OHBITEMFORMGASFIX instead.
   */
  private static final int LAYOUT_OHBITEMFORMWATERFIXHISTORY = 32;
  /**
   * This value belongs to two R.layout keys, ohb_item_form_gas_fix and
   * ohb_item_form_gas_fix_history, so both reach the same case.
   */
  private static final int LAYOUT_OHBITEMFORMGASFIX = 33;

  /**
   * Keyed by R.layout id and valued by the local ids above. The static block puts 34 entries, one
   * more than the 33 given here, because two keys share id 33; the number is only a starting
   * capacity, and the array grows to fit.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once at class initialisation, before any method can read the table, and nothing else in
    // the class writes to it. Each R.layout id appears as a key once, so no put overwrites
    // another.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection1, LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection2, LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection4, LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection5, LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection6, LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection7, LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection8, LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection9, LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection1, LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection2, LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection4, LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection5, LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection6, LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection7, LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection8, LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection9, LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection1, LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection2, LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection4, LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection5, LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection6, LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection7, LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection8, LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection9, LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_water_standard2, LAYOUT_OHBFRAGMENTFORMWATERSTANDARD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_item_form_water_standard, LAYOUT_OHBITEMFORMWATERSTANDARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_water_fix1, LAYOUT_OHBFRAGMENTFORMWATERFIX1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_water_fix2, LAYOUT_OHBFRAGMENTFORMWATERFIX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_fix1, LAYOUT_OHBFRAGMENTFORMGASFIX1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_fix2, LAYOUT_OHBFRAGMENTFORMGASFIX2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_item_form_water_fix, LAYOUT_OHBITEMFORMWATERFIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_item_form_water_fix_history, LAYOUT_OHBITEMFORMWATERFIXHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_item_form_gas_fix, LAYOUT_OHBITEMFORMGASFIX);
    // Second key for local id 33. A view inflated from ohb_item_form_gas_fix_history therefore
    // goes through the gas fault row's case, which accepts only the tag
    // "layout/ohb_item_form_gas_fix_0" and returns OhbItemFormGasFixBinding. Any other tag,
    // including one named after the history layout, throws IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralmedor.hboperation.R.layout.ohb_item_form_gas_fix_history, LAYOUT_OHBITEMFORMGASFIX);
  }

  /**
   * Entry point for layouts with one root view, with three outcomes. It returns null when layoutId
   * is not in INTERNAL_LAYOUT_ID_LOOKUP, and returns a new binding when the root's tag matches the
   * layout's expected tag. It throws when a known layout's root has no tag or the wrong one. A new
   * binding object is built on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the R.layout id into a local id. For example,
    // R.layout.ohb_fragment_form_gas_dilution_inspection5 gives 12. An id from another module is
    // not a key and gives 0, which fails the test below and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Checked once, before the switch. Without it, a null tag would still fail every case's
      // equals test and surface as the per-layout IllegalArgumentException; here it gives the
      // distinct "view must have a tag" RuntimeException instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each local id has one case, and each case accepts exactly one tag: "layout/", then the
      // layout name, then "_0". Tracing the example above, local id 12 reaches the dilution
      // inspection5 case, the tag "layout/ohb_fragment_form_gas_dilution_inspection5_0" matches,
      // and OhbFragmentFormGasDilutionInspection5BindingImpl is built from the component and view.
      // Every path through a case either returns or throws, so no case falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION1: {
          // The literal is the receiver of equals, so a tag of any runtime type, such as an
          // Integer, just yields false, and the case then throws below.
          if ("layout/ohb_fragment_form_gas_extraction_inspection1_0".equals(tag)) {
            return new OhbFragmentFormGasExtractionInspection1BindingImpl(component, view);
          }
          // A known layout whose root carries another layout's tag, e.g.
          // "layout/ohb_fragment_form_gas_extraction_inspection2_0" arriving with the inspection1
          // id, is rejected here rather than bound to the wrong class. The message quotes the tag
          // that was received.
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_extraction_inspection1 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION2: {
          if ("layout/ohb_fragment_form_gas_extraction_inspection2_0".equals(tag)) {
            return new OhbFragmentFormGasExtractionInspection2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_extraction_inspection2 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION4: {
          if ("layout/ohb_fragment_form_gas_extraction_inspection4_0".equals(tag)) {
            return new OhbFragmentFormGasExtractionInspection4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_extraction_inspection4 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION5: {
          if ("layout/ohb_fragment_form_gas_extraction_inspection5_0".equals(tag)) {
            return new OhbFragmentFormGasExtractionInspection5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_extraction_inspection5 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION6: {
          if ("layout/ohb_fragment_form_gas_extraction_inspection6_0".equals(tag)) {
            return new OhbFragmentFormGasExtractionInspection6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_extraction_inspection6 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION7: {
          if ("layout/ohb_fragment_form_gas_extraction_inspection7_0".equals(tag)) {
            return new OhbFragmentFormGasExtractionInspection7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_extraction_inspection7 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION8: {
          if ("layout/ohb_fragment_form_gas_extraction_inspection8_0".equals(tag)) {
            return new OhbFragmentFormGasExtractionInspection8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_extraction_inspection8 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASEXTRACTIONINSPECTION9: {
          if ("layout/ohb_fragment_form_gas_extraction_inspection9_0".equals(tag)) {
            return new OhbFragmentFormGasExtractionInspection9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_extraction_inspection9 is invalid. Received: " + tag);
        }
        // The dilution group, local ids 9 to 16, follows the same pattern as the extraction group,
        // with its own tags and Impl classes.
        case  LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION1: {
          if ("layout/ohb_fragment_form_gas_dilution_inspection1_0".equals(tag)) {
            return new OhbFragmentFormGasDilutionInspection1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_dilution_inspection1 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION2: {
          if ("layout/ohb_fragment_form_gas_dilution_inspection2_0".equals(tag)) {
            return new OhbFragmentFormGasDilutionInspection2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_dilution_inspection2 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION4: {
          if ("layout/ohb_fragment_form_gas_dilution_inspection4_0".equals(tag)) {
            return new OhbFragmentFormGasDilutionInspection4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_dilution_inspection4 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION5: {
          if ("layout/ohb_fragment_form_gas_dilution_inspection5_0".equals(tag)) {
            return new OhbFragmentFormGasDilutionInspection5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_dilution_inspection5 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION6: {
          if ("layout/ohb_fragment_form_gas_dilution_inspection6_0".equals(tag)) {
            return new OhbFragmentFormGasDilutionInspection6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_dilution_inspection6 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION7: {
          if ("layout/ohb_fragment_form_gas_dilution_inspection7_0".equals(tag)) {
            return new OhbFragmentFormGasDilutionInspection7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_dilution_inspection7 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION8: {
          if ("layout/ohb_fragment_form_gas_dilution_inspection8_0".equals(tag)) {
            return new OhbFragmentFormGasDilutionInspection8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_dilution_inspection8 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDILUTIONINSPECTION9: {
          if ("layout/ohb_fragment_form_gas_dilution_inspection9_0".equals(tag)) {
            return new OhbFragmentFormGasDilutionInspection9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_dilution_inspection9 is invalid. Received: " + tag);
        }
        // The direct group, local ids 17 to 24, follows the same pattern again.
        case  LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION1: {
          if ("layout/ohb_fragment_form_gas_direct_inspection1_0".equals(tag)) {
            return new OhbFragmentFormGasDirectInspection1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_direct_inspection1 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION2: {
          if ("layout/ohb_fragment_form_gas_direct_inspection2_0".equals(tag)) {
            return new OhbFragmentFormGasDirectInspection2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_direct_inspection2 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION4: {
          if ("layout/ohb_fragment_form_gas_direct_inspection4_0".equals(tag)) {
            return new OhbFragmentFormGasDirectInspection4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_direct_inspection4 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION5: {
          if ("layout/ohb_fragment_form_gas_direct_inspection5_0".equals(tag)) {
            return new OhbFragmentFormGasDirectInspection5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_direct_inspection5 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION6: {
          if ("layout/ohb_fragment_form_gas_direct_inspection6_0".equals(tag)) {
            return new OhbFragmentFormGasDirectInspection6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_direct_inspection6 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION7: {
          if ("layout/ohb_fragment_form_gas_direct_inspection7_0".equals(tag)) {
            return new OhbFragmentFormGasDirectInspection7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_direct_inspection7 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION8: {
          if ("layout/ohb_fragment_form_gas_direct_inspection8_0".equals(tag)) {
            return new OhbFragmentFormGasDirectInspection8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_direct_inspection8 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASDIRECTINSPECTION9: {
          if ("layout/ohb_fragment_form_gas_direct_inspection9_0".equals(tag)) {
            return new OhbFragmentFormGasDirectInspection9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_direct_inspection9 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMWATERSTANDARD2: {
          if ("layout/ohb_fragment_form_water_standard2_0".equals(tag)) {
            return new OhbFragmentFormWaterStandard2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_water_standard2 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBITEMFORMWATERSTANDARD: {
          if ("layout/ohb_item_form_water_standard_0".equals(tag)) {
            return new OhbItemFormWaterStandardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_item_form_water_standard is invalid. Received: " + tag);
        }
        // From here, the four fault screens and the gas fault row build the classes named with a
        // plain Binding suffix directly from (component, view). The other cases build BindingImpl
        // classes, and the tag check is the same either way.
        case  LAYOUT_OHBFRAGMENTFORMWATERFIX1: {
          if ("layout/ohb_fragment_form_water_fix1_0".equals(tag)) {
            return new OhbFragmentFormWaterFix1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_water_fix1 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMWATERFIX2: {
          if ("layout/ohb_fragment_form_water_fix2_0".equals(tag)) {
            return new OhbFragmentFormWaterFix2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_water_fix2 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASFIX1: {
          if ("layout/ohb_fragment_form_gas_fix1_0".equals(tag)) {
            return new OhbFragmentFormGasFix1Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_fix1 is invalid. Received: " + tag);
        }
        case  LAYOUT_OHBFRAGMENTFORMGASFIX2: {
          if ("layout/ohb_fragment_form_gas_fix2_0".equals(tag)) {
            return new OhbFragmentFormGasFix2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_fragment_form_gas_fix2 is invalid. Received: " + tag);
        }
        // Water fault row: reached only through R.layout.ohb_item_form_water_fix, and returns
        // OhbItemFormWaterFixBindingImpl.
        case  LAYOUT_OHBITEMFORMWATERFIX: {
          if ("layout/ohb_item_form_water_fix_0".equals(tag)) {
            return new OhbItemFormWaterFixBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_item_form_water_fix is invalid. Received: " + tag);
        }
        // Water fault-history row. It compares against the fault row's tag, not one named after
        // the history layout, because the alias shares that root tag. The result is still the
        // history class, so the layout id, not the tag, decides which of the two classes is built.
        case  LAYOUT_OHBITEMFORMWATERFIXHISTORY: {
          if ("layout/ohb_item_form_water_fix_0".equals(tag)) {
            return new OhbItemFormWaterFixHistoryBindingImpl(component, view);
          }
          // The message names ohb_item_form_water_fix_history, but the expected tag is
          // "layout/ohb_item_form_water_fix_0", so compare the Received value against that string
          // when this fires.
          throw new IllegalArgumentException("The tag for ohb_item_form_water_fix_history is invalid. Received: " + tag);
        }
        // Shared by the gas fault row and its history alias, unlike the water pair above. Both
        // layout ids build OhbItemFormGasFixBinding, so a gas history row cannot be told apart by
        // its binding class.
        case  LAYOUT_OHBITEMFORMGASFIX: {
          if ("layout/ohb_item_form_gas_fix_0".equals(tag)) {
            return new OhbItemFormGasFixBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ohb_item_form_gas_fix is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not a key of INTERNAL_LAYOUT_ID_LOOKUP. Every local id from 1
    // to 33 has a case that returns or throws, so a mapped id never gets here.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. Its switch has no cases, so every call
   * that gets past the checks returns null. The only other outcome is the RuntimeException for a
   * mapped layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guards the views[0] read below: a null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked; the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed, so for every local id control leaves the switch and ends at the return
      // null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: it maps a root tag string to its R.layout id, with
   * 0 standing for a null or unknown tag.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The history aliases have no keys. So "layout/ohb_item_form_water_fix_0" yields
    // R.layout.ohb_item_form_water_fix even for a view inflated from the history layout, and a tag
    // such as "layout/ohb_item_form_water_fix_history_0" is not a key and yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A miss gives a null Integer, and the ternary maps it to 0 before unboxing, so no
    // NullPointerException escapes.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks a BR id up in InnerBrLookup; for example, 9 gives "presenter" and 19 gives
   * "worksheetVo". An id outside 0 to 19 is not a key, and SparseArray.get returns null for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new one-element list on each call, holding a new instance of the library's base
   * adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the JVM builds the table only on the first access to sKeys, which is the
   * first convertBrIdToString call, and not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 20 matches the 20 ids, 0 to 19, put below. Adding a binding variable means adding a
     * new BR constant and a put here under the same number.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(20);

    static {
      // Id 0 is the library's reserved id for all properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "consumableReplacementDetailVo");
      sKeys.put(2, "enabled");
      sKeys.put(3, "formStationFragment");
      sKeys.put(4, "gasCheckMainInstrumentModelVo");
      sKeys.put(5, "gasCheckStandardGasVo");
      sKeys.put(6, "gasCheckTestEquipmentVo");
      sKeys.put(7, "gasFixDetailVo");
      sKeys.put(8, "noPreCalibrationMethod");
      sKeys.put(9, "presenter");
      sKeys.put(10, "standardGasReplacementDetailVo");
      sKeys.put(11, "standardWaterReplacementDetailVo");
      sKeys.put(12, "stationBuildingExtListVo");
      sKeys.put(13, "todayMorning");
      sKeys.put(14, "waterCalibrationDetailVo");
      sKeys.put(15, "waterCheckDetailVo");
      sKeys.put(16, "waterFixDetailVo");
      sKeys.put(17, "waterParameterOtherVo");
      sKeys.put(18, "waterParameterReagentVo");
      sKeys.put(19, "worksheetVo");
    }
  }

  /**
   * A second holder, read only by getLayoutId and so built on that method's first call. Like the
   * other tables, it is filled once and never written again.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 32 keys, one for each layout in INTERNAL_LAYOUT_ID_LOOKUP except the two history
     * aliases. A HashMap key holds one value, and the aliases share their fault rows' tags, so
     * those tags resolve to the fault rows' layouts.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(32);

    static {
      // Each key is the exact string that the matching getDataBinder case compares with, so a tag
      // that case accepts maps back here to the same R.layout id.
      sKeys.put("layout/ohb_fragment_form_gas_extraction_inspection1_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection1);
      sKeys.put("layout/ohb_fragment_form_gas_extraction_inspection2_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection2);
      sKeys.put("layout/ohb_fragment_form_gas_extraction_inspection4_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection4);
      sKeys.put("layout/ohb_fragment_form_gas_extraction_inspection5_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection5);
      sKeys.put("layout/ohb_fragment_form_gas_extraction_inspection6_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection6);
      sKeys.put("layout/ohb_fragment_form_gas_extraction_inspection7_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection7);
      sKeys.put("layout/ohb_fragment_form_gas_extraction_inspection8_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection8);
      sKeys.put("layout/ohb_fragment_form_gas_extraction_inspection9_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_extraction_inspection9);
      sKeys.put("layout/ohb_fragment_form_gas_dilution_inspection1_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection1);
      sKeys.put("layout/ohb_fragment_form_gas_dilution_inspection2_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection2);
      sKeys.put("layout/ohb_fragment_form_gas_dilution_inspection4_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection4);
      sKeys.put("layout/ohb_fragment_form_gas_dilution_inspection5_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection5);
      sKeys.put("layout/ohb_fragment_form_gas_dilution_inspection6_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection6);
      sKeys.put("layout/ohb_fragment_form_gas_dilution_inspection7_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection7);
      sKeys.put("layout/ohb_fragment_form_gas_dilution_inspection8_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection8);
      sKeys.put("layout/ohb_fragment_form_gas_dilution_inspection9_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_dilution_inspection9);
      sKeys.put("layout/ohb_fragment_form_gas_direct_inspection1_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection1);
      sKeys.put("layout/ohb_fragment_form_gas_direct_inspection2_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection2);
      sKeys.put("layout/ohb_fragment_form_gas_direct_inspection4_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection4);
      sKeys.put("layout/ohb_fragment_form_gas_direct_inspection5_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection5);
      sKeys.put("layout/ohb_fragment_form_gas_direct_inspection6_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection6);
      sKeys.put("layout/ohb_fragment_form_gas_direct_inspection7_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection7);
      sKeys.put("layout/ohb_fragment_form_gas_direct_inspection8_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection8);
      sKeys.put("layout/ohb_fragment_form_gas_direct_inspection9_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_direct_inspection9);
      sKeys.put("layout/ohb_fragment_form_water_standard2_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_water_standard2);
      sKeys.put("layout/ohb_item_form_water_standard_0", com.ralmedor.hboperation.R.layout.ohb_item_form_water_standard);
      sKeys.put("layout/ohb_fragment_form_water_fix1_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_water_fix1);
      sKeys.put("layout/ohb_fragment_form_water_fix2_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_water_fix2);
      sKeys.put("layout/ohb_fragment_form_gas_fix1_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_fix1);
      sKeys.put("layout/ohb_fragment_form_gas_fix2_0", com.ralmedor.hboperation.R.layout.ohb_fragment_form_gas_fix2);
      // Water fault-history rows also reach this entry, since they carry this tag.
      sKeys.put("layout/ohb_item_form_water_fix_0", com.ralmedor.hboperation.R.layout.ohb_item_form_water_fix);
      // Gas fault-history rows likewise reach this entry.
      sKeys.put("layout/ohb_item_form_gas_fix_0", com.ralmedor.hboperation.R.layout.ohb_item_form_gas_fix);
    }
  }
}
