/*
 * Describes one item by name, purpose, scene and collect status, all as text. An item is built
 * through one of three constructors or through the setters.
 */
package com.ralmedor.oment.mvp.model.entity;

public class CollectedInfoItem {
    private String itemName;
    private String purpose;
    private String scene;
    private String collectStatus;

    /**
     * Leaves all four fields null, to be filled through the setters.
     */
    public CollectedInfoItem() {
    }

    public String getCollectStatus() {
        return collectStatus;
    }

    public String getItemName() {
        return itemName;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getScene() {
        return scene;
    }

    public void setCollectStatus(String collectStatus) {
        this.collectStatus = collectStatus;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    /**
     * Sets only the name and purpose. scene and collectStatus stay null, so readers of getScene or
     * getCollectStatus must allow for null.
     */
    public CollectedInfoItem(String itemName, String purpose) {
        this.itemName = itemName;
        this.purpose = purpose;
    }

    /**
     * Sets all four fields in the order name, purpose, scene, status. Every parameter is a String,
     * so swapped arguments still compile.
     */
    public CollectedInfoItem(String itemName, String purpose, String scene, String collectStatus) {
        this.itemName = itemName;
        this.purpose = purpose;
        this.scene = scene;
        this.collectStatus = collectStatus;
    }
}
