package com.ralmedor.hboperation.mvp.model.entity;

/**
 * 企业照片保存参数（仅在附件契约中声明）
 */
public class PsPhotoSaveVO {
}
