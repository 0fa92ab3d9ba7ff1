/*
 * Holds one node of a tree, a key, a title and a leaf flag, as a serializable bean.
 */
package com.ralmedor.module_opeationinfo.mvp.model.entity;

import java.io.Serializable;

public class TreeNodeBean implements Serializable {

    private String key;
    private String title;
    /**
     * Defaults to false, so a node whose source never sets it reads as a non-leaf.
     */
    private boolean isLeaf;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public boolean isLeaf() {
        return isLeaf;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLeaf(boolean leaf) {
        isLeaf = leaf;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
