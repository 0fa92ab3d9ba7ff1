/*
 * Shows the read-only details of a verified disposal record, which is either an alarm record or an
 * abnormal-event record. initData reads the record number and type from the launching Intent, sets
 * the content label and asks the presenter to load the matching record. The view callbacks
 * setAlarmDisposalContent and setAbnormalDisposalContent then fill text views and switch rows on
 * or off based on the record's status, its record decision and its disposal result codes. Both
 * callbacks share showAttachments, which turns pipe-separated name and URL strings into a list;
 * tapping an item asks the presenter to download and open that file. The presenter and two named
 * strings are injected through the Dagger component built in setupActivityComponent.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.commonres.view.WrapHeightListView;
import com.ralmedor.commonsdk.utils.DebugUtil;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerDisposalVerifiedComponent;
import com.ralmedor.oment.di.module.DisposalVerifiedModule;
import com.ralmedor.oment.mvp.contract.DisposalVerifiedContract;
import com.ralmedor.oment.mvp.presenter.DisposalVerifiedPresenter;
import com.ralmedor.oment.mvp.ui.adapter.DownloadFileAdapter;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalDetailInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfoDetailVO;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Registers the activity with ARouter under this path. Callers pass the extras "disposalNum" and
 * "type", which initData reads.
 */
@Route(path="/oment/DisposalVerifiedActivity")
public class DisposalVerifiedActivity  extends BaseActivity<DisposalVerifiedPresenter> implements DisposalVerifiedContract.View, CancelAdapt {
    /**
     * The fifteen viewLine dividers are shown or hidden together with the rows they separate. All
     * of them are hidden in the not-recorded branch. Dividers 1, 2 and 13 to 15 come back with the
     * enforcement feedback rows, and 3 to 12 are turned on only by the matching disposal-result
     * checks.
     */
    @BindView(7491)
    View viewLine1;
    @BindView(7492)
    View viewLine10;
    @BindView(7493)
    View viewLine11;
    @BindView(7494)
    View viewLine12;
    @BindView(7495)
    View viewLine13;
    @BindView(7496)
    View viewLine14;
    @BindView(7497)
    View viewLine15;
    @BindView(7498)
    View viewLine2;
    @BindView(7499)
    View viewLine3;
    @BindView(7500)
    View viewLine4;
    @BindView(7501)
    View viewLine5;
    @BindView(7502)
    View viewLine6;
    @BindView(7503)
    View viewLine7;
    @BindView(7504)
    View viewLine8;
    @BindView(7505)
    View viewLine9;
    @BindView(6319)
    Toolbar publicToolbar;
    @BindView(6320)
    RelativeLayout publicToolbarBack;
    @BindView(6322)
    TextView publicToolbarTitle;
    @BindView(7306)
    TextView tvRecordReason;
    @BindView(6703)
    TextView textView8;
    //责令改正时间
    @BindView(6767)
    TextView tvRectificationEndTime;
    @BindView(6768)
    TextView tvRectificationStartTime;
    @BindView(5844)
    LinearLayout llRectificationTime;
    //停产停业时间
    @BindView(5845)
    LinearLayout llStopTime;
    @BindView(6770)
    TextView tvStopEndTime;
    @BindView(6771)
    TextView tvStopStartTime;
    //限制开工时间
    @BindView(5839)
    LinearLayout llConfineTime;
    @BindView(6762)
    TextView tvConfineEndTime;
    @BindView(6763)
    TextView tvConfineStartTime;
    //罚款金额
    @BindView(6013)
    LinearLayout llPayDayCountMoney;
    @BindView(6014)
    LinearLayout llPayMoneyEndTime;
    @BindView(6015)
    LinearLayout llPayMoneyStartTime;
    @BindView(6016)
    LinearLayout llPayOneMoney;
    @BindView(6084)
    LinearLayout llTime;
    @BindView(5994)
    LinearLayout llName;
    /**
     * Attachment list for the record section, filled from realRecUrl and recUrl.
     */
    @BindView(6115)
    WrapHeightListView lvRealRecUrl;
    /**
     * Attachment list for the enforcement feedback, filled from realUrl and url. It is only filled
     * when the feedback block runs.
     */
    @BindView(6116)
    ListView lvRealUrl;

    @BindView(5816)
    TextView line45;
    @BindView(5817)
    TextView line46;
    @BindView(5818)
    TextView line47;

