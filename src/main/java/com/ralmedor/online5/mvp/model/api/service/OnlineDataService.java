/*
 * Declares the Retrofit endpoints that the online5 models call. Each method only describes one
 * HTTP request, and because it returns an RxJava Observable, the request is made when that
 * Observable is subscribed. Every method carries the Domain-Name:online5 header. Typed return
 * values come from the configured converter; ResponseBody results leave parsing to the caller, and
 * Response<ResponseBody> results also expose status and headers. Retrofit leaves out a @Query
 * whose value is null, so the nullable String and Integer parameters act as optional filters,
 * while int and boolean parameters are always sent.
 */
package com.ralmedor.online5.mvp.model.api.service;

import com.ralmedor.commonsdk.core.CommonRequestBody;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalDetailInfo;
import com.ralmedor.online5.mvp.model.entity.AbnormalDisposalInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfo;
import com.ralmedor.online5.mvp.model.entity.AlarmDisposalInfoDetailVO;
import com.ralmedor.online5.mvp.model.entity.DataQueryBaseVo;
import com.ralmedor.online5.mvp.model.entity.DisposalDictionaryVO;
import com.ralmedor.online5.mvp.model.entity.EfficientTransmissionDetailBean;
import com.ralmedor.online5.mvp.model.entity.EquipmentAcceptanceVO;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PagePortStatusPageVO;
import com.ralmedor.online5.mvp.model.entity.PortInfoVo;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 描述:在线监测（online5）接口
 */
public interface OnlineDataService {

    /**
     * The id is URL-encoded into the path; Retrofit rejects a null id with
     * IllegalArgumentException instead of sending a request, so callers need a non-null id, and
     * the reply is converted into PsinfoVo.
     */
    @Headers("Domain-Name:online5")
    @GET("/online_base/v4/psInfo/{id}")
    Observable<PsinfoVo> getPsInfo(@Path("id") String psInfoId);

    /**
     * 企业的测点（排口）分页，sort 如 +port_name，fields 为要返回的字段（逗号分隔）
     */
    @Headers("Domain-Name:online5")
    @GET("/online_base/v4/portInfo/page")
    Observable<PagePortInfoPageVO> queryPortPage(@Query("psInfoId") String psInfoId, @Query("portTypeId") String portTypeId, @Query("sort") String sort,
                                                 @Query("fields") String fields, @Query("enable") String enable, @Query("page") int page);

    /**
     * 企业测点的监测因子分页，原样返回（因子在 content 中）
     */
    @Headers("Domain-Name:online5")
    @GET("/online_base/v4/pollutant/page")
    Observable<ResponseBody> queryPollutants(@Query("psInfoId") String psInfoId, @Query("enable") String enable, @Query("page") int page,
                                             @Query("fields") String fields);

    /**
     * 企业的测点列表（测点在 _embedded.portinfoes 中），portTypeId、sort 可为空
     */
    @Headers("Domain-Name:online5")
    @GET("/online_base/v4/portinfoes")
    Observable<PortInfoVo> getPortInfo(@Query("psId") String psId, @Query("portTypeId") String portTypeId, @Query("sort") String sort);

