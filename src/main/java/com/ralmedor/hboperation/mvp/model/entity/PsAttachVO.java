/*
 * Gson-mapped photo record with Lombok accessors.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import lombok.Data;

/**
 * 企业照片（附件）：kind 为照片类别，bodyId 为所属主体（企业、排口、设备）
 */
@Data
public class PsAttachVO {
    private String id;
    private String kind;
    /**
     * The presenter compares this value with monitor and Dgi ids to mark which of them have
     * photos.
     */
    private String bodyId;
    private String photoName;
    private String photoUrl;
}
