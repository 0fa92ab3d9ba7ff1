package com.ralmedor.oment.mvp.model.entity;

/**
 * 轮播图
 */
public class Carousel {

    private String imgUrl;
    /**
     * Boxed, so they stay null when the image size is not given.
     */
    private Integer imgHeight;
    private Integer imgWidth;
    private String jumpUrl;
    private String title;
    /**
     * What a tap does; the banner decides from this value whether jumpUrl is opened.
     */
    private String type;

    public String getImgUrl() {
        return imgUrl;
    }

    public Integer getImgHeight() {
        return imgHeight;
    }

    public Integer getImgWidth() {
        return imgWidth;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }
}
