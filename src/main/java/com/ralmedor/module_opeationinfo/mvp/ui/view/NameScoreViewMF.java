/*
 * Builds one marquee item view per NameScoreEntity, reusing the inflater created in the
 * constructor to inflate a row layout, fill in its name and score text, and show a dash in place
 * of a missing score.
 */
package com.ralmedor.module_opeationinfo.mvp.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralmedor.module_opeationinfo.R;
import com.ralmedor.module_opeationinfo.mvp.model.entity.NameScoreEntity;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;

/**
 *名称与分数跑马灯view工厂
 */


public class NameScoreViewMF extends MarqueeFactory<LinearLayout, NameScoreEntity> {

    private LayoutInflater inflater;

    public NameScoreViewMF(Context mContext) {
        super(mContext);
        // The inflater is kept so that each item built later reuses it instead of looking it up
        // again.
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * 生成自定义的View
     * @param data 数据源
     * @return 条目View
     */
    @Override
    public LinearLayout a(NameScoreEntity data) {
        //使用简单样式的View
        LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.oi_item_marqueen_layout_device_info, null);
        TextView name = layout.findViewById(R.id.tv_itemDeviceInfo_name);
        name.setText(data.getName());
        TextView score = layout.findViewById(R.id.tv_itemDeviceInfo_score);
        String scoreVal;
        if (data.getScore() == null) {
            scoreVal = "-";
        } else {
            // Concatenating with an empty string turns the score into text, so a score of 85 is
            // shown as "85".
            scoreVal = data.getScore() + "";
        }
        score.setText(scoreVal);
        return layout;
    }
}
