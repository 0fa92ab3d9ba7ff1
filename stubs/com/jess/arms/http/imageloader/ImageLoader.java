// Stand-in for MVPArms (com.jess.arms), which no registry serves: loads a config's url into its
// ImageView with Glide.
package com.jess.arms.http.imageloader;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.jess.arms.utils.Preconditions;

public final class ImageLoader {

    public <T extends ImageConfig> void loadImage(@Nullable Context context, @Nullable T config) {
        Preconditions.checkNotNull(context, "Context is required");
        Preconditions.checkNotNull(config, "ImageConfig is required");
        if (config.getUrl() == null || config.getImageView() == null) {
            return;
        }
        // This stub calls Glide directly, where MVPArms hands the config to its configured
        // BaseImageLoaderStrategy.
        RequestBuilder<Drawable> request = Glide.with(context).load(config.getUrl());
        if (config.getPlaceholder() != 0) {
            request = request.placeholder(config.getPlaceholder());
        }
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        request.into(config.getImageView());
    }
}
