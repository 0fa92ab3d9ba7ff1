package com.ralmedor.operate.model.attachment;

import lombok.Data;

/**
 * 附件（运维人员资料、表单附件）
 */
@Data
public class AttachmentVo {
}
