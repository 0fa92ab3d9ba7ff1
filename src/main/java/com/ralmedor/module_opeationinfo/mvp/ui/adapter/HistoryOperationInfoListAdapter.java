/*
 * Shows a read-only list of history records, one row each, with a date range, a company name and a
 * creation time. The constructor keeps the list it is given, and each bind reads the element at
 * the row's position and fills the three text views that VH looks up once per inflated row.
 */
package com.ralmedor.module_opeationinfo.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.module_opeationinfo.R;
import com.ralmedor.module_opeationinfo.mvp.model.entity.OperateInfoHistoryVo;

import java.text.SimpleDateFormat;
import java.util.List;

public class HistoryOperationInfoListAdapter
    extends RecyclerView.Adapter<HistoryOperationInfoListAdapter.VH> {

    List<OperateInfoHistoryVo> historyList;

    public HistoryOperationInfoListAdapter(List<OperateInfoHistoryVo> list){
        this.historyList = list;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        OperateInfoHistoryVo operationInfo = historyList.get(position);
        // A null element leaves the row's views with whatever the recycled holder last showed.
        if (operationInfo!=null){
            String startDateTime = operationInfo.getStartTime();
            String endDateTime = operationInfo.getEndTime();
            // Each timestamp goes through DateUtils.a twice, first with the full date-time pattern
            // and then with the date-only one; below, a null result counts as a blank side.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String startDate = DateUtils.a(DateUtils.a(startDateTime,sdf),dateFormat);
            String endDate = DateUtils.a(DateUtils.a(endDateTime,sdf),dateFormat);
            // If both dates are null the text is empty; if only one is null that side is blank but
            // the dash stays, e.g. a missing end shows the start date followed by "-".
            holder.dateView.setText((startDate==null&&endDate==null)?"":
                        ((startDate==null?"":startDate)
                        +"-"+
                        (endDate==null?"":endDate))
                    );
            String companyName = operationInfo.getOcName();
            holder.companyView.setText( companyName==null?"":companyName );
            String createTime = operationInfo.getCreateTime();
            holder.createTimeView.setText(createTime!=null?createTime:"");

        }
    };

    @Override
    public int getItemCount() {
        // Reads the size from the list held by the caller, so the caller must notify the adapter
        // after changing that list.
        return historyList.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.oi_item_operate_info_history,parent,false);
        VH holder = new VH(view);
        return holder;
    };


    @Override
    public long getItemId(int position) {
        // Returns the position as the id; it only takes effect if stable ids are turned on, which
        // this adapter does not do.
        return position;
    }

    public class VH extends RecyclerView.ViewHolder {
        public final TextView dateView,companyView,createTimeView;

        public VH(View v) {
            super(v);
            dateView = v.findViewById(R.id.tv_ocDate);
            companyView = v.findViewById(R.id.tv_ocCompanyName);
            createTimeView = v.findViewById(R.id.tv_createTime);
        }
    }

}
