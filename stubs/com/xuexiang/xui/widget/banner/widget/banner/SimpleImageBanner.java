// Stand-in for XUI (com.xuexiang.xui), which no registry serves: a picture banner. startScroll shows the
// first item of the source (its picture through Glide, its title along the bottom); with auto scroll on,
// it moves to the next item every few seconds. A tap on the banner reports the item shown.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class SimpleImageBanner extends FrameLayout {
    private static final long SCROLL_PERIOD_MS = 5000;

    private final ImageView mImageView;
    private final TextView mTitleView;
    private final List<BannerItem> mItems = new ArrayList<>();
    private int mCurrentPosition;
    private boolean mAutoScrollEnable = true;
    private OnItemClickListener<BannerItem> mOnItemClickListener;

    /**
     * Unlike the library's banner, which pages through a ViewPager that the user can swipe and
     * marks the page with indicators, this one has a single image and title, and only this timer
     * changes the item.
     */
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            if (mItems.size() > 1) {
                showItem((mCurrentPosition + 1) % mItems.size());
                postDelayed(this, SCROLL_PERIOD_MS);
            }
        }
    };

    public SimpleImageBanner(Context context) {
        this(context, null);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setBackgroundColor(0x55000000);
        mTitleView.setSingleLine(true);
        int padding = (int) (6 * getResources().getDisplayMetrics().density);
        mTitleView.setPadding(padding, padding / 2, padding, padding / 2);
        addView(mTitleView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null && mCurrentPosition < mItems.size()) {
                    mOnItemClickListener.onItemClick(v, mItems.get(mCurrentPosition), mCurrentPosition);
                }
            }
        });
    }

    public SimpleImageBanner setSource(List<BannerItem> list) {
        mItems.clear();
        if (list != null) {
            mItems.addAll(list);
        }
        return this;
    }

    public SimpleImageBanner setOnItemClickListener(OnItemClickListener<BannerItem> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public SimpleImageBanner setAutoScrollEnable(boolean autoScrollEnable) {
        mAutoScrollEnable = autoScrollEnable;
        return this;
    }

    public void startScroll() {
        removeCallbacks(mScrollTask);
        if (mItems.isEmpty()) {
            return;
        }
        showItem(0);
        if (mAutoScrollEnable && mItems.size() > 1) {
            postDelayed(mScrollTask, SCROLL_PERIOD_MS);
        }
    }

    private void showItem(int position) {
        mCurrentPosition = position;
        BannerItem item = mItems.get(position);
        mTitleView.setText(item.title);
        mTitleView.setVisibility(item.title == null || item.title.isEmpty() ? GONE : VISIBLE);
        Glide.with(getContext()).load(item.imgUrl).into(mImageView);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }

    public interface OnItemClickListener<E> {
        void onItemClick(View view, E item, int position);
    }
}
