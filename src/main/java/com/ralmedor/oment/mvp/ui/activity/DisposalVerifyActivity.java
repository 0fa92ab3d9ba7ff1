/*
 * Screen for reviewing one alarm or abnormal disposal record: the user marks it real or not real,
 * picks reason codes, writes a description, attaches files and submits. initData reads "type" and
 * "disposalNum" from the launching intent and asks the presenter for a reason dictionary and the
 * record detail. The presenter fills the form back through setReason, setReasonDetail,
 * setDownloadInfo and the two set...DisposalContent callbacks. Radio and spinner listeners keep
 * recType and recType2 current, and the submit handler copies them, the form text and the
 * attachment name strings into a SavePsDisposalParamsVO; files returned in onActivityResult are
 * uploaded through the presenter.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.ralmedor.attachment.activity.ChoosePdfActivity;
import com.ralmedor.attachment.utils.AttachUtil;
import com.ralmedor.commonsdk.utils.DebugUtil;
import com.ralmedor.commonsdk.utils.InputTextWatcher;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.commonsdk.utils.ToJsonUtil;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.di.component.DaggerDisposalVerifyComponent;
import com.ralmedor.oment.di.module.DisposalVerifyModule;
import com.ralmedor.oment.mvp.contract.DisposalVerifyContract;
import com.ralmedor.oment.mvp.presenter.DisposalVerifyPresenter;
import com.ralmedor.oment.mvp.ui.adapter.DownloadFileAdapter;
import com.ralmedor.oment.utils.GetUserIdentityUtil;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalDetailInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfoDetailVO;
import com.ralmedor.online5.mvp.model.entity.SavePsDisposalParamsVO;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * Opened by this route path; the caller must put "type" and "disposalNum" extras on the intent,
 * and a missing "type" makes initData throw on type.equals.
 */
@Route(path = "/oment/DisposalVerifyActivity")
public class DisposalVerifyActivity extends BaseActivity<DisposalVerifyPresenter> implements DisposalVerifyContract.View, CancelAdapt {

    @BindView(R2.id.et_number)
    EditText etNumber;
    @BindView(R2.id.et_isValidity)
    EditText etIsValidity;
    @BindView(R2.id.et_acceptanceStatus)
    EditText etAcceptanceStatus;
    @BindView(R2.id.tv_content)
    TextView tvContent;
    @BindView(R2.id.et_psAlarm)
    EditText etPsAlarm;
    @BindView(R2.id.rb_isReal)
    RadioButton rbIsReal;
    @BindView(R2.id.rb_isNotReal)
    RadioButton rbIsNotReal;
    @BindView(R2.id.rg_isReal)
    RadioGroup rgIsReal;
    @BindView(R2.id.ll_recType)
    LinearLayout llRecType;
    @BindView(R2.id.et_reason)
    EditText etReason;

    @BindView(R2.id.iv_takePhoto)
    ImageView ivTakePhoto;
    @BindView(R2.id.iv_upload)
    ImageView ivUpload;
    @BindView(R2.id.iv_uploadPdf)
    ImageView ivUploadPdf;
    @BindView(R2.id.lv_upload)
    ListView lvUpload;

    @BindView(R2.id.btn_submit)
    Button btnSubmit;

    @BindView(R2.id.sp_reasonType)
    Spinner sp_reasonType;
    @BindView(R2.id.sp_reasonTypeDetail)
    Spinner sp_reasonTypeDetail;

    @BindView(R2.id.ll_reasonType)
    LinearLayout ll_reasonType;
    @BindView(R2.id.ll_reasonTypeDetail)
    LinearLayout ll_reasonTypeDetail;

    /**
     * The injected value is replaced in initData by the intent extra of the same name, and so is
     * disposalNum below.
     */
    @Inject
    @Named("type")
    String type;
    @Inject
    @Named("disposalNum")
    String disposalNum;
    @Inject
    @Named("reasonIdList")
    List<String> reasonIds;

    @Inject
    @Named("radioButtonList")
    List<RadioButton> radioButtons;
    @Inject
    DownloadFileAdapter downloadFileAdapter;

    /**
     * Attachment name strings, replaced by setDownloadInfo; submit drops the last character of
     * each before sending.
     */
    @Inject
    @Named("newFileNames")
    String newFileNames;
    @Inject
    @Named("fileNames")
    String fileNames;

