/*
 * Bridges to the system camera. onCreate launches the capture intent once, and onActivityResult
 * takes the returned thumbnail, compresses it to JPEG, keeps its Base64 text in the static bitmap
 * field, writes the same bytes to a timestamped file and replies with that path. onActivityResult
 * always finishes, setting RESULT_CANCELED on a cancel or a write failure; a missing camera app
 * cancels and finishes at once.
 */
package com.ralmedor.commonauthentication.mvp.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;

import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 描述:拍照。交给系统相机拍一张照片，存为 savePath（没有时为应用缓存目录）下的 JPEG 文件，结果里 "type" 为 "photo"，
 * "recordUrl" 为文件路径；照片的 JPEG Base64 文本另存在 bitmap 里。取消、没有相机或存不下时不返回数据
 */
public class JCameraActivity extends Activity {

    /**
     * 最近一次拍到的照片（JPEG 的 Base64 文本）
     */
    public static String bitmap;

    private static final int REQUEST_CAPTURE = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation, because the capture request is still pending and its result still
        // arrives here.
        if (savedInstanceState == null) {
            try {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
            } catch (ActivityNotFoundException e) {
                setResult(RESULT_CANCELED);
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without an output URI, the camera returns only a small Bitmap in the "data" extra;
        // anything else counts as no photo.
        Object photo = data == null || data.getExtras() == null ? null : data.getExtras().get("data");
        if (resultCode == RESULT_OK && photo instanceof Bitmap) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ((Bitmap) photo).compress(Bitmap.CompressFormat.JPEG, 90, out);
            // Set before the file is written, so the static field already holds the new photo even
            // if saving fails below.
            bitmap = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            String savePath = getIntent().getStringExtra("savePath");
            // File names differ by their millisecond timestamp; a null savePath falls back to the
            // cache directory.
            File file = new File(savePath != null ? new File(savePath) : getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            file.getParentFile().mkdirs();
            try (FileOutputStream fileOut = new FileOutputStream(file)) {
                // The JPEG bytes already in memory are written as they are, so the file and the
                // Base64 text hold identical data.
                out.writeTo(fileOut);
                setResult(RESULT_OK, new Intent().putExtra("type", "photo").putExtra("recordUrl", file.getAbsolutePath()));
            } catch (IOException e) {
                setResult(RESULT_CANCELED);
            }
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
