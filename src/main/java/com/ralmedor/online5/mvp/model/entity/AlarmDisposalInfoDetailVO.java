/*
 * Holds the detail of one exceedance-disposal record: a message string and a nested DataBean of
 * audit, enterprise, monitoring-center and enforcement fields. Lombok's @Getter generates every
 * getter, and no setters or constructors are declared. The nested bean has the same field names
 * and types as AbnormalDisposalDetailInfo.DataBean. The two are still distinct types, so display
 * code written for one cannot take the other without a shared interface or conversion.
 */
package com.ralmedor.online5.mvp.model.entity;

import lombok.Getter;

/**
 * 超标处置详情
 */
@Getter
public class AlarmDisposalInfoDetailVO {

    private String msg;
    private DataBean data;

    /**
     * All fields are Strings that read null when unset. finshPoint may hold either a code or plain
     * text, so display code has to handle both forms.
     */
    @Getter
    public static class DataBean {
        private String number;
        /**
         * 审核结果、核查结果、自动研判内容
         */
        private String auditResult;
        private String checkResult;
        private String autoContent;
        /**
         * 办结节点："0"未完成、"1"监控中心办结督办单、"2"监察局办结督办单，或直接是文字
         */
        private String finshPoint;
        /**
         * 企业处置：是否真实、原因说明、原因类型（名称）及其附件（显示名 realRecUrl 与地址 recUrl，以 | 分隔）
         */
        private String psStatus;
        private String recDescribe;
        private String recTypeName;
        private String recTypeName2;
        private String realRecUrl;
        private String recUrl;
        /**
         * 监控中心：是否移交、处置状态、说明
         */
        private String cenifsubmit;
        private String centerStatus;
        private String cenDescribe;
        /**
         * 执法部门反馈："已反馈"时下面各项有值；record 为是否立案（"0"/"不予立案"为不立案）
         */
        private String status;
        private String record;
        private String recordReason;
        private String dismethod;
        /**
         * 处置结果代码，对应 disposal_result_index
         */
        private String disresult;
        private String onetimemoney;
        private String dayconmoney;
        /**
         * Each numbered start/end pair is kept as two independent text values. The class itself
         * checks neither format nor order.
         */
        private String startTime12;
        private String endTime12;
        private String startTime13;
        private String endTime13;
        private String startTime14;
        private String endTime14;
        private String startTime15;
        private String endTime15;
        private String detainPeople;
        private String detainPosition;
        private String detainTime17;
        private String realUrl;
        private String url;
        private String proceMethod;
        private String specificMethod;
        private String creatTime;
        private String author;
    }
}
