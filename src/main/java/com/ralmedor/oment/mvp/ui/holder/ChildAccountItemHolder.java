/*
 * Fills one row of a child-account list from a ChildAccountDetailVO.DataBean. It shows nickname
 * and login labels, a type icon chosen by orderNum, a source tag, an expired tag with grayed text,
 * and an end-date line. setData rewrites the visibility, text and colors of the views it touches
 * on each call, because the same holder is rebound to other rows. For an expired order-1 row the
 * viewer may act on, it shows an enable button. A click on that button is passed, with the layout
 * position at that moment, to the OnEnableClickListener given through setEnableClickListener.
 */
package com.ralmedor.oment.mvp.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.ralmedor.commonauthentication.utils.UserInfoUtil;
import com.ralmedor.commonres.view.MarqueenTextView;
import com.ralmedor.commonsdk.core.AppLifecyclesImpl;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.oment.R;
import com.ralmedor.oment.R2;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;

public class ChildAccountItemHolder extends BaseHolder<ChildAccountDetailVO.DataBean> {

    @BindView(R2.id.ll_itemChildAccount)
    LinearLayout llItemChildAccount;
    @BindView(R2.id.tv_content)
    MarqueenTextView tvContent;
    @BindView(R2.id.tv_loginId)
    MarqueenTextView tvLoginId;
    @BindView(R2.id.iv_next)
    ImageView ivNext;
    @BindView(R2.id.iv_userType)
    ImageView iv_userType;
    @BindView(R2.id.tv_expired_tag)
    TextView tvExpiredTag;
    @BindView(R2.id.tv_source_type)
    TextView tvSourceType;
    @BindView(R2.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R2.id.tv_enable)
    TextView tvEnable;

    public ChildAccountItemHolder(View itemView) {
        super(itemView);
    }
    /**
     * Read when the button is clicked, not when the row is bound, so it may be set or replaced
     * after setData has run; while it is null, clicks do nothing.
     */
    OnEnableClickListener enableClickListener;

    public void setEnableClickListener(OnEnableClickListener enableClickListener) {
        this.enableClickListener = enableClickListener;
    }

