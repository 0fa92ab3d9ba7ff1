package com.ralmedor.online5.mvp.model.entity;

/**
 * 字典（测点类型）
 */
public class DictionaryBean {
}
