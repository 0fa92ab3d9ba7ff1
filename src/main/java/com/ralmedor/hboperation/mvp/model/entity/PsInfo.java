/*
 * One checklist row, with accessors generated by Lombok.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import lombok.Data;

/**
 * 照片清单的一行：名称、照片类型、是否展开、是否已有照片
 */
@Data
public class PsInfo {
    private String name;
    private String photoType;
    /**
     * Stays false for rows built by DeviceListForPhotoPresenter, which never sets it.
     */
    private boolean open;
    private boolean haveData;
}
