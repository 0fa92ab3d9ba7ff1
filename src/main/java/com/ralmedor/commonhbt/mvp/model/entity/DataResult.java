package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * Response wrapper around a single payload of type T.
 */
public class DataResult<T> {
}
