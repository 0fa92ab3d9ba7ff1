/*
 * Lets the user pick one PDF through the system document picker, copies its bytes into the app's
 * cache directory, and returns the copy's absolute path as the result. onCreate launches the
 * picker, and onActivityResult copies the file, replies and finishes; a cancel or read failure
 * finishes without setting a result, so the caller sees RESULT_CANCELED.
 */
package com.ralmedor.attachment.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 描述:选择一个 PDF 文件（系统文件选择器），复制到应用缓存后把路径交回：结果里 "type" 为 "pdf"，"recordUrl" 为文件路径
 */
public class ChoosePdfActivity extends Activity {

    private static final int CHOOSE_PDF = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation, the picker launched earlier is still pending and its result still
        // arrives here, so launching again would open a second picker.
        if (savedInstanceState != null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        startActivityForResult(intent, CHOOSE_PDF);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // Only the final component of the last path segment is kept; a segment such as
            // "doc:42" has no .pdf ending and becomes "doc:42.pdf" on the next line.
            String name = uri.getLastPathSegment() == null ? "file.pdf" : new File(uri.getLastPathSegment()).getName();
            File file = new File(getExternalCacheDir() == null ? getCacheDir() : getExternalCacheDir(), name.endsWith(".pdf") ? name : name + ".pdf");
            // A cached file with the same name is overwritten, since FileOutputStream truncates
            // it.
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                    out.write(buffer, 0, read);
                }
                setResult(RESULT_OK, new Intent().putExtra("type", "pdf").putExtra("recordUrl", file.getAbsolutePath()));
            } catch (IOException e) {
                Toast.makeText(this, "文件读取失败", Toast.LENGTH_SHORT).show();
            }
        }
        finish();
    }
}
