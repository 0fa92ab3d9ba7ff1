/*
 * Holds one service and operations contract record: identity and type strings, signing party,
 * service provider and region details, payment and receipt figures, start, end and sign dates, and
 * two lists of reminder rules and pay entries. Fields are private and are set and read through
 * getter and setter pairs that store and return values as given. There is no validation, no total
 * and no status derived from other fields. The class implements Serializable, so the
 * ContractReminderRuleVo and ContractPayVO objects in its lists must also be serializable for a
 * contract to be written in one piece.
 */
package com.ralmedor.commonhbt.mvp.model.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 服务运维合同
 */
public class OperateContratVo implements Serializable {

    /**
     * No serialVersionUID is declared, so the JVM computes one from the class shape, and adding,
     * removing or retyping any field here stops previously serialized contracts from being read
     * back.
     */
    private String contratKind;
    private String contratName;
    private String contratNumber;
    private String contratType;
    /**
     * Creation, update and delete times are kept as Strings, while endTime, signTime and startTime
     * are Date objects. Nothing here converts between the two forms or checks the String format.
     */
    private String createTime;
    private String createUserId;
    private String deleteTime;
    /**
     * getEndTime returns the stored Date object itself, so calling setTime on the returned value
     * changes this contract's end time; signTime and startTime share this behaviour.
     */
    private Date endTime;
    private String equipmentModel;
    private String fileId;
    private String isInventory;//是否有进销存
    /**
     * A String rather than a boolean, and the class never parses it or isInventory, so whatever
     * text the setter receives is kept as it is.
     */
    private String isStop;
    private String modelType;
    private String operateContratId;
    private String organId;
    private String parentCode;
    private String parentName;
    /**
     * payStatus, payProgress and receiptStatus are free strings; none is computed from payMoney,
     * receiptMoney or the pay list.
     */
    private String payStatus;
    private String payCycle;//付款周期
    /**
     * A nullable Double. Unboxing an unset value into a double throws NullPointerException, and
     * the same applies to receiptMoney and money.
     */
    private Double payMoney;//付款金额
    private String payProgress;//付款进度
    private String payWay;//付款方式
    private String receiptStatus;
    private String receiptFileId;//收据文件
    private Double receiptMoney;//收据 收款金额
    private String regionCode;
    private String regionName;
    /**
     * remake and remakeContent are two independent Strings; setting one leaves the other as it
     * was.
     */
    private String remake;
    private String remakeContent;
    private String sellUserName;
    /**
     * The service provider id, name, phone, type and user name are stored as separate strings,
     * with no lookup tying them together.
     */
    private String serverProviderId;
    private String serverProviderName;
    private String serverProviderPhone;
    private String serverProviderType;
    private String serverProviderUserName;
    private String signPhone;
    private String signOrganId;
    private String signUserName;
    private Date signTime;
    private Date startTime;
    private String updateTime;
    /**
     * Kept apart from payMoney and receiptMoney, with no sum or balance worked out here. A
     * contract with money 1000.0 and payMoney 400.0 reports no remaining amount unless a caller
     * subtracts 400.0 from 1000.0 itself.
     */
    private Double money;
    /**
     * Stored apart from isStop, payStatus and receiptStatus, and the class does not keep them
     * consistent.
     */
    private String contractStatus;
    /**
     * Null until its setter runs. The getters and setters of both lists pass the same list
     * reference through, so changes the caller makes to that list show up in this contract.
     */
    private List<ContractReminderRuleVo> contractReminderRuleVos;
    private List<ContractPayVO> operateContratPays;

    public String getPayWay() {
        return payWay;
    }

    public String getReceiptFileId() {
        return receiptFileId;
    }

    public void setSellUserName(String sellUserName) {
        this.sellUserName = sellUserName;
    }

