/*
 * Builds one shared Retrofit client at class load and hands out a single typed RequestService
 * whose methods return Observables for search, search filters and the order list. Each endpoint
 * path already carries a fixed version=2.0 query, and the annotated parameters are appended after
 * it as further query pairs, so a search starts from search/lists?version=2.0 and adds keyword,
 * page and whichever filters are given.
 */
package com.seltadex.constan;

import com.google.gson.Gson;
import com.seltadex.mode.Order;
import com.seltadex.mode.Search;
import com.seltadex.mode.SearchFilter;

import okhttp3.OkHttpClient;

import retrofit2.GsonConverterFactory;
import retrofit2.Retrofit;
import retrofit2.RxJavaCallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public class RetrofitApi {

    //请求成功状态码
    public static final int HTTP_STATUS_CODE_200 = 200;

    /**
     * Relative endpoint paths such as search/lists are resolved against Urls.ROOT_URL_NEW;
     * response bodies are parsed into the model classes with Gson and delivered as RxJava
     * Observables through the call adapter.
     */
    private static final Retrofit mRetrofit = new Retrofit.Builder()
            .baseUrl(Urls.ROOT_URL_NEW)
            .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(new Gson()))
            .client(new OkHttpClient())
            .build();


    /**
     * Created once during static initialization, so every caller of getRequestService shares this
     * proxy and the OkHttpClient behind it.
     */
    private static RequestService mRequestService = mRetrofit.create(RequestService.class);

    public static RequestService getRequestService() {
        return mRequestService;
    }


    private RetrofitApi() {
    }

    /**
     * API 接口
     */
    public interface RequestService {


        //版本
        String VERSION = "2.0";


        /**
         * 搜索
         *
         * @param keyword    关键字
         * @param country_id 国家ID 可为空
         * @param produce_bid 品牌ID 可为空
         * @param price 价格 可为空
         * @param order_type 顺序 可为空
         * @param page 页码
         */


        @GET("search/lists?version=" + VERSION)
        Observable<Search> requestSearch(@Query("keyword") String keyword, @Query("country_id") String country_id, @Query("produce_bid") String produce_bid, @Query("price") String price, @Query("order_type") String order_type, @Query("page") int page);


        //按关键字和国家获取筛选项
        @GET("filter/getoptionfromsearch?version=" + VERSION)
        Observable<SearchFilter> requestSearchFilter(@Query("keyword") String keyword, @Query("country_id") String country_id);

        //按国家获取筛选项
        @GET("filter/getoptionfromproduce?version=" + VERSION)
        Observable<SearchFilter> requestSearchFilterByCountry(@Query("country_id") String country_id);



        /**
         * 请求订单列表
         *
         * @param uid 用户ID
         * @param type 订单标签
         * @param page 页码
         * @param token 用户令牌
         */
        @GET("user/orders/lists?version=" + VERSION)
        Observable<Order> requestOrderList(@Query("uid") int uid, @Query("tab") int type, @Query("page") int page, @Query("token") String token);
    }






}
