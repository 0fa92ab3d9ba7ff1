/*
 * Shows the collected-info items of one group as a table built at runtime. initData reads the
 * "title" and "type" extras from the launching intent, sets the toolbar title and asks the
 * injected presenter for the group of that type. The group comes back through renderDetail, which
 * clears the TableLayout and then adds one header row plus one row per item through addTableRow.
 * Type 1 gets an extra last column whose cells open another route; types 2 and 3 get four columns.
 */
package com.ralmedor.oment.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.oment.R;
import com.ralmedor.oment.di.component.DaggerCollectedInfoDetailComponent;
import com.ralmedor.oment.mvp.contract.CollectedInfoDetailContract;
import com.ralmedor.oment.mvp.model.entity.CollectedInfoGroup;
import com.ralmedor.oment.mvp.model.entity.CollectedInfoItem;
import com.ralmedor.oment.mvp.presenter.CollectedInfoDetailPresenter;

import java.util.List;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 个人信息收集清单详情页，用于展示某一个分组下的所有收集项。
 */
@Route(path = "/oment/CollectedInfoDetailActivity")
public class CollectedInfoDetailActivity extends BaseActivity<CollectedInfoDetailPresenter> implements CollectedInfoDetailContract.View, CancelAdapt {
    @BindView(R.id.public_toolbar_backIcon)
    ImageView publicToolbarBackIcon;
    @BindView(R.id.public_toolbar_back)
    RelativeLayout publicToolbarBack;
    @BindView(R.id.public_toolbar_title)
    MarqueenTextView publicToolbarTitle;
    @BindView(R.id.public_toolbar)
    Toolbar publicToolbar;
    @BindView(R.id.table_detail)
    TableLayout tableDetail;

