package com.ralmedor.online5.mvp.model.api.service;

import com.ralmedor.online5.mvp.model.entity.PagePortInfoPageVO;
import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 描述:在线监测（online5）接口
 */
public interface OnlineDataService {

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
}