    private File cacheDir;
    /**
     * Request code shared by the camera launch and the PDF picker, so both results land in the
     * same onActivityResult branch.
     */
    public static final int PHOTOGRAPH = 1;

    private List<String> fileList = new ArrayList<String>();
    /**
     * Reason type code and detail code; both are reset on every reason selection and are sent only
     * when non-empty.
     */
    private String recType = "";
    private String recType2 = "";
    private String selectedReason;

    /**
     * Passed to the picture picker as its preselection, then replaced by whatever the picker
     * returns.
     */
    final List<LocalMedia> selectedMedia = new ArrayList<>();

    private String[] reasonItems;
    private String[] reasonDetailItems;
    /**
     * Labels at index i match the ids at index i of realReasonIds and notRealReasonIds; the
     * spinner listeners rely on this alignment.
     */
    List<String> realReasons = new ArrayList<String>();
    List<String> notRealReasons = new ArrayList<String>();

    List<String> realReasonIds = new ArrayList<String>();  // 保存真实异常处置的原因id
    List<String> notRealReasonIds = new ArrayList<String>();  // 保存非真实异常处置的原因id

    /**
     * Builds the component with a module wrapping this view and injects the presenter and the
     * named fields into this instance.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerDisposalVerifyComponent
                .builder()
                .appComponent(appComponent)
                .disposalVerifyModule(new DisposalVerifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_alarm_verify;
    }

    /**
     * Intent extras override the injected type and disposalNum; the reason description field gets
     * an input watcher.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        disposalNum = getIntent().getStringExtra("disposalNum");
        type = getIntent().getStringExtra("type");

        etReason.addTextChangedListener(new InputTextWatcher(this,etReason,2));
        // Only "alarm" and "abnormal" load data; any other type still wires listeners but leaves
        // the form empty.
        if (type.equals("alarm")) {
            // The reason list arrives later through setReason; the record detail through
            // setAlarmDisposalContent.
            mPresenter.loadReasonDictionary("dic_ol_alarmdisposal_true_type");

            tvContent.setText("超标信息：");
            mPresenter.loadAlarmDisposal(disposalNum);

        } else if (type.equals("abnormal")) {
            mPresenter.loadReasonDictionary("dic_ol_abnormaldisposal_true_type");
            tvContent.setText("异常信息：");
            mPresenter.loadAbnormalDisposal(disposalNum);
        }

        setListener();
    }

    /**
     * Wires submit, the three attachment buttons and the two radio buttons; called once from
     * initData.
     */
    private void setListener() {
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without disposal permission nothing is built or sent, only a toast appears.
                if(GetUserIdentityUtil.hasDisposalPermission(DisposalVerifyActivity.this)){
                    SavePsDisposalParamsVO vo = new SavePsDisposalParamsVO();
                    // The station id comes from shared preferences, with an empty string when it
                    // was never stored.
                    String psInfoId = SharedPreferencesUtils.getValue(DisposalVerifyActivity.this, "psInfoId", "").toString();
                    vo.setNumber(etNumber.getText().toString());
                    vo.setPsid(psInfoId);
                    // Status code: "1" for real, "2" for not real, "0" when neither button is
                    // checked.
                    if (rbIsReal.isChecked()) {
                        vo.setPsStatus("1");
                    } else if (rbIsNotReal.isChecked()) {
                        vo.setPsStatus("2");
                    } else {
                        vo.setPsStatus("0");
                    }
                    vo.setRecDescribe(etReason.getText().toString());
                    // Attachment names are sent only when both strings are non-empty; a
                    // 6-character value is sent as its first 5 characters.
                    if (!fileNames.equals("") && !newFileNames.equals("")) {
                        vo.setFileName(fileNames.substring(0, fileNames.length() - 1));
                        vo.setRealFileName(newFileNames.substring(0, newFileNames.length() - 1));
                    }
                    if (recType != null && !recType.equals("")) {//原因类型
                        vo.setRecType(recType);
                    }

                    if (recType2 != null && !recType2.equals("")) {//原因类型详情
                        vo.setRecType2(recType2);
                    }

                    // The description check runs after the value object is built, so an empty
                    // description stops the request with a toast and nothing reaches the
                    // presenter.
                    if (vo.getRecDescribe() == null || vo.getRecDescribe().equals("")) {
                        ArmsUtils.makeText(DisposalVerifyActivity.this, "请填写相关原因");
                        return;
                    }
                    DebugUtil.log(ToJsonUtil.toJson(vo));
                    // Alarm records go through submitDisposalWithFlag, abnormal records through
                    // submitDisposal.
                    if (type.equals("alarm")) {
                        mPresenter.submitDisposalWithFlag(vo);

                    } else if (type.equals("abnormal")) {
                        mPresenter.submitDisposal(vo);

                    }
                }else{
                    ArmsUtils.makeText(DisposalVerifyActivity.this, "无处置权限");
                }

            }
        });

        ivTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched with PHOTOGRAPH, so its result is read from the "recordUrl" extra in
                // onActivityResult.
                AttachUtil.goToCamera(getActivity(),null, null, null, PHOTOGRAPH, null, null);
            }
        });

        ivUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picking pictures goes through the presenter's storage-permission request instead
                // of opening the picker here.
                mPresenter.requestStoragePermission();
            }
        });

        ivUploadPdf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.requestStoragePermissionForPdf();
            }
        });

        // Only reacts when the button becomes checked, so the button losing its check does not
        // repopulate the spinner.
        rbIsNotReal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    populateReasonSpinner("2");
                }
            }
        });

        rbIsReal.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    populateReasonSpinner("1");
                }
            }
        });

    }

    /**
     * Fills the reason spinner from the real ("1") or not-real ("2") label list; any other status,
     * or an empty list, hides the reason row.
     */
    private void populateReasonSpinner(String psStatus) {
        ArrayAdapter<String> arrayAdapter = null;
        String[] items = {};
        if (psStatus.equals("1")) {
            items = realReasons.toArray(new String[realReasons.size()]);
        } else if (psStatus.equals("2")) {
            items = notRealReasons.toArray(new String[notRealReasons.size()]);
        }

        if (items.length > 0) {
            ll_reasonType.setVisibility(View.VISIBLE);
            arrayAdapter = new ArrayAdapter<String>(getActivity(), R.layout.oment_spinner_item, items);
            arrayAdapter.setDropDownViewResource(R.layout.oment_spinner_choose_item);
            sp_reasonType.setAdapter(arrayAdapter);
            // A Spinner usually reports position 0 once after a new adapter is laid out, so the
            // first reason's id is taken without a user tap. If neither radio button is checked,
            // both codes stay empty and no detail list is requested.
            sp_reasonType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    recType = "";
                    recType2 = "";
                    if (rbIsReal.isChecked()) {
                        recType = realReasonIds.get(i);
                        // The detail list comes back through setReasonDetail, whose selection sets
                        // recType2.
                        mPresenter.showReasonDetail(realReasonIds.get(i));
                    } else if (rbIsNotReal.isChecked()) {
                        recType = notRealReasonIds.get(i);
                        mPresenter.showReasonDetail(notRealReasonIds.get(i));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            ll_reasonType.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces all four parallel lists and shows the real-reason labels by default.
     */
    @Override
    public void setReason(List<String> realReasons, List<String> notRealReasons, List<String> realReasonIds, List<String> notRealReasonIds) {
        this.realReasons = realReasons;
        this.notRealReasons = notRealReasons;
        this.realReasonIds = realReasonIds;
        this.notRealReasonIds = notRealReasonIds;
        populateReasonSpinner("1");
    }

    /**
     * The ids list is parallel to reasonDetails; an empty detail list hides the row, and recType2
     * stays at the empty value set by the last reason selection.
     */
    @Override
    public void setReasonDetail(List<String> reasonDetails, List<String> ids) {
        ArrayAdapter<String> arrayAdapterDetail = null;
        String[] items = reasonDetails.toArray(new String[reasonDetails.size()]);
        if (items.length > 0) {
            ll_reasonTypeDetail.setVisibility(View.VISIBLE);
            arrayAdapterDetail = new ArrayAdapter<String>(getActivity(), R.layout.oment_spinner_item, items);
            arrayAdapterDetail.setDropDownViewResource(R.layout.oment_spinner_choose_item);
            sp_reasonTypeDetail.setAdapter(arrayAdapterDetail);
            sp_reasonTypeDetail.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    recType2 = ids.get(i);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
        } else {
            ll_reasonTypeDetail.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * 选择图片
     */
    public void choosePicture() {
        // The request code must match the CHOOSE_REQUEST branch in onActivityResult.
        AttachUtil.getPictureSelector(getActivity()).selectionData(selectedMedia).forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code

    }

    /**
     * 选择PDF文件
     */

    @Override
    public void choosePdf() {
        // Uses PHOTOGRAPH as the request code, so the chosen PDF is handled by the same branch as
        // a camera result.
        Intent intent = new Intent(this, ChoosePdfActivity.class);
        startActivityForResult(intent, PHOTOGRAPH);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The request code alone picks the branch; resultCode is not checked.
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // Cleared first so the picker result replaces the earlier selection instead of
                // adding to it.
                selectedMedia.clear();

                selectedMedia.addAll( PictureSelector.obtainMultipleResult(data));
                if (selectedMedia != null && selectedMedia.size() > 0) {
                    for (int i = 0; i < selectedMedia.size(); i++) {
                        LocalMedia localMedia = selectedMedia.get(i);
                        // Permission is checked for each file, so a user without it gets one toast
                        // per picked file.
                        if(GetUserIdentityUtil.hasDisposalPermission(this)){//如果有处置人权限
                            mPresenter.uploadAttachment(this, new File(localMedia.getRealPath()), disposalNum);
                        }else{
                            ArmsUtils.makeText(this, "无处置权限");
                        }

                    }
                }
                break;
            case PHOTOGRAPH:
                // Only results carrying a "type" extra are uploaded; the file path is read from
                // "recordUrl".
                if (data != null && data.getStringExtra("type") != null) {
                    String recordUrl = data.getStringExtra("recordUrl");//获取选择的文件路径
                    if(GetUserIdentityUtil.hasDisposalPermission(this)){//如果有处置人权限
                        mPresenter.uploadAttachment(this, new File(recordUrl), disposalNum);
                    }else{
                        ArmsUtils.makeText(this, "无处置权限");
                    }

                }
                break;
        }

    }


    /**
     * 按所有子项的高度设置ListView的高度
     *
     * @param listView
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        //获取ListView对应的Adapter
        DownloadFileAdapter listAdapter = (DownloadFileAdapter) listView.getAdapter();
        // The adapter is cast to DownloadFileAdapter, so this only works for lists using that
        // adapter.
        if (listAdapter == null) {
            // pre-condition
            return;
        }

        int totalHeight = 0;
        // Each row is built and measured with unspecified size, and the measured heights are
        // summed.
        for (int i = 0; i < listAdapter.getCount(); i++) {
            //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            //计算子项View 的宽高
            listItem.measure(0, 0);
            //统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Adds one divider between each pair of rows: three 40px rows with a 2px divider give 120
        // + 2 * 2 = 124.
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    /**
     * Lets the presenter and the attachment helpers use this screen as their activity.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    /**
     * Stores the name strings later used by submit and replaces the injected adapter with one over
     * the new file list, then resizes the list so every row shows without the list scrolling
     * itself.
     */
    @Override
    public void setDownloadInfo(String fileNames, String newFileNames, List<String> fileList) {
        this.fileNames = fileNames;
        this.newFileNames = newFileNames;
        //设置ListView数据
        downloadFileAdapter = new DownloadFileAdapter(this, fileList);
        lvUpload.setAdapter(downloadFileAdapter);
        setListViewHeightBasedOnChildren(lvUpload);
    }

    /**
     * Alarm and abnormal details fill the same three fields: number, check result and automatic
     * content.
     */
    @Override
    public void setAlarmDisposalContent(AlarmDisposalInfoDetailVO.DataBean alarmDisposalDetailInfo) {
        etNumber.setText(alarmDisposalDetailInfo.getNumber());
        etAcceptanceStatus.setText(alarmDisposalDetailInfo.getCheckResult());
        etPsAlarm.setText(alarmDisposalDetailInfo.getAutoContent());
    }

    @Override
    public void setAbnormalDisposalContent(AbnormalDisposalDetailInfo.DataBean abnormalDisposalDetailInfo) {
        etNumber.setText(abnormalDisposalDetailInfo.getNumber());
        etAcceptanceStatus.setText(abnormalDisposalDetailInfo.getCheckResult());
        etPsAlarm.setText(abnormalDisposalDetailInfo.getAutoContent());
    }

}