    /**
     * Holds the type after initData has clamped it; it defaults to 1, the same default the intent
     * extra uses.
     */
    private int infoType = 1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.oment_activity_collected_info_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //点击返回键，关闭本页面
        publicToolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back in the custom toolbar closes this screen by finishing the activity.
                killMyself();
            }
        });
        // A null or empty extra falls back to the default title, which renderDetail may later
        // replace with the group name.
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            publicToolbarTitle.setText(title);
        } else {
            publicToolbarTitle.setText("个人信息明细");
        }
        int type = getIntent().getIntExtra("type", 1);
        // Only 1, 2 and 3 are accepted. A missing extra reads as 1, and any other value, such as 0
        // or 5, is forced to 1, so the presenter never receives an out-of-range type.
        if (type != 1 && type != 2 && type != 3) {
            type = 1;
        }
        this.infoType = type;
        // mPresenter is set by the injection in setupActivityComponent; without it no data is
        // requested and the table stays empty.
        if (mPresenter != null) {
            mPresenter.showGroupDetail(type);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the View, then injects the presenter
        // into mPresenter.
        DaggerCollectedInfoDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
        // Showing and hiding loading, and launching activities, fall through to the contract's
        // default View methods.
        CollectedInfoDetailContract.View.super.showLoading();
    }

    @Override
    public void hideLoading() {
        CollectedInfoDetailContract.View.super.hideLoading();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        CollectedInfoDetailContract.View.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void renderDetail(CollectedInfoGroup group, int type) {
        // On a null group or a group with no items, the existing rows are left in place and only a
        // message is shown. The title gets the fallback only if it is still blank.
        if (group == null || group.getItems() == null || group.getItems().isEmpty()) {
            if (publicToolbarTitle != null && TextUtils.isEmpty(publicToolbarTitle.getText())) {
                publicToolbarTitle.setText("个人信息明细");
            }
            showMessage("暂未查询到相关数据");
            return;
        }
        publicToolbarTitle.setText(group.getGroupName());
        List<CollectedInfoItem> items = group.getItems();
        // Only type 1 gets the fifth, link column; the type passed in decides this, not the stored
        // infoType.
        boolean hasDetail = type == 1;
        String[] headers;
        float[] widths;
        if (hasDetail) {
            headers = new String[]{"信息名称", "使用目的", "使用场景", "收集情况", "收集内容"};
            // Weights are relative: the five columns sum to 4.4, so the first takes 0.9/4.4, about
            // 20% of the row, and the four-column set sums to 4.0. headers, widths and every cells
            // array must have the same length, because addTableRow indexes widthWeights by cell
            // position.
            widths = new float[]{0.9f, 1.2f, 1.0f, 0.6f, 0.7f};
        } else {
            headers = new String[]{"信息名称", "使用目的", "使用场景", "收集情况"};
            widths = new float[]{0.9f, 1.3f, 1.1f, 0.7f};
        }
        // Clearing first keeps a second render from appending a duplicate header and rows.
        tableDetail.removeAllViews();
        addTableRow(headers, widths, null, true, hasDetail);
        for (int i = 0; i < items.size(); i++) {
            CollectedInfoItem item = items.get(i);
            String[] cells;
            if (hasDetail) {
                // The last cell is a fixed link label, not item data; addTableRow makes it
                // clickable because it is the last column of a type-1 data row.
                cells = new String[]{
                        item.getItemName(),
                        item.getPurpose(),
                        item.getScene(),
                        item.getCollectStatus(),
                        "去查看>"
                };
            } else {
                cells = new String[]{
                        item.getItemName(),
                        item.getPurpose(),
                        item.getScene(),
                        item.getCollectStatus()
                };
            }
            // Passing the item marks this as a data row. The header passes null, so its last cell
            // never becomes a link.
            addTableRow(cells, widths, item, false, hasDetail);
        }
    }

    /**
     * Builds one TableRow of TextViews, styles header and data cells differently and wires the
     * link cell for type 1.
     */
    private void addTableRow(String[] cells, float[] widthWeights, CollectedInfoItem item, boolean isHeader, boolean isType1) {
        TableRow row = new TableRow(this);
        // The row is attached to the table before its cells; the cells are then added to it in
        // column order.
        tableDetail.addView(row);
        for (int i = 0; i < cells.length; i++) {
            TextView tv = new TextView(this);
            tv.setText(cells[i]);
            tv.setTextSize(isHeader ? 13f : 12f);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            // Header cells get 12dp of vertical padding and data cells 10dp; horizontal padding is
            // 6dp in both cases.
            tv.setPadding(dpToPx(6), dpToPx(isHeader ? 12 : 10), dpToPx(6), dpToPx(isHeader ? 12 : 10));
            tv.setLineSpacing(0, 1.1f);
            // The setTextColor calls in the branches below replace this one, so the branch taken
            // decides the final color.
            tv.setTextColor(getColor(R.color.public_main_text_black));
            if (isHeader) {
                tv.setBackgroundResource(R.drawable.bg_info_table_header);
            } else {
                tv.setBackgroundResource(R.drawable.bg_info_table_cell);
            }
            if (isHeader) {
                tv.setTextColor(ContextCompat.getColor(this, R.color.public_main_text_black));
                tv.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                // Only the last cell of a type-1 data row qualifies; every other data cell uses
                // the secondary text color.
                if (isType1 && i == cells.length - 1 && item != null) {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.public_colorPrimary));
                    // Opens the route with no extras, so the target screen receives nothing about
                    // the clicked item.
                    tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // 跳转到用户信息详情页面
                            ARouter.getInstance()
                                    .build("/CommonAuthentication/UserInfoDetailActivity")
                                    .navigation();
                        }
                    });
                } else {
                    tv.setTextColor(ContextCompat.getColor(this, R.color.public_sub_text_black));
                }
            }
            // A width of 0 with a weight shares the row width by weight. MATCH_PARENT height makes
            // every cell as tall as the tallest cell in the row, so the cell backgrounds line up.
            TableRow.LayoutParams lp = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, widthWeights[i]);
            tv.setLayoutParams(lp);
            row.addView(tv);
        }
    }

    /**
     * Converts dp to pixels with rounding: 10dp at density 2.75 gives 27.5, which rounds to 28.
     */
    private int dpToPx(int dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
