/*
 * Describes one record of a failed data sync: what kind of content failed, the target URL, the
 * payload, whether to retry, the retry count and the timestamps. javax.validation constraints
 * limit field lengths and require contentType and syn, but they take effect only when a validator
 * checks the object. Jackson formats both Date fields as "yyyy-MM-dd HH:mm:ss" in GMT+8. For
 * example, midnight UTC is written as 08:00:00 on the same day.
 */
package com.ralmedor.operate.model.synDataErro;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.Size;

@ApiModel(description = "同步错误信息表")
public class SynDataErroVo {

    /**
     * The key is optional here, since there is no NotBlank check, but it is capped at 32
     * characters.
     */
    @ApiModelProperty(value = "主键ID")
    @Size(max = 32, message = "主键ID长度不能超过32个字符！")
    private String id;

    /**
     * Limited to five characters; the documented codes are oc and os.
     */
    @ApiModelProperty(value = "内容类型 oc-运维企业 os-运维人员")
    @NotBlank(message = "内容数据类型不能为空！")
    @Size(max = 5, message = "状态长度不能超过5个字符！")
    private String contentType;

    /**
     * A single-character retry flag that must not be blank.
     */
    @ApiModelProperty(value = "是否再次同步")
    @NotBlank(message = "内容数据类型不能为空！")
    @Size(max = 1, message = "状态长度不能超过1个字符！")
    private String syn;

    /**
     * Holds the address the failed transfer was sent to, up to 1000 characters.
     */
    @ApiModelProperty(value = "传送失败url地址")
    @Size(max = 1000, message = "长度不能超过1000个字符！")
    private String url;

    @ApiModelProperty(value = "内容类型")
    private String content;

    @ApiModelProperty(value = "同步次数")
    private Integer synNum;


    /**
     * The GMT+8 time zone is fixed here, so the output does not depend on the server's default
     * zone.
     */
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "同步时间")
    private Date synTime;

    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @ApiModelProperty(value = "创建时间")
    private Date createTime;


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getSyn() {
        return syn;
    }

    public void setSyn(String syn) {
        this.syn = syn;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getSynNum() {
        return synNum;
    }

    public void setSynNum(Integer synNum) {
        this.synNum = synNum;
    }

    public Date getSynTime() {
        return synTime;
    }

    public void setSynTime(Date synTime) {
        this.synTime = synTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
