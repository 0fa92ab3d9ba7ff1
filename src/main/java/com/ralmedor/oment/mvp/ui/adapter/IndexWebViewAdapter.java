/*
 * Embeds one WebView row in a vlayout DelegateAdapter list; its page path comes from the string
 * resource oment_url_problems, appended to a fixed host prefix. Links the user follows inside it
 * are not opened in place. Instead they are routed through ARouter to the CompanyWebsiteActivity
 * route along with the link and a fixed title. A "more" text opens a second page, built from
 * oment_url_problems_more, in the same way.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ralmedor.commonhbt.utils.WebViewUtil;
import com.ralmedor.oment.R;
import com.xuexiang.xui.widget.layout.XUILinearLayout;

public class IndexWebViewAdapter extends DelegateAdapter.Adapter<RecyclerView.ViewHolder>{

    private Context context;
    private LayoutHelper layoutHelper;
    private VirtualLayoutManager.LayoutParams layoutParams;

    public IndexWebViewAdapter(Context context, LayoutHelper layoutHelper, @NonNull VirtualLayoutManager.LayoutParams layoutParams) {
        this.context = context;
        this.layoutHelper = layoutHelper;
        this.layoutParams = layoutParams;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return layoutHelper;
    }

    @Override
    public int getItemViewType(int position) {
        // A constant type for the single row; onCreateViewHolder ignores it.
        return 6270;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setLayoutParams(new VirtualLayoutManager.LayoutParams(layoutParams));
    }

    @Override
    protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
        RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
        // WebViewUtil.loadUrl is called on every bind, not just when the holder is created.
        WebViewUtil.loadUrl(itemHolder.webView, "https://app.example:2443" + context.getString(R.string.oment_url_problems));
        itemHolder.webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link goes under the extra key htmlURL and the page title under the key
                // title.
                ARouter.getInstance()
                        .build("/CommonBusiness/CompanyWebsiteActivity")
                        .withString("htmlURL", url)
                        .withString("title", "常见问题")
                        .navigation();
                return true;
            }

        });
        // The listener is replaced on each bind; the "more" page uses the same host prefix with a
        // separate string resource.
        itemHolder.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/CommonBusiness/CompanyWebsiteActivity")
                        .withString("htmlURL", "https://app.example:2443" + context.getString(R.string.oment_url_problems_more))
                        .withString("title", "常见问题")
                        .navigation();
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_item_index_fragment_web, parent, false));
    }

    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        public XUILinearLayout layout;
        public WebView webView;
        public TextView moreText;

        /**
         * The child views are found once per inflated row and kept for later binds.
         */
        public RecyclerViewItemHolder(View view) {
            super(view);
            this.layout = (XUILinearLayout) view.findViewById(R.id.ll_itemTitle);
            this.webView = (WebView) view.findViewById(R.id.webView);
            this.moreText = (TextView) view.findViewById(R.id.tv_questionMore);
        }
    }

}
