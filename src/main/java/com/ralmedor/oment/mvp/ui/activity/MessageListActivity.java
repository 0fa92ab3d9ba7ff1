/*
 * Shows a searchable, paged list of messages and turns a tap on a message into navigation to a
 * screen chosen by the message's type string. initData sets up the alarm-receiver button, the
 * search box and the list, then asks the presenter for the first page. The presenter answers
 * through the View callbacks (showListData, showEmptyData, showErrorData, finishLoadData,
 * refreshViewFinishLoadMoreWithNoMoreData). Pull-to-refresh, search and the error retry all
 * restart from the first page with the current searchKeyword, while load-more asks for the next
 * page. The adapter and the click handler both work from the injected messageList, and a click
 * position is used as an index into that list.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonhbt.mvp.model.entity.OperateContratVo;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.hboperation.util.WorkSheetVoUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerMessageListComponent;
import com.ralmedor.oment.di.module.MessageListModule;
import com.ralmedor.oment.mvp.contract.MessageListContract;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;
import com.ralmedor.oment.mvp.presenter.MessageListPresenter;
import com.ralmedor.oment.mvp.ui.adapter.MessageItemAdapter;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;
import com.xuexiang.xui.widget.textview.autofit.AutoFitTextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.autosize.internal.CancelAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered under an ARouter path so other modules open it by that string. Implementing
 * CancelAdapt excludes this screen from AutoSize's density adaptation.
 */
