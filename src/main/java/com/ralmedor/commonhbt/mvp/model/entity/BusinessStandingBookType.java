package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 台账类别
 */
public class BusinessStandingBookType {
}
