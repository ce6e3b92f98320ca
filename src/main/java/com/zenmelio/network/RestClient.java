/*
 * Builds one Retrofit-backed ApiService over an OkHttp client whose connect and read timeouts both
 * use AppConstants.NETWORK_TIME_OUT. The service is created once per RestClient and handed out
 * through getApiService.
 */
package com.zenmelio.network;

import com.zenmelio.utility.AppConstants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService on AppWebServices.BASE_URL, or on the address that the setting
 * (JVM system property) "api.base.url" names.
 */
public class RestClient {

    private final ApiService apiService;

    public RestClient() {
        // Both timeouts are read in milliseconds.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(AppConstants.NETWORK_TIME_OUT, TimeUnit.MILLISECONDS)
                .readTimeout(AppConstants.NETWORK_TIME_OUT, TimeUnit.MILLISECONDS)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", AppWebServices.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Retrofit generates the implementation of the ApiService interface at runtime.
        apiService = retrofit.create(ApiService.class);
    }

    public ApiService getApiService() {
        return apiService;
    }
}
