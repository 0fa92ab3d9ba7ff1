/*
 * Provides a vlayout section whose rows show two tappable lines: warnings awaiting feedback and
 * today's self-check count. The counts sit in fields replaced by setWarningCount, setCheckCount or
 * setCounts, each followed by a full refresh. They become styled text only in
 * onBindViewHolderWithOffset. Tapping a line opens a route through ARouter with the current psId.
 * Row count and layout helper are fixed at construction.
 */
package com.ralmedor.oment.mvp.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.ralmedor.oment.R;
import com.ralmedor.oment.utils.UserInfoUtil;
import com.ralmedor.oment.view.RoundRelativeLayout;

public class QianAnAdapter  extends DelegateAdapter.Adapter<RecyclerView.ViewHolder> {
  private Context context;
  private LayoutHelper layoutHelper;
  /**
   * Reported as is by getItemCount; all rows are bound alike.
   */
  private int itemCount = 0;
  /**
   * Null is allowed and shown as "-" in place of a number.
   */
  private Integer warningCount =0;
  private Integer checkCount =0;
  public class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
    public TextView warningText;
    public TextView checkText;
    public RoundRelativeLayout roundLayout;

    public RecyclerViewItemHolder(View itemView) {
      super(itemView);
      warningText = itemView.findViewById(R.id.tv_text);
      checkText = itemView.findViewById(R.id.tv_text2);
      roundLayout=itemView.findViewById(R.id.roundRelativeLayout);
    }
  }

  public QianAnAdapter(Context context, LayoutHelper layoutHelper, int itemCount,Integer warningCount,Integer checkCount) {
    this.context = context;
    this.layoutHelper = layoutHelper;
    this.itemCount = itemCount;
    this.warningCount = warningCount;
    this.checkCount = checkCount;
  }
  public void setCheckCount(Integer checkCount){
    this.checkCount=checkCount;
    notifyDataSetChanged();
  }
  public void setWarningCount(Integer warningCount){
    this.warningCount=warningCount;
    notifyDataSetChanged();
  }
  @Override
  public int getItemCount() {
    return itemCount;
  }
  /**
   * One view type for all rows, so any holder of this section can be recycled into any of its
   * rows.
   */
  @Override
  public int getItemViewType(int position) {
    // 固定的 item 类型
    return 54594;
  }
  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Only installs VirtualLayoutManager params at full width and content height; text and
    // listeners are set in onBindViewHolderWithOffset.
    VirtualLayoutManager.LayoutParams layoutParams = new VirtualLayoutManager.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    holder.itemView.setLayoutParams(layoutParams);
  }



  @Override
  protected void onBindViewHolderWithOffset(RecyclerView.ViewHolder holder, int position, int offsetTotal) {
    // The cast holds because onCreateViewHolder only returns this holder type.
    RecyclerViewItemHolder itemHolder = (RecyclerViewItemHolder) holder;
    // psId is read from UserInfoUtil when the tap happens, not when the row is bound.
    itemHolder.warningText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 使用 ARouter 跳转到目标 Activity
        ARouter.getInstance()
            .build("/qianan/WarningTaskListActivity")
            .withString("psId", UserInfoUtil.getPsId())  // 传递 psId
            .navigation();
      }
    });

    itemHolder.checkText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // 使用 ARouter 跳转到目标 Activity
        ARouter.getInstance()
            .build("/qianan/CheckResultListActivity")
            .withString("psId", UserInfoUtil.getPsId())  // 传递 psId

            .navigation();
      }
    });
    // Splits the sentence into three spans so the number gets its own color; a count of 3 gives
    // "您有", "3", "条预警待反馈".
    String text1="";
    if(warningCount==null) {
       text1 = "<font color='#DB000000'>" +
          "您有-条预警待反馈" +
          "</font>";
    }else {
      String count=warningCount.toString();
      text1 = "<font color='#DB000000'>" +
          "您有"+
          "</font>"
          +"<font color='#ff3a30'>"+count+"</font>"+
          "<font color='#DB000000'>" +
          "条预警待反馈" +
          "</font>";
    }
    // fromHtml turns the font tags into styled spans for the TextView.
    itemHolder.warningText.setText(Html.fromHtml(text1));

    String text2="";
    if(checkCount==null){
      text2= "<font color='#DB000000'>" +
          "今日已自检-次" +
          "</font>";
    }else {
      String count=checkCount.toString();
      text2 = "<font color='#DB000000'>" +
          "今日已自检" +
          "</font>"
          +"<font color='#ff3a30'>"+count+"</font>"+
          "<font color='#DB000000'>" + "次" +
          "</font>";
    }

    itemHolder.checkText.setText(Html.fromHtml(text2));


  }

  @Override
  public LayoutHelper onCreateLayoutHelper() {
    return layoutHelper;
  }
  @Override
  public RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Inflates with the constructor's context rather than the parent's.
    return new RecyclerViewItemHolder(LayoutInflater.from(context).inflate(R.layout.oment_qianan_item, parent, false));
  }

  // 提供一个公共方法供外部调用
  public void setCounts(Integer warningCount, Integer checkCount) {
    // Sets both counts with one refresh, where calling the two single setters would refresh twice.
    this.warningCount = warningCount;
    this.checkCount = checkCount;
    notifyDataSetChanged();
  }
}
