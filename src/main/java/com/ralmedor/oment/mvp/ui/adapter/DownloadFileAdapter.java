/*
 * Backs a list widget with a list of file names, one row per name. getView reuses a recycled row's
 * ViewHolder through the view tag, writes the name in the primary colour, and picks an icon from
 * the extension text found in the name. setItems swaps the whole list and redraws.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralmedor.oment.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件下载列表
 */
public class DownloadFileAdapter extends BaseAdapter{
    private Context context;
    private List<String> items = new ArrayList<>();
    private LayoutInflater inflater;

    public DownloadFileAdapter(Context context, List<String> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * after the next notifyDataSetChanged.
     */
    public void setItems(List<String> items) {
        this.items = items;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id does not follow its item across setItems.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view == null){
            view = inflater.inflate(R.layout.oment_item_download_file_list,null);
            holder = new ViewHolder();
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }
        // These child lookups run on every call, including for recycled rows, so the holder's
        // fields always come from the current view.
        holder.title = view.findViewById(R.id.tv_fileName);
        holder.icon = view.findViewById(R.id.iv_attatch_type);
        holder.title.setText(items.get(i));
        holder.title.setTextColor(context.getResources().getColor(R.color.public_colorPrimary));

        // 图标按文件名后缀区分类型
        holder.icon.setTag(holder.title.getText().toString());
        // The tag was just set to the title, so the icon depends only on which substring the name
        // contains, tested in the order .png, .jpg, .pdf. For example, "scan.jpg" gets the jpg
        // icon, "a.png.pdf" gets the png icon and "notes.txt" gets the none icon.
        holder.icon.setImageResource(R.mipmap.oment_ic_verifiedactivity_png);
        if(holder.icon.getTag() != null && holder.icon.getTag().equals(holder.title.getText().toString()) && holder.title.getText().toString().contains(".png")){
            holder.icon.setImageResource(R.mipmap.oment_ic_verifiedactivity_png);
        }else if(holder.icon.getTag() != null && holder.icon.getTag().equals(holder.title.getText().toString()) && holder.title.getText().toString().contains(".jpg")){
            holder.icon.setImageResource(R.mipmap.oment_ic_verifiedactivity_jpg);
        }else  if(holder.icon.getTag() != null && holder.icon.getTag().equals(holder.title.getText().toString()) && holder.title.getText().toString().contains(".pdf")){
            holder.icon.setImageResource(R.mipmap.oment_ic_verifiedactivity_pdf);
        }else{
            holder.icon.setImageResource(R.mipmap.oment_ic_verifiedactivity_none);
        }
        return view;
    }

    class ViewHolder {
        TextView title;
        ImageView icon;
    }
}
