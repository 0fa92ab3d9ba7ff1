/*
 * Exercises the worksheet form fragments under Robolectric, each added to a bare FragmentActivity.
 * Every page reads and writes the static FormDetailActivity.worksheetVo, so each test assigns a
 * fresh worksheet, and enable where input is needed, before the page is shown, then checks that
 * user input landed in the very row objects the test holds. Pages that load dictionaries or the
 * server time get their answers from a BackendServer that StandIn starts from files written into a
 * temporary folder, keyed by method and path, and each test shuts that server down in finally.
 */
package com.ralmedor.hboperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralmedor.hboperation.mvp.ui.activity.FormDetailActivity;
import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.fix.FormGasFixFragment1;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.fix.FormGasFixFragment2;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection1.FormGasExtractionInspectionFragment4;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection2.FormGasDilutionInspectionFragment1;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection3.FormGasDirectInspectionFragment6;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.fix.FormWaterFixFragment1;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.fix.FormWaterFixFragment2;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.standard.FormWaterStandardFragment2;
import com.ralmedor.onlinemonitor.Screens;
import com.ralmedor.onlinemonitor.StandIn;
import com.ralmedor.operate.model.worksheet.GasFixDetailVo;
import com.ralmedor.operate.model.worksheet.GasFixVo;
import com.ralmedor.operate.model.worksheet.WaterFixDetailVo;
import com.ralmedor.operate.model.worksheet.WaterFixVo;
import com.ralmedor.operate.model.worksheet.WaterStandardSampleReplacementDetailVo;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.HashMap;

import backend.BackendServer;

/**
 * The worksheet form pages, each attached to a plain activity: their bindings show the shared
 * worksheet, and refresh/bind (page's own or the base's) binds the worksheet that replaced it.
 */
@RunWith(RobolectricTestRunner.class)
public class FormPagesTest {

    /**
     * Gives each test its own data folder, deleted afterwards, so answers written by one test
     * never reach another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Adds the page with commitNow so its view exists on return, then fetches the data binding
     * already attached to that view; a page whose layout is not a binding layout fails the
     * assertion. Unlike show, it does not wait for background work, so only what the page binds
     * synchronously is checked.
     */
    private static ViewDataBinding attach(Fragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewDataBinding binding = DataBindingUtil.getBinding(page.getView());
        assertNotNull(binding);
        return binding;
    }

    /**
     * Each page is checked three times with a new worksheet in between: the first check proves the
     * binding took the worksheet on attach, the next two that refreshWorksheet and bindWorksheet
     * each bind the current static value instead of keeping the old one. assertSame is needed
     * rather than assertEquals, because two new WorksheetVo objects are equal under Lombok's
     * generated equals and would pass even if nothing were rebound.
     */
    @Test
    public void eachFamilysPageBindsTheWorksheetAndRebindsItsReplacement() {
        // One page from each of the three gas inspection families, all typed as
        // BaseFormInspectionFragment so the same two methods are called on each.
        for (BaseFormInspectionFragment page : new BaseFormInspectionFragment[]{new FormGasExtractionInspectionFragment4(),
                new FormGasDilutionInspectionFragment1(), new FormGasDirectInspectionFragment6()}) {
            // Replaced before each page, so an earlier page's binding cannot make the identity
            // check pass.
            FormDetailActivity.worksheetVo = new WorksheetVo();
            ViewDataBinding binding = attach(page);
            assertSame(FormDetailActivity.worksheetVo, worksheetOf(binding));
            FormDetailActivity.worksheetVo = new WorksheetVo();
            page.refreshWorksheet();
            assertSame(FormDetailActivity.worksheetVo, worksheetOf(binding));
            FormDetailActivity.worksheetVo = new WorksheetVo();
            page.bindWorksheet();
            assertSame(FormDetailActivity.worksheetVo, worksheetOf(binding));
        }
    }

