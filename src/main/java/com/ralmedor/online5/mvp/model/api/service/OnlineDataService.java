package com.ralmedor.online5.mvp.model.api.service;

import com.ralmedor.online5.mvp.model.entity.PsinfoVo;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Path;

/**
 * 描述:在线监测（online5）接口
 */
public interface OnlineDataService {

    @Headers("Domain-Name:online5")
    @GET("/online_base/v4/psInfo/{id}")
    Observable<PsinfoVo> getPsInfo(@Path("id") String psInfoId);
}
