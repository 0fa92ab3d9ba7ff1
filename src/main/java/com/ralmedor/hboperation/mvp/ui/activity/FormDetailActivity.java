/*
 * Shows one maintenance worksheet as a set of tabbed form pages. initData reads the worksheet from
 * the intent into the static worksheetVo and decides from its start date whether editing is
 * allowed. It then builds the page list from the inspection type and binds the ViewPager and
 * MagicIndicator to the parallel pages and titles lists. The cache and save buttons hand that same
 * worksheet object to the presenter, which reports back through the View methods here. When the
 * presenter reports unresolved earlier faults, a history page is appended once, and the fault data
 * is merged into the worksheet in place.
 */
package com.ralmedor.hboperation.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.R2;
import com.ralmedor.hboperation.di.component.DaggerFormDetailComponent;
import com.ralmedor.hboperation.mvp.contract.FormDetailContract;
import com.ralmedor.hboperation.mvp.presenter.FormDetailPresenter;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.fix.FormGasFixFragment1;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.fix.FormGasFixFragment2;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection1.*;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection2.*;
import com.ralmedor.hboperation.mvp.ui.fragment.form.gas.inspection3.*;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.fix.FormWaterFixFragment1;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.fix.FormWaterFixFragment2;
import com.ralmedor.hboperation.mvp.ui.fragment.form.water.standard.FormWaterStandardFragment2;
import com.ralmedor.oment.mvp.ui.adapter.MainMenuViewPagerAdapter;
import com.ralmedor.online5.utils.MagicIndicatorManager;
import com.ralmedor.operate.model.worksheet.GasFixVo;
import com.ralmedor.operate.model.worksheet.PreGasCalibrationData;
import com.ralmedor.operate.model.worksheet.WaterFixVo;
import com.ralmedor.operate.model.worksheet.WorksheetVo;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 运维工单的表单详情：按工单的检项类型分页显示表单，各页读写本页持有的工单；暂存、保存经 presenter 提交。
 * 参数：worksheetVo（WorkSheetVoUtils 取回的工单）。当日的工单可编辑，往日的只读
 */
@Route(path = "/ohb/FormDetailActivity")
public class FormDetailActivity extends BaseActivity<FormDetailPresenter> implements FormDetailContract.View, CancelAdapt {
    /**
     * 当前工单：各表单页及其数据绑定读写它
     */
    public static WorksheetVo worksheetVo;
    /**
     * 表单是否可编辑
     */
    public static boolean enable;

    @BindView(R2.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R2.id.ll_save)
    LinearLayout llSave;
    @BindView(R2.id.tv_cache)
    TextView tvCache;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    @BindView(R2.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R2.id.view_pager)
    ViewPager viewPager;

