/*
 * Declares the Retrofit HTTP endpoints the app calls: worksheets, monitor data, dictionaries,
 * stations, terminal limits, ps info and photos, announcements, a geocoder and a platform address
 * list. Retrofit builds an implementation of the interface at runtime, and each method becomes one
 * request whose path, query and body come from its annotations and arguments. Methods that return
 * Observable need an RxJava 2 call adapter and send a new request on each subscription, while Call
 * methods send only when the caller runs execute or enqueue. Every method carries a Domain-Name
 * header with one of four values: ohb_operation, ohb_tianditu, ohb_online or
 * platformAddressOperate.
 */
package com.ralmedor.hboperation.mvp.model.api.service;

import com.ralmedor.hboperation.mvp.model.entity.ChoosePlatformVO;
import com.ralmedor.hboperation.mvp.model.entity.Device;
import com.ralmedor.hboperation.mvp.model.entity.Dgi;
import com.ralmedor.hboperation.mvp.model.entity.FindPsPhotoVO;
import com.ralmedor.hboperation.mvp.model.entity.OperateCompany;
import com.ralmedor.hboperation.mvp.model.entity.Port;
import com.ralmedor.hboperation.mvp.model.entity.PsItemVo;
import com.ralmedor.hboperation.mvp.model.entity.TerminalQuantityLimit;
import com.ralmedor.hboperation.mvp.model.entity.TerminalQuantityLimitSaveVo;
import com.ralmedor.hboperation.mvp.model.entity.WorkSheetPage;
import com.ralmedor.operate.model.announcement.AnnouncementVo;
import com.ralmedor.operate.model.monitorInfo.GasCemsData;
import com.ralmedor.operate.model.monitorInfo.WaterMonitorData;
import com.ralmedor.operate.model.worksheet.PreGasCalibrationData;
import com.ralmedor.operate.model.worksheet.WorksheetVo;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface OHBDataService {
    /**
     * The path starts with a slash, so Retrofit resolves it against the host root and drops any
     * path on the base URL: a base URL ending in /api/ loses the /api part. A raw ResponseBody
     * skips the converter, so the subscriber parses the body and must close it.
     */
    @GET("/ports/pollutant/list")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> listPortPollutants(@Query("portId") String portId);

    /**
     * size and index are primitive int, so both are always sent, for example size=20&index=0, even
     * when the caller means no paging.
     */
    @GET("/operateInfos/page")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> getOperateInfoPage(@Query("monitorId") String deviceId,
                                                @Query("size") int size,
                                                @Query("index") int index);

    @GET("/monitorInfos/{id}/water/data")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<WaterMonitorData> getWaterMonitorData(@Path("id") String id);

    @GET
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> fetchUrl(@Url String url);

    @GET("/monitorInfos/findMeter")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> findMeter(@Query("monitorId") String id);

    /**
     * Returns Call, so nothing is sent until the caller executes or enqueues it; postStr is sent
     * URL-encoded as a single query value.
     */
    @GET("/geocoder")
    @Headers({"Domain-Name: ohb_tianditu"})
    Call<ResponseBody> geocode(@Query("postStr") String postStr,
                               @Query("type") String type,
                               @Query("tk") String tk);


    @GET("/utils/serverDate")
    @Headers({"Domain-Name: ohb_operation"})
    Call<ResponseBody> getServerDate(@Query("type") String dateType);

    /**
     * Same path as getWorksheet, but as a Call and with no startTime.
     */
    @GET("/worksheets/{id}")
    @Headers({"Domain-Name: ohb_operation"})
    Call<WorksheetVo> fetchWorksheet(@Path("id") String id);

    /**
     * Same endpoint as listDictionariesByMonitor; each method sends only its own filter, and
     * Retrofit leaves a null enable out of the query.
     */
    @GET("/dictionaries")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> listDictionaries(@Query("enable") String enable,
                                              @Query("type") String type);

    @GET("/dictionaries")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> listDictionariesByMonitor(@Query("enable") String enable,
                                                       @Query("monitorId") String monitorId);

    @GET("/monitorInfos/{id}/gas/cems")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<GasCemsData> getGasCemsData(@Path("id") String id);

    @GET("/worksheets/list/water/unfix")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> getUnfixWaterWorksheets(@Query("monitorId") String monitorId);

    @GET("/worksheets/list/gas/unfix")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> getUnfixGasWorksheets(@Query("monitorId") String monitorId);

    @GET("/worksheets/gas/pre/calibration")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<PreGasCalibrationData> getPreGasCalibration(@Query("monitorId") String monitorId);

    /**
     * The converter serializes WorksheetVo, while saveWorksheet posts to the same path with a
     * prebuilt RequestBody that bypasses it.
     */
    @POST("/worksheets")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> createWorksheet(@Body WorksheetVo worksheet);

    @GET("/worksheets/pre/check/date")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> getPreCheckDate(@Query("monitorId") String monitorId);

    /**
     * Every filter is a String, so any of them may be null, and Retrofit omits null query values;
     * one method therefore covers any subset of filters. Paging values are passed as text, for
     * example "20" and "1".
     */
    @GET("/worksheets/pageNew")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> getWorkSheetPageNew(@Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("psId") String psId
            , @Query("psName") String psName
            , @Query("monitorId") String monitorId
            , @Query("checkFlag") String checkFlag
            , @Query("size") String size
            , @Query("index") String index
            , @Query("regionId") String regionId);

    /**
     * A RequestBody is sent unchanged, with the media type it was built with, so the caller must
     * supply the JSON and its content type.
     */
    @PUT("/worksheets")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> updateWorksheet(@Body RequestBody requestBody);

    @PUT("/worksheets/check/update")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> updateWorksheetCheck(@Body RequestBody requestBody);


    /**
     * A null startTime is dropped from the query, which makes this the same request as
     * fetchWorksheet.
     */
    @GET("/worksheets/{id}")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<WorksheetVo> getWorksheet(@Path("id") String id, @Query("startTime") String startTime);

    /**
     * index comes before size here but after it in getWorkSheetPage; both are String, so swapping
     * them still compiles.
     */
    @GET("/v4/station/page")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> getStationPage(@Query("index") String index
            , @Query("size") String size
            , @Query("psId") String psId
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime);

    @GET("/v4/station/building/ext/list")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> listStationBuildingExt(@Query("stateId") String stateId
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime);

    @POST("/v4/station/building/ext")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> createStationBuildingExt(@Body RequestBody buildingExt);

    @PUT("/v4/station/building/ext")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> updateStationBuildingExt(@Body RequestBody buildingExt);

    /**
     * Call and Observable forms of one request; the converter must handle the generic
     * List<AnnouncementVo>.
     */
    @GET("/Announcement/findAnnouncementList")
    @Headers({"Domain-Name: ohb_operation"})
    Call<List<AnnouncementVo>> listAnnouncements();

    @GET("/Announcement/findAnnouncementList")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<List<AnnouncementVo>> listAnnouncementsObservable();

    @GET("/operateCompanies/list")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<OperateCompany> listOperateCompanies(@Query("status") String status);

    @POST("/terminalQuantityLimit/save")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<TerminalQuantityLimitSaveVo> saveTerminalQuantityLimit(@Body RequestBody body);

    /**
     * The delete is a POST that puts the id in the path and sends no body.
     */
    @POST("/terminalQuantityLimit/delete/{id}")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<TerminalQuantityLimit> deleteTerminalQuantityLimit(@Path("id") String id);

    @POST("/terminalQuantityLimit/update")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<TerminalQuantityLimitSaveVo> updateTerminalQuantityLimit(@Body RequestBody body);

    @GET("/terminalQuantityLimit/getAppList")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> getTerminalAppList();


    /**
     * All six filters are optional in the same way: a null argument leaves its key out of the
     * query.
     */
    @GET("/operateInfoApps/psListNew")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<PsItemVo> listPsItems(@Query("distance") String distance
            , @Query("latitude") String latitude
            , @Query("longitude") String longitude
            , @Query("ocId") String ocId
            , @Query("psName") String psName
            , @Query("regionId") String regionId);

    /**
     * Same path as listPortMonitors; this method sends psId and that one sends portId, never both.
     */
    @GET("/operateInfoApps/monitorList")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<Device> listPsMonitors(@Query("psId") String psId);

    @GET("/operateInfoApps/monitorList")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<Device> listPortMonitors(@Query("portId") String portId);

    /**
     * listPorts and listPortsForPs send the identical request.
     */
    @GET("/operateInfoApps/portList")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<Port> listPorts(@Query("psId") String psId);

    @GET("/operateInfoApps/portList")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<Port> listPortsForPs(@Query("psId") String psId);

    /**
     * The Java parameter stationId is sent under the query key statId.
     */
    @GET("/v4/station/monitorList")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<Device> listStationMonitors(@Query("psId") String psId
            , @Query("statId") String stationId);


    @POST("/worksheets")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> saveWorksheet(@Body RequestBody newWorkSheet);

    @GET("/worksheets/page")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<ResponseBody> getWorkSheetPage(@Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("psId") String psId
            , @Query("psName") String psName
            , @Query("monitorId") String monitorId
            , @Query("checkFlag") String checkFlag
            , @Query("size") String size
            , @Query("index") String index
            , @Query("regionId") String regionId);

    /**
     * The argument order index, size, startTime, endTime, monitorId differs from getWorkSheetPage,
     * so callers must match arguments by position.
     */
    @GET("/worksheets/pageNewToday")
    @Headers({"Domain-Name: ohb_operation"})
    Observable<WorkSheetPage> getWorkSheetPageToday(@Query("index") String index
            , @Query("size") String size
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime
            , @Query("monitorId") String monitorId);

    /**
     * ohb_online paths carry the /online_base prefix themselves, because the leading slash
     * discards any path on the base URL.
     */
    @GET("/online_base/v4/dgi/findByPortId")
    @Headers({"Domain-Name: ohb_online"})
    Observable<Dgi> findDgiByPortId(@Query("portId") String portId);

    /**
     * Same path as findPsPhotoByType, but it sends only psId.
     */
    @GET("/online_base/v4/psInfo/findPhoto/byType")
    @Headers({"Domain-Name: ohb_online"})
    Observable<FindPsPhotoVO> findPsPhotos(@Query("psId") String psId);

    @POST("/online_base/v4/psInfo/imp")
    @Headers({"Domain-Name: ohb_online"})
    Observable<ResponseBody> importPsInfo(@Body RequestBody requestBody);

    @GET
    @Headers({"Domain-Name: ohb_online"})
    Observable<ResponseBody> fetchOnlineUrl(@Url String url);

    @GET("/assets/url.json")
    @Headers({"Domain-Name: platformAddressOperate"})
    Observable<ChoosePlatformVO> getPlatformAddressUrls();

    @Headers({"Domain-Name: ohb_operation"})
    @POST
    Observable<ResponseBody> uploadFile(@Url String url, @Body MultipartBody file);

    @GET("/online_base/v4/psInfo/findPhoto/byType")
    @Headers({"Domain-Name: ohb_online"})
    Observable<FindPsPhotoVO> findPsPhotoByType(@Query("bodyId") String bodyId
            , @Query("photoType") String photoType
            , @Query("psId") String psId);

    /**
     * Each of the three path values is URL-encoded on its own before it is placed in the path.
     */
    @POST("/online_base/v4/psInfo/{psId}/{kind}/{bodyId}/upload")
    @Headers({"Domain-Name: ohb_online"})
    Observable<ResponseBody> uploadPsAttachment(@Path("psId") String psId
            , @Path("kind") String kind
            , @Path("bodyId") String bodyId
            , @Body MultipartBody file);

    @POST("/online_base/v4/psInfo/photo/delete/{id}")
    @Headers({"Domain-Name: ohb_online"})
    Observable<ResponseBody> deletePsPhoto(@Path("id") String id);


}
