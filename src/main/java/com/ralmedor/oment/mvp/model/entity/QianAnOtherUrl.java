package com.ralmedor.oment.mvp.model.entity;

/**
 * 其他地址参数
 */
public class QianAnOtherUrl {
}
