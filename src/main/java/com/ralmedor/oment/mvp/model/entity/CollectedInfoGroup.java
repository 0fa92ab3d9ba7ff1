/*
 * Groups a list of CollectedInfoItem entries under a numeric type, a name and a description. Each
 * accessor only reads or writes one field.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.util.List;

public class CollectedInfoGroup {
    /**
     * A primitive int that reads 0 when never set.
     */
    private int type;
    private String groupName;
    private String groupDesc;
    private List<CollectedInfoItem> items;

    public String getGroupDesc() {
        return groupDesc;
    }

    public String getGroupName() {
        return groupName;
    }

    public List<CollectedInfoItem> getItems() {
        return items;
    }

    public int getType() {
        return type;
    }

    public void setGroupDesc(String groupDesc) {
        this.groupDesc = groupDesc;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Stores the given list reference, not a copy. items stays null until this is called.
     */
    public void setItems(List<CollectedInfoItem> items) {
        this.items = items;
    }

    public void setType(int type) {
        this.type = type;
    }

}
