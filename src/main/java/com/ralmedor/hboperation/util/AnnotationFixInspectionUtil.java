/*
 * Links fault records to the inspection sheets held in a worksheet. getMaxLength reads a field's
 * @Size max by reflection and treats anything it cannot resolve as unlimited.
 * getInspectionFieldValue picks the sheet map for the worksheet's inspection type and reads one
 * item from it. setFixMessage writes a message into such a map in place, so the change is seen by
 * whoever holds that map.
 */
package com.ralmedor.hboperation.util;

import com.ralmedor.operate.model.worksheet.WorksheetVo;

import java.lang.reflect.Field;
import java.util.Map;

import javax.validation.constraints.Size;

/**
 * 描述:故障记录与现场巡检表之间的对应：字段的 @Size 长度、巡检项在巡检表里的结果、把故障描述写回巡检表
 */
public class AnnotationFixInspectionUtil {

    /**
     * 描述:vo 的字段 fieldName 上 @Size 的 max；vo 为空、无此字段或无 @Size 时不限长度
     */
    public static int getMaxLength(Object vo, String fieldName) {
        if (vo == null) {
            return Integer.MAX_VALUE;
        }
        try {
            // getDeclaredField only sees fields declared on the runtime class itself. A @Size
            // field inherited from a superclass therefore also reports Integer.MAX_VALUE.
            Field field = vo.getClass().getDeclaredField(fieldName);
            Size size = field.getAnnotation(Size.class);
            return size == null ? Integer.MAX_VALUE : size.max();
        } catch (NoSuchFieldException e) {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * 描述:工单的巡检表（按 inspectionType）里 inspectionField 的结果；没有时为空
     */
    public static String getInspectionFieldValue(WorksheetVo worksheetVo, String inspectionField) {
        Map<String, String> inspection = worksheetVo == null ? null : getInspection(worksheetVo);
        return inspection == null || inspectionField == null ? null : inspection.get(inspectionField);
    }

    /**
     * 描述:把故障描述写回巡检表的 inspectionField 项
     */
    public static void setFixMessage(Map<String, String> inspection, String inspectionField, String msg) {
        if (inspection != null && inspectionField != null) {
            inspection.put(inspectionField, msg);
        }
    }

    /**
     * Maps the type string to one of seven sheet maps; for example, "water_cod" returns
     * getWaterInspectionCodVo's map. A null or unknown type gives null, which
     * getInspectionFieldValue passes on as a null result.
     */
    private static Map<String, String> getInspection(WorksheetVo worksheetVo) {
        String type = worksheetVo.getInspectionType();
        if (type == null) {
            return null;
        }
        switch (type) {
            case "water_ph":
                return worksheetVo.getWaterInspectionPhVo();
            case "water_cod":
                return worksheetVo.getWaterInspectionCodVo();
            case "water_flow":
                return worksheetVo.getWaterInspectionFlowVo();
            case "water_sample":
                return worksheetVo.getWaterInspectionSampleVo();
            case "gas_test_method1":
                return worksheetVo.getGasInspection1Vo();
            case "gas_test_method2":
                return worksheetVo.getGasInspection2Vo();
            case "gas_test_method3":
                return worksheetVo.getGasInspection3Vo();
            default:
                return null;
        }
    }
}
