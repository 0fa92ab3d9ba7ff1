/*
 * RecyclerView adapter that lists alert receivers as single text rows with one selected position
 * highlighted in the theme colour. Tapping a row records its position, reports it to the optional
 * OnItemClickListener and redraws every row so only the new selection stays highlighted. When
 * Constants.demoMode is set, rows show names from a fixed built-in list instead of the receivers'
 * own names.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.integration.AppManager;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.core.Constants;
import com.ralmedor.commonsdk.utils.Utils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;

import java.util.List;

public class AlarmReceiverAdapter extends RecyclerView.Adapter<AlarmReceiverAdapter.VH> {
    private final Context context;
    /**
     * Must be non-null, since getItemCount calls size() on it.
     */
    private List<AlertReceiverSimple> receivers;
    /**
     * Starts at 0, so the first row is highlighted until another position is set or tapped; a
     * value outside the list highlights nothing.
     */
    int selectedPosition; // Which position is in the selected mode.

    /**
     * Demo-mode names, chosen by position modulo the array length.
     */
    final String[] receiverNames = {"张伟", "王芳", "李明", "刘洋", "陈静", "杨帆", "赵磊", "黄丽", "周杰", "吴敏"};

    public void setSelectedPosition(int i) {
        selectedPosition = i;
    }

    @Override
    public int getItemCount() {
        return receivers.size();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public AlarmReceiverAdapter(Context context, List<AlertReceiverSimple> receivers) {
        this.context = context;
        this.receivers = receivers;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.oment_item_simple_text_alarm_receive, parent, false);
        return new VH(view);
    }

    OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        if (selectedPosition == position) {
            // The highlight colour comes from the top activity's theme, while the non-selected
            // colours come from fixed resources.
            holder.nameView.setBackgroundColor(Utils.getThemeColorData(AppManager.getAppManager().getTopActivity()));
            holder.nameView.setTextColor(AppLifecyclesImpl.application.getColor(R.color.public_white));
        } else {
            holder.nameView.setBackgroundColor(AppLifecyclesImpl.application.getResources().getColor(R.color.public_white));
            holder.nameView.setTextColor(context.getColor(R.color.public_main_text_black));
        }

        String name = receivers.get(position).getName();
        if (Constants.demoMode) {
            // With 10 names, position 12 shows the name at index 2.
            name = receiverNames[position % receiverNames.length];
        }
        holder.nameView.setText(name);

        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time; notifyDataSetChanged rebinds all rows
                // so the old highlight is cleared and every click handler gets a current position.
                selectedPosition = position;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(selectedPosition);
                }
                notifyDataSetChanged();
            }
        });
    }



    public class VH extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public VH(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.textView);
        }
    }
}
