/*
 * Holds one picked image's file name and path; the path has a getter only.
 */
package com.ralmedor.attachment.bean;

import java.io.Serializable;

/**
 * 描述:本机文件夹里选中的一张图片
 */
public class ImageFolderBean implements Serializable {
    public String fileName;
    private String path;

    public String getPath() {
        return path;
    }
}
