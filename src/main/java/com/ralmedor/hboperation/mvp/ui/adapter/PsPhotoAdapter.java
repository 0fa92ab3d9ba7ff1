/*
 * Shows PsInfo entries as expandable rows with at most one open at a time, using a plain
 * RecyclerView adapter that holds its own list. The open row is tracked in three places that the
 * code keeps aligned: openHolder, openPosition and the entry's setOpen flag. A click first
 * collapses any other open row and then toggles its own row; opening a row hands its attachment
 * layout, arrow and progress bar to the listener set through setItemClickListener. Binding
 * collapses and empties every row except the open one, and setItems clears the tracking.
 */
package com.ralmedor.hboperation.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.hboperation.R;
import com.ralmedor.hboperation.app.AppLifecyclesImpl;
import com.ralmedor.hboperation.mvp.model.entity.PsInfo;
import com.xuexiang.xui.widget.flowlayout.FlowLayout;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.List;

public class PsPhotoAdapter extends RecyclerView.Adapter<PsPhotoAdapter.ViewHolder> {
    private String emptyMessage;
    private StatefulLayoutOnClickListener retryListener;
    StatefulLayout statefulLayout;
    /**
     * Both are null when no row is open, and they are set and cleared together.
     */
    ViewHolder openHolder = null;
    Integer openPosition;
    private List<PsInfo> items;
    private OnClickListener itemClickListener;

    public PsPhotoAdapter(List<PsInfo> harborList) {
        this.items = harborList;
    }

