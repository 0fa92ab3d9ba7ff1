/*
 * Static helpers for attachments: saving a downloaded body to app storage and handing it to a
 * viewer, opening the in-app camera page, building image-picker requests, checking image size and
 * taking a file name from a path. Both picker builders share one Glide-backed image engine. The
 * Activity and Fragment overloads differ only in where startActivityForResult sends the result.
 */
package com.ralmedor.attachment.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.ralmedor.commonauthentication.mvp.ui.activity.JCameraActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 描述:附件的保存与打开
 */
public class AttachUtil {

    /**
     * 相册里的图片都由 Glide 加载
     */
    private static final ImageEngine GLIDE_ENGINE = new ImageEngine() {
        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView, SubsamplingScaleImageView longImageView,
                              OnImageCompleteCallback callback) {
            loadImage(context, url, imageView);
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            // Center-crop fills the target view and trims the overflow, for folder covers and grid
            // cells.
            Glide.with(context).load(url).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            Glide.with(context).load(url).centerCrop().into(imageView);
        }
    };

    /**
     * 描述:把下载的内容存为应用下载目录里的 fileName，再交给能打开它的应用；存不下或没有应用能打开时提示
     */
    public static void convertToDownloadFileAndOpenWithIntent(Activity activity, ResponseBody body, String fileName) {
        // Prefers the app-specific external Downloads folder; when external storage is unavailable
        // this returns null, and a Downloads folder under getFilesDir is used instead.
        File directory = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (directory == null) {
            directory = new File(activity.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        // Needed for the internal fallback, which may not exist yet; the result is not checked, so
        // a failure shows up as the IOException below.
        directory.mkdirs();
        File file = new File(directory, fileName);
        // The whole body is read on the calling thread, and an existing file with the same name is
        // overwritten.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read = in.read(buffer); read != -1; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(activity, "文件保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority must match a FileProvider declared by the app, or getUriForFile throws
        // IllegalArgumentException; the content URI lets another app read a file in private
        // storage.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
        String extension = fileName.substring(fileName.lastIndexOf('.') + 1).toLowerCase();
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mimeType != null ? mimeType : "*/*");
        // Grants the chosen viewer read access to this one URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            // When no activity can handle the intent, the user is still told where the file was
            // saved.
            activity.startActivity(Intent.createChooser(intent, fileName));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "文件已保存到" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 描述:打开拍照页（JCameraActivity），照片由它保存到 savePath（没有时为应用缓存目录），结果以 requestCode 回到 activity；
     * 打开前关掉弹出的选择框。拍照方式和提示文字由系统相机决定
     */
    public static void goToCamera(Activity activity, Integer buttonState, String tip, String savePath, int requestCode,
                                  PopupWindow popupWindow, View popupView) {
        // The popup is dismissed first so it is not left showing when the camera page opens.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // A null savePath is passed through as is, and the camera page then saves under its cache
        // directory.
        activity.startActivityForResult(new Intent(activity, JCameraActivity.class).putExtra("savePath", savePath), requestCode);
    }

    /**
     * 描述:从相册选图片（多选，图片由 Glide 加载），调用方再设置已选项与请求码
     */
    public static PictureSelectionModel getPictureSelector(Activity activity) {
        return PictureSelector.create(activity).openGallery(PictureMimeType.ofImage()).imageEngine(GLIDE_ENGINE);
    }

    /**
     * 描述:同上，结果回到 fragment
     */
    public static void goToCamera(Fragment fragment, Integer buttonState, String tip, String savePath, int requestCode,
                                  PopupWindow popupWindow, View popupView) {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        // getActivity() is null for a detached fragment, so call this only while the fragment is
        // attached.
        fragment.startActivityForResult(new Intent(fragment.getActivity(), JCameraActivity.class).putExtra("savePath", savePath), requestCode);
    }

    /**
     * 描述:同上，结果回到 fragment
     */
    public static PictureSelectionModel getPictureSelector(Fragment fragment) {
        return PictureSelector.create(fragment).openGallery(PictureMimeType.ofImage()).imageEngine(GLIDE_ENGINE);
    }

    /**
     * 描述:图片宽、高是否都大于给定的最小值（读不出的文件算否）
     */
    public static boolean checkPictureWidthAndHeightMin(String path, int minWidth, int minHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is decoded, so no pixel memory is allocated; an unreadable file leaves
        // outWidth and outHeight at -1, which fails the check.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Both comparisons are strict: with a minimum of 800×600, an 800×1200 image fails because
        // 800 is not greater than 800.
        return options.outWidth > minWidth && options.outHeight > minHeight;
    }

    /**
     * 描述:路径里的文件名
     */
    public static String getFileName(String path) {
        // A null path gives an empty string; "/a/b/photo.jpg" gives "photo.jpg".
        return path == null ? "" : new File(path).getName();
    }
}
