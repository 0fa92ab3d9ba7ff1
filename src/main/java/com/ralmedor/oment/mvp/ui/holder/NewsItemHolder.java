/*
 * Binds a news item to a row: title text, author plus relative time, and then one large image,
 * three small images or none, depending on how many thumbnails the item has. The first setData
 * call saves imageView1's original layout params, so later calls can switch between the
 * single-image and three-image layouts on a recycled row. The image loader is fetched from the app
 * component on every call and loads each URL into its ImageView.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.imgaEngine.config.CommonImageConfigImpl;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.app.AppLifecyclesImpl;
import com.ralmedor.oment.mvp.model.entity.NewsSimpleVO;
import com.ralmedor.oment.utils.FormatDateUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsItemHolder extends BaseHolder<NewsSimpleVO.DataBean> {
    /**
     * Refreshed from the application context on each setData call, together with imageLoader.
     */
    private AppComponent appComponent;
    private ImageLoader imageLoader;
    /**
     * imageView1's layout params as first inflated. They are kept so the three-image layout can be
     * restored after the single-image branch has replaced them.
     */
    private ViewGroup.LayoutParams defaultImageParams;

    public NewsItemHolder(View itemView) {
        super(itemView);
    }

    @BindView(R2.id.tv_tile)
    TextView tvTile;
    @BindView(R2.id.iv_newsList1)
    ImageView imageView1;
    @BindView(R2.id.iv_newsList2)
    ImageView imageView2;
    @BindView(R2.id.iv_newsList3)
    ImageView imageView3;
    @BindView(R2.id.tv_authorTime)
    TextView tvAuthorTime;

    @Override
    public void setData(NewsSimpleVO.DataBean data, int position) {
        appComponent = ArmsUtils.obtainAppComponentFromContext(AppLifecyclesImpl.appContext);
        imageLoader = appComponent.imageLoader();

        // Observable.just with a plain subscribe and no scheduler runs the setter at once on the
        // calling thread. just rejects null, so the title must not be null.
        Observable.just(data.getTitle())
                .subscribe(title -> tvTile.setText(title));
        // The concatenation is never null; a null author shows as the text null.
        Observable.just(data.getAuthor() + "  " + FormatDateUtils.formatTimeAgo(data.getCreateTime()))
                .subscribe(author -> tvAuthorTime.setText(author));

        // Thumbnail URLs are taken in the map's iteration order, which decides which image lands
        // in which view. getThumbnails must not return null.
        List<String> list = new ArrayList<String>();
        for (Map.Entry<String, String> entry : data.getThumbnails().entrySet()) {
            list.add(entry.getValue());
        }
        // Saved only once, before any branch below replaces imageView1's params.
        if (defaultImageParams == null) {
            defaultImageParams = imageView1.getLayoutParams();
        }
        // Three or more thumbnails: the first three fill the three small views at their original
        // size, and any extra ones are ignored. An empty URL skips loading for that view.
        if (list.size() > 2) {
            imageView1.setLayoutParams(defaultImageParams);
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.VISIBLE);
            imageView3.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(list.get(0)))
                imageLoader.loadImage(AppLifecyclesImpl.appContext, CommonImageConfigImpl.builder().url(list.get(0)).imageView(imageView1).build());
            if (!TextUtils.isEmpty(list.get(1)))
                imageLoader.loadImage(AppLifecyclesImpl.appContext, CommonImageConfigImpl.builder().url(list.get(1)).imageView(imageView2).build());
            if (!TextUtils.isEmpty(list.get(2)))
                imageLoader.loadImage(AppLifecyclesImpl.appContext, CommonImageConfigImpl.builder().url(list.get(2)).imageView(imageView3).build());
        } else if (list.size() > 0) {
            // One or two thumbnails: only the first is shown, full width and 175 dp high, and with
            // two the second is ignored. A new params object replaces the view's params, which is
            // why defaultImageParams still holds the original.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ArmsUtils.dip2px(AppLifecyclesImpl.appContext, 175));
            imageView1.setLayoutParams(layoutParams);
            imageView1.setVisibility(View.VISIBLE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);
            imageLoader.loadImage(AppLifecyclesImpl.appContext, CommonImageConfigImpl.builder().url(list.get(0)).imageView(imageView1).build());
        } else {
            // With no thumbnails, all three image views are hidden.
            imageView1.setVisibility(View.GONE);
            imageView2.setVisibility(View.GONE);
            imageView3.setVisibility(View.GONE);
        }
    }

}
