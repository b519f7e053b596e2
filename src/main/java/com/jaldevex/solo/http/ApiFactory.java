/*
 * Lazily builds one Retrofit-backed ApiUtil that every caller shares, and whose requests carry the
 * stored token. The first call to getApiUtil creates the OkHttp client and the Retrofit instance,
 * and later calls return the same object. Synchronization stops two threads from each building
 * one. When the property is unset, the local default on port 8080 is used.
 */
package com.jaldevex.solo.http;

import android.text.TextUtils;

import com.jaldevex.solo.utils.SPUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit for the app; the base URL is the system property "solo.api.url".
 */
public class ApiFactory {

    private static ApiUtil apiUtil;

    public static synchronized ApiUtil getApiUtil() {
        if (apiUtil == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The token is read on every request, not when the client is built, so a
                        // token saved after login applies to the next call without rebuilding
                        // anything; an empty or missing token adds no Authorization header.
                        String token = SPUtils.getString("token");
                        if (!TextUtils.isEmpty(token)) {
                            request = request.newBuilder().header("Authorization", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            apiUtil = new Retrofit.Builder()
                    .baseUrl(System.getProperty("solo.api.url", "http://localhost:8080/"))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiUtil.class);
        }
        return apiUtil;
    }
}
