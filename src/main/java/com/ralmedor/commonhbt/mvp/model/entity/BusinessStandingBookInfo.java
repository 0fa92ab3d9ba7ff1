package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * 台账
 */
public class BusinessStandingBookInfo {
}