    /**
     * 排放量台账（表头在 all.columns，行在 all.dataList），导出为 Excel，文件名在 Content-Disposition 中
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/emissions/records")
    Observable<ResponseBody> getEmissionsRecordsData(@Query("psId") String psId, @Query("portTypeId") String portTypeId, @Query("startTime") String startTime,
                                                     @Query("endTime") String endTime, @Query("portIds") String portIds, @Query("switchFlag3") String switchFlag3,
                                                     @Query("switchFlag2") String switchFlag2, @Query("switchFlag4") String switchFlag4, @Query("switchFlag1") String switchFlag1,
                                                     @Query("dataType") String dataType, @Query("pollutantIds") String pollutantIds, @Query("showFlagColumn") String showFlagColumn);

    /**
     * Takes the same query parameters as getEmissionsRecordsData. Wrapping the body in Response
     * means an HTTP error status arrives through onNext, with body() null and the content in
     * errorBody(), instead of as an HttpException; only I/O failures reach onError. The response
     * headers can be read from the Response.
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/emissions/records/export")
    Observable<Response<ResponseBody>> exportEmissionsRecordsData(@Query("psId") String psId, @Query("portTypeId") String portTypeId, @Query("startTime") String startTime,
                                                                  @Query("endTime") String endTime, @Query("portIds") String portIds, @Query("switchFlag3") String switchFlag3,
                                                                  @Query("switchFlag2") String switchFlag2, @Query("switchFlag4") String switchFlag4, @Query("switchFlag1") String switchFlag1,
                                                                  @Query("dataType") String dataType, @Query("pollutantIds") String pollutantIds, @Query("showFlagColumn") String showFlagColumn);

    /**
     * 企业各测点当天状态：网关用户原样返回（测点在 _embedded.portInfoQueryVoes 中），其他用户为列表
     */
    @Headers("Domain-Name:online5")
    @GET("/online_base/v4/ports/portStatus")
    Observable<ResponseBody> queryPortStatus(@Query("psId") String psId, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * Takes the same three filters as queryPortStatus, but on the v5 path and converted into a
     * list of PagePortStatusPageVO; an empty JSON array gives an empty list, and a body that is
     * not an array fails in conversion and reaches onError.
     */
    @Headers("Domain-Name:online5")
    @GET("/online_base/v5/portInfo/portStatus")
    Observable<List<PagePortStatusPageVO>> getPortStatusList(@Query("psId") String psId, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 企业报警（类型 1）/异常处置信息分页，原样返回（page.totalElements，_embedded 中为列表）
     */
    @Headers("Domain-Name:online5")
    @GET("/online_disposal/v4/alarmdisposalinfo")
    Observable<ResponseBody> getDataPageOfTypeOne(@Query("psId") String psId, @Query("startTime") String startTime, @Query("endTime") String endTime,
                                                  @Query("index") int index, @Query("size") int size, @Query("disposalType") String disposalType,
                                                  @Query("deleteFlag") String deleteFlag, @Query("psStatusId") String psStatusId);

    /**
     * Uses the query set of getDataPageOfTypeOne against the abnormal disposal path; index and
     * size are ints and so always sent, while a null disposalType, deleteFlag or psStatusId is
     * dropped from the URL.
     */
    @Headers("Domain-Name:online5")
    @GET("/online_disposal/v4/abnormaldisposalinfo")
    Observable<ResponseBody> getDataPage(@Query("psId") String psId, @Query("startTime") String startTime, @Query("endTime") String endTime,
                                         @Query("index") int index, @Query("size") int size, @Query("disposalType") String disposalType,
                                         @Query("deleteFlag") String deleteFlag, @Query("psStatusId") String psStatusId);

    /**
     * 企业监测数据导出，返回导出的文件
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/data/export")
    Observable<ResponseBody> exportData(@Query("regionTypeId") String regionTypeId, @Query("deptTypeId") String deptTypeId, @Query("psId") String psId,
                                        @Query("startTime") String startTime, @Query("portIds") String portIds, @Query("portTypeId") String portTypeId,
                                        @Query("pollutantCodes") String pollutantCodes, @Query("endTime") String endTime, @Query("sort") String sort,
                                        @Query("index") int index, @Query("size") int size, @Query("dataType") String dataType,
                                        @Query("endPageNo") String endPageNo, @Query("isFilterDataFlag") String isFilterDataFlag,
                                        @Query("isFilterStop") String isFilterStop, @Query("isShowDataFlag") String isShowDataFlag);

    /**
     * 处置单分页（fieldCode 为处置类型，processResult 为处理结果），原样返回
     */
    @Headers("Domain-Name:online5")
    @GET("/online_disposal/v4/disposalinfo")
    Observable<ResponseBody> queryDisposalList(@Query("fieldCode") String fieldCode, @Query("startTime") String startTime, @Query("endTime") String endTime,
                                               @Query("processResult") String processResult, @Query("index") int index, @Query("size") int size,
                                               @Query("sortField") String sortField, @Query("sortOrder") String sortOrder);

    /**
     * 有效传输率报表（日报、月报、年报），返回导出的文件
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/efficientTransmission/report/day")
    Observable<ResponseBody> getEfficientTransmissionReportByDay(@Query("psId") String psId, @Query("startTime") String startTime, @Query("endTime") String endTime,
                                                                 @Query("portIds") String portIds, @Query("portTypeId") String portTypeId,
                                                                 @Query("isExportAllData") boolean isExportAllData, @Query("reportType") String reportType);

    /**
     * Differs from the day report only by the extra action parameter; isExportAllData is always
     * sent, as true or false, and a null action is left out.
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/efficientTransmission/report/month")
    Observable<ResponseBody> getEfficientTransmissionReportByMonth(@Query("psId") String psId, @Query("startTime") String startTime, @Query("endTime") String endTime,
                                                                   @Query("portIds") String portIds, @Query("portTypeId") String portTypeId,
                                                                   @Query("isExportAllData") boolean isExportAllData, @Query("reportType") String reportType,
                                                                   @Query("action") String action);

    /**
     * Same parameter list as the month report, sent to the year path; the raw body it returns can
     * be read only once.
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/efficientTransmission/report/year")
    Observable<ResponseBody> getEfficientTransmissionReportByYear(@Query("psId") String psId, @Query("startTime") String startTime, @Query("endTime") String endTime,
                                                                  @Query("portIds") String portIds, @Query("portTypeId") String portTypeId,
                                                                  @Query("isExportAllData") boolean isExportAllData, @Query("reportType") String reportType,
                                                                  @Query("action") String action);

    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/efficientTransmission/report/export")
    Observable<ResponseBody> getExportFile(@Query("psId") String psId, @Query("startTime") String startTime, @Query("endTime") String endTime);

    /**
     * 排放量统计（按测点、污染物）
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/emissions/statistics")
    Observable<ResponseBody> getEmissionsData(@QueryMap Map<String, Object> params);

    /**
     * 排放量临时统计
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/emissions/temporaryTotal")
    Observable<ResponseBody> getEmissionData(@QueryMap Map<String, Object> params);

    /**
     * Calls the same temporaryTotal endpoint as getEmissionData, but returns the Response, so
     * status and headers can be read and a non-2xx status does not become onError. Each map entry
     * becomes one query parameter, with its value turned into a string by toString; a null key or
     * value makes Retrofit reject the call with IllegalArgumentException, so unused filters have
     * to be removed from the map rather than set to null.
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/emissions/temporaryTotal")
    Observable<Response<ResponseBody>> getEmissionResponseData(@QueryMap Map<String, Object> params);

    /**
     * 已登录时的监测因子（因子在 _embedded.pollutants 中）
     */
    @Headers("Domain-Name:online5")
    @GET("/online_base/v4/pollutants")
    Observable<ResponseBody> getInvalidPollutants(@Query("portTypeId") String portTypeId);

    /**
     * 字典分页（与 OmentDataService.getDictionaryPage 同一接口），type 如 pollutant
     */
    @Headers("Domain-Name:online5")
    @GET("/online_system/v5/dictionary")
    Observable<PageDictionaryResultVO> getDictionaryResult(@HeaderMap Map<String, String> headerMap, @Query("index") Integer index, @Query("size") Integer size,
                                                           @Query("sort") String sort, @Query("fields") String fields, @Query("type") String type,
                                                           @Query("contType") String contType, @Query("parentCode") String parentCode,
                                                           @Query("enable") String enable, @Query("isRubbish") String isRubbish,
                                                           @Query("sysParamIds") String sysParamIds, @Query("name") String name,
                                                           @Query("kind") String kind, @Query("dataSt") String dataSt);

    /**
     * Sends the same dictionary query as getDictionaryResult, but without the header map. index
     * and size are Integer, so null leaves them out; EfficientTransmissionModel.queryPortTypes
     * passes null for both in the header version, so neither is sent there.
     */
    @Headers("Domain-Name:online5")
    @GET("/online_system/v5/dictionary")
    Observable<PageDictionaryResultVO> getDictionaryResultWithoutParams(@Query("index") Integer index, @Query("size") Integer size,
                                                                        @Query("sort") String sort, @Query("fields") String fields, @Query("type") String type,
                                                                        @Query("contType") String contType, @Query("parentCode") String parentCode,
                                                                        @Query("enable") String enable, @Query("isRubbish") String isRubbish,
                                                                        @Query("sysParamIds") String sysParamIds, @Query("name") String name,
                                                                        @Query("kind") String kind, @Query("dataSt") String dataSt);

    /**
     * 超标/异常处置列表、详情、原因字典、企业处置暂存与提交、附件上传下载（路径按邻近接口的命名推断）
     */
    @Headers("Domain-Name:online5")
    @POST("/online_base/v4/alarmDisposal/page")
    Observable<AlarmDisposalInfo> queryAlarmDisposalList(@Body RequestBody body);

    /**
     * The body is posted exactly as the caller built it, with that RequestBody's own content type;
     * Retrofit adds no fields, and the reply is converted into AbnormalDisposalInfo.
     */
    @Headers("Domain-Name:online5")
    @POST("/online_base/v4/abnormalDisposal/page")
    Observable<AbnormalDisposalInfo> queryAbnormalDisposalList(@Body RequestBody body);

    /**
     * Has no parameter besides the body, so the caller's RequestBody alone must identify the
     * record whose detail is wanted.
     */
    @Headers("Domain-Name:online5")
    @POST("/online_base/v4/alarmDisposal/detail")
    Observable<AlarmDisposalInfoDetailVO> queryAlarmDisposalDetail(@Body RequestBody body);

    /**
     * The abnormal counterpart of the alarm detail query, converted into
     * AbnormalDisposalDetailInfo; the caller-built body is again the only input.
     */
    @Headers("Domain-Name:online5")
    @POST("/online_base/v4/abnormalDisposal/detail")
    Observable<AbnormalDisposalDetailInfo> queryAbnormalDisposalDetail(@Body RequestBody body);

    /**
     * Posts the caller's body and converts the reply into DisposalDictionaryVO; no header map is
     * taken, unlike the dictionary GET above.
     */
    @Headers("Domain-Name:online5")
    @POST("/online_base/v4/disposalDictionary")
    Observable<DisposalDictionaryVO> queryDisposalDictionary(@Body RequestBody body);

    /**
     * Stage and submit post to neighbouring paths with the same signature; the raw reply is
     * returned, so judging success from its content is left to the caller, and that body can be
     * read only once.
     */
    @Headers("Domain-Name:online5")
    @POST("/online_base/v4/psDisposal/stage")
    Observable<ResponseBody> stagePsDisposal(@Body RequestBody body);

    /**
     * Same signature as stagePsDisposal; a non-2xx status reaches the subscriber as an
     * HttpException in onError.
     */
    @Headers("Domain-Name:online5")
    @POST("/online_base/v4/psDisposal/submit")
    Observable<ResponseBody> submitPsDisposal(@Body RequestBody body);

    @Headers("Domain-Name:online5")
    @POST("/online_base/v4/disposalFile/upload")
    Observable<ResponseBody> uploadFile(@Query("id") String id, @Query("fileName") String fileName, @Query("fileType") String fileType, @Body MultipartBody file);

    @Headers("Domain-Name:online5")
    @GET("/online_base/v4/disposalFile/download")
    Observable<ResponseBody> downloadFile(@Query("path") String path, @Query("url") String url);

    /**
     * 企业有数据的测点类型 id（portTypeIdList）
     */
    @Headers("Domain-Name:online5")
    @GET("/online_base/v4/portInfo/portTypeIds")
    Observable<ResponseBody> getPortTypeIdList(@HeaderMap Map<String, String> headerMap, @Query("psId") String psId);

    /**
     * 数据标记列表（旧版本服务器，按区域查询）
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/dataFlag/list")
    Observable<List<DataQueryBaseVo>> queryDataFlagList(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("dataType") String dataType,
                                                        @Query("dataFlags") String dataFlags, @Query("pollutantCodes") String pollutantCodes,
                                                        @Query("regionCode") String regionCode, @Query("psIds") String psIds);

    /**
     * 数据导出（JSON 数组，每行的 "因子编码-flag" 为该因子的数据标记）
     */
    @Headers("Domain-Name:online5")
    @POST("/online_data/v4/data/export")
    Observable<ResponseBody> exportDataFlag(@Body CommonRequestBody body);

    /**
     * 有效传输率（按测点或按污染物合并），返回 summary 与 data.content
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/efficientTransmission")
    Observable<ResponseBody> getEfficientTransmissionListData(@HeaderMap HashMap<String, String> headerMap, @Query("timeType") String timeType,
                                                              @Query("startTime") String startTime, @Query("endTime") String endTime,
                                                              @Query("year") String year, @Query("quarter") String quarter,
                                                              @Query("mergeType") String mergeType, @Query("typeCode") String typeCode,
                                                              @Query("psId") String psId, @Query("portIds") String portIds,
                                                              @Query("pollutantCodes") String pollutantCodes, @Query("psIds") String psIds,
                                                              @Query("regionIds") String regionIds, @Query("industryIds") String industryIds,
                                                              @Query("controlLevels") String controlLevels, @Query("attentionDegrees") String attentionDegrees,
                                                              @Query("portTypeIds") String portTypeIds, @Query("sort") String sort,
                                                              @Query("direction") String direction, @Query("keyword") String keyword,
                                                              @Query("index") int index, @Query("size") Integer size,
                                                              @Query("filter") String filter, @Query("fields") String fields);

    /**
     * 某测点某因子的应报数据组明细，按状态分组（键 1 有效、2 无效、3 全部）
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/efficientTransmission/detail")
    Observable<Map<String, List<EfficientTransmissionDetailBean>>> getEfficientTransmissionDetail(@HeaderMap HashMap<String, String> headerMap,
                                                                                                  @Query("timeType") String timeType, @Query("startTime") String startTime,
                                                                                                  @Query("endTime") String endTime, @Query("year") String year,
                                                                                                  @Query("quarter") String quarter, @Query("portId") String portId,
                                                                                                  @Query("pollutantCode") String pollutantCode);

    /**
     * 排放总量（column 为列，data.content 为行）
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/emissions/totalAmount")
    Observable<ResponseBody> getTotalAmount(@QueryMap Map<String, Object> params);

    /**
     * 企业的设备验收记录
     */
    @Headers("Domain-Name:online5")
    @POST("/online_base/v4/equipmentAcceptance")
    Observable<EquipmentAcceptanceVO> getEquipmentAcceptance(@Body CommonRequestBody body);

    /**
     * 测点的监测数据一页，原样返回（表头在 column 中，数据行在 data 中）
     */
    @Headers("Domain-Name:online5")
    @GET("/online_data/v4/data")
    Observable<ResponseBody> queryPortData(@HeaderMap Map<String, String> headerMap, @Query("dataType") String dataType, @Query("portId") String portId,
                                           @Query("startTime") String startTime, @Query("endTime") String endTime, @Query("fieldId") String fieldId,
                                           @Query("offset") int offset, @Query("limit") int limit, @Query("sort") String sort);
}
