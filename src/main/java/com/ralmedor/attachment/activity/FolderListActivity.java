package com.ralmedor.attachment.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * 描述:按文件夹浏览本机文件（type 为文件种类，最多选 maxCount 个）；这里交给系统的文件选择器，只用到 maxCount
 */
public class FolderListActivity extends Activity {

    public static void startFolderListActivity(Activity activity, int type, String path, int maxCount) {
        activity.startActivity(new Intent(activity, FolderListActivity.class).putExtra("maxCount", maxCount));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, getIntent().getIntExtra("maxCount", 1) > 1);
        startActivity(Intent.createChooser(intent, null));
        finish();
    }
}