    /**
     * Callback for the enable button; the int is the holder's layout position at click time.
     */
    public interface OnEnableClickListener {
        void onEnableClick(int position);
    }
    @Override
    public void setData(ChildAccountDetailVO.DataBean data, int position){
        tvLoginId.setVisibility(View.VISIBLE);

        // A null nickname or login id shows the label alone rather than the text "null".
        tvContent.setText("昵称：" + (data.getUserName() != null ? data.getUserName() : ""));
        tvLoginId.setText("登录名：" + (data.getLoginId() != null ? data.getLoginId() : ""));

        boolean isExpired = data.isExpired();

        // The admin flag is read from shared preferences on every bind, so a changed value takes
        // effect on the next rebind.
        boolean isAdmin = (Boolean) SharedPreferencesUtils.getValue(AppLifecyclesImpl.appContext, "isAdmin", true);

        // orderNum 0 gets the main icon and never shows a source tag, arrow or enable button;
        // orderNum values other than 0 and 1 enter neither branch and leave these views as they
        // were.
        if (data.getOrderNum() == 0) { // 当前账号
            iv_userType.setImageResource(R.mipmap.chbt_ic_user_type_main);
            // Expired rows dim the type icon to 40% opacity.
            iv_userType.setAlpha(isExpired ? 0.4f : 1f);
            tvSourceType.setVisibility(View.GONE);
            ivNext.setVisibility(View.GONE);
            tvEnable.setVisibility(View.GONE);
        } else if (data.getOrderNum() == 1) { // 子帐号
            iv_userType.setImageResource(R.mipmap.chbt_ic_user_type_child);
            iv_userType.setAlpha(isExpired ? 0.4f : 1f);
            String sourceType = data.getSourceType();

            // A sourceType of "0" gets the gray tag labeled system gift, "1" the orange tag
            // labeled paid purchase, and any other non-empty value is shown verbatim in the gray
            // style; a null or empty value hides the tag.
            if (!TextUtils.isEmpty(sourceType)) {
                tvSourceType.setVisibility(View.VISIBLE); // 确保有内容时才显示

                if ("0".equals(sourceType)) {
                    tvSourceType.setText("系统赠送");
                    tvSourceType.setBackgroundResource(R.drawable.oment_bg_source_tag);
                    tvSourceType.setTextColor(tvSourceType.getResources().getColor(R.color.public_gray));
                } else if ("1".equals(sourceType)) {
                    tvSourceType.setText("付费购买");
                    tvSourceType.setBackgroundResource(R.drawable.oment_bg_source_tag_paid);
                    tvSourceType.setTextColor(0xFFE65100);
                } else {
                    tvSourceType.setText(sourceType);
                    tvSourceType.setBackgroundResource(R.drawable.oment_bg_source_tag);
                    tvSourceType.setTextColor(tvSourceType.getResources().getColor(R.color.public_gray));
                }
            } else {
                tvSourceType.setVisibility(View.GONE); // 不显示时隐藏
            }

            String currentUserId = UserInfoUtil.getUserId();
            // The enable button appears only for expired rows, and only when the viewer is admin
            // or the row's userId equals the signed-in user's id; an expired row of another user
            // seen by a non-admin falls to the else branch and shows neither arrow nor button.
            boolean shouldShowDeleteOrEnable  = isExpired && (isAdmin || data.getUserId().equals(currentUserId));

            if (shouldShowDeleteOrEnable) {
                ivNext.setVisibility(View.GONE);
                tvEnable.setVisibility(View.VISIBLE);
                tvEnable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (enableClickListener != null) {
                            // getLayoutPosition is read at click time, so the index stays current
                            // if rows have moved since binding, unlike the position argument of
                            // setData.
                            enableClickListener.onEnableClick(getLayoutPosition());
                        }
                    }
                });
            } else {
                // Here the arrow is shown only to admins, and the enable button is hidden.
                ivNext.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
                tvEnable.setVisibility(View.GONE);
            }
        }

        // Both branches set all three text colors so that a row gray from an earlier expired bind
        // does not keep its gray text.
        if (isExpired) {
            tvExpiredTag.setVisibility(View.VISIBLE);
            tvContent.setTextColor(tvContent.getResources().getColor(R.color.public_gray));
            tvLoginId.setTextColor(tvLoginId.getResources().getColor(R.color.public_gray));
            tvEndTime.setTextColor(tvEndTime.getResources().getColor(R.color.public_gray));
        } else {
            tvExpiredTag.setVisibility(View.GONE);
            tvContent.setTextColor(tvContent.getResources().getColor(R.color.public_main_text_black));
            tvLoginId.setTextColor(tvLoginId.getResources().getColor(R.color.public_sub_text_black));
            tvEndTime.setTextColor(tvEndTime.getResources().getColor(R.color.public_gray));
        }

        String endTime = data.getEndTime();
        if (!TextUtils.isEmpty(endTime)) {
            tvEndTime.setVisibility(View.VISIBLE);
            // Only the first 10 characters are kept; a 19-character "yyyy-MM-dd HH:mm:ss" value
            // shows just its "yyyy-MM-dd" part, and shorter values are shown unchanged.
            String displayEndTime = endTime.length() > 10 ? endTime.substring(0, 10) : endTime;
            tvEndTime.setText("到期：" + displayEndTime);

            // This must come after the color block above, which has just set the end-time color to
            // gray; paid ("1") rows then override it.
            if ("1".equals(data.getSourceType())) {
                tvEndTime.setTextColor(tvEndTime.getResources().getColor(R.color.public_mention_content_text_color));
            }
        } else {
            tvEndTime.setVisibility(View.GONE);
        }
    }
}
