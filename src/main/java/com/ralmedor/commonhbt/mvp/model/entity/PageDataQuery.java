package com.ralmedor.commonhbt.mvp.model.entity;

/**
 * Paged query body; T is the type of its search criteria.
 */
public class PageDataQuery<T> {

    /**
     * Boxed, so a field that a caller leaves unset is sent as null rather than as 0.
     */
    private Integer pageIndex;
    private Integer page;
    private Integer pageSize;
    private T query;
    private T searchKey;
    private Integer pageNum;
    private T search;

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setQuery(T query) {
        this.query = query;
    }

    public void setSearchKey(T searchKey) {
        this.searchKey = searchKey;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setSearch(T search) {
        this.search = search;
    }
}
