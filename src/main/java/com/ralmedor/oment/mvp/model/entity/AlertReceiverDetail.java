/*
 * Describes an alert recipient for the API: identity and phone, per-channel switches for SMS and
 * voice, lists of port ids per kind of source, and a separate quiet-period window for each
 * channel. Swagger annotations label every field and mark some as required in the generated model
 * docs, but nothing in the class enforces them. The nested EndpointNotDisturbDetail is also used
 * by AlarmReceivePersonDetailVO. Unlike that nested class, the outer class does not implement
 * Serializable.
 */
package com.ralmedor.oment.mvp.model.entity;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The class description and the property labels feed only the API documentation and do not change
 * runtime behaviour.
 */
@ApiModel(description = "接收人")
public class AlertReceiverDetail {

    /**
     * required = true is documentation only. The field may still be null, since no constructor or
     * setter checks it.
     */
    @ApiModelProperty(required = true, value = "ID(等效Endpoint)")
    private String id;

    @ApiModelProperty(required = true, value = "名称")
    private String name;

    @ApiModelProperty(required = true, value = "组织机构id")
    private String organId;

    /**
     * Quiet period for SMS, per its label. Voice has its own window in voiceNotDisturb, so
     * changing one leaves the other untouched.
     */
    @ApiModelProperty(value = "短信防止打扰")
    private EndpointNotDisturbDetail notDisturb;

    /**
     * This and the other port-id lists are null until set. Each setter keeps the caller's list
     * rather than copying it.
     */
    @ApiModelProperty(value = "运维系统排口列表")
    private List<String> operationPortList;

    @ApiModelProperty(value = "分表计电生产设施")
    private List<String> pcomPortList;

    @ApiModelProperty(required = true, value = "手机号")
    private String phone;

    @ApiModelProperty(value = "在线监控排口列表")
    private List<String> portList;

    /**
     * Primitive boolean, so a recipient built without it reads false. The same default applies to
     * every alert switch below.
     */
    @ApiModelProperty(required = true, value = "是否开启企业名称")
    private boolean psName;

    @ApiModelProperty(value = "短信接收电量消息")
    private boolean powerAlert;

    /**
     * Each of these three lists pairs by name with one SMS switch and one voice switch further
     * down, e.g. qiananMonitorPortList with smsQiananMonitor and voiceQiananMonitor.
     */
    @ApiModelProperty(value = "迁安微站")
    private List<String> qiananMicrositePortList;

    @ApiModelProperty(value = "迁安分表计电")
    private List<String> qiananPcomPortList;

    @ApiModelProperty(value = "迁安自动监控")
    private List<String> qiananMonitorPortList;


    /**
     * SMS switches are independent of one another and of the voice switches, so enabling
     * smsMonitorAlert leaves voiceMonitorAlert false.
     */
    @ApiModelProperty(value = "短信接收在线监控消息")
    private boolean smsMonitorAlert;

    @ApiModelProperty(value = "短信接收运维消息")
    private boolean smsOperationAlert;

    @ApiModelProperty(value = "短信接收电量按生产设施消息")
    private boolean smsPortPowerAlert;

    @ApiModelProperty(value = "短信接收迁安微站")
    private boolean smsQiananMicrosite;

    @ApiModelProperty(value = "短信接收迁安自动监控")
    private boolean smsQiananMonitor;

    @ApiModelProperty(value = "短信接收迁安分表计电")
    private boolean smsQiananPcom;

    /**
     * A second required id, distinct from id, which its label ties to the voice channel.
     */
    @ApiModelProperty(required = true, value = "语音端点ID")
    private String voiceId;

    /**
     * Voice switches mirror the SMS ones by name. voicePowerAlert pairs with powerAlert, which has
     * no sms prefix.
     */
    @ApiModelProperty(value = "语音接收在线监控消息")
    private boolean voiceMonitorAlert;

    @ApiModelProperty(value = "短信接收迁安微站")
    private boolean voiceQiananMicrosite;

    @ApiModelProperty(value = "短信接收迁安分表计电")
    private boolean voiceQiananPcom;

    @ApiModelProperty(value = "短信接收迁安自动监控")
    private boolean voiceQiananMonitor;

    /**
     * Same type as notDisturb but a separate slot. It may be null while notDisturb is set, or the
     * other way round.
     */
    @ApiModelProperty(value = "语音防止打扰")
    private EndpointNotDisturbDetail voiceNotDisturb;

    @ApiModelProperty(value = "语音接收运维消息")
    private boolean voiceOperationAlert;

    @ApiModelProperty(value = "语音接收电量按生产设施消息")
    private boolean voicePortPowerAlert;

    @ApiModelProperty(value = "语音接收电量消息")
    private boolean voicePowerAlert;


    /**
     * Static nested, so it can be created without an AlertReceiverDetail and imported elsewhere.
     * It implements Serializable although the outer class does not.
     */
    public static class EndpointNotDisturbDetail implements Serializable {

        /**
         * Both dates are stored by reference and returned as is, so mutating a Date obtained from
         * a getter changes this window. Nothing here checks that timeStart is before timeEnd.
         */
        private Date timeEnd;

        private Date timeStart;

        /**
         * Boxed, so null is possible and differs from 0. Unboxing a null from getIsSend into an
         * int throws NullPointerException.
         */
        private Integer isSend;

        public Integer getIsSend() {
            return isSend;
        }

        public Date getTimeEnd() {
            return timeEnd;
        }

        public Date getTimeStart() {
            return timeStart;
        }

        public void setIsSend(Integer isSend) {
            this.isSend = isSend;
        }

        public void setTimeEnd(Date timeEnd) {
            this.timeEnd = timeEnd;
        }

