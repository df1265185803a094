/*
 * Declares the backend's POST endpoints for Retrofit, each returning an RxJava Observable of a
 * response wrapper. BaseResponse carries one data value, BaseRowResponse carries rows of a bean,
 * and BaseResponseWithOrder is used by createOrder. Most methods send a map as the JSON request
 * body through @Body. Because every path starts with "/", Retrofit resolves it against the host of
 * the base URL and drops any path the base URL has.
 */
package com.zb.elite.ui.net;

import com.google.gson.JsonObject;
import com.zb.elite.ui.data.FineListBean;
import com.zb.elite.ui.data.MerchantsDetailBean;
import com.zb.elite.ui.data.NativiBarBean;
import com.zb.elite.ui.data.OnLineBean;
import com.zb.elite.ui.data.ShopDetailBean;
import com.zb.elite.ui.data.ShopHomeBean;
import com.zb.elite.ui.data.YouItemBean;
import com.zb.elite.ui.net.request.BaseResponse;
import com.zb.elite.ui.net.request.BaseResponseWithOrder;
import com.zb.elite.ui.net.request.BaseRowResponse;
import com.zb.elite.ui.net.response.BannerItemBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RequestService {

    /**
     * Article lists come back in the row-list wrapper, typed to the bean for each screen.
     */
    @POST("/app/selectFindListByTag")
    Observable<BaseRowResponse<FineListBean>> findMainList(@Body Map<String,Object> body);

    @POST("/app/selectFindBanner")
    Observable<BaseResponse<List<BannerItemBean>>> findBannerList(@Body Map<String,Object> body);

    @POST("/app/selectFindArticleTypeList")
    Observable<BaseResponse<List<NativiBarBean>>> selectFindArticleTypeList(@Body Map<String,Object> body);

    @POST("/app/selectFindArticleList")
    Observable<BaseRowResponse<YouItemBean>> selectFindArticleList(@Body Map<String,Object> body);

    @POST("/app/selectFindArticleDetail")
    Observable<BaseResponse<ShopDetailBean>> selectFindArticleDetail(@Body Map<String,Object> body);


    /**
     * The same path is declared twice with different row beans; the caller picks the method whose
     * bean fits the screen that decodes the reply.
     */
    @POST("/app/selectConsumption")
    Observable<BaseRowResponse<ShopHomeBean>> selectShopHomeConsumption(@Body HashMap<String,Object> body);

    @POST("/app/selectConsumption")
    Observable<BaseRowResponse<OnLineBean>> selectConsumption(@Body HashMap<String,Object> body);

    /**
     * The data comes back as a raw JsonObject, so the caller reads the fields by name.
     */
    @POST("/mobile/merchantLogin")
    Observable<BaseResponse<JsonObject>> merchantLogin(@Body HashMap<String,Object> body);

    @POST("/app/selectMerchantLimit")
    Observable<BaseResponse<JsonObject>> selectMerchantLimit(@Body HashMap<String,Object> body);

    /**
     * The same path as selectMerchantDetails; this variant leaves the data as a JsonObject instead
     * of mapping it into MerchantsDetailBean.
     */
    @POST("/app/selectMerchantDetails")
    Observable<BaseResponse<JsonObject>> selectShopTail(@Body Map<String,Object> body);

    /**
     * Only this call uses BaseResponseWithOrder, so its reply has its own wrapper shape.
     */
    @POST("/pay/createOrder")
        Observable<BaseResponseWithOrder<Object>> createOrder(@Body Map<String,Object> body);

    @POST("/app/selectConsumptionDetail")
    Observable<BaseResponse<JsonObject>> selectConsumptionDetail(@Body Map<String,Object> body);

    @POST("/pay/preRenderPay")
    Observable<BaseResponse<JsonObject>> preRenderPay(@Body Map<String,Object> body);

    @POST("/pay/submitRefund")
    Observable<BaseResponse<Object>> submitRefund(@Body Map<String,Object> body);

    /**
     * Takes a map body like the other payment calls, and the caller reads only the wrapper's
     * status fields because the data is typed Object.
     */
    @POST("/pay/checkAliPay")
    Observable<BaseResponse<Object>> checkAliPay(@Body Map<String,Object> body);

    @POST("/pay/checkWxPay")
    Observable<BaseResponse<Object>> checkWxPay(@Body Map<String,Object> body);

    @POST("/pay/refuseRefund")
    Observable<BaseResponse<Object>> refuseRefund(@Body Map<String,Object> body);

    @POST("/pay/cancelRefund")
    Observable<BaseResponse<Object>> cancelRefund(@Body Map<String,Object> body);

    @POST("/pay/applicationForRefund")
    Observable<BaseResponse<JsonObject>> applicationForRefund(@Body Map<String,Object> body);

    @POST("/pay/tradeRefund")
    Observable<BaseResponse<Object>> tradeRefund(@Body Map<String,Object> body);

    @POST("/app/insertReservation")
    Observable<BaseResponse<String>> insertReservation(@Body Map<String,Object> body);

    @POST("/app/insertFavorites")
    Observable<BaseResponse<String>> insertFavorites(@Body Map<String, Object> map);

    @POST("/app/selectMerchantDetails")
    Observable<BaseResponse<MerchantsDetailBean>> selectMerchantDetails(@Body Map<String, Object> map);

    /**
     * Unlike the other methods, the parameters go into the URL query string and the POST has no
     * body. The path is shared with selectFindArticleTypeList, but here the data is read as a
     * String.
     */
    @POST("/app/selectFindArticleTypeList")
    Observable<BaseResponse<String>> bannerDetail(@Query("parentId")String parentId,@Query("findName")String findName);
}