    @BindView(7202)
    TextView tvPayDayCountMoney;
    @BindView(7203)
    TextView tvPayDayCountMoneyEndTime;
    @BindView(7204)
    TextView tvPayDayCountMoneyStartTime;
    @BindView(7205)
    TextView tvPayOneMoney;
    @BindView(5976)
    LinearLayout llLine3;
    @BindView(5807)
    TextView line12;
    @BindView(5808)
    TextView line13;
    @BindView(5809)
    TextView line14;
    @BindView(5810)
    TextView line15;
    @BindView(5812)
    TextView line23;
    @BindView(5811)
    TextView line22;
    @BindView(5814)
    TextView line32;
    @BindView(5815)
    TextView line33;

    //拘留
    @BindView(6906)
    TextView tvDetainJob;
    @BindView(6907)
    TextView tvDetainName;
    @BindView(6908)
    TextView tvDetainTime;
    @BindView(6892)
    TextView tvContent;
    @BindView(5860)
    LinearLayout llAttaches;
    @BindView(5996)
    LinearLayout llNote;
    @BindView(5915)
    LinearLayout llFinishPerson;
    @BindView(5916)
    LinearLayout llFinishTime;

    @BindView(5964)
    LinearLayout llJob;
    @BindView(5900)
    LinearLayout llDisposalResult;
    @BindView(5899)
    LinearLayout llDisposalMethod;
    @BindView(5907)
    LinearLayout llEnforce;
    @BindView(6929)
    TextView tvDisResult;
    @BindView(6928)
    TextView tvDisMethod;
    @BindView(6959)
    TextView tvEnforcement;
    @BindView(6061)
    LinearLayout llRecord;






    /**
     * initData assigns both named strings from the Intent extras with the same keys. The values
     * used for loading and for building download paths therefore come from those extras.
     */
    @Inject
    @Named("disposalNum")
    String disposalNumber;
    @Inject
    @Named("type")
    String disposalType;



    /**
     * These adapters are passed to showAttachments as they stand. When one is null,
     * showAttachments creates a new DownloadFileAdapter for the list view instead of updating an
     * existing one.
     */
    private DownloadFileAdapter realRecUrlAdapter;
    private DownloadFileAdapter realUrlAdapter;
    /**
     * Backing lists for the two attachment ListViews. showAttachments appends URLs to them and
     * does not clear them, so a second call for the same section adds to the earlier entries.
     */
    private List<String> realRecUrlList=new ArrayList<>();
    private List<String> realUrlList=new ArrayList<>();
    @BindView(6582)
    TextView sp_reasonTypeDetail;
    @BindView(6581)
    TextView sp_reasonType;
    @BindView(6059)
    LinearLayout ll_reasonTypeDetail;
    @BindView(6058)
    LinearLayout ll_reasonType;



