/*
 * Shows one news article. initData finds the toolbar and text views, then asks the injected
 * NewsDetailPresenter to load the article whose id arrives in the "newsId" intent extra. The
 * presenter answers through the NewsDetailContract.View callbacks: showNewsDetail fills the title,
 * an author-and-time line and the HTML body, and showMessage shows text as a snackbar. initData
 * calls mPresenter directly, so the Dagger injection in setupActivityComponent has to have run
 * first.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerNewsDetailComponent;
import com.ralmedor.oment.di.module.NewsDetailModule;
import com.ralmedor.oment.mvp.contract.NewsDetailContract;
import com.ralmedor.oment.mvp.model.entity.NewsDetailVO;
import com.ralmedor.oment.mvp.presenter.NewsDetailPresenter;

import java.text.SimpleDateFormat;
import java.util.Locale;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 描述:新闻详情，按首页新闻列表传来的 newsId 查询并显示标题、作者、时间和正文
 */
@Route(path = "/oment/NewsDetailActivity")
public class NewsDetailActivity extends BaseActivity<NewsDetailPresenter> implements NewsDetailContract.View, CancelAdapt {

    TextView publicToolbarTitle;
    View publicToolbarBack;
    TextView tvNewsTitle;
    TextView tvNewsAuthorTime;
    TextView tvNewsContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component and a module constructed with this
        // activity, then injects mPresenter.
        DaggerNewsDetailComponent
                .builder()
                .appComponent(appComponent)
                .newsDetailModule(new NewsDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class uses this layout id for the screen, so every id looked up in initData
        // must exist in this layout.
        return R.layout.oment_activity_news_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Views are looked up by hand, so each id must be present in the layout before the setText
        // calls below can work.
        publicToolbarTitle = findViewById(R.id.public_toolbar_title);
        publicToolbarBack = findViewById(R.id.public_toolbar_back);
        tvNewsTitle = findViewById(R.id.tv_newsTitle);
        tvNewsAuthorTime = findViewById(R.id.tv_newsAuthorTime);
        tvNewsContent = findViewById(R.id.tv_newsContent);
        publicToolbarTitle.setText("新闻详情");
        //点击返回键，关闭本页面
        publicToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                killMyself();
            }
        });
        // A missing extra gives null, which is passed to the presenter as is; the result comes
        // back later through showNewsDetail.
        mPresenter.loadNewsDetail(getIntent().getStringExtra("newsId"));
    }

    @Override
    public void showNewsDetail(NewsDetailVO data) {
        // The article sits inside the response's data object; author, time and content are each
        // checked for null below.
        NewsDetailVO.DataBean news = data.getData();
        tvNewsTitle.setText(news.getTitle());
        // HH is a 24-hour field, so 9:05 in the evening shows as 21:05, and a null time becomes an
        // empty string.
        String time = news.getCreateTime() == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(news.getCreateTime());
        // Author and time are joined by two spaces, so when both are null the line holds just
        // those two spaces.
        tvNewsAuthorTime.setText((news.getAuthor() == null ? "" : news.getAuthor()) + "  " + time);
        // The body is HTML; FROM_HTML_MODE_COMPACT separates block elements with single line
        // breaks instead of blank lines.
        tvNewsContent.setText(Html.fromHtml(news.getContent() == null ? "" : news.getContent(), Html.FROM_HTML_MODE_COMPACT));
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public void showMessage(@NonNull String message) {
        // TextUtils.isEmpty covers both null and "", so either shows no snackbar.
        if (!TextUtils.isEmpty(message)) {
            ArmsUtils.snackbarText(message);
        }
    }

    @Override
    public void killMyself() {
        // The toolbar back button also closes the screen through this method.
        finish();
    }
}