@Route(path = "/oment/MessageListActivity")
public class MessageListActivity extends BaseActivity<MessageListPresenter> implements MessageListContract.View, OnRefreshListener,
        OnLoadMoreListener, CancelAdapt {
    /**
     * ButterKnife binds these view fields once the layout returned by initView is in place, so
     * they can be used from initData onward.
     */
    @BindView(6404)
    Toolbar publicToolbar;
    @BindView(6405)
    RelativeLayout publicToolbarBack;
    @BindView(6406)
    ImageView publicToolbarBackIcon;
    @BindView(6407)
    MarqueenTextView publicToolbarTitle;
    @BindView(6654)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(6481)
    RecyclerView recyclerView;
    @BindView(6898)
    AutoFitTextView tvAddAlarmPerson;
    @BindView(5530)
    EditText etText;
    @BindView(5858)
    ImageView ivSearch;
    @BindView(6716)
    StatefulLayout statefulLayout;
    /**
     * Dagger fills this field in setupActivityComponent. It is passed to the adapter and read by
     * position in the item click handler, so the rows shown and the data behind a click come from
     * the same list.
     */
    @Inject
    List<MessageInfoVO.DataBean> messageList;
    RecyclerView.LayoutManager layoutManager;
    MessageItemAdapter messageItemAdapter;
    /**
     * Stays null until the first search. performSearch replaces it with the edit text's content,
     * which may be an empty string, and every later load sends the current value to the presenter.
     */
    String searchKeyword = null;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // BaseActivity inflates this layout id before initData runs.
        return R.layout.oment_activity_message_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The search box and the list are set up before the first load, so the adapter and the
        // refresh listeners exist when the presenter's callbacks arrive.
        initAlarmPersonButton();
        initSearchView();
        initRecyclerView();
        loadMessages(true);
        // The video call list is only requested for users for whom isHaveQianAnPs is true.
        if (UserInfoUtil.isHaveQianAnPs()) {
            mPresenter.loadVideoCallList();
        }
    }

    /**
     * 是否可以添加告警接收人
     */
    private void initAlarmPersonButton() {
        // Group users, and users with neither the monitor nor the power flag, never see the
        // button. For everyone else the button stays visible and gets a click listener.
        if (UserInfoUtil.isGroupUser() || !(UserInfoUtil.isHaveMonitor() || UserInfoUtil.isHavePower())) {
            tvAddAlarmPerson.setVisibility(View.GONE);
        } else {
            tvAddAlarmPerson.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flags are checked again at click time. The toast asks the user to bind a
                    // business system first and shows only when all three flags are false at that
                    // moment; otherwise the alarm receiver management screen opens.
                    if (!UserInfoUtil.isHaveMonitor() && !UserInfoUtil.isHavePower() && !UserInfoUtil.isHaveQianAnPs()) {
                        ArmsUtils.makeText(AppLifecyclesImpl.appContext, "请先绑定业务系统，再设置报警接收人");
                    } else {
                        ARouter.getInstance()
                                .build("/oment/AlarmReceiveManagementActivity")
                                .navigation();
                    }
                }
            });
        }
    }

    private void initSearchView() {
        // Tints the search icon with the edit-text stroke colour.
        ivSearch.setColorFilter(getColor(R.color.public_config_color_edittext_stroke_normal));
        ivSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // A tap on the icon runs the same search as the keyboard action, passing the edit
                // text itself.
                performSearch(etText);
            }
        });

        etText.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action triggers a search and is consumed by returning
                // true. Any other action returns false, so the default editor handling still
                // applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch(v);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Hides the keyboard using the given view's window token, then always reads the keyword from
     * etText rather than from tv. It then reloads from the first page, so the old results are
     * replaced rather than extended.
     */
    private void performSearch(TextView tv) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) tv.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // hideSoftInputFromWindow is only called while the input method is active.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(tv.getApplicationWindowToken() , 0);
        }
        searchKeyword = etText.getText().toString();
        loadMessages(true);
    }

    /**
     * Central entry for all loads. isFirst true means a fresh first page (initial load, search,
     * refresh, retry); false means the next page from load-more.
     */
    private void loadMessages(boolean isFirst) {
        if(isFirst){
            if (smartRefreshLayout != null) {
                // Clears the no-more-data state left by an earlier
                // refreshViewFinishLoadMoreWithNoMoreData, so load-more works again after a fresh
                // first page. Next-page loads leave that state alone.
                smartRefreshLayout.setNoMoreData(false);
            }
        }
        mPresenter.loadMessages(searchKeyword, isFirst);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this view. inject fills the
        // @Inject fields, including the presenter and messageList, and must happen before initData
        // uses them.
        DaggerMessageListComponent
                .builder()
                .appComponent(appComponent)
                .messageListModule(new MessageListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return MessageListActivity.this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void refreshViewFinishLoadMoreWithNoMoreData() {
        if(smartRefreshLayout != null){
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void showListData() {
        if(statefulLayout != null){
            statefulLayout.showContent();
            if(recyclerView.getAdapter() != null) {
                messageItemAdapter.notifyDataSetChanged();
            }else {
                initRecyclerView();
            }
        }
    }

    @Override
    public void showEmptyData() {
        if(statefulLayout != null){
            // Shows the empty state with the text 无消息 ("no messages").
            statefulLayout.showEmpty("无消息");
        }
    }

    @Override
    public void showErrorData(String errMsg) {
        if(statefulLayout != null){
            // The error view's retry click restarts from the first page with the current
            // searchKeyword.
            statefulLayout.showError(errMsg, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadMessages(true);
                }
            });
        }
    }

    @Override
    public void finishLoadData() {
        // Both animations are ended because this one callback closes either a pull-to-refresh or a
        // load-more, and the view does not track which one started.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishLoadMore(true);
            smartRefreshLayout.finishRefresh(true);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Shows the presenter's message as a snackbar and skips null despite the @NonNull
        // annotation.
        if (message != null) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void showQianAnVideoCallList(Integer count, String title, String message, Integer status) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh always reloads the first page.
        loadMessages(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more requests the page after the ones already loaded.
        loadMessages(false);
    }

    /**
     * Can run more than once: from initData and, when no adapter is attached, from showListData.
     * Each call creates a new layout manager and sets the listeners and the click handler again,
     * but keeps the existing adapter.
     */
    private void initRecyclerView(){
        layoutManager = new LinearLayoutManager(this);
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        // The casts select the SmartRefreshLayout overloads for this activity's two listener
        // interfaces.
        smartRefreshLayout.setOnRefreshListener((OnRefreshListener) this);
        smartRefreshLayout.setOnLoadMoreListener((OnLoadMoreListener) this);
        // The adapter is created only once, so repeated calls reuse it with the same messageList.
        if(messageItemAdapter == null) {
            messageItemAdapter = new MessageItemAdapter(MessageListActivity.this, messageList);
        }
        // Dispatches on the exact type string of the tapped message. Each branch parses that
        // message's params JSON into extras and navigates. An unknown type does nothing. In most
        // branches a JSONException is only printed and navigation still happens with whatever
        // extras were set before it.
        messageItemAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {



                // Every branch that forwards this bundle starts with the message title. The
                // PCOM_ABNORMAL ALARM, LIMIT and STOP branch overwrites it when psName is present.
                Bundle bundle = new Bundle();
                bundle.putString("title",messageList.get(position).getTitle());
                String msgType = messageList.get(position).getType();
                if("notice[ALARM]".equals(msgType)){
                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);
                        // org.json getString throws JSONException when "time" is missing. That
                        // jumps to the catch and leaves psId and containStop unset. A value shaped
                        // yyyy-MM-dd HH:mm:ss keeps only its yyyy-MM-dd part as search, start and
                        // end day.
                        if(jsonObject.getString("time") != null && jsonObject.getString("time").length()>10){
                            String time = jsonObject.getString("time").substring(0,10);
                            bundle.putString("searchTime",time);
                            bundle.putString("startTime",time);
                            bundle.putString("endTime",time);
                        }
                        if(jsonObject.has("psId")){
                            String psId = jsonObject.getString("psId");
                            // updateServerIdsByPsId runs before navigation, so whatever it sets up
                            // is in place when the target screen opens.
                            UserInfoUtil.updateServerIdsByPsId(psId);
                            bundle.putString("psId",psId);
                        }
                        bundle.putBoolean("containStop",false);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // wg is 1 for group users and 2 otherwise. Group users get the alarm
                    // statistics screen; other users get the per-ps alarm data screen.
                    int wg = UserInfoUtil.isGroupUser() ? 1: 2;
                    switch (wg){
                        case 1:
                            ARouter.getInstance().build("/online5/AlarmStatisticsActivity").with(bundle).navigation();
                            break;
                        case 2:
                            ARouter.getInstance().build("/online5/PsAlarmDataActivity").with(bundle).navigation();
                            break;
                    }
                }
                else if("notice[ABNORMAL]".equals(msgType)){
                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);
                        // Uses the same extraction as the alarm branch: a one-day range from time,
                        // plus psId and containStop.
                        if(jsonObject.getString("time") != null && jsonObject.getString("time").length()>10){
                            String time = jsonObject.getString("time").substring(0,10);
                            bundle.putString("searchTime",time);
                            bundle.putString("startTime",time);
                            bundle.putString("endTime",time);
                        }
                        if(jsonObject.has("psId")){
                            String psId = jsonObject.getString("psId");
                            UserInfoUtil.updateServerIdsByPsId(psId);
                            bundle.putString("psId",psId);
                        }
                        bundle.putBoolean("containStop",false);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // As with alarms, group users get the statistics screen and others the per-ps
                    // screen.
                    if(UserInfoUtil.isGroupUser()){
                        ARouter.getInstance().build("/online5/AbnormalStatisticsActivity").with(bundle).navigation();
                    } else {
                        ARouter.getInstance().build("/online5/PsAbnormalDataFragment").with(bundle).navigation();
                    }
                }
                else if("notice[ALARM_EARLY]".equals(msgType)
                         || "notice[ABNORMAL_EARLY]".equals(msgType)
                            || "notice[DATA_FLAG]".equals(msgType)){

                    UserInfoUtil.isOnlinePsPay();
                    UserInfoUtil.isMonitorNeedVip();

                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);

                        // A time of 13 characters or fewer sets no beginTime or endTime, and a
                        // missing time key throws and skips every later extra.
                        if (jsonObject.getString("time") != null && jsonObject.getString("time").length() > 13) {


                            String time = jsonObject.getString("time");
                            String starTime = "";
                            String endTime = "";
                            if(TextUtils.isEmpty(time)){

                            }else if(time.contains("至") && time.length()>=39){
                                //时间段：开始时间至结束时间
                                String[] timeLong = time.split("至");
                                if(timeLong!= null && timeLong.length == 2){
                                    if(!TextUtils.isEmpty(timeLong[0]) && timeLong[0].length()>=13){
                                        starTime = timeLong[0].substring(0,13)+":00:00";
                                    }else {
                                        starTime = time;
                                    }

                                    if(!TextUtils.isEmpty(timeLong[1]) && timeLong[1].length()>=13){
                                        endTime = timeLong[1].substring(0,13)+":59:59";
                                    }else {
                                        endTime = time;
                                    }

                                }else {
                                    starTime = time;
                                    endTime = time;
                                }
                            }else{
                                // A single timestamp becomes the same hour, with ":00:00", for
                                // both ends. The length check above guarantees 13 characters are
                                // available.
                                starTime = time.substring(0,13)+":00:00";
                                endTime = time.substring(0,13)+":00:00";
                            }
                            // These branches use the keys beginTime and endTime, unlike the alarm
                            // branch's startTime, endTime and searchTime.
                            bundle.putString("beginTime", starTime);
                            bundle.putString("endTime", endTime);
                        }
                        if(jsonObject.has("psId")){
                            String psId = jsonObject.getString("psId");
                            UserInfoUtil.updateServerIdsByPsId(psId);
                            bundle.putString("psId",psId);
                        }

                        if(jsonObject.has("psName")){
                            bundle.putString("psName",jsonObject.getString("psName"));
                        }
                        if(jsonObject.has("portTypeId")){
                            bundle.putString("portType",jsonObject.getString("portTypeId"));
                        }

                        if(jsonObject.has("portCode")){
                            bundle.putString("portId",jsonObject.getString("portCode"));
                        }

                        if(jsonObject.has("portName")){
                            bundle.putString("portName",jsonObject.getString("portName"));
                        }

                        if(jsonObject.has("dataType")){
                            bundle.putString("dataType",jsonObject.getString("dataType"));
                        }

                        // The pollutant code is forwarded only for DATA_FLAG messages. Its JSON
                        // key pollutantCode becomes the extra pollutionCode.
                        if("notice[DATA_FLAG]".equals(msgType)){
                            if(jsonObject.has("pollutantCode")){
                                bundle.putString("pollutionCode",jsonObject.getString("pollutantCode"));
                            }
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // These two extras are set after the try, so they are always sent, even when
                    // parsing fails. The catch here takes any Exception, not only JSONException.
                    bundle.putString("type","dataSearch");
                    bundle.putBoolean("jumpToDataQuery",true);

                    ARouter.getInstance().build("/online5/MonitorInfoActivity").with(bundle).navigation();
                }
                else if("notice[PCOM_ABNORMAL_ALARM]".equals(msgType)
                        || "notice[PCOM_ABNORMAL_LIMIT]".equals(msgType)
                        || "notice[PCOM_ABNORMAL_STOP]".equals(msgType)){

                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);
                        String psName = "";
                        // Title and exType are set only when psName exists. ALARM gets the
                        // facility-abnormal prefix, exType "1" and its ammeterId. LIMIT gets the
                        // emergency-reduction prefix and an empty exType. STOP gets the shutdown
                        // prefix and exType "4".
                        if (jsonObject.has("psName")) {
                            psName = jsonObject.getString("psName");
                            if("notice[PCOM_ABNORMAL_ALARM]".equals(msgType)){
                                bundle.putString("title","设施异常·" + psName);
                                if(jsonObject.has("treatmentAmmeterId")){
                                    bundle.putString("ammeterId",jsonObject.getString("treatmentAmmeterId"));
                                }
                                bundle.putString("exType","1");
                            }else if("notice[PCOM_ABNORMAL_LIMIT]".equals(msgType)){
                                bundle.putString("title","应急减排异常·" + psName);
                                bundle.putString("exType","");
                            }else if("notice[PCOM_ABNORMAL_STOP]".equals(msgType)){
                                bundle.putString("title","停产异常·" + psName);
                                bundle.putString("exType","4");
                            }

                            bundle.putString("psName",psName);
                        }

                        if (jsonObject.has("psId")) {
                            String psId = jsonObject.getString("psId");
                            UserInfoUtil.updateServerIdsByPsId(psId);
                            bundle.putString("psId", psId);
                        }

                        if (jsonObject.has("equipId")) {
                            String equipId = jsonObject.getString("equipId");
                            bundle.putString("equipId", equipId);
                        }

                        if (jsonObject.has("monitorDay")) {
                            String monitorDay = jsonObject.getString("monitorDay");
                            // monitorDay is forwarded unchanged as the start extra.
                            bundle.putString("start", monitorDay);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ARouter.getInstance().build("/electricity/AbnormalDetailsChartActivity")
                            .with(bundle)
                            .navigation();

                } else if("notice[PCOM_ABNORMAL_LOWER]".equals(msgType)
                || "notice[PCOM_ABNORMAL_DELAY]".equals(msgType)
                || "notice[PCOM_ABNORMAL_DELAY_15]".equals(msgType)
                || "notice[PCOM_ABNORMAL_DELAY_30]".equals(msgType)
                || "notice[PCOM_ABNORMAL_DELAY_60]".equals(msgType)){

                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);
                        String psName = "";
                        if (jsonObject.has("psName")) {
                            psName = jsonObject.getString("psName");
                            bundle.putString("title",psName);
                        }
                        // kind and level are fixed for all five of these types. The target screen
                        // gets the ps name as title, the treatment ammeter as id and the equipment
                        // id as ammeterType.
                        bundle.putString("kind","treatment_ammeter");
                        if (jsonObject.has("treatmentAmmeterId")) {
                            String id = jsonObject.getString("treatmentAmmeterId");
                            bundle.putString("id", id);
                        }
                        if (jsonObject.has("psId")) {

                            // psName is reused here to hold the psId value. It is stored as psId
                            // and passed to updateServerIdsByPsId.
                            psName = jsonObject.getString("psId");
                            bundle.putString("psId",psName);
                            UserInfoUtil.updateServerIdsByPsId(psName);
                        }
                        bundle.putString("level","3");
                        if (jsonObject.has("equipId")) {
                            bundle.putString("ammeterType", jsonObject.getString("equipId"));
                        }
                        if (jsonObject.has("equipName")) {
                            bundle.putString("productorName", jsonObject.getString("equipName"));
                        }

                        if (jsonObject.has("monitorDay")) {
                            String time = jsonObject.getString("monitorDay");

                            String starTime = "";
                            String endTime = "";

                            // monitorDay is read with the full date-time pattern and rewritten as
                            // yyyy-MM-dd. The same day is used as both ends, and the two extras
                            // are set only when the formatted result is non-empty.
                            SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            SimpleDateFormat ft2 = new SimpleDateFormat("yyyy-MM-dd");
                            String dateString = DateUtils.formatDate(DateUtils.parseDate(time, ft),ft2);
                            if(!TextUtils.isEmpty(dateString)){
                                starTime = dateString;
                                endTime =  dateString;

                                bundle.putString("monitorDayStart", starTime);
                                bundle.putString("monitorDayEnd", endTime);
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ARouter.getInstance().build("/electricity/PowerInfoActivity")
                            .with(bundle)
                            .navigation();
                }
                else if("notice[PCOM_ABNORMAL_DECLARE_REJECT]".equals(msgType)){
                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);
                        if (jsonObject.has("exId")) {
                            bundle.putString("abnormalId", jsonObject.getString("exId"));
                        }
                        if (jsonObject.has("productorEquipId")) {
                            bundle.putString("productorEquipId", jsonObject.getString("productorEquipId"));
                        }
                        if (jsonObject.has("psName")) {
                            bundle.putString("psName", jsonObject.getString("psName"));
                        }
                        if (jsonObject.has("exTimeStart")) {
                            bundle.putString("time", jsonObject.getString("exTimeStart"));
                        }
                        if (jsonObject.has("psId")) {
                            String psId = jsonObject.getString("psId");
                            UserInfoUtil.updateServerIdsByPsId(psId);
                            bundle.putString("psId", psId);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // status is always "4" for a rejected declaration. The optional fields map as
                    // exId to abnormalId and exTimeStart to time.
                    bundle.putString("status","4");
                    ARouter.getInstance().build("/electricity/AbnormalDeclareActivity")
                            .with(bundle)
                            .navigation();
                }
                else if("notice[QIANAN_PSAQI]".equals(msgType)
                        || "notice[QIANAN_OL4]".equals(msgType)
                        || "notice[QIANAN_PCOM]".equals(msgType)){

                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);
                        // warningId becomes the id extra for the warning task detail. All three of
                        // these types open the same screen.
                        if(jsonObject.has("warningId")){
                            bundle.putString("id",jsonObject.getString("warningId"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ARouter.getInstance().build("/qianan/WarningTaskDetailActivity")
                            .with(bundle)
                            .navigation();
                } else if( "notice[OPERATION_TRANSPORT_RATE]".equals(msgType)) {
                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);

                        // month arrives as yyyy年MM月. It is parsed with ft2 and reformatted as
                        // yyyy-MM, the first day is built by appending "-01", and the last day
                        // comes from getActualMaximum. For example, a 30-day month ends on day 30,
                        // and February gives 28 or 29.
                        SimpleDateFormat ft2 = new SimpleDateFormat("yyyy年MM月");
                        SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM");
                        SimpleDateFormat ft3 = new SimpleDateFormat("yyyy-MM-dd");
                        if(jsonObject.has("month")){
                            String month = jsonObject.getString("month");
                            // The inner try keeps a bad month value from skipping the psId and
                            // portId extras below.
                            try {
                                Date date = DateUtils.parseDate(month, ft2);
                                String dateString = ft.format(date);

                                String startTime = dateString+"-01";
                                String endTime;

                                Calendar cale = Calendar.getInstance();
                                cale.setTime(date);
                                //设置为当月最后一天
                                cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
                                endTime = ft3.format(cale.getTime());
                                bundle.putString("startDate",startTime);
                                bundle.putString("endDate",endTime);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        if (jsonObject.has("psId")) {
                            String psId = jsonObject.getString("psId");
                            UserInfoUtil.updateServerIdsByPsId(psId);
                            bundle.putString("psId", psId);
                        }

                        if (jsonObject.has("portId")) {
                            bundle.putString("portId",jsonObject.getString("portId"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ARouter.getInstance().build("/online5/TransmissionRateActivity")
                            .with(bundle)
                            .navigation();

                }else if( "notice[OPERATION_MISSING]".equals(msgType)){
                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);

                        SimpleDateFormat ft2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat ft3 = new SimpleDateFormat("yyyy-MM-dd");
                        // startTime and endTime are each parsed as yyyy-MM-dd HH:mm:ss and cut to
                        // yyyy-MM-dd. Each has its own try, so one bad value does not drop the
                        // other.
                        if(jsonObject.has("startTime")){
                            String startTime = jsonObject.getString("startTime");
                            try {
                                Date date = DateUtils.parseDate(startTime, ft2);
                                String dateString2 = ft3.format(date);

                                bundle.putString("startTime",dateString2);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }
                        if(jsonObject.has("endTime")){
                            String endTime = jsonObject.getString("endTime");
                            try {
                                Date date = DateUtils.parseDate(endTime, ft2);
                                String dateString2 = ft3.format(date);

                                bundle.putString("endTime",dateString2);
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }


                        if (jsonObject.has("psId")) {
                            String psId = jsonObject.getString("psId");
                            UserInfoUtil.updateServerIdsByPsId(psId);
                            bundle.putString("psId", psId);
                        }

                        if (jsonObject.has("portId")) {
                            bundle.putString("portId",jsonObject.getString("portId"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ARouter.getInstance().build("/oi/OperateHistoryListActivity")
                            .with(bundle)
                            .navigation();

                } else if( "notice[OPERATION_INTEGRATED_RATE]".equals(msgType)) {
                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);

                        // Builds the same month range as the transport-rate branch, but under
                        // startTime and endTime. The first day comes straight from formatting the
                        // parsed month, whose day of month is 1.
                        SimpleDateFormat ft2 = new SimpleDateFormat("yyyy年MM月");
                        SimpleDateFormat ft3 = new SimpleDateFormat("yyyy-MM-dd");
                        if(jsonObject.has("month")){
                            String month = jsonObject.getString("month");
                            try {
                                Date date = DateUtils.parseDate(month, ft2);
                                String startTime = ft3.format(date);
                                String endTime;

                                Calendar cale = Calendar.getInstance();
                                cale.setTime(date);
                                //设置为当月最后一天
                                cale.set(Calendar.DAY_OF_MONTH, cale.getActualMaximum(Calendar.DAY_OF_MONTH));
                                //当前日期既为本月最后一天
                                endTime = ft3.format(cale.getTime());
                                bundle.putString("startTime", startTime);
                                bundle.putString("endTime", endTime);

                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        if (jsonObject.has("psId")) {
                            String psId = jsonObject.getString("psId");
                            UserInfoUtil.updateServerIdsByPsId(psId);
                            bundle.putString("psId", psId);
                        }

                        if (jsonObject.has("portId")) {
                            bundle.putString("portId",jsonObject.getString("portId"));
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ARouter.getInstance().build("/oi/OperateHistoryListActivity")
                            .with(bundle)
                            .navigation();

                } else if( "notice[OPERATION_FIX]".equals(msgType)){
                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);

                        // Opens the work sheet through WorkSheetVoUtils instead of ARouter.
                        // Without worksheetId a snackbar reports the missing id and nothing opens.
                        if(jsonObject.has("worksheetId")){
                            WorkSheetVoUtils.openWorkSheet(jsonObject.getString("worksheetId"));
                        }else {
                            MessageListActivity.this.showMessage("缺少workSheetId");
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if( "notice[OPERATION_NO_OCID]".equals(msgType)){
                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);

                        // psId and portId are copied straight into the bundle for the operate info
                        // list.
                        if (jsonObject.has("psId")) {
                            bundle.putString("psId", jsonObject.getString("psId"));
                        }

                        if (jsonObject.has("portId")) {
                            bundle.putString("portId",jsonObject.getString("portId"));
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    ARouter.getInstance().build("/oi/OperateInfoListActivity")
                            .with(bundle)
                            .navigation();

                }else if("system[MONITOR_VIP]".equals(msgType)){

                    // Each system[...] type opens the same commodity screen, differing only in its
                    // title and orderType.
                    ARouter.getInstance()
                            .build("/oment/CommodityInfoActivity")
                            .withString("title", "自动监控")
                            .withInt("orderType",1)
                            .navigation();

                }else if("system[SMS]".equals(msgType)){
                    ARouter.getInstance()
                            .build("/oment/CommodityInfoActivity")
                            .withString("title", "短信")
                            .withInt("orderType",2)
                            .navigation();
                }else if("system[VOICE]".equals(msgType)){
                    ARouter.getInstance()
                            .build("/oment/CommodityInfoActivity")
                            .withString("title", "语音")
                            .withInt("orderType",6)
                            .navigation();
                }else if("notice[CONTRACT_EXPIRATION]".equals(msgType)){
                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);

                        // Navigation happens inside the try. A missing contratId throws and an
                        // empty one is skipped, so in both cases nothing opens. Otherwise a
                        // contract object carrying only the id is passed as serializable data in
                        // read-only mode.
                        if(jsonObject.getString("contratId") != null
                                && !TextUtils.isEmpty(jsonObject.getString("contratId") )){
                            OperateContratVo contractVo = new OperateContratVo();
                            contractVo.setOperateContratId(jsonObject.getString("contratId"));

                            ARouter.getInstance()
                                    .build("/cHbt/ContractDetailActivity")
                                    .withString("type", "onlyRead")
                                    .withSerializable("data",contractVo)
                                    .navigation();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if("notice[STAND_BOOK_BEFORE]".equals(msgType)
                        || "notice[STAND_BOOK_END]".equals(msgType)){

                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);

                        // Both standBookTypeId and standBookTypeName are read inside the try, so a
                        // missing name throws before navigation and nothing opens.
                        if(jsonObject.getString("standBookTypeId") != null
                                && !TextUtils.isEmpty(jsonObject.getString("standBookTypeId") )){
                            String standBookTypeId = jsonObject.getString("standBookTypeId") ;
                            String standBookTypeName = jsonObject.getString("standBookTypeName") ;

                            ARouter.getInstance()
                                    .build("/cHbt/StandingBookListActivity")
                                    .withString("id", standBookTypeId)
                                    .withString("name", standBookTypeName)
                                    .navigation();
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }else if("notice[PCOM_EFFECTIVE]".equals(msgType) ){
                    try {
                        String params = messageList.get(position).getParams();
                        JSONObject jsonObject = new JSONObject(params);


                        // The title is fixed as 数据有效率 (data effective rate). monitorTime, when
                        // present, is reduced to yyyy-MM-dd and used as both the start and end
                        // date.
                        bundle.putString("title", "数据有效率");
                          if (jsonObject.has("monitorTime")) {
                              String time = jsonObject.getString("monitorTime");

                              SimpleDateFormat ft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                              SimpleDateFormat ft2 = new SimpleDateFormat("yyyy-MM-dd");
                              String dateString = DateUtils.formatDate(DateUtils.parseDate(time, ft),ft2);
                              bundle.putString("startDate", dateString);
                              bundle.putString("endDate", dateString);

                          }
                        if (jsonObject.has("psId")) {
                            bundle.putString("psId", jsonObject.getString("psId"));
                        }

                    }catch (JSONException e) {
                        e.printStackTrace();
                    }
                    ARouter.getInstance().build("/electricity/EfficientInvalidActivity")
                            .with(bundle)
                            .navigation();
                } else if("notice[COMPLETION_RATE]".equals(msgType)
                        || "notice[EFFECTIVE_RATE]".equals(msgType)){
                    String params = messageList.get(position).getParams();
                    try {
                        JSONObject jsonObject = new JSONObject(params);
                        // optString returns an empty string for a missing key instead of throwing,
                        // so only unparsable params stop this navigation. A fresh bundle1 is used,
                        // so the message title is replaced by the port name.
                        String psId = jsonObject.optString("psId");
                        String portId = jsonObject.optString("portId");
                        String portName = jsonObject.optString("portName");
                        String monitorTime = jsonObject.optString("time");

                        Bundle bundle1 = new Bundle();
                        bundle1.putString("title", portName);
                        bundle1.putString("psId", psId);
                        bundle1.putString("portIds", portId);
                        bundle1.putString("mergeType", "pollutant");
                        // timeType is fixed to day, and the raw time value is passed unchanged as
                        // both the start and the end.
                        bundle1.putString("timeType", "day");
                        bundle1.putString("startTime", monitorTime);
                        bundle1.putString("endTime", monitorTime);

                        ARouter.getInstance().build("/online5/EfficientTransmissionActivity").with(bundle1).navigation();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else if("info".equals(msgType)){
                    // Plain info messages open the about screen with no extras.
                    ARouter.getInstance()
                            .build("/oment/AboutUsActivity")
                            .navigation();
                }
            }
        });
        // The adapter is attached after its click listener is set, so the first rows shown already
        // respond to taps.
        recyclerView.setAdapter(messageItemAdapter);
    }

}
