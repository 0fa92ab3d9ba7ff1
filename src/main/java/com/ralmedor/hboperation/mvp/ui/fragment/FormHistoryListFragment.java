/*
 * setupFragmentComponent takes the Retrofit service and the RxErrorHandler from the AppComponent,
 * and initView inflates the layout. initData builds an inline RecyclerView adapter over the
 * worksheets field and then starts loadWorksheets, so it relies on service and errorHandler being
 * set beforehand. loadWorksheets reads monitorId and isFifteenCheck from the arguments and sends
 * the request on the io scheduler. On the main thread it parses the body with Gson, refills
 * worksheets in place and moves the StatefulLayout between loading, content, empty and error.
 */
package com.ralmedor.hboperation.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;
import com.ralmedor.hboperation.mvp.model.entity.WorkSheetPage;
import com.ralmedor.hboperation.util.HttpExceptionHandleUtils;
import com.ralmedor.hboperation.util.WorkSheetVoUtils;
import com.ralmedor.operate.model.worksheet.WorksheetVo;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.ResponseBody;

/**
 * 描述:设备的历史运维记录（工单）列表。参数：monitorId；isFifteenCheck 为 true 时只列校验记录。点击一条打开该工单
 */
public class FormHistoryListFragment extends BaseFragment {

    /**
     * The one backing list for the adapter. Loads clear and refill it in place, so the adapter
     * keeps reading the same object.
     */
    private final List<WorksheetVo> worksheets = new ArrayList<>();

    private StatefulLayout statefulLayout;

    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    private OHBDataService service;

    private RxErrorHandler errorHandler;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        service = appComponent.repositoryManager().obtainRetrofitService(OHBDataService.class);
        errorHandler = appComponent.rxErrorHandler();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ohb_fragment_form_history_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The views are found through getView(), so this needs the view returned by initView to be
        // set on the fragment already.
        statefulLayout = getView().findViewById(R.id.statefulLayout);
        RecyclerView recyclerView = getView().findViewById(R.id.rv_data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                // Each row uses the platform two-line list item. The empty anonymous subclass is
                // needed because RecyclerView.ViewHolder is abstract.
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // text1 shows the start time in the pattern yyyy-MM-dd HH:mm and text2 shows the
                // name. A null time or a null name is shown as an empty string, not the text null.
                WorksheetVo worksheetVo = worksheets.get(position);
                ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(worksheetVo.getStartTime() == null ? ""
                        : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(worksheetVo.getStartTime()));
                ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(worksheetVo.getOcName() == null ? "" : worksheetVo.getOcName());
                // The listener captures this row's worksheetVo and is replaced on every bind, so a
                // recycled row opens the record it currently shows.
                holder.itemView.setOnClickListener(v -> WorkSheetVoUtils.openWorkSheet(worksheetVo.getId()));
            }

            @Override
            public int getItemCount() {
                return worksheets.size();
            }
        };
        recyclerView.setAdapter(adapter);
        loadWorksheets();
    }

    private void loadWorksheets() {
        // Missing arguments fall back to an empty Bundle, which gives a null monitorId and an
        // isFifteenCheck of false.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        // The check flag is the string 1 when isFifteenCheck is true and null otherwise.
        String checkFlag = arguments.getBoolean("isFifteenCheck", false) ? "1" : null;
        statefulLayout.showLoading();
        // Apart from the monitor id and the check flag, the arguments are fixed: the strings 100
        // and 0, and null for the rest. The call runs on the io scheduler and delivers results on
        // the main thread, where the views are changed.
        service.getWorkSheetPage(null, null, null, null, arguments.getString("monitorId"), checkFlag, "100", "0", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<ResponseBody>(errorHandler) {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The response can arrive after the fragment has been detached; returning
                        // here leaves the list and the views untouched then.
                        if (!isAdded()) {
                            return;
                        }
                        // Old rows are dropped before parsing, so a reply that parses to nothing
                        // leaves the list empty rather than stale.
                        worksheets.clear();
                        try {
                            // responseBody.string() reads the whole body at once. Any exception
                            // from reading or from Gson goes to onError, which shows the error
                            // state, and the method returns early.
                            WorkSheetPage page = new Gson().fromJson(responseBody.string(), WorkSheetPage.class);
                            // A null page, a missing _embedded or a null worksheets list each add
                            // nothing, which leads to the empty state below.
                            if (page != null && page.get_embedded() != null && page.get_embedded().getWorksheets() != null) {
                                worksheets.addAll(page.get_embedded().getWorksheets());
                            }
                        } catch (Exception e) {
                            onError(e);
                            return;
                        }
                        adapter.notifyDataSetChanged();
                        // An empty list after a successful parse shows the empty message;
                        // otherwise the list content is shown.
                        if (worksheets.isEmpty()) {
                            statefulLayout.showEmpty("暂无运维记录");
                        } else {
                            statefulLayout.showContent();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (isAdded()) {
                            // The retry action runs loadWorksheets again, which shows loading and
                            // sends the same request. The message comes from
                            // HttpExceptionHandleUtils, and nothing is shown once the fragment is
                            // detached.
                            statefulLayout.showError(HttpExceptionHandleUtils.getErrorMessage(t), v -> loadWorksheets());
                        }
                    }
                });
    }

    /**
     * Left empty; this fragment takes its input only from its arguments.
     */
    @Override
    public void setData(@Nullable Object data) {

    }
}
