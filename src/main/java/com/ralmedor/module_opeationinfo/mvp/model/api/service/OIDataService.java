/*
 * Declares the HTTP endpoints for power stations, monitoring ports, worksheets, operation info,
 * quality checks, devices, appeals and region trees as a Retrofit interface. Each method returns
 * an RxJava Observable, and with Retrofit's RxJava adapter the request is sent only when something
 * subscribes, once per subscriber. Every method except getCarousels adds a Domain-Name header
 * whose value, ohb_operation or ohb_oes, splits the endpoints into two groups. Those methods
 * return the raw ResponseBody, so callers parse the payload themselves. The paged queries share
 * int index and size, which are always sent, while String filters passed as null are left out of
 * the query string.
 */
package com.ralmedor.module_opeationinfo.mvp.model.api.service;

import com.ralmedor.module_opeationinfo.mvp.model.entity.Carousel;
import com.ralmedor.module_opeationinfo.mvp.model.entity.ListDataResult;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Paths begin with a slash, so Retrofit resolves them against the host of the configured base URL
 * and drops any path segment that base URL has.
 */
public interface OIDataService {

    /**
     * Carries no Domain-Name header and is the only method whose response is converted into a
     * typed ListDataResult of Carousel, which needs a converter able to build that generic type.
     * It is a POST with no body; group goes into the path, where a null value makes Retrofit throw
     * when the request is built.
     */
    @POST("/public/carousel/{group}")
    Observable<ListDataResult<Carousel>> getCarousels(@Path("group") String group);
    /**
     * 分页查询电站
     */
    @GET("/psInfos/page")
    @Headers("Domain-Name: ohb_operation")
    Observable<ResponseBody> pagePowerStations(@Query("psName") String psName, @Query("index") int index, @Query("size") int size);

    /**
     * 分页查询工单
     */
    @Headers("Domain-Name: ohb_operation")
    @GET("/worksheets/page")
    Observable<ResponseBody> pageWorksheets(@Query("startTime") String startTime, @Query("endTime") String endTime, @Query("psId") String psId,
                                            @Query("psName") String psName,@Query("portId") String portId,
                                            @Query("ocId") String ocId, @Query("unFixFlag") String unFixFlag, @Query("enable") String enable,
                                            @Query("index") int index, @Query("size") int size);

    /**
     * 分页查询运维信息
     */
    @Headers("Domain-Name: ohb_operation")
    @GET("/operateInfos/page")
    Observable<ResponseBody> pageOperateInfos(@Query("psId") String psId, @Query("portId") String portId,
                                              @Query("ocId") String ocId, @Query("index") int index, @Query("size") int size);

    /**
     * 电站运维开展情况检查
     */
    @Headers("Domain-Name: ohb_oes")
    @GET("/operationQuality/operationQualityPage")
    Observable<ResponseBody> pageOperationQualityy(@Query("regionId") String regionId, @Query("psId") String psId, @Query("psName") String psName,
                                                  @Query("ocId") String ocId, @Query("portId") String portId,
                                                  @Query("zpYearMonth") String zpYearMonth, @Query("sort") String sort,
                                                  @Query("index")  int index, @Query("size") int size);

    /**
     * 分页获取监测不准确参数
     */
    @GET("/operationQuality/paramUntruePage")
    @Headers("Domain-Name: ohb_oes")
    Observable<ResponseBody> pageUntrueParams(@Query("psId") String psId, @Query("ocId") String ocId,
                                              @Query("portId") String portId, @Query("monitorId") String monitorId, @Query("portType") String portType,
                                              @Query("zpYearMonth") String zpYearMonth, @Query("detailType") String detailType,
                                              @Query("index") int index, @Query("size") int size);


    /**
     * 分页查询投诉信息
     */
    @GET("/appeal/page")
    @Headers("Domain-Name: ohb_oes")
    Observable<ResponseBody> pageAppeals(@Query("year") String year, @Query("ocId") String ocId,
                                         @Query("enable") String enable,
                                         @Query("psId") String psId, @Query("index") int index, @Query("size") int size);

    /**
     * Pages quality records for one port and monitor inside a startTime to endTime range, both
     * passed as plain strings with no format enforced here; index and size are primitive ints, so
     * they are sent even when zero.
     */
    @GET("/operationQuality/page2")
    @Headers("Domain-Name: ohb_oes")
    Observable<ResponseBody> pageOperationQualityByPort(@Query("portId") String portId, @Query("monitorId") String monitorId,
                                                        @Query("startTime") String startTime, @Query("endTime") String endTime,
                                                        @Query("index") int index, @Query("size") int size);

