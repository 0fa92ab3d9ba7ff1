/*
 * Shows a list of strings, one TextView row each. The caller's list is kept by reference, so row
 * count and text follow its contents whenever the RecyclerView asks.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralmedor.oment.R;

import java.util.List;

public class SimpleTextAdapter extends RecyclerView.Adapter<SimpleTextAdapter.TextViewHolder> {
    /**
     * Must not be null, because getItemCount calls size on it.
     */
    private List<String> items;

    // Constructor to pass the list of items to the adapter
    public SimpleTextAdapter(List<String> items) {
        this.items = items;
    }

    // ViewHolder to hold a single TextView
    public class TextViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public TextViewHolder(View view) {
            super(view);
            textView = (TextView) view.findViewById(R.id.textView);
            }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    /**
     * Swaps the reference without notifying the adapter, so a caller must trigger a refresh for
     * the rows to change.
     */
    public void setItems(List<String> items) {
        this.items = items;
    }
    @Override
    public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.oment_item_text, parent, false);
        return new TextViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TextViewHolder holder, int position) {
        // Positions index straight into items, so the list must not shrink without the adapter
        // being told.
        holder.textView.setText(items.get(position));
        // 设置每个按钮的点击事件
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                items.size();
            }
        });
    }


}
