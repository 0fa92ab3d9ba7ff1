/*
 * Gson target for a worksheet page, with Lombok-generated accessors.
 */
package com.ralmedor.hboperation.mvp.model.entity;

import com.ralmedor.operate.model.worksheet.WorksheetVo;

import java.util.List;

import lombok.Data;

/**
 * 工单分页，HAL 格式：_embedded.worksheets
 */
@Data
public class WorkSheetPage {

    /**
     * Must keep the exact name _embedded, since Gson maps it by field name.
     */
    private EmbeddedBean _embedded;

    @Data
    public static class EmbeddedBean {
        private List<WorksheetVo> worksheets;
    }
}
