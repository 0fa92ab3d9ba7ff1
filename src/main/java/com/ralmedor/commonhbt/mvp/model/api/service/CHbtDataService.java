/*
 * Declares the HTTP endpoints as a Retrofit interface, grouped into invoices, alarm configuration,
 * dictionaries, operation contracts, standing books with their attachments, and alarm notices.
 * Most methods return an RxJava Observable that the models hand to presenters. The Call variants
 * let a caller choose between execute and enqueue, and methods returning ResponseBody skip
 * conversion. Each path begins with a slash, so Retrofit resolves it from the host root and drops
 * any path in the base URL. Every body except one is a prebuilt RequestBody; searchWarningInfo
 * passes a PageDataQuery that the client's converter factory serializes.
 */
package com.ralmedor.commonhbt.mvp.model.api.service;

import com.ralmedor.commonhbt.mvp.model.entity.Attach;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessDictionaryOrgan;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessStandingBookInfo;
import com.ralmedor.commonhbt.mvp.model.entity.BusinessStandingBookType;
import com.ralmedor.commonhbt.mvp.model.entity.ContratStaticsVo;
import com.ralmedor.commonhbt.mvp.model.entity.DataResult;
import com.ralmedor.commonhbt.mvp.model.entity.DbConfigVo;
import com.ralmedor.commonhbt.mvp.model.entity.Dictionary;
import com.ralmedor.commonhbt.mvp.model.entity.InvoiceTitleVo;
import com.ralmedor.commonhbt.mvp.model.entity.ListDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.MessageResult;
import com.ralmedor.commonhbt.mvp.model.entity.NoticeVO;
import com.ralmedor.commonhbt.mvp.model.entity.OperateContratVo;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataQuery;
import com.ralmedor.commonhbt.mvp.model.entity.PageDataResult;
import com.ralmedor.commonhbt.mvp.model.entity.PsAlarmConfigBean;
import com.ralmedor.commonhbt.mvp.model.entity.PsAlarmNewVO;
import com.ralmedor.commonhbt.mvp.model.entity.PsAlarmPollutantVo;
import com.ralmedor.commonhbt.mvp.model.entity.ReceivedAlarmInfoSearch;
import com.ralmedor.commonhbt.mvp.model.entity.ServerDetail;
import com.ralmedor.commonhbt.mvp.model.entity.ServerDetailOEP;
import com.ralmedor.commonhbt.mvp.model.entity.WarningInfoBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CHbtDataService {

    /**
     * This method and getInvoiceTitleCall hit the same endpoint. They differ only in whether the
     * result is an Observable or a Call.
     */
    @POST("/public/invoice/title/get")
    Observable<ListDataResult<InvoiceTitleVo>> getInvoiceTitle(@Body RequestBody requestBody);

    @POST("/public/invoice/title/get")
    Call<ListDataResult<InvoiceTitleVo>> getInvoiceTitleCall(@Body RequestBody requestBody);

    @POST("/public/current/invoiceorders/get")
    Observable<ResponseBody> getInvoiceOrders(@Body RequestBody requestBody);

    @POST("/public/current/addInvoice")
    Observable<ResponseBody> addInvoice(@Body RequestBody requestBody);

    @POST("/public/alarmPollutant/update")
    Observable<ResponseBody> updateAlarmPollutant(@Body RequestBody requestBody);

    @GET("/public/alarmPollutant/listByOrganId/{regionId}")
    Observable<ListDataResult<PsAlarmPollutantVo>> listAlarmPollutantByOrganId(@Path("regionId") String regionId);

    @POST("/public/psVipType/get")
    Observable<ResponseBody> getPsVipType(@Body RequestBody requestBody);

    @POST("/public/current/interval/get")
    Observable<ResponseBody> getCurrentInterval();

    @POST("/public/current/interval/save")
    Observable<ResponseBody> saveCurrentInterval(@Body RequestBody requestBody);

    @POST("/public/current/interval/mark")
    Observable<ResponseBody> markCurrentInterval(@Body RequestBody requestBody);

    @POST("/public/announcement/page/search")
    Observable<NoticeVO> searchAnnouncement(@Body RequestBody requestBody);

    /**
     * This method and listServerDetailOep share one URL and the same path id. The only difference
     * is the entity type Retrofit deserializes the list into.
     */
    @POST("/public/current/ps/server/list/{id}")
    Call<ListDataResult<ServerDetail>> listServerDetail(@Path("id") String serverType);

    @POST("/public/current/ps/server/list/{id}")
    Call<ListDataResult<ServerDetailOEP>> listServerDetailOep(@Path("id") String serverType);

    /**
     * The type is placed into the path and the organId is appended as a query string. A null
     * organId is left out of the URL, while a null type makes Retrofit throw.
     */
    @GET("/public/psConfig/{type}")
    Observable<DataResult<Boolean>> getPsConfig(@Path("type") String type, @Query("organId") String organId);

    @GET("/public/dbConfig/{key}")
    Observable<DataResult<DbConfigVo>> getDbConfig(@Path("key") String key);

    @POST("/public/dictionary/list/{type}")
    Observable<ListDataResult<Dictionary>> getDictionaryList(@Path("type") String type);

    @POST("/public/dictionaryOrgan/page")
    Observable<PageDataResult<BusinessDictionaryOrgan>> getDictionaryOrganPage(@Body RequestBody requestBody);

    /**
     * Combines a path segment for the server type with a JSON body, so the caller supplies both.
     */
    @POST("/public/alarm/alert/update/{serverType}")
    Observable<ResponseBody> updateAlarmAlert(@Path("serverType") String type, @Body RequestBody requestBody);

    @GET("/public/alarm/alert/list/{serverType}")
    Observable<ListDataResult<PsAlarmNewVO>> getAlarmAlertList(@Path("serverType") String type);

    @POST("/public/psAlarmConfig/update")
    Observable<DataResult> updatePsAlarmConfig(@Body RequestBody requestBody);

    @GET("/public/psAlarmConfig/tree/{businessCode}")
    Observable<ListDataResult<PsAlarmConfigBean>> getPsAlarmConfigTree(@Path("businessCode") String type);

    /**
     * The delete is a GET that identifies the contract by both id and name query parameters.
     */
    @GET("/public/operatecontrat/delete")
    Observable<DataResult<String>> deleteOperateContrat(@Query("id") String id, @Query("name") String name);//删除运行操作合约

    @POST("/public/operatecontrat/page")
    Observable<PageDataResult<OperateContratVo>> getOperateContratPage(@Body RequestBody requestBody);//获取运行操作合约

    @POST("/public/operatecontrat/get")
    Observable<DataResult<List<OperateContratVo>>> getOperateContrat(@Body RequestBody requestBody);//获取运行操作合约

    @POST("/public/operatecontrat/add")
    Observable<MessageResult> addOperateContrat(@Body RequestBody requestBody);


    @POST("/public/operatecontrat/update")
    Observable<MessageResult> updateOperateContrat(@Body RequestBody requestBody);//修改运行操作合约

    @GET("/public/operatecontrat/selectDetail")
    Observable<DataResult<OperateContratVo>> getOperateContratDetail(@Query("id") String id, @Query("name") String name);

    @POST("/public/operatecontrat/statics")
    Observable<DataResult<ContratStaticsVo>> getContratStatics(@Query("isLoginUser") String isLoginUser);

    @GET("/public/operatecontrat/contratList")
    Observable<ListDataResult<Dictionary>> getContratList(@Query("name") String name);

    @GET("/public/operatecontrat/addContratType")
    Observable<DataResult<String>> addContratType(@Query("name") String name);//新增合约类别
    //------------------------------台账----------------------------------------------
    @GET("/public/StandingBook/contratList")
    Observable<DataResult<List<BusinessStandingBookType>>> getStandingBookContratList(@Query("name") String name);

    /**
     * The type is deleted through a GET with the id as a query parameter. The StandingBook models
     * call this from deleteStandingBookType.
     */
    @GET("/public/StandingBook/deleteStandBookType")
    Observable<DataResult<String>> deleteStandingBookType(@Query("id") String id);//删除类别

    /**
     * Takes the JSON of a PageDataQuery wrapping a BusinessStandingBookInfo filter, as built by
     * StandingBookModel.getStandingBookPage.
     */
    @POST("/public/StandingBook/page")
    Observable<PageDataResult<BusinessStandingBookInfo>> getStandingBookPage(@Body RequestBody requestBody);//获取台账

    @POST("/public/StandingBook/add")
    Observable<MessageResult> addStandingBook(@Body RequestBody requestBody);

    @POST("/public/StandingBook/updateContratType")
    Observable<DataResult<String>> updateStandingBookContratType(@Body RequestBody requestBody);//修改类别

    @POST("/public/StandingBook/addBusinessStandType")
    Observable<DataResult<String>> addBusinessStandType(@Body RequestBody requestBody);

    @POST("/public/StandingBook/update")
    Observable<MessageResult> updateStandingBook(@Body RequestBody requestBody);//修改台账

    /**
     * Despite the name, the response is parsed as a BusinessStandingBookType. Both models use this
     * for getStandingBookType.
     */
    @GET("/public/StandingBook/selectDetail")
    Observable<DataResult<BusinessStandingBookType>> getStandingBookDetail(@Query("id") String id);

    @GET("/public/StandingBook/delete")
    Observable<DataResult<String>> deleteStandingBook(@Query("id") String id);//删除台账

    /**
     * The id is substituted into the path and URL-encoded, and the response is parsed as Attach
     * metadata rather than file bytes.
     */
    @GET("/public/v1/attachs/getAttach/{id}/file")
    Observable<Attach> getAttachInfo(@Path("id") String id);

    @POST("/public/file/oss")
    Observable<Attach> uploadFile(@Body MultipartBody multipartBody);

    @GET("/public/v1/attachs/db/{id}/file")
    Observable<ResponseBody> downloadAttach(@Path("id") String fileId);


    //--------------------报警与消息通知------------------------
    @POST("/public/receivedAlarmInfo/monitor/page/exSearch")
    Observable<PageDataResult<WarningInfoBean>> searchWarningInfo(@Body PageDataQuery<ReceivedAlarmInfoSearch> searchPageDataQuery);

    /**
     * Returns the raw response body, so any result must be parsed by the caller.
     */
    @POST("/public/userNoticeType/save")
    Observable<ResponseBody> saveUserNoticeType(@Body RequestBody requestBody);

}
