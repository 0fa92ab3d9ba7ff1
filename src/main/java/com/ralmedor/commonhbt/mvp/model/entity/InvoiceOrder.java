/*
 * Carries a page of invoice order results: an envelope of flag, msg, success and recordsTotal
 * around a list of DataBean records. Each record holds order, taker, enterprise and invoice
 * details, plus nested organization, goods, invoice status, send status and invoice type beans and
 * a list of InvoiceOrderOpenInfoPortInfoVo port entries. Each type is a mutable holder whose
 * private fields sit behind getter and setter pairs that store and return values unchanged, with
 * no checks and no value derived from another. The envelope, DataBean and each nested bean
 * implement Serializable, so Java serialization can write one envelope together with everything it
 * holds.
 */
package com.ralmedor.commonhbt.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 发票订单
 */
public class InvoiceOrder implements Serializable {

    /**
     * Stored exactly as given; nothing in this class reads flag or msg or checks them against
     * success.
     */
    private String flag;
    private String msg;
    /**
     * A primitive int, so it reads 0 until set, and it is kept apart from the size of data. A page
     * holding 10 records can carry recordsTotal 57, and nothing here compares the two.
     */
    private int recordsTotal;
    /**
     * A primitive boolean that starts false, so an envelope on which setSuccess(true) was never
     * called reports failure even when data holds records.
     */
    private boolean success;
    /**
     * Null until setData is called, so callers must null-check before iterating. getData hands
     * back the stored list itself, so adding or removing items through that reference changes this
     * envelope.
     */
    private List<DataBean> data;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getFlag() {
        return flag;
    }

    public String getMsg() {
        return msg;
    }

