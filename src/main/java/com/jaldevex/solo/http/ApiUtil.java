/*
 * Declares the HTTP endpoints that Retrofit turns into Observables, each reply wrapped in
 * BaseModel; ApiFactory builds the implementation and ApiRetrofit runs the calls.
 */
package com.jaldevex.solo.http;

import com.jaldevex.solo.mvp.model.BaseModel;
import com.jaldevex.solo.mvp.model.HRBannerModel;
import com.jaldevex.solo.mvp.model.LoginAModel;
import com.jaldevex.solo.mvp.model.ReturnSucessModel;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ApiUtil {

    @GET("api/banner")
    Observable<BaseModel<List<HRBannerModel>>> getHomeBanner();

    @POST("api/dynamic")
    Observable<BaseModel<ReturnSucessModel>> onIssueDynamic(@Body RequestBody body);

    @GET("api/sts")
    Observable<BaseModel<ReturnSucessModel>> onGetSts();

    /**
     * Form-encoded: every map entry becomes one field of the body, so the caller chooses the login
     * fields.
     */
    @FormUrlEncoded
    @POST("api/login")
    Observable<BaseModel<LoginAModel>> onLogin(@FieldMap Map<String, String> map);

    /**
     * Sends the phone number as the form field mobile.
     */
    @FormUrlEncoded
    @POST("api/verifycode")
    Observable<BaseModel<LoginAModel>> onVerifycode(@Field("mobile") String phone);
}
