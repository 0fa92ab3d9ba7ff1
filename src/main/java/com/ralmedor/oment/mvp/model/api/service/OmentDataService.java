/*
 * Declares the HTTP endpoints the app reaches through Retrofit: each method's annotations give the
 * verb, path, query, path segments, headers, form fields or body, and the return type picks how
 * the reply is delivered. Observable-returning methods need an RxJava call adapter on the Retrofit
 * instance, and each subscription issues the request. The four methods returning Call
 * (bindPsMapping, findPsList, getPsInfoCall and getServerListCall) are run by the caller with
 * execute or enqueue. Many methods add a fixed Domain-Name header naming a key such as online5,
 * PowerServer, ohb_operation, ohb_oes, auSysLogin or portMapping. Replies typed as ResponseBody
 * stay raw for the caller to parse, while the rest go through the configured converter.
 */
package com.ralmedor.oment.mvp.model.api.service;

import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrder;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceOrderOpenInfoPortInfoVo;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.MessageResult;
import com.ralmedor.commonhbt.mvp.model.entity.OrderFilter;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;
import com.ralmedor.oment.mvp.model.entity.AbnormalFactorSetVo;
import com.ralmedor.oment.mvp.model.entity.AbnormalSetVo;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverDetail;
import com.ralmedor.oment.mvp.model.entity.AlertReceiverSimple;
import com.ralmedor.oment.mvp.model.entity.AnnouncementDetail;
import com.ralmedor.oment.mvp.model.entity.BusinessPortOrganCustomize;
import com.ralmedor.oment.mvp.model.entity.BusinessSubUserVo;
import com.ralmedor.oment.mvp.model.entity.CalculateVO;
import com.ralmedor.oment.mvp.model.entity.Carousel;
import com.ralmedor.oment.mvp.model.entity.ChildAccountDetailVO;
import com.ralmedor.oment.mvp.model.entity.DataResult;
import com.ralmedor.oment.mvp.model.entity.DbConfig;
import com.ralmedor.oment.mvp.model.entity.DiscountUserBean;
import com.ralmedor.oment.mvp.model.entity.EleOperationJudgementBean;
import com.ralmedor.oment.mvp.model.entity.HiddenChickAlarmInfoVo;
import com.ralmedor.oment.mvp.model.entity.ListDataResultPs;
import com.ralmedor.oment.mvp.model.entity.MessageInfoVO;
import com.ralmedor.oment.mvp.model.entity.NewsDetailVO;
import com.ralmedor.oment.mvp.model.entity.NoticeVO;
import com.ralmedor.oment.mvp.model.entity.OlPsInfoVO;
import com.ralmedor.oment.mvp.model.entity.OpenInfoUrlVo;
import com.ralmedor.oment.mvp.model.entity.PcomEndReminderVo;
import com.ralmedor.oment.mvp.model.entity.PortFactorSetVo;
import com.ralmedor.oment.mvp.model.entity.PortSetVo;
import com.ralmedor.oment.mvp.model.entity.PsOrganDetail;
import com.ralmedor.oment.mvp.model.entity.PsOrganPayInfo;
import com.ralmedor.oment.mvp.model.entity.PsOrganSubVo;
import com.ralmedor.oment.mvp.model.entity.QianAnOtherUrl;
import com.ralmedor.oment.mvp.model.entity.ServerListVO;
import com.ralmedor.oment.mvp.model.entity.SystemUserVO;
import com.ralmedor.online5.mvp.model.entity.PageDictionaryResultVO;
import com.ralmedor.online5.mvp.model.entity.PagePortStatusPageVO;
import com.ralmedor.pcom.mvp.model.entity.EquipWithoutLineVo;
import com.ralmedor.pcom.mvp.model.entity.ExceptionRankBean;
import com.ralmedor.pcom.mvp.model.entity.PComAllCountVO;
import com.ralmedor.pcom.mvp.model.entity.PcomPsExceptionPsListVO;
import com.ralmedor.pcom.mvp.model.entity.PsAbnormalDeclareVO;
import com.ralmedor.pcom.mvp.model.entity.ResponseVo;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OmentDataService {

    /**
     * This is a POST with no body parameter, so Retrofit sends an empty body;
     * getAlertReceiverList, getSubUserList, getPsOrganPayInfo and getPcomEndReminderOrgan are sent
     * the same way.
     */
    @POST("/public/current/psOrganSub/get")
    Observable<ListDataResult<PsOrganSubVo>> getPsOrganSubs();

    /**
     * The menu configuration comes back as a raw ResponseBody for the caller to read.
     */
    @GET("/public/menuConfig/get")
    Observable<ResponseBody> getMenuConfig();


    /**
     * The video call list also comes back raw, so the caller decides how to parse its structure.
     */
    @GET("/public/qiananVideoCall/list")
   Observable<ResponseBody> getVideoCallList();

    /**
     * Returns the receiver list as ListDataResult<AlertReceiverSimple>; the details for one
     * receiver come from getAlertReceiverDetail.
     */
    @POST("/public/current/alert/receiver/list")
    Observable<ListDataResult<AlertReceiverSimple>> getAlertReceiverList();

    /**
     * portNum is sent as the query value, so portNum "3" gives ?portNum=3, and a null portNum
     * drops the parameter. getCalculateExpenseOlDetail declares the same request.
     */
    @GET("/public/current/pay/calculateExpenseOl")
    Observable<DataResult<CalculateVO>> getCalculateExpenseOl(@Query("portNum") String portNum);

    /**
     * Reads the monitorUser resource under /public/current/ps. deleteMonitorUser removes it with a
     * GET, and mapMonitorUser posts a new mapping.
     */
    @GET("/public/current/ps/monitorUser/get")
    Observable<ResponseBody> getMonitorUser();

    /**
     * day is passed through unchanged as a query string, so its format must be one the server
     * accepts; getDayReportExport takes the same day for the export path.
     */
    @GET("/zhonghoubancai/sanxiang/dayReport")
    Observable<ResponseBody> getDayReport(@Query("day") String day);

    /**
     * Handles portNum the same way as getCalculateExpenseOl but calls the calculateExpenseOpenInfo
     * path, and has the same CalculateVO result type.
     */
    @GET("/public/current/pay/calculateExpenseOpenInfo")
    Observable<DataResult<CalculateVO>> getCalculateExpenseOpenInfo(@Query("portNum") String portNum);

    /**
     * This expense calculation sits under pcomEndReminder rather than current/pay, yet returns the
     * same DataResult<CalculateVO>.
     */
    @GET("/public/pcomEndReminder/calculateExpensePcom")
    Observable<DataResult<CalculateVO>> getCalculateExpensePcom(@Query("portNum") String portNum);

    /**
     * A POST with no body that returns the whole sub-user list as ChildAccountDetailVO.
     */
    @POST("/public/subUser/list")
    Observable<ChildAccountDetailVO> getSubUserList();

    /**
     * The configured converter serializes the PageDataQuery<OrderFilter> into the request body, so
     * paging and filter are sent together.
     */
    @POST("/public/current/invoiceorders/get")
    Observable<InvoiceOrder> getInvoiceOrder(@Body PageDataQuery<OrderFilter> pageDataQuery);

    /**
     * group fills the {group} path segment and is URL-encoded, so a value containing a slash stays
     * within one segment. The result type matches what OmentCommonCache.getCarouselList wraps.
     */
    @POST("/public/carousel/{group}")
    Observable<ListDataResult<Carousel>> getCarouselGroup(@Path("group") String group);


    /**
     * Calls port info with the online5 key. ServerId is a per-call header that is omitted when
     * null, while psId and portTypeId go in the query.
     */
    @Headers("Domain-Name:online5")
    @GET("/online_disposal/v4/portinfo")
    Observable<ResponseBody> getPortInfo(@Header(value = "ServerId") String serverId,
                                         @Query("psId") String psId,
                                         @Query("portTypeId") String portTypeId);

    /**
     * Wrapping the body in Response keeps the status code and headers available, and the RxJava
     * adapter emits it even for non-2xx replies instead of signalling an error. Its parameters
     * match getEmissionsDataQuery one for one, on the same path with /export appended.
     */
    @GET("/v5/enterpriseEmissions/findEmissionsDataQuery/new/export")
    Observable<Response<ResponseBody>> exportEnterpriseEmissions(@Query("psId") String psId,
                                                                @Query("portTypeId") String portTypeId,
                                                                @Query("startTime") String startTime,
                                                                @Query("endTime") String endTime,
                                                                @Query("portIds") String portIds,
                                                                @Query("isFilterAbnormalMax") String isFilterAbnormalMax,
                                                                @Query("isFilterDataFlag") String isFilterDataFlag,
                                                                @Query("isFilterNegative") String isFilterNegative,
                                                                @Query("isFilterStop") String isFilterStop,
                                                                @Query("queryType") String queryType,
                                                                @Query("pollutantCodes") String pollutantCodes,
                                                                @Query("isShowDataFlag") String isShowDataFlag);

    /**
     * name goes in the URL query while the whole list becomes the request body; the reply is typed
     * as a ListDataResult of the same element type.
     */
    @POST("/public/AbnormalFactorSet/add")
    Observable<ListDataResult<AbnormalFactorSetVo>> addAbnormalFactorSet(@Query("name") String name,@Body List<AbnormalFactorSetVo> abnormalFactorSetVoList);

    /**
     * Posts a RequestBody built by the caller with the PowerServer key; the ServerId header is
     * added per call and skipped when null.
     */
    @Headers("Domain-Name:PowerServer")
    @POST("/tree/ad/ps/equip/without/line")
    Observable<EquipWithoutLineVo> getEquipWithoutLine(@Header(value = "ServerId") String serverId, @Body RequestBody body);

    /**
     * Sends the whole list as one body. getPortFactorSetList reads these settings back as
     * PortSetVo, a different type from the one posted.
     */
    @POST("/public/PortFactorSet/add")
    Observable<ListDataResult<PortFactorSetVo>> addPortFactorSet(@Body List<PortFactorSetVo> portFactorSetList);

    /**
     * 告警
     */
    @GET("/online_disposal/v4/alarms/list/column")
    @Headers("Domain-Name:online5")
    Observable<ResponseBody> getAlarmsColumn(@HeaderMap Map<String, String> headerMap);

    /**
     * Every filter is a nullable query parameter, so passing null omits it: with only psId "12"
     * and pageIndex 1 set, the query is ?index=1&psId=12, plus the headerMap entries. The Java
     * names differ from the keys sent: startDate goes out as startTime, endDate as endTime,
     * pageIndex as index and pageSize as size.
     */
    @GET("/online_disposal/v4/alarms")
    @Headers("Domain-Name:online5")
    Observable<ResponseBody> getAlarms(@HeaderMap Map<String, String> headerMap,
                                       @Query("abnormalCateIds") String abnormalCateIds,
                                       @Query("categoryTypeId") String categoryTypeId,
                                       @Query("endTime") String endDate,
                                       @Query("gasDataType") String gasDataType,
                                       @Query("headers") String headers,
                                       @Query("highChimneyFlag") String highChimneyFlag,
                                       @Query("hourCount") Integer hourCount,
                                       @Query("index") Integer pageIndex,
                                       @Query("industryIds") String industryIds,
                                       @Query("isFilterDataFlag") String isFilterDataFlag,
                                       @Query("isFilterDebug") String isFilterDebug,
                                       @Query("isFilterDetection") String isFilterDetection,
                                       @Query("isGenerateDisposal") String isGenerateDisposal,
                                       @Query("mergeFlag") String mergeFlag,
                                       @Query("monitorTypeIds") String monitorTypeIds,
                                       @Query("pollutantCodes") String pollutantCodes,
                                       @Query("portGroupId") String portGroupId,
                                       @Query("portIds") String portIds,
                                       @Query("portOutputRule") String portOutputRule,
                                       @Query("portTypeId") String portTypeId,
                                       @Query("psGroupId") String psGroupId,
                                       @Query("psId") String psId,
                                       @Query("psName") String psName,
                                       @Query("regionIds") String regionIds,
                                       @Query("size") Integer pageSize,
                                       @Query("sort") String sort,
                                       @Query("startTime") String startDate,
                                       @Query("stopDcsType") String stopDcsType,
                                       @Query("stopFlag") String stopFlag,
                                       @Query("waterDataType") String waterDataType);

    /**
     * Shares the filter set of getAlarms and adds six abnormalCate…Hours integers. It takes
     * hourCount as a String placed last rather than an Integer, and drops null values from the
     * query in the same way.
     */
    @GET("/online_disposal/v4/abnormals")
    @Headers("Domain-Name:online5")
    Observable<ResponseBody> getAbnormals(@HeaderMap Map<String, String> headerMap,
                                          @Query("abnormalCate11Hours") Integer abnormalCate11Hours,
                                          @Query("abnormalCate1Hours") Integer abnormalCate1Hours,
                                          @Query("abnormalCate22Hours") Integer abnormalCate22Hours,
                                          @Query("abnormalCate2Hours") Integer abnormalCate2Hours,
                                          @Query("abnormalCate33Hours") Integer abnormalCate33Hours,
                                          @Query("abnormalCate3Hours") Integer abnormalCate3Hours,
                                          @Query("abnormalCateIds") String abnormalCateIds,
                                          @Query("categoryTypeId") String categoryTypeId,
                                          @Query("endTime") String endDate,
                                          @Query("gasDataType") String gasDataType,
                                          @Query("headers") String headers,
                                          @Query("highChimneyFlag") String highChimneyFlag,
                                          @Query("index") Integer pageIndex,
                                          @Query("industryIds") String industryIds,
                                          @Query("isFilterDataFlag") String isFilterDataFlag,
                                          @Query("isFilterDebug") String isFilterDebug,
                                          @Query("isFilterDetection") String isFilterDetection,
                                          @Query("isGenerateDisposal") String isGenerateDisposal,
                                          @Query("mergeFlag") String mergeFlag,
                                          @Query("monitorTypeIds") String monitorTypeIds,
                                          @Query("pollutantCodes") String pollutantCodes,
                                          @Query("portGroupId") String portGroupId,
                                          @Query("portIds") String portIds,
                                          @Query("portOutputRule") String portOutputRule,
                                          @Query("portTypeId") String portTypeId,
                                          @Query("psGroupId") String psGroupId,
                                          @Query("psId") String psId,
                                          @Query("psName") String psName,
                                          @Query("regionIds") String regionIds,
                                          @Query("size") Integer pageSize,
                                          @Query("sort") String sort,
                                          @Query("startTime") String startDate,
                                          @Query("stopDcsType") String stopDcsType,
                                          @Query("stopFlag") String stopFlag,
                                          @Query("waterDataType") String waterDataType,
                                          @Query("hourCount") String hourCount);

    /**
     * A paged dictionary lookup parsed straight into PageDictionaryResultVO; index and size are
     * boxed, so a null leaves them out of the query.
     */
    @GET("/online_system/v5/dictionary")
    @Headers("Domain-Name:online5")
    Observable<PageDictionaryResultVO> getDictionaryPage(@HeaderMap Map<String, String> headerMap,
                                                         @Query("index") Integer index,
                                                         @Query("size") Integer size,
                                                         @Query("sort") String sort,
                                                         @Query("fields") String fields,
                                                         @Query("type") String type,
                                                         @Query("contType") String contType,
                                                         @Query("parentCode") String parentCode,
                                                         @Query("enable") String enable,
                                                         @Query("isRubbish") String isRubbish,
                                                         @Query("sysParamIds") String sysParamIds,
                                                         @Query("name") String name,
                                                         @Query("kind") String kind,
                                                         @Query("dataSt") String dataSt);

    /**
     * Besides the caller's headerMap, the request always carries two fixed headers: the online5
     * Domain-Name and port_id_special_code set to refId. The map entries are added alongside them,
     * not in place of them.
     */
    @GET("/online_base/v4/ports/portStatus")
    @Headers({"Domain-Name:online5","port_id_special_code:refId"})
    Observable<ResponseBody> getPortStatus(@HeaderMap Map<String, String> headerMap,
                                           @Query("psId") String psId,
                                           @Query("startTime") String startDate,
                                           @Query("endTime") String endDate);


    //工况
    @GET("/operateInfos/page")
    @Headers("Domain-Name:ohb_operation")
    Observable<ResponseBody> getOperateInfoPage(@HeaderMap Map<String, String> headerMap,
                                                @Query("psId") String psId,
                                                @Query("portId") String portId,
                                                @Query("ocId") String ocId,
                                                @Query("index") int index,
                                                @Query("size") int size);


    //处置
    @GET("/online_disposal/v4/alarmdisposalinfo")
    @Headers("Domain-Name:online5")
    Observable<ResponseBody> getAlarmDisposalInfoPage(@HeaderMap Map<String, String> headerMap,
                                                @Query("startTime") String startTime,
                                                @Query("endTime") String endTime,
                                                @Query("psId") String psId,
                                                @Query("index") int index,
                                                @Query("size") int size,
                                                @Query("disposalType") String disposalType,
                                                @Query("deleteFlag") String deleteFlag,
                                                @Query("psStatusId") String psStatusId);


    //质控
   @GET("/operationQuality/operationQualityPage")
   @Headers("Domain-Name:ohb_oes")
    Observable<ResponseBody> getOperationQualityPage(@HeaderMap Map<String, String> headerMap,
                                                @Query("psId") String psId,
                                                @Query("ocId") String ocId,
                                                @Query("portId") String portId,
                                                @Query("zpYearMonth") String zpYearMonth,
                                                @Query("sort") String sort,
                                                @Query("index") int index,
                                                @Query("size") int size);


    //设备
    @GET("/worksheets/page")
    @Headers("Domain-Name:ohb_operation")
    Observable<ResponseBody> getDevicePageWorksheets(@HeaderMap Map<String, String> headerMap,
                                        @Query("startTime") String startTime,
                                        @Query("endTime") String endTime,
                                        @Query("psId") String psId,
                                        @Query("portId") String portId,
                                        @Query("ocId") String ocId,
                                        @Query("unFixFlag") String unFixFlag,
                                        @Query("enable") String enable,
                                        @Query("index") int index,
                                        @Query("size") int size);

    /**
     * Unlike getDevicePageWorksheets on ohb_operation, this ohb_oes call adds portType, noEType
     * and sort. index and size are primitive int, so they are always sent and cannot be omitted.
     */
    @GET("/device/page")
    @Headers("Domain-Name:ohb_oes")
    Observable<ResponseBody> getDevicePage(@HeaderMap Map<String, String> headerMap,
                                                      @Query("startTime") String startTime,
                                                      @Query("endTime") String endTime,
                                                      @Query("psId") String psId,
                                                      @Query("portId") String portId,
                                                      @Query("ocId") String ocId,
                                                      @Query("portType") String portType,
                                                      @Query("noEType") String noEType,
                                                      @Query("sort") String sort,
                                                      @Query("index") int index,
                                                      @Query("size") int size);

    /**
     * Uses the PowerServer key. The caller's RequestBody carries the filter and headerMap supplies
     * per-call headers, and the reply is parsed into PComAllCountVO.
     */
    @POST("/ps/info/ps/count/")
    @Headers("Domain-Name:PowerServer")
    Observable<PComAllCountVO> getPsCount(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * Posts a RequestBody that is already built, so its content type and encoding are whatever the
     * caller chose.
     */
    @POST("/public/psInfo/update")
    Observable<ResponseBody> updatePsInfo(@Body RequestBody psInfoVo);
/**
 * 建立PS与监控端的关系
 */
    @FormUrlEncoded
    @POST("/public/current/ps/mapping")
   Call<ResponseBody> bindPsMapping(@Field("serverId") String serverId, @Field("username") String username, @Field("password") String password, @Field("psId") String psId);

    /**
     * Returns PsOrganPayInfo wrapped in DataResult; as a POST with no body, it is sent with an
     * empty body.
     */
    @POST("/public/current/pay/get")
    Observable<DataResult<PsOrganPayInfo>> getPsOrganPayInfo();

    /**
     * key is URL-encoded into the single {key} segment, and each key fetches one DbConfig in a
     * DataResult.
     */
    @GET("/public/dbConfig/{key}")
    Observable<DataResult<DbConfig>> getDbConfig(@Path("key") String key);

    /**
     * All twelve filters are strings, and any left null is not sent. exportEnterpriseEmissions
     * calls the same path with /export appended.
     */
    @GET("/v5/enterpriseEmissions/findEmissionsDataQuery/new")
    Observable<ResponseBody> getEmissionsDataQuery(@Query("psId") String psId,
                                                   @Query("portTypeId") String portTypeId,
                                                   @Query("startTime") String startTime,
                                                   @Query("endTime") String endTime,
                                                   @Query("portIds") String portIds,
                                                   @Query("isFilterAbnormalMax") String isFilterAbnormalMax,
                                                   @Query("isFilterDataFlag") String isFilterDataFlag,
                                                   @Query("isFilterNegative") String isFilterNegative,
                                                   @Query("isFilterStop") String isFilterStop,
                                                   @Query("queryType") String queryType,
                                                   @Query("pollutantCodes") String pollutantCodes,
                                                   @Query("isShowDataFlag") String isShowDataFlag);

    /**
     * The Authorization header is taken from the argument and left off when null. The result
     * wrapper here is ListDataResultPs rather than ListDataResult.
     */
    @POST("/public/current/ps/list")
    Observable<ListDataResultPs<PsOrganDetail>> getPsList(@Header("Authorization") String Authorization, @Body RequestBody requestBody);


    /**
     * Returns the column definitions for the abnormals list as a raw body; getAlarmsColumn is the
     * alarms counterpart.
     */
    @GET("/online_disposal/v4/abnormals/list/column")
    @Headers("Domain-Name:online5")
    Observable<ResponseBody> getAbnormalsColumnList(@HeaderMap Map<String, String> headerMap);

    /**
     * The reply must be a top-level array, because it is parsed directly into
     * List<PagePortStatusPageVO>. startDate and endDate go out as startTime and endTime.
     */
    @GET("/online_base/v5/portInfo/portStatus")
    @Headers("Domain-Name:online5")
    Observable<List<PagePortStatusPageVO>> getPortStatusV5(@HeaderMap Map<String, String> headerMap,
                                    @Query("psId") String psId,
                                    @Query("startTime") String startDate,
                                    @Query("endTime") String endDate);

    /**
     * Has the same parameter shape as getAlarmDisposalInfoPage but calls the abnormaldisposalinfo
     * path; int index and size are always sent.
     */
    @GET("/online_disposal/v4/abnormaldisposalinfo")
    @Headers("Domain-Name:online5")
    Observable<ResponseBody> getAbnormalDisposalInfo(@HeaderMap Map<String, String> headerMap,
                                                @Query("startTime") String startTime,
                                                @Query("endTime") String endTime,
                                                @Query("psId") String psId,
                                                @Query("index") int index,
                                                @Query("size") int size,
                                                @Query("disposalType") String disposalType,
                                                @Query("deleteFlag") String deleteFlag,
                                                @Query("psStatusId") String psStatusId);

    /**
     * Returns ResponseVo<ExceptionRankBean>. The ranking criteria travel in the caller's
     * RequestBody and the headers in headerMap.
     */
    @Headers("Domain-Name:PowerServer")
    @POST("/exception/handle/ps/ex/rank")
    Observable<ResponseVo<ExceptionRankBean>> getExceptionRank(@HeaderMap Map<String, String> headerMap, @Body RequestBody body);

    /**
     * The only method that names the auSysLogin key; the paging and unit filter come from the
     * RequestBody.
     */
    @Headers("Domain-Name:auSysLogin")
    @POST("/sys/user/page/unit")
    Observable<SystemUserVO> getSysUserPage(@Body RequestBody requestBody);


    /**
     * A form-encoded POST returning a Call, so the caller runs it synchronously with execute or
     * asynchronously with enqueue. Null fields are dropped from the form.
     */
    @FormUrlEncoded
    @POST("/public/current/ps/findPsList")
    Call<ListDataResult<OlPsInfoVO>> findPsList(@Field("serverId") String serverId,
                                                  @Field("username") String username,
                                                  @Field("password") String password);


    /**
     * Looks up the port info rows for one invoice order through its orderId query parameter.
     */
    @GET("/public/businessOpenInfo/getPortInfo/list/byOrderId")
    Observable<ListDataResult<InvoiceOrderOpenInfoPortInfoVo>> getInvoiceOrderPortInfoList(@Query("orderId") String orderId);

    /**
     * An ammeter anomaly listing with the PowerServer key, parsed into PcomPsExceptionPsListVO;
     * getAbnormalPage serves the paged form under the same ammeter/abnormal prefix.
     */
    @Headers("Domain-Name:PowerServer")
    @POST("/ammeter/abnormal/psList")
    Observable<PcomPsExceptionPsListVO> getAbnormalPsList(@HeaderMap Map<String, String> headerMap,@Body RequestBody body);


    /**
     * A paged announcement search; its NoticeVO result type is the one OmentCommonCache.getNotice
     * caches.
     */
    @POST("/public/announcement/page/search")
    Observable<NoticeVO> getAnnouncementPage(@Body RequestBody requestBody);

    /**
     * Calls the same endpoint as getPsInfo but returns a Call, for code that needs to block on the
     * request or enqueue it instead of subscribing.
     */
    @GET("/public/psInfo/get")
    Call<ResponseBody>  getPsInfoCall();

    /**
     * Fetches the user with an explicit Authorization token; a null token sends no Authorization
     * header at all.
     */
    @GET("/public/user")
    Observable<ResponseBody>  getUser(@Header("Authorization") String token);

    /**
     * Returns paged anomaly records with the PowerServer key, parsed into PsAbnormalDeclareVO.
     */
    @Headers("Domain-Name:PowerServer")
    @POST("/ammeter/abnormal/page")
    Observable<PsAbnormalDeclareVO> getAbnormalPage(@HeaderMap Map<String, String> headerMap, @Body RequestBody requestBody);


    /**
     * Saves a license image result from a body built by the caller, and leaves the reply raw.
     */
    @POST("/public/sign/licenseImgResult/save")
    Observable<ResponseBody> saveLicenseImgResult(@Body RequestBody body);

    /**
     * The Observable form of the psInfo read; each subscription sends a new GET.
     */
    @GET("/public/psInfo/get")
    Observable<ResponseBody> getPsInfo();


    /**
     * Declares exactly the request of getCalculateExpenseOl: the same path, query and result type.
     */
    @GET("/public/current/pay/calculateExpenseOl")
    Observable<DataResult<CalculateVO>> getCalculateExpenseOlDetail(@Query("portNum") String portNum);

    /**
     * Posts the permit code update and returns a MessageResult for the caller to inspect.
     */
    @POST("/public/psInfo/update/permitCode")
    Observable<MessageResult> checkPermitCode(@Body RequestBody body);

    /**
     * Both ids fill path segments with the portMapping key and are URL-encoded, so reserved
     * characters cannot change the path; ids a and b give /api/v1/relation/verify/a/b.
     */
    @GET("/api/v1/relation/verify/{clientId}/{clientEnterpriseId}")
    @Headers("Domain-Name:portMapping")
    Observable<ResponseBody> verifyRelation(@Path("clientId") String clientId, @Path("clientEnterpriseId") String clientEnterpriseId);

    /**
     * The selection travels inside the posted body rather than the URL, and the result wraps a
     * single AlertReceiverDetail.
     */
    @POST("/public/current/alert/receiver/get")
    Observable<DataResult<AlertReceiverDetail>> getAlertReceiverDetail(@Body RequestBody requestBody);

    /**
     * Reads the abnormal factor settings as AbnormalSetVo, while addAbnormalFactorSet writes
     * AbnormalFactorSetVo.
     */
    @GET("/public/AbnormalFactorSet/list")
    Observable<ListDataResult<AbnormalSetVo>> getAbnormalFactorSetList();


    /**
     * Calls the same form endpoint as bindPsMapping but sends no psId, and returns an Observable
     * instead of a Call.
     */
    @FormUrlEncoded
    @POST("/public/current/ps/mapping")
    Observable<ResponseBody> getPsMapping(@Field("serverId") String serverId,
                                          @Field("username") String username, @Field("password") String password);

    //免费试用 提交
    @POST("/public/businessOpenInfo/trial/save")
    Observable<MessageResult> saveTrialBusinessOpenInfo(@Body RequestBody body);

    /**
     * The deletion criteria are in the body, and the raw reply is left for the caller to check.
     */
    @POST("/public/subUser/delete")
    Observable<ResponseBody> deleteSubUser(@Body RequestBody body);

    /**
     * Lists the port customisations for the given psId; a null psId sends the request without that
     * parameter.
     */
    @GET("/public/businessPortOrganCustomize/list")
    Observable<ListDataResult<BusinessPortOrganCustomize>> getBusinessPortOrganCustomizeList(@Query("psId") String psId);

    /**
     * Saves an enterprise relation with the portMapping key, the same key verifyRelation uses.
     */
    @Headers("Domain-Name:portMapping")
    @POST("/api/v1/relation/enterprise/save")
    Observable<ResponseBody> saveEnterpriseRelation(@Body RequestBody body);


    /**
     * Returns the business-open URL as DataResult<OpenInfoUrlVo>.
     */
    @GET("/public/businessOpenInfo/url/get")
    Observable<DataResult<OpenInfoUrlVo>> getBusinessOpenInfoUrl();

    /**
     * The Observable twin of getServerListCall on the same path; its ServerListVO type matches
     * what OmentCommonCache.getServerList caches per key.
     */
    @POST("/public/server/list")
    Observable<ServerListVO> getServerList(@Body RequestBody body);

    /**
     * Posts to assess/get with the PowerServer key and reads a single EleOperationJudgementBean
     * from the DataResult wrapper.
     */
    @Headers("Domain-Name:PowerServer")
    @POST("/assess/get")
    Observable<DataResult<EleOperationJudgementBean>> judgeEleOperation(@Body RequestBody requestBody);

    /**
     * 获取其他地址参数
     */
    @GET("/public/server/otherUrl/get/qiananRelation")
    Observable<DataResult<QianAnOtherUrl>> getPartnerOtherUrl();

    /**
     * Adding a receiver returns a DataResult<String>; add, update and delete all post to sibling
     * paths under alert/receiver.
     */
    @POST("/public/current/alert/receiver/add")
    Observable<DataResult<String>> addAlertReceiver(@Body RequestBody requestBody);


    /**
     * The discount entries arrive as a List inside a DataResult rather than in a ListDataResult
     * wrapper.
     */
    @GET("/public/current/pay/regionManager/list")
    Observable<DataResult<List<DiscountUserBean>>> getRegionManagerDiscountList();


    /**
     * Removes the receivers described by the body and returns a MessageResult.
     */
    @POST("/public/current/alert/receiver/delete")
    Observable<MessageResult> deleteAlertReceiver(@Body RequestBody body);

    /**
     * The export is a GET with fileName, template and portId in the query; the file content comes
     * back as a raw ResponseBody.
     */
    @GET("/public/current/alert/receiver/export")
    Observable<ResponseBody> exportReceiverList(@Query("fileName") String fileName, @Query("template") String template, @Query("portId") String portId);

    /**
     * Reads the port factor settings as PortSetVo; it is the read side of addPortFactorSet.
     */
    @GET("/public/PortFactorSet/list")
    Observable<ListDataResult<PortSetVo>> getPortFactorSetList();

    /**
     * News paging returns a raw body, while getNewsDetail on the sibling path is parsed into
     * NewsDetailVO.
     */
    @POST("/public/news/page")
    Observable<ResponseBody> getNewsPage(@Body RequestBody requestBody);

    /**
     * Parsed into NewsDetailVO; the posted body decides which item is fetched.
     */
    @POST("/public/news/get")
    Observable<NewsDetailVO> getNewsDetail(@Body RequestBody requestBody);

    /**
     * Creates invoice orders from the body and leaves the reply raw; getInvoiceOrder reads orders
     * with a typed paged query.
     */
    @POST("/public/current/invoiceorders")
    Observable<ResponseBody> createInvoiceOrders(@Body RequestBody requestBody);

    /**
     * Returns a single AnnouncementDetail from the pcomVipRemainingEndMsg path.
     */
    @GET("/public/announcement/pcomVipRemainingEndMsg")
    Observable<DataResult<AnnouncementDetail>> getPcomVipRemainingEndMsg();


    /**
     * The update counterpart of addAlertReceiver; like deleteAlertReceiver, it returns
     * MessageResult.
     */
    @POST("/public/current/alert/receiver/update")
    Observable<MessageResult> updateAlertReceiver(@Body RequestBody body);

    /**
     * The list form of the hiddenChickAlarmInfo search; searchHiddenChickAlarmPage posts to
     * page/search and gets a PageDataResult.
     */
    @POST("/public/hiddenChickAlarmInfo/list/search")
    Observable<ListDataResult<HiddenChickAlarmInfoVo>> searchHiddenChickAlarmList(@Body RequestBody body);

    /**
     * The Call form of getServerList, for callers that need execute or enqueue rather than a
     * subscription.
     */
    @POST("/public/server/list")
    Call<ServerListVO> getServerListCall(@Body RequestBody body);

    /**
     * Deletion here is a GET, so it carries no body and takes no arguments.
     */
    @GET("/public/current/ps/monitorUser/delete")
    Observable<ResponseBody> deleteMonitorUser();


    /**
     * The sub-user to enable is described in the posted body, and the reply is left raw.
     */
    @POST("/public/subUser/enable")
    Observable<ResponseBody> enableSubUser(@Body RequestBody body);

    /**
     * A POST with no body, parsed into DataResult<PcomEndReminderVo>.
     */
    @POST("/public/pcomEndReminder/organ")
    Observable<DataResult<PcomEndReminderVo>> getPcomEndReminderOrgan();

    /**
     * The paged form of searchHiddenChickAlarmList; the page request is carried in the body.
     */
    @POST("/public/hiddenChickAlarmInfo/page/search")
    Observable<PageDataResult<HiddenChickAlarmInfoVo>> searchHiddenChickAlarmPage(@Body RequestBody body);



    /**
     * Returns a single count as DataResult<Long>.
     */
    @GET("/public/retrieval/countDeal")
    Observable<DataResult<Long>> countRetrievalDeal();

    /**
     * A message page search posted with a body and parsed into MessageInfoVO.
     */
    @POST("/public/current/ps/message/page/search")
    Observable<MessageInfoVO> searchPsMessagePage(@Body RequestBody body);

    /**
     * Reads a single sub-user into DataResult<BusinessSubUserVo> and takes no parameters.
     */
    @GET("/public/subUser/get")
    Observable<DataResult<BusinessSubUserVo>> getSubUser();
    /**
     * The export form of getDayReport with the same day parameter; the file arrives as a raw
     * ResponseBody.
     */
    @GET("/zhonghoubancai/sanxiang/dayReport/export")
    Observable<ResponseBody> getDayReportExport(@Query("day") String day);

    /**
     * Creates a sub-user from the posted body and leaves the reply raw.
     */
    @POST("/public/subUser/add")
    Observable<ResponseBody> addSubUser(@Body RequestBody body);

    /**
     * Returns raw otherUrl relation data; getPartnerOtherUrl reads a sibling otherUrl path as a
     * typed DataResult.
     */
    @GET("/public/server/otherUrl/get/relation")
    Observable<ResponseBody> getOtherUrlRelation();

    /**
     * Updates a sub-user from the body; add, update, delete and enable all post a RequestBody to
     * /public/subUser paths.
     */
    @POST("/public/subUser/update")
    Observable<ResponseBody> updateSubUser(@Body RequestBody body);

    /**
     * id fills the {id} segment, URL-encoded, and the call returns one entry in
     * DataResult<HiddenChickAlarmInfoVo>.
     */
    @GET("/public/hiddenChickAlarmInfo/get/{id}")
    Observable<DataResult<HiddenChickAlarmInfoVo>> getHiddenChickAlarmInfo(@Path("id") String id);

    /**
     * Posts the monitor user mapping; getMonitorUser reads it and deleteMonitorUser removes it.
     */
    @POST("/public/current/ps/monitorUser/mapping")
    Observable<ResponseBody> mapMonitorUser(@Body RequestBody body);

}
