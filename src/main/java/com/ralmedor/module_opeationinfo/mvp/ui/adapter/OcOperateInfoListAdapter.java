/*
 * Lists operation records as tappable rows showing a name, a combined port and monitor name, a
 * labelled date range and a contract flag. Items are read by position from the list given to the
 * constructor. A tap on a row reaches the listener set through setOnItemClickListener as that
 * row's position only, so the caller looks the record up in the same list. VH resolves the row
 * views once per inflated layout.
 */
package com.ralmedor.module_opeationinfo.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.commonsdk.utils.DateUtils;
import com.ralmedor.module_opeationinfo.R;
import com.ralmedor.module_opeationinfo.mvp.model.entity.OperateInfoListVo;

import java.text.SimpleDateFormat;
import java.util.List;

public class OcOperateInfoListAdapter
    extends RecyclerView.Adapter<
        OcOperateInfoListAdapter.VH
    > {

    List<OperateInfoListVo> items;

    public OcOperateInfoListAdapter(List<OperateInfoListVo> list){
        this.items = list;
    }

    /**
     * Can be called at any time: the click handler reads this field when the tap happens, not at
     * bind time, so rows that are already bound pick up a later listener.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        public void onItemClick(int position);
    }

    OnItemClickListener itemClickListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(VH holder,int position) {
        OperateInfoListVo operationInfo = items.get(position);
        if (operationInfo!=null){
            // The name and the contract flag are passed through as they are, while the other
            // fields turn null into an empty string.
            holder.psNameView.setText(operationInfo.getPsName());
            String portName = operationInfo.getPortName();
            String monitorName = operationInfo.getMonitorName();
            // The two parts are joined with no separator, and a null part adds nothing, e.g. with
            // only a monitor name the view shows just that name.
            holder.portDeviceNameView.setText((portName==null?"":portName)
                    +(monitorName==null?"":monitorName));

            String startDateTime = operationInfo.getStartTime();
            String endDateTime = operationInfo.getEndTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            String startDate = DateUtils.a(DateUtils.a(startDateTime,sdf),dateFormat);
            String endDate = DateUtils.a(DateUtils.a(endDateTime,sdf),dateFormat);
            // The label always shows. After it, the range is empty when both dates are null, and a
            // single null leaves that side blank around the dash.
            holder.dateView.setText(
                    ("运维期限："
                        +( (startDate==null&&endDate==null)?"":
                            ((startDate==null?"":startDate)
                            +"-"+
                            (endDate==null?"":endDate))
                    ))
            );

            holder.inContractFlagView.setText(operationInfo.getInContractFlag());
        }

        // This is set outside the null check, so a row whose item is null still forwards taps. The
        // position passed on is the one captured when the row was bound.
        holder.container.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Taps made before any listener is set are dropped.
                        if (itemClickListener!=null){
                            itemClickListener.onItemClick(position);
                        }
                    }
                }
        );
    };

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.oi_item_oc_operate_info,parent,false);
        VH holder = new VH(view);
        return holder;
    };


    @Override
    public long getItemId(int position) {
        return position;
    }

    public class VH extends RecyclerView.ViewHolder {
        public final LinearLayout container;
        public final TextView psNameView,companyNameView,dateView;
        public final TextView portDeviceNameView,inContractFlagView;

        public VH(View v) {
            super(v);
            container = v.findViewById(R.id.linearLayout);
            psNameView = v.findViewById(R.id.tv_psName);
            portDeviceNameView = v.findViewById(R.id.tv_portDeviceName);
            companyNameView = v.findViewById(R.id.tv_ocCompanyName);
            dateView = v.findViewById(R.id.tv_ocDate);
            inContractFlagView= v.findViewById(R.id.tv_inContractFlag);
        }
    }

}
