package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * Paged query body; T is the type of its search criteria.
 */
public class PageDataQuery<T> {
}