    public void setServerProviderId(String serverProviderId) {
        this.serverProviderId = serverProviderId;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setServerProviderType(String serverProviderType) {
        this.serverProviderType = serverProviderType;
    }

    public void setServerProviderUserName(String serverProviderUserName) {
        this.serverProviderUserName = serverProviderUserName;
    }

    public void setSignOrganId(String signOrganId) {
        this.signOrganId = signOrganId;
    }

    public void setSignPhone(String signPhone) {
        this.signPhone = signPhone;
    }

    public void setSignUserName(String signUserName) {
        this.signUserName = signUserName;
    }

    public String getServerProviderPhone() {
        return serverProviderPhone;
    }

    public String getServerProviderType() {
        return serverProviderType;
    }

    public String getServerProviderUserName() {
        return serverProviderUserName;
    }

    public String getSignOrganId() {
        return signOrganId;
    }

    public String getSignPhone() {
        return signPhone;
    }

    public Date getSignTime() {
        return signTime;
    }

    public String getSignUserName() {
        return signUserName;
    }

    public Date getStartTime() {
        return startTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setContractStatus(String contractStatus) {
        this.contractStatus = contractStatus;
    }

    public void setContratKind(String contratKind) {
        this.contratKind = contratKind;
    }

    public void setContratName(String contratName) {
        this.contratName = contratName;
    }

    public String getContratName() {
        return contratName;
    }

    public String getContratNumber() {
        return contratNumber;
    }

    public String getContratType() {
        return contratType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setDeleteTime(String deleteTime) {
        this.deleteTime = deleteTime;
    }

    public void setEquipmentModel(String equipmentModel) {
        this.equipmentModel = equipmentModel;
    }

    public void setFileId(String fileId) {
        this.fileId = fileId;
    }

    public String getEquipmentModel() {
        return equipmentModel;
    }

    public void setIsStop(String isStop) {
        this.isStop = isStop;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public void setOperateContratId(String operateContratId) {
        this.operateContratId = operateContratId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getOperateContratId() {
        return operateContratId;
    }

    public void setPayCycle(String payCycle) {
        this.payCycle = payCycle;
    }

    public String getOrganId() {
        return organId;
    }

    public String getParentCode() {
        return parentCode;
    }

    public String getParentName() {
        return parentName;
    }

    public void setReceiptFileId(String receiptFileId) {
        this.receiptFileId = receiptFileId;
    }

    public void setReceiptStatus(String receiptStatus) {
        this.receiptStatus = receiptStatus;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRemake(String remake) {
        this.remake = remake;
    }

    public void setRemakeContent(String remakeContent) {
        this.remakeContent = remakeContent;
    }

    public Double getReceiptMoney() {
        return receiptMoney;
    }

    public String getReceiptStatus() {
        return receiptStatus;
    }

    public void setServerProviderName(String serverProviderName) {
        this.serverProviderName = serverProviderName;
    }

    public void setServerProviderPhone(String serverProviderPhone) {
        this.serverProviderPhone = serverProviderPhone;
    }

    public String getRemake() {
        return remake;
    }

    public String getRemakeContent() {
        return remakeContent;
    }

    public String getSellUserName() {
        return sellUserName;
    }

    public String getServerProviderId() {
        return serverProviderId;
    }

    public String getServerProviderName() {
        return serverProviderName;
    }


    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public String getContractStatus() {
        return contractStatus;
    }

    public String getContratKind() {
        return contratKind;
    }

    public void setContratNumber(String contratNumber) {
        this.contratNumber = contratNumber;
    }

    public void setContratType(String contratType) {
        this.contratType = contratType;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getDeleteTime() {
        return deleteTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setIsInventory(String isInventory) {
        this.isInventory = isInventory;
    }

    public String getFileId() {
        return fileId;
    }

    public String getIsInventory() {
        return isInventory;
    }

    public String getIsStop() {
        return isStop;
    }

    public String getModelType() {
        return modelType;
    }

    public Double getMoney() {
        return money;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    /**
     * Returns the stored pay list directly; expect null if setOperateContratPays was never called.
     */
    public List<ContractPayVO> getOperateContratPays() {
        return operateContratPays;
    }

    public void setPayProgress(String payProgress) {
        this.payProgress = payProgress;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
    }

    public void setPayWay(String payWay) {
        this.payWay = payWay;
    }

    public String getPayCycle() {
        return payCycle;
    }

    public Double getPayMoney() {
        return payMoney;
    }

    public String getPayProgress() {
        return payProgress;
    }

    public String getPayStatus() {
        return payStatus;
    }

    /**
     * Stores the caller's Date reference as is, so mutating that Date afterwards also shifts this
     * contract's end time; setSignTime and setStartTime behave the same.
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public void setPayMoney(Double payMoney) {
        this.payMoney = payMoney;
    }

    public void setReceiptMoney(Double receiptMoney) {
        this.receiptMoney = receiptMoney;
    }

    public List<ContractReminderRuleVo> getContractReminderRuleVos() {
        return contractReminderRuleVos;
    }

    public void setSignTime(Date signTime) {
        this.signTime = signTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public void setContractReminderRuleVos(List<ContractReminderRuleVo> contractReminderRuleVos) {
        this.contractReminderRuleVos = contractReminderRuleVos;
    }

    public void setOperateContratPays(List<ContractPayVO> operateContratPays) {
        this.operateContratPays = operateContratPays;
    }

    /**
     * Declared after the methods that use it, which Java allows because a field's position in the
     * class body does not affect access from methods. It starts null and is part of the serialized
     * form like any other instance field.
     */
    private String createUserName;

}
