/*
 * Shows one image at a time from a URL list passed in the intent, with the matching name above it
 * when there is one, and moves to the next image on each tap, wrapping back to the first. The
 * views are built in code, and position is the shared state that show updates and the click
 * listener reads.
 */
package com.ralmedor.attachment.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * 描述:图片预览：previewUrlList/previewNameList 中第 position 张，点击图片看下一张
 */
public class PreviewDownloadImageActivity extends Activity {
    private ArrayList<String> urls;
    private ArrayList<String> names;
    private int position;
    private ImageView imageView;
    private TextView nameView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        urls = getIntent().getStringArrayListExtra("previewUrlList");
        names = getIntent().getStringArrayListExtra("previewNameList");
        position = getIntent().getIntExtra("position", 0);
        // With no URLs there is nothing to show, and the modulo in show would divide by zero.
        if (urls == null || urls.isEmpty()) {
            finish();
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        nameView = new TextView(this);
        imageView = new ImageView(this);
        imageView.setOnClickListener(v -> show(position + 1));
        root.addView(nameView);
        root.addView(imageView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(root);
        show(position);
    }

    private void show(int index) {
        // Negative indexes clamp to 0 and larger ones wrap: with 3 URLs, a tap at position 2 calls
        // show(3), which lands on 0.
        position = Math.max(0, index) % urls.size();
        nameView.setText(names != null && position < names.size() ? names.get(position) : "");
        Glide.with(this).load(urls.get(position)).into(imageView);
    }
}
