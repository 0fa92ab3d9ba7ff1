/*
 * Renders a single image-carousel block inside a vlayout DelegateAdapter page. Binding applies a
 * copy of the supplied layout params, styles the frame and calls bindBanners. bindBanners turns
 * each Carousel into a BannerItem and picks a height-to-width ratio. The banner height is derived
 * from the frame's measured width, so setup is deferred through a posted Runnable while that width
 * is still zero, with at most one such Runnable pending. setCarousels swaps the list and triggers
 * a rebind.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.oment.R;
import com.ralmedor.oment.mvp.model.entity.Carousel;
import com.ralmedor.oment.view.AutoFitImageBanner;
import com.xuexiang.xui.utils.DensityUtils;
import com.xuexiang.xui.widget.banner.widget.banner.BannerItem;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class IndexBannerAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<Carousel> carousels;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;
    /**
     * Deferred setup posted to the frame while its width is unknown; kept so that a later bind can
     * cancel it before posting another.
     */
    private Runnable pendingRunnable;

    public IndexBannerAdapter(Context context,List<Carousel> carousels, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.carousels = carousels;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A fresh copy is set on each bind, so the rows never share the one LayoutParams instance
        // held by the adapter.
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        // The content binding lives here rather than in onBindViewHolder, and offsetTotal is
        // unused. The cast holds because onCreateViewHolder only creates RecyclerViewItemHolder.
        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
        itemHolder.frameLayout.setRadiusAndShadow(DensityUtils.dp2px(AppLifecyclesImpl.appContext,4), 0,0.2f);

        bindBanners(itemHolder, carousels);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        return 670;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_banner, parent, false));
    }

    @Override
    public int getItemCount() {
        // Always one item: the whole carousel is a single row.
        return 1;

    }

    private void bindBanners(RecyclerViewItemHolder holder, List<Carousel> carousels) {
        // A null or empty list returns without touching the banner, so whatever was shown before
        // stays.
        if (carousels != null && !carousels.isEmpty()) {
            final ArrayList<BannerItem> imagePaths = new ArrayList<>();
            // The ratio starts at 0.4, so the banner is at least 0.4 of its width tall even when
            // no carousel reports usable dimensions.
            double finalMaxRatio = 0.4f;
            for (int index = 0; index < carousels.size(); index++) {
                Carousel carousel = carousels.get(index);
                BannerItem bannerItem = new BannerItem();
                bannerItem.imgUrl = carousel.getImgUrl()+ "#url_ignore";
                bannerItem.title = carousel.getTitle();
                Integer imgWidth = carousel.getImgWidth();
                Integer imgHeight = carousel.getImgHeight();
                // Entries with missing or non-positive sizes are still added; they just don't
                // affect the ratio. Example: 750x300 gives 0.4 and 750x450 gives 0.6, so the ratio
                // becomes 0.6.
                if(imgWidth != null && imgHeight != null &&  imgWidth > 0 && imgHeight > 0){
                    double ratio = imgHeight / (double)imgWidth;
                    if(ratio > 0) finalMaxRatio = Math.max(finalMaxRatio, ratio);
                }


                imagePaths.add(bannerItem);
            }
            if (imagePaths.isEmpty()) { return; }

            // Capped at 1 so the banner is never taller than it is wide; a 600x900 image (ratio
            // 1.5) yields 1.
            final double scale =  Math.min(finalMaxRatio,1f);
            final XUIFrameLayout frameLayout = holder.frameLayout;
            final AutoFitImageBanner banner = holder.banner;
            // Drops any setup still waiting from an earlier bind, so a stale one cannot run after
            // this one.
            if (pendingRunnable != null) { frameLayout.removeCallbacks(pendingRunnable);pendingRunnable = null; }
            int width = frameLayout.getWidth();
            if (width > 0) { setupBanner(holder, carousels, imagePaths, scale, width); } else {
                // wait until the layout has been measured so the banner height can follow its width
                frameLayout.post(pendingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        pendingRunnable = null;
                        // The field is cleared first so the next bind finds nothing to cancel. If
                        // the frame is detached or still unmeasured, setup is skipped and the
                        // banner stays unset until the next bind.
                        if (!frameLayout.isAttachedToWindow()) return;
                        int width = frameLayout.getWidth();
                        if (width <= 0) return;
                        setupBanner(holder, carousels, imagePaths, scale, width);
                    }
                });
            }
        }
    }

    private void setupBanner(RecyclerViewItemHolder holder, List<Carousel> carousels, ArrayList<BannerItem> imagePaths, double scale, int width) {
        final AutoFitImageBanner banner = holder.banner;
        banner.setStripScale(scale);
        // Height follows width: a width of 1080 and a scale of 0.6 give a banner 648 pixels tall,
        // truncated to int.
        FrameLayout.LayoutParams bannerParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (width * scale));
        banner.setLayoutParams(bannerParams);
        SimpleImageBanner simpleImageBanner = (SimpleImageBanner) banner.setSource(imagePaths);
        simpleImageBanner.setOnItemClickListener((view, model, position) -> {
            // The position indexes the list passed at bind time. Out-of-range positions and any
            // type other than "url" are ignored.
            if(carousels != null && carousels.size() > position){
                Carousel carousel = carousels.get(position);
                String type = carousel.getType();
                if("url".equals(type)){
                    String jumpUrl = carousel.getJumpUrl();
                    String title = carousel.getTitle();
                    // Opens the web view route with two extras: the jump URL, given the same
                    // suffix as the image URLs, and the carousel title.
                    ARouter.getInstance().build("/oment/OmentWebViewActivity")
                            .withString("htmlURL",jumpUrl + "#url_ignore")
                            .withString("title",title)
                            .navigation();
                }

            }
        })
        .setAutoScrollEnable(false)
        .startScroll();
    }

    /**
     * Holds the given list without copying it, then notifies so the single row rebinds and
     * bindBanners runs again.
     */
    public void setCarousels(List<Carousel> carousels) {
        this.carousels = carousels;
        notifyDataSetChanged();
    }

    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        public AutoFitImageBanner banner;
        public XUIFrameLayout frameLayout;


        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            frameLayout = itemView.findViewById(R.id.xuifl_banner);
            banner = itemView.findViewById(R.id.simpleImageBanner);
        }
    }
}
