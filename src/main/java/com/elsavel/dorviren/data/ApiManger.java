/*
 * Builds one OkHttp client and one Retrofit instance, keeps them with the lazily made ApiService
 * in static fields, and holds the server URLs after rewriting them through onServer. init must run
 * before getApiService, which reads the static retrofit field; it can be called directly or
 * through the constructor. Every request passes an interceptor that adds a form content type, the
 * cached access token and a device header. The upload methods first ask ApiService for an upload
 * token. A flatMap function then does the upload, and its result goes to the caller's observer on
 * RxUtil's schedulers.
 */
package com.elsavel.dorviren.data;

import com.elsavel.dorviren.data.converter.GsonConverterFactory;
import com.elsavel.dorviren.util.CacheHelper;
import com.elsavel.dorviren.util.RxUtil;
import com.elsavel.dorviren.util.SystemUtil;
import com.elsavel.dorviren.util.Token2UrlMuiltFunc;
import com.elsavel.dorviren.util.Token2UrlSingFunc;

import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observer;

/**
 * 接口请求类
 */
public class ApiManger {

    public static final String URL_HOST = onServer("http://203.0.113.10:9002");
    public static final String URL_HOST_TEST_QUESTIONS = onServer("http://203.0.113.10:9093");

    /**
     * Retrofit takes this as its base URL when init first builds it, so it keeps the trailing
     * slash Retrofit requires, and changing it afterwards does not move an already built Retrofit.
     */
    public static String API_URL = onServer("http://203.0.113.10:9001/");
    public static String API_HOST = "https://register.example/";
    /**
     * Joined once at class load, so a later change to API_URL does not reach this value.
     */
    public static String API_HOST_SHARE = API_URL + "#/valuableparticulars?";

    /** Where uploaded pictures are shown from; the system property dorviren.img.url replaces it (see onServer). */
    public static final String IMG_URL = System.getProperty("dorviren.img.url", "https://media.example/");

    /**
     * 连接超时时间
     */
    public static final long CONNECT_TIME_OUT = 60;
    /**
     * 读数据超时时间
     */
    public static final long READ_TIME_OUT = 60;

    /**
     * Null until the first getApiService call.
     */
    public static ApiService apiService;

    public static Retrofit retrofit;

    public static OkHttpClient okHttpClient;

    /**
     * The backend's and its H5 pages' host as the code names it, or the host that the system property
     * dorviren.server gives (the start and the tests point it at this machine).
     */
    public static String onServer(String url) {
        // With the property unset the host is replaced by itself, so the URL comes back unchanged;
        // String.replace swaps every occurrence, not just the first.
        return url.replace("203.0.113.10", System.getProperty("dorviren.server", "203.0.113.10"));
    }

    public ApiManger() {
        // init keeps any client and Retrofit already built, so further instances share the same
        // ones.
        init();
    }

    /**
     * 获取ApiService - 接口给用户调用的方法
     *
     * @return singleton apiservice
     */
    public static ApiService getApiService() {
        // If init has not run yet, retrofit is still null here.
        if (apiService == null) {
            apiService = retrofit.create(ApiService.class);
        }
        return apiService;
    }

    /* 获取okHttpClient客户端  */
    public static OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    /*初始化Rest接口请求框架 */
    public static void init() {
        // The headers are read when each request runs, so a token saved after login is sent
        // without rebuilding the client.
        okhttp3.Interceptor interceptor = (
                (Interceptor.Chain chain) -> {
                    Request request = chain.request();
                    request = request.newBuilder()
                            .addHeader("Content-Type", "application/x-www-form-urlencoded")
                            .addHeader("accessToken", CacheHelper.Companion.getInstance().getToken())
                            .addHeader("Mobile-Device", SystemUtil.getDeviceBrand() + "-" + SystemUtil.getSystemModel())
                            .build();
                    return chain.proceed(request);
                }
        );

        // Only the first init builds the client; later calls leave its timeouts and interceptor as
        // they are.
        if (okHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            // The write timeout reuses the connect value, so all three are 60 seconds.
            builder.connectTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .readTimeout(READ_TIME_OUT, TimeUnit.SECONDS)
                    .writeTimeout(CONNECT_TIME_OUT, TimeUnit.SECONDS)
                    .addInterceptor(interceptor);

            okHttpClient = builder.build();
        }

        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The RxJava adapter lets ApiService methods return Observables, which the upload
            // methods below chain with flatMap.
            retrofit = builder.baseUrl(API_URL)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .build();
        }
    }

    /**
     * 上传单个文件到阿里云
     */
    public static void uploadFile(String file, Observer<String> observer) {
        // The file is sent only after the token request emits, and no Subscription is kept for
        // cancelling.
        getApiService().getOSSUpToken()
                .flatMap(new Token2UrlSingFunc(file))
                .compose(RxUtil.normalSchedulers())
                .subscribe(observer);
    }

    /**
     * 上传多个文件到阿里云
     */
    public static void uploadFiles(List<String> files, Observer<List<String>> observer) {
        // Same chain as uploadFile, with the whole list given to one function and a single List
        // result delivered.
        getApiService().getOSSUpToken()
                .flatMap(new Token2UrlMuiltFunc(files))
                .compose(RxUtil.normalSchedulers())
                .subscribe(observer);
    }

}