    public int getRecordsTotal() {
        return recordsTotal;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setRecordsTotal(int recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }


    /**
     * One invoice order row. It must stay Serializable, and so must each nested bean and
     * InvoiceOrderOpenInfoPortInfoVo, because serializing a DataBean writes every non-transient
     * field it holds. A field value whose class is not Serializable makes the write fail with
     * NotSerializableException. No serialVersionUID is declared, so the JVM computes one from the
     * class shape, and adding, removing or retyping a field here stops older serialized rows from
     * being read back.
     */
    public static class DataBean implements Serializable {

        /**
         * A boxed Integer left null until set. Assigning the getter's null result to an int throws
         * NullPointerException, and the same holds for sourceType, version, goodsCode and
         * goodsCount.
         */
        private Integer dataFlag;
        private String orderId;
        private String orderNo;
        /**
         * A nullable Double held as binary floating point, so sums drift: 0.1 + 0.2 evaluates to
         * 0.30000000000000004. This matters when payments are added for display.
         */
        private Double orderPayment;
        /**
         * Starts at 0 rather than null, so reading it before any set unboxes cleanly.
         * setOrderStatusCode(null) still puts null back, since the setter does no check.
         */
        private Integer orderStatusCode = 0;
        private OrganizationBean organization;
        private String orderTime;
        private Integer sourceType;
        private String tradeNo;
        private Integer version;
        /**
         * A nested goods bean. Its own goodsCode and version are separate fields from this row's
         * goodsCode and version, and nothing copies one into the other.
         */
        private GoodsBean goods;
        private String invoiceTitle;
        private String takerPhone;
        private String takerName;
        private String takerEmail;
        /**
         * Starts at 0 and is a separate value from invoiceStatus.getInvoiceStatusCode(). Setting
         * either one leaves the other untouched, so after setInvoiceStatusCode(2) the nested bean
         * still reports whatever code it held.
         */
        private Integer invoiceStatusCode = 0;
        private InvoiceStatusBean invoiceStatus;
        /**
         * Starts at 1, so a row whose category was never set reads 1, not null; passing null to
         * the setter clears it.
         */
        private Integer invoiceCategoryCode = 1;
        /**
         * Starts at 0 and, like invoiceStatusCode, is not kept in step with the code inside
         * invoiceSendStatus.
         */
        private Integer invoiceSendStatusCode = 0;
        private InvoiceSendStatusBean invoiceSendStatus;
        private String takerAddress;
        /**
         * Starts at 1 and is stored apart from invoiceType; no code here derives one from the
         * other.
         */
        private Integer invoiceTitleTypeCode = 1;
        private InvoiceTypeBean invoiceType;
        private String notes;
        private String invoiceTime;
        private String enterpriseBankName;
        private String enterpriseBankAccount;
        private String enterprisePhone;
        private String enterpriseCreditNo;
        private String enterpeiseAddress;
        private String makeInvoiceTime;
        private Integer goodsCode;
        /**
         * Stored and returned unchanged; nothing in this class encodes, decodes or checks it.
         */
        private String cipherText;
        private String organizationId;
        /**
         * The three file locations are plain strings with no format check, and any of them can be
         * null while the others are set.
         */
        private String invoiceOfdUrl;
        private String invoiceXmlfUrl;
        private String invoicePdfUrl;
        /**
         * Set on its own; it is not counted from goods or from any list.
         */
        private Integer goodsCount;
        /**
         * Null until setPortInfoVos is called. The getter and setter pass the same list reference
         * in and out, so if the caller later changes that list, this row changes too.
         */
        private List<InvoiceOrderOpenInfoPortInfoVo> portInfoVos;

        public Double getOrderPayment() {
            return orderPayment;
        }

        public Integer getOrderStatusCode() {
            return orderStatusCode;
        }

        public String getOrderTime() {
            return orderTime;
        }

        public OrganizationBean getOrganization() {
            return organization;
        }

        public String getOrganizationId() {
            return organizationId;
        }

        public List<InvoiceOrderOpenInfoPortInfoVo> getPortInfoVos() {
            return portInfoVos;
        }

        public Integer getSourceType() {
            return sourceType;
        }

        public String getTakerAddress() {
            return takerAddress;
        }

        public String getTakerEmail() {
            return takerEmail;
        }

        public String getTakerName() {
            return takerName;
        }

        public String getTakerPhone() {
            return takerPhone;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public Integer getVersion() {
            return version;
        }

        public void setPortInfoVos(List<InvoiceOrderOpenInfoPortInfoVo> portInfoVos) {
            this.portInfoVos = portInfoVos;
        }

        public Integer getDataFlag() {
            return dataFlag;
        }

        public void setEnterpriseBankAccount(String enterpriseBankAccount) {
            this.enterpriseBankAccount = enterpriseBankAccount;
        }

        /**
         * Accepts null, which replaces the default of 1; the other code setters behave the same
         * way.
         */
        public void setInvoiceCategoryCode(Integer invoiceCategoryCode) {
            this.invoiceCategoryCode = invoiceCategoryCode;
        }

        public void setInvoiceSendStatusCode(Integer invoiceSendStatusCode) {
            this.invoiceSendStatusCode = invoiceSendStatusCode;
        }

        public void setInvoiceStatusCode(Integer invoiceStatusCode) {
            this.invoiceStatusCode = invoiceStatusCode;
        }

        public void setInvoiceTitleTypeCode(Integer invoiceTitleTypeCode) {
            this.invoiceTitleTypeCode = invoiceTitleTypeCode;
        }

        public void setOrderStatusCode(Integer orderStatusCode) {
            this.orderStatusCode = orderStatusCode;
        }

        public void setInvoiceTime(String invoiceTime) {
            this.invoiceTime = invoiceTime;
        }

        public void setInvoiceTitle(String invoiceTitle) {
            this.invoiceTitle = invoiceTitle;
        }

        public Integer getInvoiceCategoryCode() {
            return invoiceCategoryCode;
        }

        public void setMakeInvoiceTime(String makeInvoiceTime) {
            this.makeInvoiceTime = makeInvoiceTime;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderTime(String orderTime) {
            this.orderTime = orderTime;
        }

        public Integer getInvoiceStatusCode() {
            return invoiceStatusCode;
        }

        public String getInvoiceTime() {
            return invoiceTime;
        }

        public String getInvoiceTitle() {
            return invoiceTitle;
        }

        public Integer getInvoiceTitleTypeCode() {
            return invoiceTitleTypeCode;
        }

        public void setTakerPhone(String takerPhone) {
            this.takerPhone = takerPhone;
        }

        public void setTradeNo(String tradeNo) {
            this.tradeNo = tradeNo;
        }

        public String getMakeInvoiceTime() {
            return makeInvoiceTime;
        }

        public String getNotes() {
            return notes;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getCipherText() {
            return cipherText;
        }

        public void setEnterpeiseAddress(String enterpeiseAddress) {
            this.enterpeiseAddress = enterpeiseAddress;
        }

        public String getEnterpeiseAddress() {
            return enterpeiseAddress;
        }

        public void setEnterpriseBankName(String enterpriseBankName) {
            this.enterpriseBankName = enterpriseBankName;
        }

        public void setEnterpriseCreditNo(String enterpriseCreditNo) {
            this.enterpriseCreditNo = enterpriseCreditNo;
        }

        public String getEnterpriseCreditNo() {
            return enterpriseCreditNo;
        }

        public String getEnterprisePhone() {
            return enterprisePhone;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public Integer getGoodsCode() {
            return goodsCode;
        }

        public Integer getGoodsCount() {
            return goodsCount;
        }

        public void setInvoiceXmlfUrl(String invoiceXmlfUrl) {
            this.invoiceXmlfUrl = invoiceXmlfUrl;
        }

        public String getInvoiceOfdUrl() {
            return invoiceOfdUrl;
        }

        public String getInvoicePdfUrl() {
            return invoicePdfUrl;
        }

        public InvoiceSendStatusBean getInvoiceSendStatus() {
            return invoiceSendStatus;
        }

        public Integer getInvoiceSendStatusCode() {
            return invoiceSendStatusCode;
        }

        public InvoiceStatusBean getInvoiceStatus() {
            return invoiceStatus;
        }

        public void setOrganizationId(String organizationId) {
            this.organizationId = organizationId;
        }

        public void setTakerAddress(String takerAddress) {
            this.takerAddress = takerAddress;
        }

        public void setTakerEmail(String takerEmail) {
            this.takerEmail = takerEmail;
        }

        public void setTakerName(String takerName) {
            this.takerName = takerName;
        }

        public InvoiceTypeBean getInvoiceType() {
            return invoiceType;
        }

        public String getInvoiceXmlfUrl() {
            return invoiceXmlfUrl;
        }

        public void setCipherText(String cipherText) {
            this.cipherText = cipherText;
        }

        public void setGoodsCode(Integer goodsCode) {
            this.goodsCode = goodsCode;
        }

        public void setGoodsCount(Integer goodsCount) {
            this.goodsCount = goodsCount;
        }

        public String getEnterpriseBankAccount() {
            return enterpriseBankAccount;
        }

        public String getEnterpriseBankName() {
            return enterpriseBankName;
        }

        public void setEnterprisePhone(String enterprisePhone) {
            this.enterprisePhone = enterprisePhone;
        }

        public void setInvoiceOfdUrl(String invoiceOfdUrl) {
            this.invoiceOfdUrl = invoiceOfdUrl;
        }

        public void setInvoicePdfUrl(String invoicePdfUrl) {
            this.invoicePdfUrl = invoicePdfUrl;
        }

        public void setSourceType(Integer sourceType) {
            this.sourceType = sourceType;
        }

        public void setVersion(Integer version) {
            this.version = version;
        }

        public void setDataFlag(Integer dataFlag) {
            this.dataFlag = dataFlag;
        }

        public void setOrderPayment(Double orderPayment) {
            this.orderPayment = orderPayment;
        }

        public void setInvoiceStatus(InvoiceStatusBean invoiceStatus) {
            this.invoiceStatus = invoiceStatus;
        }

        public void setInvoiceSendStatus(InvoiceSendStatusBean invoiceSendStatus) {
            this.invoiceSendStatus = invoiceSendStatus;
        }

        public void setInvoiceType(InvoiceTypeBean invoiceType) {
            this.invoiceType = invoiceType;
        }

        public void setOrganization(OrganizationBean organization) {
            this.organization = organization;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        /**
         * Organization details nested in a row. organId and creditCode here are not linked to the
         * row's organizationId or enterpriseCreditNo, so each must be set on its own.
         */
        public static class OrganizationBean implements Serializable {

            private String organId;
            private String organName;
            private String creditCode;

            public String getCreditCode() {
                return creditCode;
            }

            public String getOrganId() {
                return organId;
            }

            public String getOrganName() {
                return organName;
            }

            public void setCreditCode(String creditCode) {
                this.creditCode = creditCode;
            }

            public void setOrganId(String organId) {
                this.organId = organId;
            }

            public void setOrganName(String organName) {
                this.organName = organName;
            }
        }


        /**
         * All four fields start null. goodsCode and version are boxed, so unboxing an unset one
         * throws NullPointerException.
         */
        public static class GoodsBean implements Serializable{

            private String goodsId;
            private String name;
            private Integer version;
            private Integer goodsCode;

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getName() {
                return name;
            }

            public Integer getVersion() {
                return version;
            }

            public Integer getGoodsCode() {
                return goodsCode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setGoodsCode(Integer goodsCode) {
                this.goodsCode = goodsCode;
            }

            public void setVersion(Integer version) {
                this.version = version;
            }
        }

        /**
         * Invoice status as a nested object. Its code is a primitive int, so it reads 0 when unset
         * and cannot hold null, unlike the row's Integer invoiceStatusCode.
         */
        public static class InvoiceStatusBean implements Serializable {

            private String invoiceStatusId;
            private String name;
            private int invoiceStatusCode;

            public void setInvoiceStatusId(String invoiceStatusId) {
                this.invoiceStatusId = invoiceStatusId;
            }

            public String getInvoiceStatusId() {
                return invoiceStatusId;
            }

            public String getName() {
                return name;
            }

            public int getInvoiceStatusCode() {
                return invoiceStatusCode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setInvoiceStatusCode(int invoiceStatusCode) {
                this.invoiceStatusCode = invoiceStatusCode;
            }
        }

        /**
         * Invoice type as a nested object. Unlike the two status beans, its code is a boxed
         * Integer and stays null until set.
         */
        public static class InvoiceTypeBean implements Serializable {

            private String invoiceTypeId;
            private String name;
            private Integer invoiceTypeCode;

            public void setInvoiceTypeId(String invoiceTypeId) {
                this.invoiceTypeId = invoiceTypeId;
            }

            public String getInvoiceTypeId() {
                return invoiceTypeId;
            }

            public String getName() {
                return name;
            }

            public Integer getInvoiceTypeCode() {
                return invoiceTypeCode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setInvoiceTypeCode(Integer invoiceTypeCode) {
                this.invoiceTypeCode = invoiceTypeCode;
            }
        }


        /**
         * Send status as a nested object. Its primitive int code reads 0 when unset, so by this
         * code alone an unset bean cannot be told apart from one set to 0.
         */
        public static class InvoiceSendStatusBean implements Serializable {

            private String invoiceSendStatusId;
            private String name;
            private int invoiceSendStatusCode;

            public void setInvoiceSendStatusId(String invoiceSendStatusId) {
                this.invoiceSendStatusId = invoiceSendStatusId;
            }

            public String getInvoiceSendStatusId() {
                return invoiceSendStatusId;
            }

            public String getName() {
                return name;
            }

            public int getInvoiceSendStatusCode() {
                return invoiceSendStatusCode;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setInvoiceSendStatusCode(int invoiceSendStatusCode) {
                this.invoiceSendStatusCode = invoiceSendStatusCode;
            }
        }
    }


}
