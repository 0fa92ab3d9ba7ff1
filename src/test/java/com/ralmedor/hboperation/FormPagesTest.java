package com.ralmedor.hboperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ralmedor.hboperation.mvp.ui.fragment.form.BaseFormInspectionFragment;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection1.FormGasExtractionInspectionFragment4;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection2.FormGasDilutionInspectionFragment1;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection3.FormGasDirectInspectionFragment6;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.standard.FormWaterStandardFragment2;
import com.ralmedor.onlinemonitor.Screens;
import com.ralmedor.onlinemonitor.StandIn;
import com.ralmedor.operate.model.worksheet.WaterStandardSampleReplacementDetailVo;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Collections;

import backend.BackendServer;

/**
 * The worksheet form pages, each attached to a plain activity: their bindings show the shared
 * worksheet, and refresh/bind (page's own or the base's) binds the worksheet that replaced it.
 */
@RunWith(RobolectricTestRunner.class)
public class FormPagesTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static ViewDataBinding attach(Fragment page) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        ViewDataBinding binding = DataBindingUtil.getBinding(page.getView());
        assertNotNull(binding);
        return binding;
    }

    @Test
    public void eachFamilysPageBindsTheWorksheetAndRebindsItsReplacement() {
        for (BaseFormInspectionFragment page : new BaseFormInspectionFragment[]{new FormGasExtractionInspectionFragment4(),
                new FormGasDilutionInspectionFragment1(), new FormGasDirectInspectionFragment6()}) {
            BaseFormInspectionFragment.worksheetVo = new WorksheetVo();
            ViewDataBinding binding = attach(page);
            assertSame(BaseFormInspectionFragment.worksheetVo, worksheetOf(binding));
            BaseFormInspectionFragment.worksheetVo = new WorksheetVo();
            page.refreshWorksheet();
            assertSame(BaseFormInspectionFragment.worksheetVo, worksheetOf(binding));
            BaseFormInspectionFragment.worksheetVo = new WorksheetVo();
            page.bindWorksheet();
            assertSame(BaseFormInspectionFragment.worksheetVo, worksheetOf(binding));
        }
    }

    /** A dictionary page: each row offers the standard_water dictionary; the chosen sample and the typed count land in the worksheet. */
    @Test
    public void theStandardSamplePageOffersItsDictionaryAndWritesTheRowIntoTheWorksheet() throws Exception {
        File data = folder.newFolder();
        StandIn.signInAdmin(data);
        StandIn.put(data, "GET/operate/dictionaries.json", "{\"_embedded\":{\"dictionaryVoes\":[{\"id\":\"sw1\",\"name\":\"COD标样\"},"
                + "{\"id\":\"sw2\",\"name\":\"氨氮标样\"}]}}");
        BackendServer server = StandIn.start(data);
        try {
            BaseFormInspectionFragment.worksheetVo = new WorksheetVo();
            BaseFormInspectionFragment.enable = true;
            FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new FormWaterStandardFragment2()).commitNow();
            Screens.run(1500, Collections.singletonList(activity));
            Spinner samples = activity.findViewById(R.id.sp_itemConsumables_standardWaterId);
            assertEquals("氨氮标样", samples.getAdapter().getItem(1).toString());
            samples.setSelection(1);
            ((EditText) activity.findViewById(R.id.et_itemWaterStandard_count)).setText("3");
            Screens.run(300, Collections.singletonList(activity));
            WaterStandardSampleReplacementDetailVo row = BaseFormInspectionFragment.worksheetVo.getWaterStandardSampleReplacementVo()
                    .getWaterStandardSampleReplacementDetailVoList().get(0);
            assertEquals("sw2", row.getStandardWaterId());
            assertEquals(Double.valueOf(3), row.getCount());
        } finally {
            server.shutdown();
        }
    }

    private static WorksheetVo worksheetOf(ViewDataBinding binding) {
        try {
            return (WorksheetVo) binding.getClass().getMethod("getWorksheetVo").invoke(binding);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