    /** A dictionary page: each row offers the standard_water dictionary; the chosen sample and the typed count land in the worksheet. */
    @Test
    public void theStandardSamplePageOffersItsDictionaryAndWritesTheRowIntoTheWorksheet() throws Exception {
        File data = folder.newFolder();
        StandIn.signInAdmin(data);
        // Two entries in order, so index 1 of the spinner should be the second sample, with id
        // sw2.
        StandIn.put(data, "GET/operate/dictionaries.json", "{\"_embedded\":{\"dictionaryVoes\":[{\"id\":\"sw1\",\"name\":\"COD标样\"},"
                + "{\"id\":\"sw2\",\"name\":\"氨氮标样\"}]}}");
        BackendServer server = StandIn.start(data);
        try {
            FormDetailActivity.worksheetVo = new WorksheetVo();
            // Both statics are assigned before the page is shown; static fields outlive each
            // test's activity, so a value left by an earlier test would otherwise remain.
            FormDetailActivity.enable = true;
            FragmentActivity activity = show(new FormWaterStandardFragment2());
            Spinner samples = activity.findViewById(R.id.sp_itemConsumables_standardWaterId);
            // Item 1 being the second dictionary entry shows the adapter lists the answer in
            // order, with no placeholder row before it.
            assertEquals("氨氮标样", samples.getAdapter().getItem(1).toString());
            samples.setSelection(1);
            ((EditText) activity.findViewById(R.id.et_itemWaterStandard_count)).setText("3");
            // Gives the page 300 ms of processing so the spinner selection and the typed count
            // reach the worksheet before it is read.
            Screens.run(300, activity);
            // The worksheet began with no sample replacement record at all, so the page itself
            // must have created the record and its first row.
            WaterStandardSampleReplacementDetailVo row = FormDetailActivity.worksheetVo.getWaterStandardSampleReplacementVo()
                    .getWaterStandardSampleReplacementDetailVoList().get(0);
            assertEquals("sw2", row.getStandardWaterId());
            // The typed text "3" must arrive as the Double 3.0; assertEquals compares the boxed
            // values with equals.
            assertEquals(Double.valueOf(3), row.getCount());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Prefix of the dictionary answer keys that carry the enable=1 query; each test appends the
     * rest of the query and .json.
     */
    private static final String DICTIONARIES = "GET/operate/dictionaries@enable=1&";

    /**
     * Like attach, but then gives the page 1500 ms so its server requests are answered and its
     * views are filled before the test inspects them; returns the host activity for findViewById.
     */
    private static FragmentActivity show(Fragment page) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        Screens.run(1500, activity);
        return activity;
    }

    /** A water fault row: its unit type follows the inspection field; flag, message and fault type are written into the worksheet, the message into the ph inspection too. */
    @Test
    public void theWaterFixPageWritesTheFilledRowIntoTheWorksheetAndItsInspection() throws Exception {
        File data = folder.newFolder();
        StandIn.signInAdmin(data);
        // Two fault types, so clicking item 1 of the fault dialog later should select f2.
        StandIn.put(data, DICTIONARIES + "type=fault_type.json", "{\"_embedded\":{\"dictionaryVoes\":[{\"id\":\"f1\",\"name\":\"堵塞\"},{\"id\":\"f2\",\"name\":\"漏液\"}]}}");
        // Only one water unit type is offered, so unit_type_wat_3 and its name are the only values
        // the row and its label can show.
        StandIn.put(data, DICTIONARIES + "type=unit_type_wat.json", "{\"_embedded\":{\"dictionaryVoes\":[{\"id\":\"unit_type_wat_3\",\"name\":\"采样单元\"}]}}");
        BackendServer server = StandIn.start(data);
        try {
            WorksheetVo worksheet = new WorksheetVo();
            // water_ph selects the ph inspection map, which is why the message is expected in
            // WaterInspectionPhVo and in no other map.
            worksheet.setInspectionType("water_ph");
            // Copied into a HashMap because singletonMap is immutable and the page writes the new
            // message into this map.
            worksheet.setWaterInspectionPhVo(new HashMap<>(Collections.singletonMap("sampling_pump", "泵不出水")));
            WaterFixDetailVo row = new WaterFixDetailVo();
            row.setInspectionField("sampling_pump");
            worksheet.setWaterFixVo(new WaterFixVo());
            // getFixDetailVoList is never null on a new WaterFixVo, so the row can be added
            // without creating the list.
            worksheet.getWaterFixVo().getFixDetailVoList().add(row);
            FormDetailActivity.worksheetVo = worksheet;
            FormDetailActivity.enable = true;
            FormWaterFixFragment1 page = new FormWaterFixFragment1();
            page.setMeasureItemCode("w01001");
            FragmentActivity activity = show(page);
            // Before any input, the inspection name shows the value the ph map holds for the row's
            // field.
            assertEquals("泵不出水", ((TextView) activity.findViewById(R.id.tv_inspection_name)).getText().toString());
            assertEquals("采样单元", ((TextView) activity.findViewById(R.id.tv_itemWaterFix_deviceType)).getText().toString());
            ((RadioButton) activity.findViewById(R.id.rb_itemWaterFix_fixed)).performClick();
            // Choosing fixed must reveal the end-time row; the flag it sets is checked after the
            // other input.
            assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_itemWaterFix_endTime).getVisibility());
            EditText message = activity.findViewById(R.id.et_itemWaterFix_content);
            // requestFocus returns false for a disabled or unfocusable view, so this fails if the
            // message field cannot be edited.
            assertTrue(message.requestFocus());
            message.setText("更换泵管");
            activity.findViewById(R.id.tv_itemWaterFix_faultType).performClick();
            // Picks the second entry of the latest alert dialog, the fault type with id f2.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
            assertEquals("1", row.getFixFlag());
            assertEquals("更换泵管", row.getMsg());
            // The message replaced the earlier value under the same key of the shared map, so the
            // ph inspection and the row now agree.
            assertEquals("更换泵管", worksheet.getWaterInspectionPhVo().get("sampling_pump"));
            assertEquals("f2", row.getFaultTypeId());
            assertEquals("unit_type_wat_3", row.getUnitType());
        } finally {
            server.shutdown();
        }
    }

    /** A gas fault row: an empty unit type takes all of the monitor's unit types; the end time is picked up to the server time plus two hours. */
    @Test
    public void theGasFixPageDefaultsTheUnitTypesAndPicksTheEndTimeUpToTheServerTime() throws Exception {
        File data = folder.newFolder();
        StandIn.signInAdmin(data);
        StandIn.put(data, DICTIONARIES + "type=gas_fault_type.json", "{\"_embedded\":{\"dictionaryVoes\":[{\"id\":\"g1\",\"name\":\"漂移\"}]}}");
        // Unit types are looked up by monitorId, which is why setMonitorId("m1") is called before
        // the page is shown.
        StandIn.put(data, DICTIONARIES + "monitorId=m1.json", "{\"_embedded\":{\"dictionaryVoes\":[{\"id\":\"u1\",\"name\":\"分析仪\"},{\"id\":\"u2\",\"name\":\"探头\"}]}}");
        // The server time is answered as plain text, not JSON; the end-time picker uses it as its
        // upper bound.
        StandIn.put(data, "GET/operate/utils/serverDate@type=datetime.json", "2030-05-01 10:00:00");
        BackendServer server = StandIn.start(data);
        try {
            WorksheetVo worksheet = new WorksheetVo();
            worksheet.setGasFixVo(new GasFixVo());
            GasFixDetailVo row = new GasFixDetailVo();
            // The row starts fixed, so its end-time field can be picked without clicking a radio
            // button first.
            row.setFixFlag("1");
            worksheet.getGasFixVo().getFixDetailVoList().add(row);
            FormDetailActivity.worksheetVo = worksheet;
            FormDetailActivity.enable = true;
            FormGasFixFragment1 page = new FormGasFixFragment1();
            page.setMonitorId("m1");
            FragmentActivity activity = show(page);
            // The row began with no unit type, so the page filled in both ids from the monitor's
            // answer, joined by commas in answer order, and shows their names the same way.
            assertEquals("u1,u2", row.getUnitType());
            assertEquals("分析仪,探头", ((TextView) activity.findViewById(R.id.tv_itemGasFix_deviceType)).getText().toString());
            activity.findViewById(R.id.tv_itemGasFix_endTime).performClick();
            // The date dialog is read only after another wait, giving the server-time request room
            // to answer first.
            Screens.run(1500, activity);
            DatePickerDialog datePicker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            // Worked: server time 10:00 plus two hours gives a max date of 12:00 the same day; the
            // expected value is parsed in the JVM's default time zone, so page and test must use
            // the same zone.
            assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse("2030-05-01 12:00:00").getTime(), datePicker.getDatePicker().getMaxDate());
            // Confirming the date opens the time dialog, which then becomes the latest dialog.
            datePicker.onClick(datePicker, DialogInterface.BUTTON_POSITIVE);
            TimePickerDialog timePicker = (TimePickerDialog) ShadowDialog.getLatestDialog();
            timePicker.onClick(timePicker, DialogInterface.BUTTON_POSITIVE);
            assertNotNull(row.getEndTime());
            // The label shows the chosen end time to the minute; formatting the row's Date with
            // the same pattern must reproduce that text exactly.
            assertEquals(((TextView) activity.findViewById(R.id.tv_itemGasFix_endTime)).getText().toString(),
                    new SimpleDateFormat("yyyy-MM-dd HH:mm").format(row.getEndTime()));
        } finally {
            server.shutdown();
        }
    }

    /** The history pages: an empty history says so; choosing "unfixed" drops a history row's end time. */
    @Test
    public void theHistoryPagesShowTheUnresolvedFaultsAndUnfixedDropsTheEndTime() throws Exception {
        File data = folder.newFolder();
        StandIn.signInAdmin(data);
        // Empty objects answer every dictionary request of both history pages, so they load with
        // no options.
        StandIn.put(data, DICTIONARIES + "type=gas_fault_type.json", "{}");
        StandIn.put(data, DICTIONARIES + "monitorId=m1.json", "{}");
        StandIn.put(data, DICTIONARIES + "type=fault_type.json", "{}");
        StandIn.put(data, DICTIONARIES + "type=unit_type_wat.json", "{}");
        BackendServer server = StandIn.start(data);
        try {
            WorksheetVo worksheet = new WorksheetVo();
            worksheet.setGasFixVo(new GasFixVo());
            worksheet.setWaterFixVo(new WaterFixVo());
            WaterFixDetailVo row = new WaterFixDetailVo();
            row.setFixFlag("1");
            // A fixed history row with an end time, so choosing unfixed has both a flag and a time
            // to change.
            row.setEndTime(new java.util.Date());
            worksheet.getWaterFixVo().getHistoryFixDetailVoList().add(row);
            FormDetailActivity.worksheetVo = worksheet;
            FormDetailActivity.enable = true;
            FormGasFixFragment2 gasHistory = new FormGasFixFragment2();
            gasHistory.setMonitorId("m1");
            // The gas history list is empty, so the page shows its empty-state text instead of
            // rows.
            assertTrue(Screens.texts(show(gasHistory)).contains("无历史未解决故障"));
            // The water history page takes its rows from the history list of the same static
            // worksheet, which holds the one row above.
            FragmentActivity activity = show(new FormWaterFixFragment2());
            ((RadioButton) activity.findViewById(R.id.rb_itemWaterFix_unfixed)).performClick();
            // Choosing unfixed set flag 0 and cleared the end time on the very object the test
            // holds.
            assertEquals("0", row.getFixFlag());
            assertEquals(null, row.getEndTime());
            assertEquals(View.GONE, activity.findViewById(R.id.ll_itemWaterFix_endTime).getVisibility());
        } finally {
            server.shutdown();
        }
    }

    /** A fixed fault's row shown again for a new unfixed fault: the fixed fault keeps its end time. */
    @Test
    public void aRowReboundToAnUnfixedFaultKeepsTheEndTimeOfTheFixedOne() throws Exception {
        File data = folder.newFolder();
        StandIn.signInAdmin(data);
        StandIn.put(data, DICTIONARIES + "type=gas_fault_type.json", "{}");
        StandIn.put(data, DICTIONARIES + "monitorId=m1.json", "{}");
        BackendServer server = StandIn.start(data);
        try {
            WorksheetVo worksheet = new WorksheetVo();
            worksheet.setGasFixVo(new GasFixVo());
            GasFixDetailVo fixed = new GasFixDetailVo();
            fixed.setFixFlag("1");
            fixed.setEndTime(new java.util.Date());
            // The fixed row is the only one, so it is bound to the adapter's first position when
            // the page is shown.
            worksheet.getGasFixVo().getFixDetailVoList().add(fixed);
            FormDetailActivity.worksheetVo = worksheet;
            FormDetailActivity.enable = true;
            FormGasFixFragment1 page = new FormGasFixFragment1();
            page.setMonitorId("m1");
            FragmentActivity activity = show(page);
            GasFixDetailVo unfixed = new GasFixDetailVo();
            unfixed.setFixFlag("0");
            // The unfixed row goes in at index 0, so the holder that showed the fixed row is
            // rebound to it and the fixed row moves to position 1.
            worksheet.getGasFixVo().getFixDetailVoList().add(0, unfixed);
            ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.dbrv_formGasFix)).getAdapter().notifyDataSetChanged();
            // notifyDataSetChanged rebinds the visible holders; the short wait lets that rebinding
            // run before the check.
            Screens.run(300, activity);
            // Rebinding a holder for the unfixed row must not clear the end time of the row it
            // showed before.
            assertNotNull(fixed.getEndTime());
        } finally {
            server.shutdown();
        }
    }

    /**
     * Calls the binding's generated getWorksheetVo by reflection, since ViewDataBinding has no
     * typed accessor; a binding without that getter fails the test with an AssertionError.
     */
    private static WorksheetVo worksheetOf(ViewDataBinding binding) {
        try {
            return (WorksheetVo) binding.getClass().getMethod("getWorksheetVo").invoke(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
