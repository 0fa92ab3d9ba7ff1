package com.ralmedor.commonauthentication.mvp.model.api.service;

import com.ralmedor.commonauthentication.mvp.model.entity.TokenBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 描述:登录认证接口
 */
public interface AuDataService {

    /**
     * 描述:用 refresh_token 换取新的 token
     */
    @Headers("Domain-Name:auLogin")
    @FormUrlEncoded
    @POST("/oauth/token")
    Call<TokenBean> refreshToken(@Header("Authorization") String authorization,
                                 @Field("grant_type") String grantType,
                                 @Field("refresh_token") String refreshToken);

    /**
     * 描述:按 id 取得系统用户的登录信息（details：tokenValue、decodedDetails），运维账号以该用户登录时使用
     */
    @Headers("Domain-Name:auSysLogin")
    @POST("/sys/user/get")
    Observable<ResponseBody> getUserById(@Body RequestBody body);
}
