/*
 * Holds the gateway base address, the OCR host and the two short keys doc and ocr as interface
 * constants.
 */
package com.ralmedor.oment.mvp.model.api;

public interface Api {

 //服务器域名
    String GATEWAY_DOMAIN = "http://203.0.113.10:27000";


    String OCR_DOMAIN = "https://ocr.cn-north-4.myhuaweicloud.com";

    String DOC_DOMAIN_NAME = "doc";

    String OCR_DOMAIN_NAME = "ocr";
}
