/*
 * Models one node of a two-level tree in which port nodes hold pollutant nodes as children, with
 * expanded and selected flags for display state. The static factories build each node and set its
 * level and the fields for that level. A port node starts collapsed, while a pollutant node keeps
 * the default expanded value of true. addChild appends to the list that getChildren returns
 * directly, so a caller that changes that list changes the node. The class is Serializable, and
 * its children are of the same type.
 */
package com.ralmedor.oment.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PortFactorTreeNode implements Serializable {
    public static final int LEVEL_PORT =0;
    public static final int LEVEL_POLLUTANT =1;
    /**
     * Holds LEVEL_PORT or LEVEL_POLLUTANT when set by a factory, but setLevel accepts any int and
     * nothing in this class checks it.
     */
    private int level;//点位为0 因子1
    private String pollutantCode;
    private String pollutantName;
    private String pollutantType;
    private String portId;
    private String portName;
    private String portTypeId;
    /**
     * Defaults to true; only the two-argument createPortNode sets it to false.
     */
    private boolean expanded = true;
    private boolean selected = false;
    /**
     * Starts empty so addChild works on a new node; setChildren replaces the list, and passing
     * null makes the next addChild throw NullPointerException.
     */
    private List<PortFactorTreeNode> children = new ArrayList<>();
    /**
     * Builds a pollutant-level node; the port fields stay null and the children list stays empty
     * unless a caller adds to it.
     */
    public static PortFactorTreeNode createPollutantNode(String code,String name,String type){
        PortFactorTreeNode node = new PortFactorTreeNode();
        node.level = LEVEL_POLLUTANT;
        node.pollutantCode = code;
        node.pollutantName = name;
        node.pollutantType = type;
        return node;
    }

    /**
     * Delegates to the two-argument factory, then adds the type id; for example
     * createPortNode("p1","Outlet","t2") yields level 0, expanded false and portTypeId "t2".
     */
    public static PortFactorTreeNode createPortNode(String portId,String portName,String typeId){
        PortFactorTreeNode portNode = createPortNode(portId,portName);
        portNode.portTypeId = typeId;
        return portNode;
    }

    /**
     * Builds a port node with portTypeId left null, starting collapsed.
     */
    public static PortFactorTreeNode createPortNode(String portId,String portName){
        PortFactorTreeNode portNode = new PortFactorTreeNode();
        portNode.level = LEVEL_PORT;
        portNode.portId = portId;
        portNode.portName = portName;
        portNode.expanded = false;
        return portNode;
    }
    /**
     * Appends without checking for duplicates or level, so the same node can appear twice or a
     * port can sit under a pollutant.
     */
    public void addChild(PortFactorTreeNode node){
        children.add(node);
    }
    public List<PortFactorTreeNode> getChildren() {
        return children;
    }

    public int getLevel() {
        return level;
    }

    public String getPollutantCode() {
        return pollutantCode;
    }

    public String getPollutantName() {
        return pollutantName;
    }

    public String getPollutantType() {
        return pollutantType;
    }

    public String getPortId() {
        return portId;
    }

    public String getPortName() {
        return portName;
    }

    public String getPortTypeId() {
        return portTypeId;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setChildren(List<PortFactorTreeNode> children) {
        this.children = children;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setPollutantCode(String pollutantCode) {
        this.pollutantCode = pollutantCode;
    }

    public void setPollutantName(String pollutantName) {
        this.pollutantName = pollutantName;
    }

    public void setPollutantType(String pollutantType) {
        this.pollutantType = pollutantType;
    }

    public void setPortId(String portId) {
        this.portId = portId;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }

    public void setPortTypeId(String portTypeId) {
        this.portTypeId = portTypeId;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
