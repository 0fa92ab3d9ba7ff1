/*
 * Carries the parameters for staging or submitting an enterprise disposal. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString for every field.
 */
package com.ralmedor.online5.mvp.model.entity;

import lombok.Data;

/**
 * 企业处置暂存/提交的参数
 */
@Data
public class SavePsDisposalParamsVO {

    private String number;
    private String psid;
    /**
     * "1"真实、"2"非真实、"0"未选
     */
    private String psStatus;
    private String recDescribe;
    private String recType;
    private String recType2;
    /**
     * 附件显示名与保存名，以 ; 分隔
     */
    private String fileName;
    private String realFileName;
}
