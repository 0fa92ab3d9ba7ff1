/*
 * Lists operation records, each row showing a combined port and monitor name, the company, a
 * labelled date range and a history link. Tapping the link opens the route
 * /oi/HistoryOperateInfoActivity through ARouter. It passes the row's monitor id and the same
 * combined name shown in the row as the extras monitorId and name. The constructor's list is kept
 * and read by position on each bind.
 */
package com.ralmedor.module_opeationinfo.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.module_opeationinfo.R;
import com.ralmedor.module_opeationinfo.mvp.model.entity.OperateInfoListVo;

import java.text.SimpleDateFormat;
import java.util.List;

public class OperateInfoListAdapter
    extends RecyclerView.Adapter<
        OperateInfoListAdapter.VH
    > {

    List<OperateInfoListVo> items;
    public OperateInfoListAdapter(List<OperateInfoListVo> list){
        this.items = list;
    }

    @Override
    public void onBindViewHolder(VH holder,int position) {
        OperateInfoListVo operateInfo = items.get(position);
        if (operateInfo!=null){

            // These are final because the click listener below captures them. Their values are
            // fixed when the row is bound, so the link sees changed data only after a rebind.
            final String monitorId = operateInfo.getMonitorId();
            String portName = operateInfo.getPortName();
            String monitorName = operateInfo.getMonitorName();
            // A null part adds nothing: with a null port name and monitor name M the result is M.
            // If both are null, both the row and the extra get an empty string.
            final String name =(portName==null?"":portName)
                    +(monitorName==null?"":monitorName) ;
            holder.portDeviceNameView.setText( name );
            String ocName = operateInfo.getOcName();
            // A null company name leaves only the label.
            holder.companyView.setText("运维公司："+(ocName==null?"":ocName));
            String startDateTime = operateInfo.getStartTime();
            String endDateTime = operateInfo.getEndTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String startDate = DateUtils.a(DateUtils.a(startDateTime,sdf),dateFormat);
            String endDate = DateUtils.a(DateUtils.a(endDateTime,sdf),dateFormat);
            // The label always shows; the range is blank when both dates are null and keeps the
            // dash when only one is.
            holder.dateView.setText(
                    ("运维期限："
                        +( (startDate==null&&endDate==null)?"":
                            ((startDate==null?"":startDate)
                            +"-"+
                            (endDate==null?"":endDate))
                    ))
            );

            holder.historyView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // monitorId is passed as read and may be null, while name is never
                            // null.
                            ARouter.getInstance().build("/oi/HistoryOperateInfoActivity")
                                    .withString("monitorId",monitorId)
                                    .withString("name",name)
                                    .navigation();
                        }
                    }
            );
        }
    };

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.oi_item_operate_info,parent,false);
        VH holder = new VH(view);
        return holder;
    };


    @Override
    public long getItemId(int position) {
        return position;
    }

    public class VH extends RecyclerView.ViewHolder {
        public final TextView portDeviceNameView,companyView,dateView,historyView;

        public VH(View v) {
            super(v);
            portDeviceNameView = v.findViewById(R.id.tv_portDeviceName);
            companyView = v.findViewById(R.id.tv_ocCompanyName);
            dateView = v.findViewById(R.id.tv_ocDate);
            historyView = v.findViewById(R.id.tv_history);
        }
    }

}
