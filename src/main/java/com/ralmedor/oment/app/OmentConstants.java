package com.ralmedor.oment.app;

import com.ralmedor.oment.mvp.model.entity.PsOrganSubVo;

import java.util.List;

/**
 * 描述:oment 模块运行时的全局数据
 */
public class OmentConstants {

    /**
     * 是否集团用户，UserInfoUtil.isGroupUser 读取时同步
     */
    public static boolean isGroupUser;

    /**
     * 集团用户的子企业及其各业务的服务器信息
     */
    public static List<PsOrganSubVo> psOrganSubVoList;

    /**
     * 当前在线监测业务的服务器 id 和区域 id
     */
    public static String monitorServerId;

    public static String monitorRegionId;

    /**
     * 当前运维业务的服务器 id 和区域 id
     */
    public static String operationServerId;

    public static String operationRegionId;

    /**
     * 当前用电监管业务的服务器 id 和区域 id
     */
    public static String powerServerId;

    public static String powerRegionId;

    /**
     * 首页回到前台时是否重新加载在线监测的数量
     */
    public static boolean needRefreshMonitor;

    /**
     * 超标和异常处置记录列表是否打开过
     */
    public static boolean isDisposalListOpened;
}
