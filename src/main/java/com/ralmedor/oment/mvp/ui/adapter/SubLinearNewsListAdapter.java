/*
 * Renders a news list inside a vlayout page. updateData supplies the list and a separate item
 * count. Each bind picks one of three row styles from the number of thumbnail URLs: three or more
 * show a title above three images, one or two show a second title beside a single image, and none
 * shows the title alone. Rows at the first and last positions get rounded corners, and the last
 * one hides its divider. Tapping a row opens the news detail route through ARouter with that
 * item's id. The image loader comes from the app component that the constructor looks up.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.NewsSimpleVO;
import com.ralmedor.oment.utils.FormatDateUtils;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SubLinearNewsListAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    private Context context;
    private LayoutHelper layoutHelper;
    /**
     * Decides how many rows vlayout asks for. It is stored apart from newsList, and binding
     * indexes newsList by position, so it must not exceed the list's size.
     */
    private int itemCount = 0;

    /**
     * updateData stores the caller's list itself, so later changes to that list show up on the
     * next bind.
     */
    private List<NewsSimpleVO.DataBean> newsList = new ArrayList<>();

    private VirtualLayoutManager.LayoutParams layoutParams;

    public SubLinearNewsListAdapter(Context context, LayoutHelper layoutHelper) {
        this(context, layoutHelper, new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {

        // For an empty list or a null entry nothing is set, and a recycled holder keeps whatever
        // an earlier bind left in it.
        if (newsList != null && newsList.size() > 0 && newsList.get(position) != null) {

            // With a one-item list, position 0 takes this branch, so the only row keeps its
            // divider and gets the first-row corners.
            if (position == 0) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                // The radius is 4dp converted to pixels with the application context. The first
                // and last rows pass different second arguments, and middle rows reset the radius
                // to 0, so a recycled edge row loses its corners.
                itemHolder.containerLayout.setRadius(DensityUtils.dp2px(AppLifecyclesImpl.appContext, 4.0f), 3);
                itemHolder.lineView.setVisibility(View.VISIBLE);
            } else if (position == newsList.size() - 1) {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.containerLayout.setRadius(DensityUtils.dp2px(AppLifecyclesImpl.appContext, 4.0f), 1);
                itemHolder.lineView.setVisibility(View.GONE);
            } else {
                RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
                itemHolder.containerLayout.setRadius(0);
                itemHolder.lineView.setVisibility(View.VISIBLE);
            }

            // Both author-time views get the same text, author then relative time. The branches
            // below toggle the visibility of authorTimeView only.
            RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
            if (itemHolder.authorTimeView != null) {
                itemHolder.authorTimeView.setText(newsList.get(position).getAuthor() + "  " + FormatDateUtils.formatTimeAgo(newsList.get(position).getCreateTime()));
            }

            if (itemHolder.authorTimeView2 != null) {
                itemHolder.authorTimeView2.setText(newsList.get(position).getAuthor() + "  " + FormatDateUtils.formatTimeAgo(newsList.get(position).getCreateTime()));
            }

            // Thumbnail URLs are collected in the map's iteration order, which decides the picture
            // slot each one fills.
            Map<String, String> picObj = newsList.get(position).getThumbnails();
            List<String> picList = new ArrayList<>();
            for (Map.Entry<String, String> entry : picObj.entrySet()) {
                picList.add(entry.getValue());
            }

            // Without all three image views, only the author text is bound and no click listener
            // is set.
            if (itemHolder.pictureView1 != null && itemHolder.pictureView2 != null && itemHolder.pictureView3 != null) {

                // Only the first three URLs are used when there are more.
                if (picList.size() > 2) {   // 显示 3 个小图
                    if (itemHolder.titleView != null) {
                        itemHolder.titleView.setText(newsList.get(position).getTitle());
                    }

                    // Each image takes a third of the screen width minus 36dp, at 72dp high. For
                    // example a 1080px screen at density 3 gives (1080 - 108) / 3 = 324px wide.
                    // Only pictureView1 receives these params.
                    ViewGroup.LayoutParams imageLayoutParams = new LinearLayout.LayoutParams((ArmsUtils.getScreenWidth(context)- ArmsUtils.dip2px(context, 36.0f))/3, ArmsUtils.dip2px(context, 72.0f));
                    itemHolder.pictureView1.setLayoutParams(imageLayoutParams);

                    itemHolder.titleView.setVisibility(View.VISIBLE);
                    itemHolder.titleView2.setVisibility(View.GONE);
                    itemHolder.singlePicLayout.setVisibility(View.GONE);
                    itemHolder.authorTimeView.setVisibility(View.VISIBLE);

                    itemHolder.pictureView1.setVisibility(View.VISIBLE);
                    itemHolder.pictureView2.setVisibility(View.VISIBLE);
                    itemHolder.pictureView3.setVisibility(View.VISIBLE);

                    // An empty URL is skipped, so that view is not loaded on this bind and is cleared.
                    if (!TextUtils.isEmpty(picList.get(0))) {
                        imageLoader.loadImage(context, CommonImageConfigImpl.builder().url(picList.get(0)).imageView(itemHolder.pictureView1).build());
                    } else {
                        itemHolder.pictureView1.setImageDrawable(null);
                    }
                    if (!TextUtils.isEmpty(picList.get(1))) {
                        imageLoader.loadImage(context, CommonImageConfigImpl.builder().url(picList.get(1)).imageView(itemHolder.pictureView2).build());
                    } else {
                        itemHolder.pictureView2.setImageDrawable(null);
                    }
                    if (!TextUtils.isEmpty(picList.get(2))) {
                        imageLoader.loadImage(context, CommonImageConfigImpl.builder().url(picList.get(2)).imageView(itemHolder.pictureView3).build());
                    } else {
                        itemHolder.pictureView3.setImageDrawable(null);
                    }

                } else if (picList.size() > 0) {                 // 显示 1 个小图
                    if (itemHolder.titleView2 != null) {
                        itemHolder.titleView2.setText(newsList.get(position).getTitle());
                    }
                    itemHolder.titleView.setVisibility(View.GONE);
                    itemHolder.titleView2.setVisibility(View.VISIBLE);
                    itemHolder.singlePicLayout.setVisibility(View.VISIBLE);
                    itemHolder.authorTimeView.setVisibility(View.GONE);

                    itemHolder.pictureView1.setVisibility(View.GONE);
                    itemHolder.pictureView2.setVisibility(View.GONE);
                    itemHolder.pictureView3.setVisibility(View.VISIBLE);

                    if (context != null) {
                        imageLoader.loadImage(context, CommonImageConfigImpl.builder().url(picList.get(0)).imageView(itemHolder.pictureView3).build());
                    }

                } else {     //  不显示 图片  作为 title
                    // With no thumbnails all three image views are hidden, and the first title and
                    // author line carry the row.
                    if (itemHolder.titleView != null) {
                        itemHolder.titleView.setText(newsList.get(position).getTitle());
                    }
                    itemHolder.titleView.setVisibility(View.VISIBLE);
                    itemHolder.titleView2.setVisibility(View.GONE);
                    itemHolder.singlePicLayout.setVisibility(View.GONE);
                    itemHolder.authorTimeView.setVisibility(View.VISIBLE);

                    itemHolder.pictureView1.setVisibility(View.GONE);
                    itemHolder.pictureView2.setVisibility(View.GONE);
                    itemHolder.pictureView3.setVisibility(View.GONE);
                }

                // Set on every bind. newsList is read at click time, so the id comes from whatever
                // list is current at that position when the row is tapped.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The detail screen receives the item's id under the key "newsId".
                        ARouter.getInstance().build("/oment/NewsDetailActivity").withString("newsId", newsList.get(position).getId()).navigation(context);

                    }
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Applies a fresh copy of the stored params to each bound row.
        ViewGroup.LayoutParams layoutParams1 = new VirtualLayoutManager.LayoutParams(layoutParams);
        holder.itemView.setLayoutParams(layoutParams1);
    }

    @Override
    public int getItemViewType(int position) {
        // One fixed view type for every position, so all rows share the same inflated layout.
        return 999;
    }

    public SubLinearNewsListAdapter(Context context, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;

        // The context must resolve to an app component; the image loader fetched here serves every
        // bind.
        appComponent = ArmsUtils.obtainAppComponentFromContext(context);
        imageLoader = appComponent.imageLoader();
    }

    /**
     * Sets the count and the list together and rebinds all rows. The count should match the list's
     * size.
     */
    public void updateData(List<NewsSimpleVO.DataBean> newsList, int itemCount) {
        this.itemCount = itemCount;
        this.newsList = newsList;
        notifyDataSetChanged();
    }

    @Override
    public SubLinearNewsListAdapter.RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, not the stored one.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.oment_linear_news_list_item, parent, false);

        return new RecyclerViewItemHolder(view);
    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    /**
     * Looks up every view the three row styles need. Binding null-checks some of them but sets
     * visibility on titleView2, singlePicLayout and authorTimeView directly, so the layout must
     * contain those.
     */
    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
        public ImageView pictureView1;
        public ImageView pictureView2;
        public ImageView pictureView3;
        public TextView titleView;
        public TextView titleView2;
        public TextView authorTimeView;
        public TextView authorTimeView2;
        public LinearLayout singlePicLayout;
        public View lineView;
        public XUILinearLayout containerLayout;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            containerLayout = itemView.findViewById(R.id.linearLayout);
            pictureView1 = itemView.findViewById(R.id.iv_newsList1);
            pictureView2 = itemView.findViewById(R.id.iv_newsList2);
            pictureView3 = itemView.findViewById(R.id.iv_newsList3);
            titleView = itemView.findViewById(R.id.tv_tile);
            titleView2 = itemView.findViewById(R.id.tv_title2);
            authorTimeView = itemView.findViewById(R.id.tv_authorTime);
            authorTimeView2 = itemView.findViewById(R.id.tv_authorTime2);
            singlePicLayout = itemView.findViewById(R.id.ll_single_pic);

            lineView = itemView.findViewById(R.id.view_line);
        }
    }
}