        public void setTimeStart(Date timeStart) {
            this.timeStart = timeStart;
        }
    }

    /**
     * Plain accessors follow. Boolean fields use is-prefixed getters, which JavaBeans
     * introspection maps to the property without the prefix, e.g. isPsName to psName.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public EndpointNotDisturbDetail getNotDisturb() {
        return notDisturb;
    }

    public List<String> getOperationPortList() {
        return operationPortList;
    }

    public String getOrganId() {
        return organId;
    }

    public List<String> getPcomPortList() {
        return pcomPortList;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the stored list itself, or null if it was never set. Callers that add to it change
     * this recipient.
     */
    public List<String> getPortList() {
        return portList;
    }

    public List<String> getQiananMicrositePortList() {
        return qiananMicrositePortList;
    }

    public List<String> getQiananMonitorPortList() {
        return qiananMonitorPortList;
    }

    public List<String> getQiananPcomPortList() {
        return qiananPcomPortList;
    }

    public String getVoiceId() {
        return voiceId;
    }

    public EndpointNotDisturbDetail getVoiceNotDisturb() {
        return voiceNotDisturb;
    }

    public boolean isPowerAlert() {
        return powerAlert;
    }

    public boolean isPsName() {
        return psName;
    }

    public boolean isSmsMonitorAlert() {
        return smsMonitorAlert;
    }

    public boolean isSmsOperationAlert() {
        return smsOperationAlert;
    }

    public boolean isSmsPortPowerAlert() {
        return smsPortPowerAlert;
    }

    public boolean isSmsQiananMicrosite() {
        return smsQiananMicrosite;
    }

    public boolean isSmsQiananMonitor() {
        return smsQiananMonitor;
    }

    public boolean isSmsQiananPcom() {
        return smsQiananPcom;
    }

    public boolean isVoiceMonitorAlert() {
        return voiceMonitorAlert;
    }

    public boolean isVoiceOperationAlert() {
        return voiceOperationAlert;
    }

    public boolean isVoicePortPowerAlert() {
        return voicePortPowerAlert;
    }

    public boolean isVoicePowerAlert() {
        return voicePowerAlert;
    }

    public boolean isVoiceQiananMicrosite() {
        return voiceQiananMicrosite;
    }

    public boolean isVoiceQiananMonitor() {
        return voiceQiananMonitor;
    }

    public boolean isVoiceQiananPcom() {
        return voiceQiananPcom;
    }

    /**
     * Setters assign without validation or copying. A null list or null notDisturb is accepted and
     * later returned as null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotDisturb(EndpointNotDisturbDetail notDisturb) {
        this.notDisturb = notDisturb;
    }

    public void setOperationPortList(List<String> operationPortList) {
        this.operationPortList = operationPortList;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public void setPcomPortList(List<String> pcomPortList) {
        this.pcomPortList = pcomPortList;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPortList(List<String> portList) {
        this.portList = portList;
    }

    public void setPowerAlert(boolean powerAlert) {
        this.powerAlert = powerAlert;
    }

    public void setPsName(boolean psName) {
        this.psName = psName;
    }

    public void setQiananMicrositePortList(List<String> qiananMicrositePortList) {
        this.qiananMicrositePortList = qiananMicrositePortList;
    }

    public void setQiananMonitorPortList(List<String> qiananMonitorPortList) {
        this.qiananMonitorPortList = qiananMonitorPortList;
    }

    public void setQiananPcomPortList(List<String> qiananPcomPortList) {
        this.qiananPcomPortList = qiananPcomPortList;
    }

    public void setSmsMonitorAlert(boolean smsMonitorAlert) {
        this.smsMonitorAlert = smsMonitorAlert;
    }

    public void setSmsOperationAlert(boolean smsOperationAlert) {
        this.smsOperationAlert = smsOperationAlert;
    }

    public void setSmsPortPowerAlert(boolean smsPortPowerAlert) {
        this.smsPortPowerAlert = smsPortPowerAlert;
    }

    public void setSmsQiananMicrosite(boolean smsQiananMicrosite) {
        this.smsQiananMicrosite = smsQiananMicrosite;
    }

    public void setSmsQiananMonitor(boolean smsQiananMonitor) {
        this.smsQiananMonitor = smsQiananMonitor;
    }

    public void setSmsQiananPcom(boolean smsQiananPcom) {
        this.smsQiananPcom = smsQiananPcom;
    }

    public void setVoiceId(String voiceId) {
        this.voiceId = voiceId;
    }

    public void setVoiceMonitorAlert(boolean voiceMonitorAlert) {
        this.voiceMonitorAlert = voiceMonitorAlert;
    }

    /**
     * Replacing the voice window leaves notDisturb as it was.
     */
    public void setVoiceNotDisturb(EndpointNotDisturbDetail voiceNotDisturb) {
        this.voiceNotDisturb = voiceNotDisturb;
    }

    public void setVoiceOperationAlert(boolean voiceOperationAlert) {
        this.voiceOperationAlert = voiceOperationAlert;
    }

    public void setVoicePortPowerAlert(boolean voicePortPowerAlert) {
        this.voicePortPowerAlert = voicePortPowerAlert;
    }

    public void setVoicePowerAlert(boolean voicePowerAlert) {
        this.voicePowerAlert = voicePowerAlert;
    }

    public void setVoiceQiananMicrosite(boolean voiceQiananMicrosite) {
        this.voiceQiananMicrosite = voiceQiananMicrosite;
    }

    public void setVoiceQiananMonitor(boolean voiceQiananMonitor) {
        this.voiceQiananMonitor = voiceQiananMonitor;
    }

    public void setVoiceQiananPcom(boolean voiceQiananPcom) {
        this.voiceQiananPcom = voiceQiananPcom;
    }
}