    /**
     * pages and titles are parallel lists: the adapter reads pages and the indicator reads titles,
     * so the entry at index i in one must match index i in the other. addPage is the only place
     * that appends to them.
     */
    private final List<Fragment> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();
    /**
     * 勾选框添加的附表序号（1 校准表，2 校验表，5 标气表）
     */
    private final List<Integer> formIndexList = new ArrayList<>();
    private MainMenuViewPagerAdapter pagerAdapter;
    /**
     * Null until the first onHaveHistoryUnfix. Once set, it blocks a second history tab, and it is
     * the page the notify methods refresh.
     */
    private Fragment historyPage;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFormDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.ohb_activity_form_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves worksheetVo null, and the early return stops before any view
        // setup, because every later step dereferences it.
        worksheetVo = (WorksheetVo) getIntent().getSerializableExtra("worksheetVo");
        if (worksheetVo == null) {
            showMessage("工单不存在");
            killMyself();
            return;
        }
        // Both values are formatted with the same pattern in the device's default time zone, so
        // only the calendar day is compared. A start time from earlier today enables editing,
        // while one from yesterday evening does not. A null start time makes the form read-only.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        enable = worksheetVo.getStartTime() != null
                && today.equals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(worksheetVo.getStartTime()));
        publicToolbarTitle.setText("运维记录表");
        llSave.setVisibility(enable ? View.VISIBLE : View.GONE);
        // Both listeners pass the static worksheetVo itself, so the presenter receives whatever
        // the pages have written into it by the time of the click.
        tvCache.setOnClickListener(v -> mPresenter.cacheWorksheet(worksheetVo));
        tvSave.setOnClickListener(v -> mPresenter.saveWorksheet(worksheetVo));
        // initPages must fill pages and titles before the adapter is built from pages and before
        // bindIndicator reads titles.
        initPages();
        pagerAdapter = new MainMenuViewPagerAdapter(getSupportFragmentManager(), pages);
        viewPager.setAdapter(pagerAdapter);
        bindIndicator();
        // History is requested only for an editable worksheet whose type is known.
        // onHaveHistoryUnfix depends on that, because it calls startsWith on the type.
        if (enable && worksheetVo.getInspectionType() != null) {
            mPresenter.getHistoryUnfix(worksheetVo);
        }
    }

    /**
     * 描述:检项类型决定表单页：气的三种测试方法各有一套巡检页，另有故障维修页；水为故障维修与标样更换页
     */
    private void initPages() {
        // A switch on a null String throws NullPointerException, so a missing type becomes "" and
        // produces no pages at all.
        String type = worksheetVo.getInspectionType() == null ? "" : worksheetVo.getInspectionType();
        List<Fragment> inspections = new ArrayList<>();
        switch (type) {
            case "gas_test_method1":
                // There are eight pages per test method, and their titles come from the position,
                // not the class. For example, FormGasExtractionInspectionFragment4 sits at index
                // 2, so its title number is 2 + 1 = 3.
                inspections = Arrays.asList(new FormGasExtractionInspectionFragment1(), new FormGasExtractionInspectionFragment2(),
                        new FormGasExtractionInspectionFragment4(), new FormGasExtractionInspectionFragment5(), new FormGasExtractionInspectionFragment6(),
                        new FormGasExtractionInspectionFragment7(), new FormGasExtractionInspectionFragment8(), new FormGasExtractionInspectionFragment9());
                break;
            case "gas_test_method2":
                inspections = Arrays.asList(new FormGasDilutionInspectionFragment1(), new FormGasDilutionInspectionFragment2(),
                        new FormGasDilutionInspectionFragment4(), new FormGasDilutionInspectionFragment5(), new FormGasDilutionInspectionFragment6(),
                        new FormGasDilutionInspectionFragment7(), new FormGasDilutionInspectionFragment8(), new FormGasDilutionInspectionFragment9());
                break;
            case "gas_test_method3":
                inspections = Arrays.asList(new FormGasDirectInspectionFragment1(), new FormGasDirectInspectionFragment2(),
                        new FormGasDirectInspectionFragment4(), new FormGasDirectInspectionFragment5(), new FormGasDirectInspectionFragment6(),
                        new FormGasDirectInspectionFragment7(), new FormGasDirectInspectionFragment8(), new FormGasDirectInspectionFragment9());
                break;
            default:
                break;
        }
        for (int i = 0; i < inspections.size(); i++) {
            addPage("巡检" + (i + 1), inspections.get(i));
        }
        // The prefix test is separate from the switch. Any gas_ type gets the fault-repair page,
        // even one the switch does not recognise. A water_ type gets exactly two pages, so
        // gas_test_method1 yields nine tabs and a water type yields two.
        if (type.startsWith("gas_")) {
            FormGasFixFragment1 fixPage = new FormGasFixFragment1();
            // The monitor id is handed to the fix page before it is placed in the pager.
            fixPage.setMonitorId(worksheetVo.getMonitorId());
            addPage("故障维修", fixPage);
        } else if (type.startsWith("water_")) {
            addPage("故障维修", new FormWaterFixFragment1());
            addPage("标样更换", new FormWaterStandardFragment2());
        }
    }

    /**
     * Appends the title and the page together, which keeps the two lists aligned by index.
     */
    private void addPage(String title, Fragment page) {
        titles.add(title);
        pages.add(page);
    }

    /**
     * Also called again after a page is added, so the indicator is rebuilt from the longer titles
     * list.
     */
    private void bindIndicator() {
        new MagicIndicatorManager<String>(this).bind(magicIndicator, titles, viewPager);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * 描述:勾选框查询附表是否已添加
     */
    public boolean haveFragment(int index) {
        return formIndexList.contains(index);
    }

    /**
     * An index that is already present is ignored, so the list holds each form number at most
     * once.
     */
    public void addFragment(int index) {
        if (!formIndexList.contains(index)) {
            formIndexList.add(index);
        }
    }

    /**
     * Integer.valueOf selects remove(Object), which removes the value, whereas remove(int) would
     * remove by position. With the list [1, 5], deleteFragment(1) leaves [5], but removing
     * position 1 would leave [1]. A value that is not in the list leaves it unchanged.
     */
    public void deleteFragment(int index) {
        formIndexList.remove(Integer.valueOf(index));
    }

    /**
     * Returns the live list, not a copy: the presenter sees later checkbox changes, and any change
     * it makes alters this activity's list.
     */
    @Override
    public List<Integer> getFormCacheIndexList() {
        return formIndexList;
    }

    /**
     * Shows the snackbar and then closes the screen, so a successful save always ends this
     * activity.
     */
    @Override
    public void onSaveSuccess() {
        showMessage("保存成功！");
        killMyself();
    }

    /**
     * The activity stays open and its data remains in place, so the user can try again after
     * closing the dialog.
     */
    @Override
    public void onSaveFailed(String msg, boolean mustSubmit) {
        showFailure("保存失败", msg);
    }

    @Override
    public void showCacheSuccess() {
        showMessage("暂存成功！");
    }

    @Override
    public void showCacheFail(String msg) {
        showFailure("暂存失败", msg);
    }

    /**
     * A plain dialog with one confirm button; pressing it only closes the dialog.
     */
    private void showFailure(String title, String msg) {
        new MaterialDialog.Builder(this)
                .title(title)
                .content(msg)
                .positiveText("确定")
                .show();
    }

    @Override
    public void showLoadCacheFail() {
    }

    /**
     * 描述:有历史未解决故障时添加历史故障页
     */
    @Override
    public void onHaveHistoryUnfix() {
        // A repeated callback returns here, so at most one history page is ever added.
        if (historyPage != null) {
            return;
        }
        // Any type that does not start with gas_ gets the water history page. The type is non-null
        // here only because initData made the request under that condition.
        if (worksheetVo.getInspectionType().startsWith("gas_")) {
            FormGasFixFragment2 page = new FormGasFixFragment2();
            page.setMonitorId(worksheetVo.getMonitorId());
            historyPage = page;
        } else {
            historyPage = new FormWaterFixFragment2();
        }
        // The new page goes last. notifyDataSetChanged lets the adapter pick up the larger page
        // count, and bindIndicator rebuilds the tabs so that titles and pages stay matched.
        addPage("历史故障", historyPage);
        pagerAdapter.notifyDataSetChanged();
        bindIndicator();
    }

    @Override
    public void setPreGasCalibrationData(PreGasCalibrationData preGasCalibrationData) {
    }

    /**
     * 描述:历史未解决故障并入工单，历史故障页随之刷新
     */
    @Override
    public void notifyFixFragmentDataChanged(GasFixVo vo) {
        // Creates the gas fix record on first use, then replaces the history list's contents in
        // place instead of swapping the list object, so anything that holds that list sees the new
        // entries. Both vo and its history list must be non-null, or these calls throw.
        if (worksheetVo.getGasFixVo() == null) {
            worksheetVo.setGasFixVo(new GasFixVo());
        }
        worksheetVo.getGasFixVo().getHistoryFixDetailVoList().clear();
        worksheetVo.getGasFixVo().getHistoryFixDetailVoList().addAll(vo.getHistoryFixDetailVoList());
        // The refresh happens only when the history page is the gas kind and has already created
        // its adapter.
        if (historyPage instanceof FormGasFixFragment2 && ((FormGasFixFragment2) historyPage).getAdapter() != null) {
            ((FormGasFixFragment2) historyPage).getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void notifyWaterFixFragmentDataChanged(WaterFixVo vo) {
        // Same in-place replacement as the gas case, applied to the water fix record and the water
        // history page.
        if (worksheetVo.getWaterFixVo() == null) {
            worksheetVo.setWaterFixVo(new WaterFixVo());
        }
        worksheetVo.getWaterFixVo().getHistoryFixDetailVoList().clear();
        worksheetVo.getWaterFixVo().getHistoryFixDetailVoList().addAll(vo.getHistoryFixDetailVoList());
        if (historyPage instanceof FormWaterFixFragment2 && ((FormWaterFixFragment2) historyPage).getAdapter() != null) {
            ((FormWaterFixFragment2) historyPage).getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Rejects a null message before showing it as a snackbar.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Simply finishes the activity; both the missing-worksheet path and onSaveSuccess rely on it
     * to close the screen.
     */
    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }
}