    /**
     * Returns a new array without the elements whose text is exactly "undefined" or "null",
     * keeping the rest in order. A first pass counts them so the result can be sized exactly.
     * Example: ["a.pdf","null","b.doc"] gives a count of 1, a new array of length 2 and the result
     * ["a.pdf","b.doc"]. These are literal strings, not Java null references; every element is
     * dereferenced, so elements must be non-null.
     */
    public static String[] clearNull(String[] array) {
        int index = 0;
        int nameNum = 0;
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals("undefined") || array[i].equals("null")) {//如果有null或undefined就减去
                nameNum++;
            }
        }
        String[] afterArray = new String[array.length - nameNum];//新建数据长度=原数组长度-去掉的位数
        // The second pass copies the elements that remain. index advances only on a copy, so it
        // finishes equal to afterArray.length.
        for (int i = 0; i < array.length; i++) {
            if (!array[i].equals("undefined") && !array[i].equals("null")) {//如果不是null或者undefined，就新的数组赋值。
                afterArray[index] = array[i];
                index++;
            }
        }
        return afterArray;
    }

    /**
     * Chooses the loader by type. "alarm" sets the label "超标信息：" and loads an alarm disposal;
     * "abnormal" sets "异常信息：" and loads an abnormal disposal. Any other type leaves the label
     * unchanged and loads nothing. disposalType must be non-null here because equals is called on
     * it.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads both keys from the launching Intent, replacing whatever injection placed in these
        // fields.
        disposalNumber=getIntent().getStringExtra("disposalNum");
        disposalType=getIntent().getStringExtra("type");
        if(disposalType.equals("alarm")){
            tvContent.setText("超标信息：");
            mPresenter.loadAlarmDisposal(disposalNumber);
        }else if(disposalType.equals("abnormal")){
            tvContent.setText("异常信息：");
            mPresenter.loadAbnormalDisposal(disposalNumber);
        }

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_disposal_verified; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }


    /**
     * The loading, message, launch and finish callbacks from the view contract are empty.
     * Presenter calls to them change nothing on screen and do not close the activity.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * Returns this activity as the view's FragmentActivity.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * Fills the screen from an abnormal-event record in three stages. First come the audit and
     * check summary rows, then the reason type and record attachments. Last come the
     * monitoring-centre section and, when enforcement feedback exists, the enforcement block
     * driven by the disposal result codes. It updates views, so it must run on the main thread.
     */
    @Override
    public void setAbnormalDisposalContent(AbnormalDisposalDetailInfo.DataBean dataBean) {
        // disposal_result holds display labels and disposal_result_index holds the codes searched
        // for in disresult; the loop below pairs them by position. The later checks read
        // disposalResult[1] to [4] and [6], so the label array needs at least seven entries and at
        // least as many entries as the code array.
        String [] disposalResult=getResources().getStringArray(R.array.disposal_result);
        String [] stringArray_temp=getResources().getStringArray(R.array.disposal_result_index);
        // Each summary row is written only when its field is non-null; otherwise the text from the
        // layout stays.
        if (dataBean.getAuditResult()!=null){
            line12.setText(dataBean.getAuditResult());
        }
        if (dataBean.getCheckResult()!=null){
            line13.setText(dataBean.getCheckResult());
        }
        if (dataBean.getAutoContent()!=null){
            line14.setText(dataBean.getAutoContent());
        }
        // finshPoint codes "0", "1" and "2" map to fixed labels, and "1" also reveals the llLine3
        // section. Any other value is logged and shown as it is, which is how text values such as
        // those tested further down can appear here.
        if (dataBean.getFinshPoint() != null) {
            {
                if (dataBean.getFinshPoint().equals("0")){
                    line15.setText("未完成");
                }else if (dataBean.getFinshPoint().equals("1")){
                    line15.setText("监控中心办结督办单");
                    llLine3.setVisibility(View.VISIBLE);
                }else if (dataBean.getFinshPoint().equals("2")){
                    line15.setText("监察局办结督办单");
                }else {
                    DebugUtil.log("finishPoint:"+dataBean.getFinshPoint());
                    line15.setText(dataBean.getFinshPoint());
                }
            }
        }
        if (dataBean.getPsStatus()!=null){
            line22.setText(dataBean.getPsStatus());
        }
        if (dataBean.getRecDescribe()!=null){
            line23.setText(""+dataBean.getRecDescribe());
        }

        // The reason type is written only when it is non-empty. Its detail row is shown only when
        // the second type name is non-empty and is explicitly hidden otherwise.
        if(dataBean.getRecTypeName()!=null && !dataBean.getRecTypeName().equals("")){
            sp_reasonType.setText(dataBean.getRecTypeName());
        }
        if(dataBean.getRecTypeName2()!=null && !dataBean.getRecTypeName2().equals("")){
            ll_reasonTypeDetail.setVisibility(View.VISIBLE);
            sp_reasonTypeDetail.setText(dataBean.getRecTypeName2());
        }else{
            ll_reasonTypeDetail.setVisibility(View.GONE);
        }
        // Record attachments are listed only when both the name string and the URL string are
        // non-empty. TextUtils.isEmpty treats null and "" the same way.
        if ( !TextUtils.isEmpty(dataBean.getRealRecUrl()) && !TextUtils.isEmpty(dataBean.getRecUrl())){
            showAttachments(dataBean.getRealRecUrl(), dataBean.getRecUrl(),realRecUrlList,realRecUrlAdapter,lvRealRecUrl);
        }
        // The monitoring-centre section appears when the case was handed over ("已移交") or closed at
        // the centre ("监控中心办结"); either condition is enough. line32 and line33 receive
        // centerStatus and cenDescribe as they are.
        if ((dataBean.getCenifsubmit()!=null&&dataBean.getCenifsubmit().equals("已移交"))||(dataBean.getFinshPoint()!=null&&dataBean.getFinshPoint().equals("监控中心办结"))){
            llLine3.setVisibility(View.VISIBLE);
            line32.setText(dataBean.getCenterStatus());
            line33.setText(dataBean.getCenDescribe());
        }
        // Enforcement feedback applies when status is "已反馈" or finshPoint is "执法部门办结". Every row
        // that depends on the disposal result is hidden first, so only the rows re-enabled by the
        // checks below end up visible.
        if ((dataBean.getStatus()!=null&&dataBean.getStatus().equals("已反馈"))||(dataBean.getFinshPoint()!=null&&dataBean.getFinshPoint().equals("执法部门办结"))){
            llEnforce.setVisibility(View.VISIBLE);
            llPayOneMoney.setVisibility(View.GONE);
            llPayDayCountMoney.setVisibility(View.GONE);
            llPayMoneyStartTime.setVisibility(View.GONE);
            llPayMoneyEndTime.setVisibility(View.GONE);
            llStopTime.setVisibility(View.GONE);
            llConfineTime.setVisibility(View.GONE);
            llRectificationTime.setVisibility(View.GONE);
            llName.setVisibility(View.GONE);
            llJob.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
            //是否立案1立案 0不予立案
            if (dataBean.getRecord().equals("不予立案")||dataBean.getRecord().equals("0")){
                // When the case is not put on record (text "不予立案" or code "0"), only the record
                // reason is shown. The method, result, attachment, note and finish rows and all
                // fifteen dividers are hidden. getRecord() must be non-null once this block is
                // reached.
                llRecord.setVisibility(View.VISIBLE);
                tvRecordReason.setText(dataBean.getRecordReason());
                tvEnforcement.setText("不予立案");
                llDisposalMethod.setVisibility(View.GONE);
                llDisposalResult.setVisibility(View.GONE);
                llAttaches.setVisibility(View.GONE);
                llNote.setVisibility(View.GONE);
                llFinishTime.setVisibility(View.GONE);
                llFinishPerson.setVisibility(View.GONE);
                viewLine1.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);
                viewLine3.setVisibility(View.GONE);
                viewLine4.setVisibility(View.GONE);
                viewLine5.setVisibility(View.GONE);
                viewLine6.setVisibility(View.GONE);
                viewLine7.setVisibility(View.GONE);
                viewLine8.setVisibility(View.GONE);
                viewLine9.setVisibility(View.GONE);
                viewLine10.setVisibility(View.GONE);
                viewLine11.setVisibility(View.GONE);
                viewLine12.setVisibility(View.GONE);
                viewLine13.setVisibility(View.GONE);
                viewLine14.setVisibility(View.GONE);
                viewLine15.setVisibility(View.GONE);
            }else{
                // Otherwise the feedback rows and their outer dividers are shown and the disposal
                // method is filled in. Dividers 3 to 12 are left for the result checks below to
                // turn on.
                tvEnforcement.setText("执法部门反馈");
                llRecord.setVisibility(View.GONE);
                llDisposalMethod.setVisibility(View.VISIBLE);
                llDisposalResult.setVisibility(View.VISIBLE);
                llAttaches.setVisibility(View.VISIBLE);
                llNote.setVisibility(View.VISIBLE);
                llFinishTime.setVisibility(View.VISIBLE);
                llFinishPerson.setVisibility(View.VISIBLE);
                viewLine1.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.VISIBLE);
                viewLine13.setVisibility(View.VISIBLE);
                viewLine14.setVisibility(View.VISIBLE);
                viewLine15.setVisibility(View.VISIBLE);
                if (dataBean.getDismethod()!=null){
                    tvDisMethod.setText(dataBean.getDismethod());
                }
            }

            // Builds the result text by appending the label of every code found in disresult, in
            // array order. Example: if disresult contains the codes at positions 1 and 2, the text
            // becomes label 1 followed by label 2, and both the fine check and the stop-production
            // check below match. The labels are appended to whatever tvDisResult already holds.
            // This loop and the checks after it run after either record branch.
            for (int i=0;i<stringArray_temp.length;i++){
                if (dataBean.getDisresult()!=null&&dataBean.getDisresult().contains(stringArray_temp[i])){
                    tvDisResult.setText(tvDisResult.getText().toString()+disposalResult[i]);
                }
            }
            // A fine shows either a one-time amount or a daily amount with its period. A non-empty
            // one-time amount takes precedence, and the daily rows then stay hidden.
            if(tvDisResult.getText().toString().contains(disposalResult[1])){
                if (dataBean.getOnetimemoney()!=null&&!dataBean.getOnetimemoney().equals("")){
                    llPayOneMoney.setVisibility(View.VISIBLE);
                    tvPayOneMoney.setText(dataBean.getOnetimemoney());
                    viewLine3.setVisibility(View.VISIBLE);
                }else if(dataBean.getDayconmoney()!=null&&!dataBean.getDayconmoney().equals("")){
                    llPayDayCountMoney.setVisibility(View.VISIBLE);
                    llPayMoneyStartTime.setVisibility(View.VISIBLE);
                    llPayMoneyEndTime.setVisibility(View.VISIBLE);
                    tvPayDayCountMoney.setText(dataBean.getDayconmoney());
                    // substring(2,10) keeps characters 2 to 9, so "yyyy-MM-dd HH:mm" becomes
                    // "yy-MM-dd". A value that is null or shorter than 10 characters is not
                    // shown.
                    if (dataBean.getStartTime12()!=null&&dataBean.getStartTime12().length()>=10){
                        tvPayDayCountMoneyStartTime.setText(dataBean.getStartTime12().substring(2,10));
                    }
                    if (dataBean.getEndTime12()!=null&&dataBean.getEndTime12().length()>=10){
                        tvPayDayCountMoneyEndTime.setText(dataBean.getEndTime12().substring(2,10));
                    }
                    viewLine4.setVisibility(View.VISIBLE);
                    viewLine5.setVisibility(View.VISIBLE);
                    viewLine6.setVisibility(View.VISIBLE);
                }
            }
            // The stop-production, confinement and rectification periods follow one pattern. Each
            // row and its divider are shown when the label matched, and each non-null date is
            // trimmed with substring(2,10) as for the fine period.
            if(tvDisResult.getText().toString().contains(disposalResult[2])){
                llStopTime.setVisibility(View.VISIBLE);
                viewLine7.setVisibility(View.VISIBLE);
                if (dataBean.getStartTime13()!=null){
                    tvStopStartTime.setText(dataBean.getStartTime13().substring(2,10));
                }
                if (dataBean.getEndTime13()!=null){
                    tvStopEndTime.setText(dataBean.getEndTime13().substring(2,10));
                }
            }
            if(tvDisResult.getText().toString().contains(disposalResult[3])){
                llConfineTime.setVisibility(View.VISIBLE);
                viewLine8.setVisibility(View.VISIBLE);
                if (dataBean.getStartTime14()!=null){
                    tvConfineStartTime.setText(dataBean.getStartTime14().substring(2,10));
                }
                if (dataBean.getEndTime14()!=null){
                    tvConfineEndTime.setText(dataBean.getEndTime14().substring(2,10));
                }

            }
            if(tvDisResult.getText().toString().contains(disposalResult[4])){
                viewLine9.setVisibility(View.VISIBLE);
                llRectificationTime.setVisibility(View.VISIBLE);
                if (dataBean.getStartTime15()!=null){
                    tvRectificationStartTime.setText(dataBean.getStartTime15().substring(2,10));
                }
                if (dataBean.getEndTime15()!=null){
                    tvRectificationEndTime.setText(dataBean.getEndTime15().substring(2,10));
                }
            }
            // Detention (disposalResult[6]) shows the name, position and time rows with their
            // three dividers. Label index 5 has no extra rows here.
            if(tvDisResult.getText().toString().contains(disposalResult[6])){
                viewLine10.setVisibility(View.VISIBLE);
                viewLine11.setVisibility(View.VISIBLE);
                viewLine12.setVisibility(View.VISIBLE);
                llName.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.VISIBLE);
                llTime.setVisibility(View.VISIBLE);
                if (dataBean.getDetainPeople()!=null){
                    tvDetainName.setText(dataBean.getDetainPeople());
                }
                if (dataBean.getDetainPosition()!=null){
                    tvDetainJob.setText(dataBean.getDetainPosition());
                }
                if (dataBean.getDetainTime17()!=null){
                    tvDetainTime.setText(dataBean.getDetainTime17());
                }

            }
            // Feedback attachments use the same rule as record attachments but fill lvRealUrl.
            if ( !TextUtils.isEmpty(dataBean.getRealUrl()) && !TextUtils.isEmpty(dataBean.getUrl())){
                showAttachments(dataBean.getRealUrl(), dataBean.getUrl(),realUrlList,realUrlAdapter,lvRealUrl);
            }


            // The processing method and specific method are shown on two lines of line45, but only
            // when both exist. Creation time and author follow in line46 and line47.
            if (dataBean.getProceMethod()!=null&&dataBean.getSpecificMethod()!=null){
                line45.setText(dataBean.getProceMethod()+"\n"+dataBean.getSpecificMethod());
            }
            if (dataBean.getCreatTime()!=null){
                line46.setText(dataBean.getCreatTime());
            }
            if (dataBean.getAuthor()!=null){
                line47.setText(dataBean.getAuthor());
            }
        }
    }

    /**
     * Alarm counterpart of setAbnormalDisposalContent: the same steps in the same order, reading
     * an AlarmDisposalInfoDetailVO.DataBean. The two methods share only showAttachments, so a
     * change to the screen's rules has to be made in both.
     */
    @Override
    public void setAlarmDisposalContent(AlarmDisposalInfoDetailVO.DataBean dataBean) {
        // Same label and code pairing as for abnormal records, with the same minimum array sizes.
        String [] disposalResult=getResources().getStringArray(R.array.disposal_result);
        String [] stringArray_temp=getResources().getStringArray(R.array.disposal_result_index);
        if (dataBean.getAuditResult()!=null){
            line12.setText(dataBean.getAuditResult());
        }
        if (dataBean.getCheckResult()!=null){
            line13.setText(dataBean.getCheckResult());
        }
        if (dataBean.getAutoContent()!=null){
            line14.setText(dataBean.getAutoContent());
        }
        // Same finshPoint mapping as for abnormal records; "1" also reveals llLine3.
        if (dataBean.getFinshPoint() != null) {
            {
                if (dataBean.getFinshPoint().equals("0")){
                    line15.setText("未完成");
                }else if (dataBean.getFinshPoint().equals("1")){
                    line15.setText("监控中心办结督办单");
                    llLine3.setVisibility(View.VISIBLE);
                }else if (dataBean.getFinshPoint().equals("2")){
                    line15.setText("监察局办结督办单");
                }else {
                    DebugUtil.log("finishPoint:"+dataBean.getFinshPoint());
                    line15.setText(dataBean.getFinshPoint());
                }
            }
        }
        if (dataBean.getPsStatus()!=null){
            line22.setText(dataBean.getPsStatus());
        }
        if (dataBean.getRecDescribe()!=null){
            line23.setText(""+dataBean.getRecDescribe());
        }

        if(dataBean.getRecTypeName()!=null && !dataBean.getRecTypeName().equals("")){
            sp_reasonType.setText(dataBean.getRecTypeName());
        }
        if(dataBean.getRecTypeName2()!=null && !dataBean.getRecTypeName2().equals("")){
            ll_reasonTypeDetail.setVisibility(View.VISIBLE);
            sp_reasonTypeDetail.setText(dataBean.getRecTypeName2());
        }else{
            ll_reasonTypeDetail.setVisibility(View.GONE);
        }
        if ( !TextUtils.isEmpty(dataBean.getRealRecUrl()) && !TextUtils.isEmpty(dataBean.getRecUrl())){
            showAttachments(dataBean.getRealRecUrl(), dataBean.getRecUrl(),realRecUrlList,realRecUrlAdapter,lvRealRecUrl);
        }
        // Same monitoring-centre condition as for abnormal records.
        if ((dataBean.getCenifsubmit()!=null&&dataBean.getCenifsubmit().equals("已移交"))||(dataBean.getFinshPoint()!=null&&dataBean.getFinshPoint().equals("监控中心办结"))){
            llLine3.setVisibility(View.VISIBLE);
            line32.setText(dataBean.getCenterStatus());
            line33.setText(dataBean.getCenDescribe());
        }
        // Same enforcement block as for abnormal records: reset the dependent rows, branch on the
        // record decision, then rebuild the result text and reveal the matching rows.
        if ((dataBean.getStatus()!=null&&dataBean.getStatus().equals("已反馈"))||(dataBean.getFinshPoint()!=null&&dataBean.getFinshPoint().equals("执法部门办结"))){
            llEnforce.setVisibility(View.VISIBLE);
            llPayOneMoney.setVisibility(View.GONE);
            llPayDayCountMoney.setVisibility(View.GONE);
            llPayMoneyStartTime.setVisibility(View.GONE);
            llPayMoneyEndTime.setVisibility(View.GONE);
            llStopTime.setVisibility(View.GONE);
            llConfineTime.setVisibility(View.GONE);
            llRectificationTime.setVisibility(View.GONE);
            llName.setVisibility(View.GONE);
            llJob.setVisibility(View.GONE);
            llTime.setVisibility(View.GONE);
            //是否立案1立案 0不予立案
            if (dataBean.getRecord().equals("不予立案")||dataBean.getRecord().equals("0")){
                llRecord.setVisibility(View.VISIBLE);
                tvRecordReason.setText(dataBean.getRecordReason());
                tvEnforcement.setText("不予立案");
                llDisposalMethod.setVisibility(View.GONE);
                llDisposalResult.setVisibility(View.GONE);
                llAttaches.setVisibility(View.GONE);
                llNote.setVisibility(View.GONE);
                llFinishTime.setVisibility(View.GONE);
                llFinishPerson.setVisibility(View.GONE);
                viewLine1.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);
                viewLine3.setVisibility(View.GONE);
                viewLine4.setVisibility(View.GONE);
                viewLine5.setVisibility(View.GONE);
                viewLine6.setVisibility(View.GONE);
                viewLine7.setVisibility(View.GONE);
                viewLine8.setVisibility(View.GONE);
                viewLine9.setVisibility(View.GONE);
                viewLine10.setVisibility(View.GONE);
                viewLine11.setVisibility(View.GONE);
                viewLine12.setVisibility(View.GONE);
                viewLine13.setVisibility(View.GONE);
                viewLine14.setVisibility(View.GONE);
                viewLine15.setVisibility(View.GONE);
            }else{
                tvEnforcement.setText("执法部门反馈");
                llRecord.setVisibility(View.GONE);
                llDisposalMethod.setVisibility(View.VISIBLE);
                llDisposalResult.setVisibility(View.VISIBLE);
                llAttaches.setVisibility(View.VISIBLE);
                llNote.setVisibility(View.VISIBLE);
                llFinishTime.setVisibility(View.VISIBLE);
                llFinishPerson.setVisibility(View.VISIBLE);
                viewLine1.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.VISIBLE);
                viewLine13.setVisibility(View.VISIBLE);
                viewLine14.setVisibility(View.VISIBLE);
                viewLine15.setVisibility(View.VISIBLE);
                if (dataBean.getDismethod()!=null){
                    tvDisMethod.setText(dataBean.getDismethod());
                }
            }

            // Appends the label for each code found in disresult; codes at positions 1 and 2
            // produce label 1 followed by label 2.
            for (int i=0;i<stringArray_temp.length;i++){
                if (dataBean.getDisresult()!=null&&dataBean.getDisresult().contains(stringArray_temp[i])){
                    tvDisResult.setText(tvDisResult.getText().toString()+disposalResult[i]);
                }
            }
            if(tvDisResult.getText().toString().contains(disposalResult[1])){
                if (dataBean.getOnetimemoney()!=null&&!dataBean.getOnetimemoney().equals("")){
                    llPayOneMoney.setVisibility(View.VISIBLE);
                    tvPayOneMoney.setText(dataBean.getOnetimemoney());
                    viewLine3.setVisibility(View.VISIBLE);
                }else if(dataBean.getDayconmoney()!=null&&!dataBean.getDayconmoney().equals("")){
                    llPayDayCountMoney.setVisibility(View.VISIBLE);
                    llPayMoneyStartTime.setVisibility(View.VISIBLE);
                    llPayMoneyEndTime.setVisibility(View.VISIBLE);
                    tvPayDayCountMoney.setText(dataBean.getDayconmoney());
                    // Shows only non-null values of at least 10 characters, keeping characters 2 to 9.
                    if (dataBean.getStartTime12()!=null&&dataBean.getStartTime12().length()>=10){
                        tvPayDayCountMoneyStartTime.setText(dataBean.getStartTime12().substring(2,10));
                    }
                    if (dataBean.getEndTime12()!=null&&dataBean.getEndTime12().length()>=10){
                        tvPayDayCountMoneyEndTime.setText(dataBean.getEndTime12().substring(2,10));
                    }
                    viewLine4.setVisibility(View.VISIBLE);
                    viewLine5.setVisibility(View.VISIBLE);
                    viewLine6.setVisibility(View.VISIBLE);
                }
            }
            if(tvDisResult.getText().toString().contains(disposalResult[2])){
                llStopTime.setVisibility(View.VISIBLE);
                viewLine7.setVisibility(View.VISIBLE);
                if (dataBean.getStartTime13()!=null){
                    tvStopStartTime.setText(dataBean.getStartTime13().substring(2,10));
                }
                if (dataBean.getEndTime13()!=null){
                    tvStopEndTime.setText(dataBean.getEndTime13().substring(2,10));
                }
            }
            if(tvDisResult.getText().toString().contains(disposalResult[3])){
                llConfineTime.setVisibility(View.VISIBLE);
                viewLine8.setVisibility(View.VISIBLE);
                if (dataBean.getStartTime14()!=null){
                    tvConfineStartTime.setText(dataBean.getStartTime14().substring(2,10));
                }
                if (dataBean.getEndTime14()!=null){
                    tvConfineEndTime.setText(dataBean.getEndTime14().substring(2,10));
                }

            }
            if(tvDisResult.getText().toString().contains(disposalResult[4])){
                viewLine9.setVisibility(View.VISIBLE);
                llRectificationTime.setVisibility(View.VISIBLE);
                if (dataBean.getStartTime15()!=null){
                    tvRectificationStartTime.setText(dataBean.getStartTime15().substring(2,10));
                }
                if (dataBean.getEndTime15()!=null){
                    tvRectificationEndTime.setText(dataBean.getEndTime15().substring(2,10));
                }
            }
            if(tvDisResult.getText().toString().contains(disposalResult[6])){
                viewLine10.setVisibility(View.VISIBLE);
                viewLine11.setVisibility(View.VISIBLE);
                viewLine12.setVisibility(View.VISIBLE);
                llName.setVisibility(View.VISIBLE);
                llJob.setVisibility(View.VISIBLE);
                llTime.setVisibility(View.VISIBLE);
                if (dataBean.getDetainPeople()!=null){
                    tvDetainName.setText(dataBean.getDetainPeople());
                }
                if (dataBean.getDetainPosition()!=null){
                    tvDetainJob.setText(dataBean.getDetainPosition());
                }
                if (dataBean.getDetainTime17()!=null){
                    tvDetainTime.setText(dataBean.getDetainTime17());
                }

            }
            // Feedback attachments fill lvRealUrl under the same non-empty rule.
            if ( !TextUtils.isEmpty(dataBean.getRealUrl()) && !TextUtils.isEmpty(dataBean.getUrl())){
                showAttachments(dataBean.getRealUrl(), dataBean.getUrl(),realUrlList,realUrlAdapter,lvRealUrl);
            }

            if (dataBean.getProceMethod()!=null&&dataBean.getSpecificMethod()!=null){
                line45.setText(dataBean.getProceMethod()+"\n"+dataBean.getSpecificMethod());
            }
            if (dataBean.getCreatTime()!=null){
                line46.setText(dataBean.getCreatTime());
            }
            if (dataBean.getAuthor()!=null){
                line47.setText(dataBean.getAuthor());
            }
        }

    }



    /**
     * Builds the Dagger component from the app component and a module that wraps this view, then
     * injects this activity. This supplies mPresenter and the two named strings.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDisposalVerifiedComponent
                .builder()
                .appComponent(appComponent)
                .disposalVerifiedModule(new DisposalVerifiedModule(this))
                .build().inject(this);

    }



    //显示附件列表，点击条目下载并打开对应文件
    private void showAttachments(String realUrls, String fileUrls, List<String> list, DownloadFileAdapter adapter, ListView listView) {

        // Runs of two or more pipes collapse to one, so split yields no empty entries between
        // separators. Example: "a.pdf||b.doc|||c.xls" becomes "a.pdf|b.doc|c.xls" and splits into
        // three entries. The URL string is cleaned the same way.
        if (realUrls.contains("||")){
            realUrls=realUrls.replaceAll("\\|\\|+","|");
        }
        if (fileUrls.contains("||")){
            fileUrls=fileUrls.replaceAll("\\|\\|+","|");
        }
        // split takes a regular expression, so the pipe is escaped. String.split also drops
        // trailing empty strings.
        String[] temp=realUrls.split("\\|");
        String[] temp1= fileUrls.split("\\|");

        // Removes "null" and "undefined" placeholders from each array separately.
        String[] temp2 = clearNull(temp);
        String[] temp3 = clearNull(temp1);

        // The loop counts names but adds the URL at each position, so the adapter receives URLs.
        // urls must have at least as many entries as names. The names are kept for the click
        // handler, where they form the local file path.
        List<String> names = Arrays.asList(temp2);
        List<String> urls = Arrays.asList(temp3);
        for (int i=0;i<names.size();i++){
            list.add(urls.get(i));

        }
        // With no adapter, a new DownloadFileAdapter over list is set on the view; otherwise the
        // given adapter receives list. Either way,
        // DisposalVerifyActivity.setListViewHeightBasedOnChildren is called after the data
        // changes.
        if (adapter==null){
            listView.setAdapter(new DownloadFileAdapter(DisposalVerifiedActivity.this,list));
            DisposalVerifyActivity.setListViewHeightBasedOnChildren(listView);
        }else {
            adapter.setItems(list);
            DisposalVerifyActivity.setListViewHeightBasedOnChildren(listView);
        }
        // Each click builds the path "photo/" + psInfoId + "/" + disposalNumber + "/" + name and
        // passes it, together with the URL at the same position, to the presenter. Example:
        // psInfoId "P1", disposalNumber "D9" and name "a.pdf" give "photo/P1/D9/a.pdf". The
        // listener captures names and urls, so positions refer to this call's arrays rather than
        // to list, which may hold entries from earlier calls.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // psInfoId is read from SharedPreferences on every click, so a value changed after
                // the list was built is still used.
                String psInfoId = SharedPreferencesUtils.getValue(DisposalVerifiedActivity.this,"psInfoId","").toString();
                mPresenter.downloadAndOpenFile("photo/"+psInfoId+"/"+disposalNumber+"/"+names.get(position),urls.get(position));
            }
        });

    }


}
