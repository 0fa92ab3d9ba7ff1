/*
 * Carries everything needed to save one operation staff member in a single request body. It
 * bundles the staff record, a user relation, a region code, a history record of the operation
 * enterprise and a list of attachments. The Swagger annotations only document these fields for the
 * API. None of the fields is validated or given a default, so any of them may be null when sent or
 * received, and a caller must fill what the receiving endpoint requires.
 */
package com.ralmedor.operate.model.operationStaff;

import com.ralmedor.operate.model.attachment.AttachmentVo;
import com.ralmedor.operate.model.userRelation.UserRelationVo;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.List;

@ApiModel(description = "运维人员保存vo")
public class OperationStaffSynSaveVo {

    @ApiModelProperty(value = "运维人员信息")
    private OperationStaffSaveVo staffSaveVo;

    @ApiModelProperty(value = "关系")
    private UserRelationVo userRelationVo;

    @ApiModelProperty(value = "区划")
    private String regionCode;

    /**
     * Holds the enterprise history record, kept separately from the staff record in staffSaveVo.
     */
    @ApiModelProperty(value = "运维企业历史信息")
    private OperationStaffHistoryVo historyVo;

    /**
     * Holds the attachment list as given; the setter stores the caller's list reference.
     */
    @ApiModelProperty(value = "附件信息")
    private List<AttachmentVo> attachmentVos;

    public OperationStaffSaveVo getStaffSaveVo() {
        return staffSaveVo;
    }

    public void setStaffSaveVo(OperationStaffSaveVo staffSaveVo) {
        this.staffSaveVo = staffSaveVo;
    }

    public UserRelationVo getUserRelationVo() {
        return userRelationVo;
    }

    public void setUserRelationVo(UserRelationVo userRelationVo) {
        this.userRelationVo = userRelationVo;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public List<AttachmentVo> getAttachmentVos() {
        return attachmentVos;
    }

    public void setAttachmentVos(List<AttachmentVo> attachmentVos) {
        this.attachmentVos = attachmentVos;
    }

    public OperationStaffHistoryVo getHistoryVo() {
        return historyVo;
    }

    public void setHistoryVo(OperationStaffHistoryVo historyVo) {
        this.historyVo = historyVo;
    }
}
