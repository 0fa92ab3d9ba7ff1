/*
 * Image request settings built through a Builder. url and imageView are collected on the builder
 * and copied into the inherited ImageConfig fields by the private constructor, so build() is the
 * only way to get an instance.
 */
package com.ralmedor.commonsdk.imgaEngine.config;

import android.widget.ImageView;

import com.jess.arms.http.imageloader.ImageConfig;

/**
 * 描述:ImageLoader 加载图片的配置：图片地址和显示的 ImageView
 */
public class CommonImageConfigImpl extends ImageConfig {

    private CommonImageConfigImpl(Builder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String url;
        private ImageView imageView;

        /**
         * Private, so builder() is the only way to get a Builder.
         */
        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public CommonImageConfigImpl build() {
            return new CommonImageConfigImpl(this);
        }
    }
}