    private void updateStateLayout() {
        if (statefulLayout != null) {
            if (items == null || items.size() == 0) {
                // 列表为空时显示空状态
                if (getEmptyMessage() != null)
                    statefulLayout.showEmpty(getEmptyMessage());
                else
                    statefulLayout.showEmpty();

                if (getRetryListener() != null)
                    statefulLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            retryListener.onRetry();
                        }
                    });


            } else {

                statefulLayout.showContent();
            }
        }
    }

    public PsPhotoAdapter.OnClickListener getItemClickListener() {
        return itemClickListener;
    }

    public interface StatefulLayoutOnClickListener {
        void onRetry();
    }

    public interface OnClickListener {
        void onItemOpened(FlowLayout attachmentLayout, ImageView arrowIcon, ProgressBar progressBar, int position);
    }

    public StatefulLayout getStatefulLayout() {
        return statefulLayout;
    }

    public StatefulLayoutOnClickListener getRetryListener() {
        return retryListener;
    }

    public void refresh() {
        updateStateLayout();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items must not be null here, even though the empty check in updateStateLayout accepts
        // null.
        return items.size();
    }

    public void setItemClickListener(OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public String getEmptyMessage() {
        return emptyMessage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View holder = LayoutInflater.from(parent.getContext()).inflate(R.layout.ohb_item_single_list, parent, false);
        ViewHolder viewHolder = new ViewHolder(holder);
        viewHolder.getAdapterPosition();
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read when the click happens, because the holder is reused for other positions as
                // the list scrolls; NO_POSITION means the holder has no valid position at that
                // moment, so the click is ignored.
                int position = viewHolder.getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // 点击其他条目时收起之前展开的条目
                if (PsPhotoAdapter.this.openHolder != null && openPosition != null && position != openPosition) {
                    // Example: row 1 is open and row 3 is clicked; row 1's holder gets the right
                    // arrow back and its attachments hidden, and row 3 is then handled below. A
                    // click on row 1 itself skips this block and reaches the toggle.
                    PsPhotoAdapter.this.openHolder.arrowIcon.setBackground(parent.getContext().getResources().getDrawable(R.mipmap.public_ic_rightarrow));
                    if (PsPhotoAdapter.this.openPosition < items.size()) {
                        items.get(PsPhotoAdapter.this.openPosition).setOpen(false);
                    }
                    PsPhotoAdapter.this.openHolder.attachmentLayout.setVisibility(View.GONE);
                }
                if (items != null && items.size() > position) {
                    // A row that is already open closes and clears the tracking; a closed row
                    // becomes the tracked open row.
                    if (items.get(position).isOpen()) {
                        PsPhotoAdapter.this.openHolder = null;
                        PsPhotoAdapter.this.openPosition = null;
                        viewHolder.arrowIcon.setBackground(parent.getContext().getResources().getDrawable(R.mipmap.public_ic_rightarrow));
                        items.get(position).setOpen(false);
                        viewHolder.attachmentLayout.setVisibility(View.GONE);
                    } else {
                        PsPhotoAdapter.this.openHolder = viewHolder;
                        PsPhotoAdapter.this.openPosition = position;
                        items.get(position).setOpen(true);
                        // Opening does not change the arrow here; the listener receives it along
                        // with the layout and progress bar. Without a listener, the layout is
                        // simply made visible.
                        if(getItemClickListener()!=null){
                            getItemClickListener().onItemOpened(viewHolder.attachmentLayout,viewHolder.arrowIcon,viewHolder.progressBar,position);
                        }
                        viewHolder.attachmentLayout.setVisibility(View.VISIBLE);

                    }
                }
            }
        });
        return viewHolder;
    }

    /**
     * Collapses the tracked row's views and entry but leaves openHolder and openPosition set, and
     * a later click or bind replaces or clears them. It indexes items with no bounds check and
     * relies on setItems having reset the tracking.
     */
    public void closeOpenItem(){
        if(this.openHolder!=null&&this.openPosition!=null){
            this.openHolder.arrowIcon.setBackground(AppLifecyclesImpl.context.getResources().getDrawable(R.mipmap.public_ic_rightarrow));
            items.get(this.openPosition).setOpen(false);
            this.openHolder.attachmentLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Binding sets the name and the photo-state icon, chosen by isHaveData. Rows other than
        // the open one are shown collapsed.
        String name = items.get(position).getName();
        holder.nameText.setText(name);
        if (items.get(position).isHaveData()) {
            holder.stateIcon.setBackground(AppLifecyclesImpl.context.getResources().getDrawable(R.mipmap.ohb_ic_have_photo));
        } else {
            holder.stateIcon.setBackground(AppLifecyclesImpl.context.getResources().getDrawable(R.mipmap.ohb_ic_not_have_photo));
        }
        // A row keeps its expanded views only when the same holder is rebound to the open
        // position. Example: row 2 is opened in holder A, then A is recycled for row 9; the holder
        // matches openHolder but 9 is not 2, so entry 2 is closed, the tracking is cleared and row
        // 9 is drawn collapsed.
        boolean isOpenRow = holder == openHolder && openPosition != null && openPosition == position;
        if (!isOpenRow) {
            if (holder == openHolder || (openPosition != null && openPosition == position)) {
                // The list may have been refilled with fewer rows since the row was opened.
                if (openPosition < items.size()) {
                    items.get(openPosition).setOpen(false);
                }
                openHolder = null;
                openPosition = null;
            }
            // Every other row is forced closed and its attachment views are removed, so views
            // added for one row never appear under another.
            items.get(position).setOpen(false);
            holder.arrowIcon.setBackground(AppLifecyclesImpl.context.getResources().getDrawable(R.mipmap.public_ic_rightarrow));
            holder.attachmentLayout.setVisibility(View.GONE);
            holder.attachmentLayout.removeAllViews();
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView arrowIcon;
        ImageView stateIcon;
        ProgressBar progressBar;
        FlowLayout attachmentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_itemName);
            arrowIcon = itemView.findViewById(R.id.iv_next);
            stateIcon = itemView.findViewById(R.id.iv_photo_state);
            progressBar = itemView.findViewById(R.id.pg_bar);
            attachmentLayout = itemView.findViewById(R.id.ll_attachment);
        }
    }

    public void setStatefulLayout(StatefulLayout statefulLayout) {
        this.statefulLayout = statefulLayout;
    }

    public void setEmptyMessage(String emptyMessage) {
        this.emptyMessage = emptyMessage;
    }

    public void setRetryListener(StatefulLayoutOnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    /**
     * Clearing the tracking before refresh makes the full rebind collapse every row, and no old
     * position is used against the new list.
     */
    public void setItems(List<PsInfo> items) {
        this.items = items;
        this.openHolder = null;
        this.openPosition = null;
        refresh();
    }
}