    /**
     * 获取电站下的监测点
     */
    @GET("/ports")
    @Headers("Domain-Name: ohb_operation")
    Observable<ResponseBody> listPorts(@Query("psId") String psId);

    /**
     * 查询电站
     */
    @GET("/psInfos/{id}")
    @Headers("Domain-Name: ohb_operation")
    Observable<ResponseBody> getPowerStation(@Path("id") String id);

    /**
     * 分页查询运维合同
     */
    @GET("/operateInfos/operateCompany/page")
    @Headers("Domain-Name: ohb_operation")
    Observable<ResponseBody> pageOperateCompanies(@Query("inContractFlag") String inContractFlag, @Query("ocId") String ocId,
                                                  @Query("psId") String psId, @Query("portId") String portId,
                                                  @Query("regionId") String regionId, @Query("index") int index, @Query("size") int size);




    /**
     * All five values are path segments, so each must be non-null or Retrofit rejects the call
     * before sending; the file contents come back unparsed in the ResponseBody.
     */
    @GET("/attachment/{id}/{bodyType}/{fileName}/{month}/{type}/read")
    @Headers("Domain-Name: ohb_operation")
    Observable<ResponseBody> readAttachment(@Path("id") String id, @Path("bodyType") String bodyType, @Path("fileName") String fileName,
                                            @Path("month") String month, @Path("type") String type);

    /**
     * Takes the widest filter set of the paged calls, twelve parameters; any String left null
     * drops its filter, so passing every filter as null sends a request carrying only index and
     * size.
     */
    @GET("/device/page")
    @Headers("Domain-Name: ohb_oes")
    Observable<ResponseBody> pageDevices(@Query("startTime") String startTime, @Query("endTime") String endTime,
                                         @Query("regionCode") String regionCode, @Query("psId") String psId, @Query("psName") String psName,
                                         @Query("portId") String portId, @Query("ocId") String ocId, @Query("portType") String portType,
                                         @Query("noEType") String noEType, @Query("sort") String sort,
                                         @Query("index") int index, @Query("size") int size);

    /**
     * Sends id under the query name Id, exactly as spelled here, together with year and the paging
     * pair.
     */
    @GET("/device/showFix")
    @Headers("Domain-Name: ohb_oes")
    Observable<ResponseBody> showFixDevices(@Query("Id") String id, @Query("year") String year,
                                            @Query("index") int index, @Query("size") int size);

    /**
     * Asks for the region tree under parentId; a null parentId omits the parameter entirely rather
     * than sending an empty value.
     */
    @GET("/regions/tree")
    @Headers("Domain-Name: ohb_operation")
    Observable<ResponseBody> getRegionTree(@Query("parentId") String parentId);

    /**
     * Unpaged, unlike the other operateInfos queries: the history for one monitorId comes back in
     * a single response with no index or size.
     */
    @GET("/operateInfos/historyList")
    @Headers("Domain-Name: ohb_operation")
    Observable<ResponseBody> getOperateInfoHistory(@Query("monitorId") String monitorId);

    /**
     * Combines a monitor, port type and zpYearMonth with tabFlag and examineCycle, then pages the
     * result with index and size like the list queries.
     */
    @GET("/operationQuality/operationTimeAndNum")
    @Headers("Domain-Name: ohb_oes")
    Observable<ResponseBody> getOperationTimeAndNum(@Query("monitorId") String monitorId, @Query("portType") String portType,
                                                    @Query("zpYearMonth") String zpYearMonth, @Query("tabFlag") String tabFlag,
                                                    @Query("examineCycle") String examineCycle
                                                    ,@Query("index") int index, @Query("size") int size);
    /**
     * Pages pollution operation records by time range, ocId, regionCode and bodyType; it filters
     * by regionCode where pageOperateCompanies uses regionId.
     */
    @GET("/pollutionOperation/page")
    @Headers("Domain-Name: ohb_oes")
    Observable<ResponseBody> pagePollutionOperations(@Query("startTime") String startTime, @Query("endTime") String endTime,
                                                     @Query("ocId") String ocId, @Query("regionCode") String regionCode,
                                                     @Query("bodyType") String bodyType, @Query("index") int index, @Query("size") int size);

}
