package com.ralmedor.pcom.mvp.model.api.service;

import com.ralmedor.pcom.mvp.model.entity.PsAmmeterListTSVO;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 分表计电服务接口
 */
public interface ElectricityDataService {

    /**
     * 企业电表分页列表，请求体为 start、length 和 search（psId、ammeterName、equipName）
     */
    @Headers("Domain-Name:PowerServer")
    @POST("/ammeter/page")
    Observable<PsAmmeterListTSVO> getPsAmmeterList(@Body RequestBody body);
}
