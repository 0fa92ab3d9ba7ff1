/*
 * RecyclerView adapter showing one row per discount user, with manager name, phone and region
 * names. Tapping the phone text passes that user's number to Utils.callPhone using the adapter's
 * context. setUsers swaps the backing list, and each click reads the current list.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.commonsdk.utils.Utils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.DiscountUserBean;

import java.util.List;

public class DiscountUserAdapter extends RecyclerView.Adapter<DiscountUserAdapter.VH> {
    Context context;
    /**
     * Must be non-null, since getItemCount and binding read it directly.
     */
    private List<DiscountUserBean> users;

    public DiscountUserAdapter(Context context, List<DiscountUserBean> users) {
        this.context = context;
        this.users = users;
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Only replaces the reference; the caller must notify the adapter for rows to redraw.
     */
    public void setUsers(List<DiscountUserBean> users) {
        this.users = users;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.oment_item_discount_user, parent, false);
        return new VH(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, final int position) {
        holder.managerNameView.setText(users.get(position).getManagerName());
        holder.phoneView.setText(users.get(position).getPhone());
        holder.regionView.setText(users.get(position).getRegionNames());
        holder.phoneView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position was captured at bind time, so after a shorter list is set a stale
                // row's click is dropped rather than reading past the end.
                if (users.size() > position) {
                    String phone = users.get(position).getPhone();
                    Utils.callPhone(context, phone);
                }
            }
        });
    }

    public class VH extends RecyclerView.ViewHolder {
        public final TextView managerNameView;
        public final TextView phoneView;
        public final TextView regionView;

        public VH(@NonNull View itemView) {
            super(itemView);
            // The regions go into the view with id tv_city.
            managerNameView = itemView.findViewById(R.id.tv_name);
            phoneView = itemView.findViewById(R.id.tv_phone);
            regionView = itemView.findViewById(R.id.tv_city);
        }
    }
}
