/*
 * Stamps site photos with a watermark and fetches the server's time. addFlagToFile decodes the
 * photo and draws three white text lines near the bottom-left: the current device time, the
 * longitude and latitude, and the address saved in shared preferences. It then writes a JPEG copy
 * into the cache directory. addFlag only hands that file to its callback, synchronously.
 * requestTime asks the server for the time asynchronously and reports either the trimmed body text
 * or a failure message.
 */
package com.ralmedor.hboperation.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.ralmedor.commonsdk.utils.SharedPreferencesUtils;
import com.ralmedor.hboperation.mvp.model.api.service.OHBDataService;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 描述:给现场照片加水印（拍摄时间、经纬度、地址，取自定位时存下的 latitude/longitude/address）；取服务器时间
 */
public class OhbAddFlagUtil {

    /**
     * 描述:取服务器时间的结果
     */
    public interface OnGetOver {
        void onSuccess(String time);

        void onFailure(String msg);
    }

    /**
     * 描述:取服务器时间（yyyy-MM-dd HH:mm:ss），取不到时回调 onFailure
     */
    public static void requestTime(OnGetOver onGetOver) {
        ArmsUtils.obtainAppComponentFromContext(AppManager.getAppManager().getApplication()).repositoryManager()
                .obtainRetrofitService(OHBDataService.class).getServerDate("datetime").enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A non-2xx response or an empty body goes to onFailure with the HTTP
                            // reason phrase. Reading the body may throw, and that is reported as a
                            // failure too.
                            if (response.isSuccessful() && response.body() != null) {
                                onGetOver.onSuccess(response.body().string().trim());
                                return;
                            }
                            onGetOver.onFailure(response.message());
                        } catch (IOException e) {
                            onGetOver.onFailure(e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        onGetOver.onFailure(t.getMessage());
                    }
                });
    }

    public interface OnAddFlagOver {
        void onAddFlagOver(File flagFile);
    }

    /**
     * 描述:加水印后回调；加不上时回调原图
     */
    public static void addFlag(Context context, String path, OnAddFlagOver onAddFlagOver) {
        onAddFlagOver.onAddFlagOver(addFlagToFile(context, path));
    }

    /**
     * 描述:加水印，存为缓存目录里的新图片并返回它；图片读不出或存不下时返回原图
     */
    public static File addFlagToFile(Context context, String path) {
        File source = new File(path);
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return source;
        }
        // Decoded bitmaps may be immutable, so drawing happens on a mutable ARGB_8888 copy.
        Bitmap flagged = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(flagged);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        // Text size scales with width: a 3000-pixel-wide photo gets 100-pixel text, and narrow
        // images get a floor of 12.
        paint.setTextSize(Math.max(flagged.getWidth() / 30f, 12f));
        String[] lines = {
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()),
                "经度:" + SharedPreferencesUtils.getValue(context, "longitude", "") + " 纬度:" + SharedPreferencesUtils.getValue(context, "latitude", ""),
                String.valueOf(SharedPreferencesUtils.getValue(context, "address", ""))};
        // The first baseline starts three text heights above the bottom. For example, height 4000
        // and size 100 give baselines at 3700, 3800 and 3900, which leaves room under the last
        // line.
        float y = flagged.getHeight() - paint.getTextSize() * lines.length;
        for (String line : lines) {
            canvas.drawText(line, paint.getTextSize() / 2, y, paint);
            y += paint.getTextSize();
        }
        // The copy keeps the source name with a flag_ prefix, so watermarking the same path twice
        // overwrites the earlier copy.
        File file = new File(context.getCacheDir(), "flag_" + source.getName());
        try (OutputStream out = new FileOutputStream(file)) {
            flagged.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return source;
        }
        return file;
    }
}
