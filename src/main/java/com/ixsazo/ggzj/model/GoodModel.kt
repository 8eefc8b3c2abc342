/*
 * Builds and sends HTTP requests for the shop, cart, order, address, coupon, comment, wallet and
 * history screens, and hands each reply back only through the caller's JsonCallback. Every method
 * follows one path: it fills a HashMap (or, for comments, a JSONArray), joins HostConfig.getHost()
 * with a relative endpoint constant and any path segments, and passes URL, parameters, the bare
 * constant and the callback to one OkGoHelper verb: get, postJson, postJsonArray, putJson or
 * delete. The methods return nothing and share no mutable state. The host is read anew on each
 * call, and nothing here enforces an order between calls.
 */
package com.ixsazo.ggzj.model

import com.ixsazo.commonlib.data.AddressInfo
import com.ixsazo.commonlib.data.CouponInfo
import com.ixsazo.commonlib.mvp.BaseModel
import com.ixsazo.commonlib.network.JsonCallback
import com.ixsazo.commonlib.network.ResponseData
import com.ixsazo.ggzj.data.HostConfig
import com.ixsazo.ggzj.data.common.GoodDetail
import com.ixsazo.ggzj.data.common.PageInfo
import com.ixsazo.ggzj.data.common.ShopInfo
import com.ixsazo.ggzj.data.good.BalanceInfo
import com.ixsazo.ggzj.data.good.CartEditSpecInfo
import com.ixsazo.ggzj.data.good.CartInfo
import com.ixsazo.ggzj.data.good.CollectGoodInfo
import com.ixsazo.ggzj.data.good.CommentInfo
import com.ixsazo.ggzj.data.good.CommentItemInfo
import com.ixsazo.ggzj.data.good.CommentStatisticsInfo
import com.ixsazo.ggzj.data.good.FollowShopInfo
import com.ixsazo.ggzj.data.good.GoodSearchInfo
import com.ixsazo.ggzj.data.good.LogisticsOrderInfo
import com.ixsazo.ggzj.data.good.OrderCountInfo
import com.ixsazo.ggzj.data.good.OrderDetail
import com.ixsazo.ggzj.data.good.OrderInfo
import com.ixsazo.ggzj.data.good.OrderSpec
import com.ixsazo.ggzj.data.good.RecommendGoodInfo
import com.ixsazo.ggzj.data.good.ShopDetail
import com.ixsazo.ggzj.data.good.ShopGoodInfo
import com.ixsazo.ggzj.data.good.WalletDetail
import com.ixsazo.ggzj.data.good.WalletInfo
import com.ixsazo.ggzj.data.home.HomeBannerInfo
import com.ixsazo.ggzj.data.mine.GoodHistoryInfo
import com.ixsazo.ggzj.presenter.good.PayInfo
import com.ixsazo.ggzj.ui.home.adapter.MultipleHomeGoodItem
import com.ixsazo.ggzj.utils.OkGoHelper
import org.json.JSONArray
import org.json.JSONObject

/**
 * Declared as a Kotlin object, so there is one instance, which holds only constants and stateless
 * request builders. Screens that call it at the same time therefore do not affect each other
 * through this class.
 */
object GoodModel : BaseModel() {
    /**
     * Each constant is a path relative to the host from HostConfig.getHost(). A trailing slash
     * marks paths that get a segment appended when the URL is built, for example GOOD_DETAIL plus
     * id "42" gives host + "product/product/42".
     */
    private const val HOME_GOOD_LIST = "home/recommend" //首页猜你喜欢列表
    private const val GET_HOME_BANNER = "home/slideshow" //首页轮播图
    private const val ADD_ADDRESS = "receiveAddr/add" //添加地址
    private const val GET_ADDRESS_LIST = "receiveAddr/list" //地址列表
    private const val DELETE_ADDRESS = "receiveAddr/delete/" //删除地址
    private const val EDIT_ADDRESS = "receiveAddr/edit" //编辑地址
    private const val ADD_CART = "cart/addCart" //购物车添加商品
    /**
     * Two segments follow this prefix, the cart item id and then the new quantity, as
     * modifyCartNum builds them.
     */
    private const val MODIFY_CART_NUM = "cart/editQuantity/" //修改购物车中商品数量
    private const val GET_CART_LIST = "cart/list" //获取购物车列表
    private const val DELETE_CART = "cart/delete/" //删除购物车商品
    private const val GOOD_SEARCH = "product/productList" //商品搜索
    private const val RECOMMEND_GOOD = "product/recommend/" //推荐商品
    private const val GOOD_DETAIL = "product/product/" //商品详情
    private const val SUBMIT_ORDER = "order/submitOrder" //下单
    private const val SUBMIT_NON_ORDER = "order/submitNonOrder" //无挂单下单
    private const val GET_ORDER_LIST = "order/orderList" //订单列表
    private const val ORDER_DETAIL = "order/orderDetail/" //订单详情
    private const val SETTLE_BALANCE = "order/settleBalance" //订单结算接口
    private const val RECEIVE_ORDER = "order/receive/" //确认收货
    private const val CANCEL_ORDER = "order/cancel/" //取消订单
    private const val DELETE_ORDER = "order/delete/" //删除订单
    private const val COLLECT_GOOD = "collect/add/" //收藏商品
    private const val HAS_COLLECT_GOOD = "collect/exist/" // 是否收藏该商品
    /**
     * Unlike the other paged lists, paging goes into the path as page/size after this prefix
     * rather than into the params map; see getCollectList.
     */
    private const val GET_COLLECT_GOOD_LIST = "collect/productList/" //获取收藏商品列表
    private const val DELETE_COLLECT = "collect/delete/" //删除已收藏列表
    private const val GET_GOOD_COMMENT = "comment/list" //商品评价列表
    private const val FOLLOW_SHOP = "shop/force/" // 关注商铺
    private const val CANCEL_FOLLOW_SHOP = "shop/force/" // 取消关注商铺
    private const val HAS_FOLLOW_SHOP = "shop/exist/" //是否已关注该店铺
    private const val SHOP_DETAIL = "shop/shopInfo/" //店铺详情
    private const val GET_SHOP_GOOD_LIST = "shop/productList" //店铺商品列表
    private const val ORDER_LOGISTICS_TRACK = "order/track/" //订单物流跟踪
    private const val PUBLISH_COMMENT = "comment/publish" //评价商品
    private const val GET_MY_COUPON = "coupon/usableCoupont" //商品可用优惠券
    private const val GET_COUPON_LIST = "coupon/productCouponList/" //商品优惠券
    private const val GET_COUPON = "coupon/getCoupon/" //领取优惠券
    private const val GET_COMMENT_STATISTICS = "comment/statis/" //评价统计
    private const val APPLY_REFUND = "orderRefund/apply" //提交退单
    private const val WALLET_BALANCE = "payment/wallet/balance" //获取钱包余额
    private const val WALLET_WITHDRAWAL = "payment/wallet/drawMoney" //提交提现申请
    private const val WALLET_RECHARGE = "payment/wallet/recharge" //账户充值
    private const val WALLET_DETAIL_LIST = "payment/wallet/detail" //获取钱包流水
    private const val WALLET_AUTH_CODE = "payment/wallet/authcode" //获取支付密码授权码
    private const val WALLET_PAY = "payment/wallet/pay" //发起账户支付
    private const val WALLET_DETAIL = "payment/wallet/detailInfo/" //支付：流水详情
    private const val ORDER_COUNT_STATISTICS = "/order/count" //订单数量统计
    private const val GET_SHOP_INFO_BY_USER = "shop/shopInfoByUser/" //根据员工账号查询店铺信息
    private const val FOLLOW_SHOP_LIST = "shop/force/list" //关注的店铺列表
    private const val FOLLOW_SHOP_TOP = "shop/force/top/" //关注店铺置顶
    private const val CLEAR_HISTORY = "footprint/clear" //清空足迹
    private const val GET_HISTORY = "footprint/list" //足迹
    private const val EDIT_CART_SPECIFICATION = "cart/editCart" //修改购物车规格

    /**
     * 修改购物车规格
     */
    fun editCartSpec(
        info: CartEditSpecInfo,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // The keys mirror the CartEditSpecInfo fields one to one, the same eight keys addCart
        // sends. HashMap<String, Any?> accepts nulls, so a null field still becomes a map entry,
        // and how that entry is written is left to OkGoHelper.postJson.
        val params = HashMap<String, Any?>()
        params["diyParam"] = info.diyParam
        params["diyResult"] = info.diyResult
        params["extraParam"] = info.extraParam
        params["extraQuantity"] = info.extraQuantity
        params["extraResult"] = info.extraResult
        params["productId"] = info.productId
        params["quantity"] = info.quantity
        params["specId"] = info.specId

        // The endpoint constant is used twice: joined to the host to form the URL, and passed
        // alone as the third argument. Every request in this object repeats this pattern, so a new
        // method should keep both in step.
        OkGoHelper.getInstance().postJson(
            HostConfig.getHost() + EDIT_CART_SPECIFICATION,
            params,
            EDIT_CART_SPECIFICATION,
            jsonCallback
        )
    }

    /**
     * 清空足迹
     */
    fun clearHistory(
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // No parameters are needed, but an empty map is still passed because every OkGoHelper call
        // here takes one.
        val params = HashMap<String, Any?>()

        // Uses the delete verb with no id or filter appended, so the request names no single
        // record.
        OkGoHelper.getInstance().delete(
            HostConfig.getHost() + CLEAR_HISTORY,
            params,
            CLEAR_HISTORY,
            jsonCallback
        )
    }

    /**
     * 足迹
     */
    fun getHistory(
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<GoodHistoryInfo>>>
    ) {
        // Paging goes in the params map as page and pageSize. The other paged calls use the same
        // two keys, except getCollectList, which puts paging in the path.
        val params = HashMap<String, Any?>()
        params["page"] = pageNum
        params["pageSize"] = pageSize

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GET_HISTORY,
            params,
            GET_HISTORY,
            jsonCallback
        )
    }

    /**
     * 根据员工账号查询店铺信息
     */
    fun getShopInfoByUser(
        userAccount: String,
        jsonCallback: JsonCallback<ResponseData<ShopInfo>>
    ) {
        val params = HashMap<String, Any?>()

        // userAccount is appended to the path exactly as given, with no encoding here. A value
        // containing a slash would therefore add path segments.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GET_SHOP_INFO_BY_USER + userAccount,
            params,
            GET_SHOP_INFO_BY_USER,
            jsonCallback
        )
    }

    /**
     * 订单详情
     */
    fun getOrderDetail(
        id: String,
        jsonCallback: JsonCallback<ResponseData<OrderDetail>>
    ) {
        val params = HashMap<String, Any?>()

        // The order id becomes the last path segment. The empty map adds nothing else to the
        // request.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + ORDER_DETAIL + id,
            params,
            ORDER_DETAIL,
            jsonCallback
        )
    }

    /**
     * 关注店铺置顶
     */
    fun topFollowShop(
        shopId: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()

        // Pinning is requested with get and the shop id as the last segment, not with a post body.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + FOLLOW_SHOP_TOP + shopId,
            params,
            FOLLOW_SHOP_TOP,
            jsonCallback
        )
    }

    /**
     * 关注的店铺列表
     */
    fun getFollowShopList(
        jsonCallback: JsonCallback<ResponseData<List<FollowShopInfo>>>
    ) {
        val params = HashMap<String, Any?>()

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + FOLLOW_SHOP_LIST,
            params,
            FOLLOW_SHOP_LIST,
            jsonCallback
        )
    }

    /**
     * 订单数量统计
     */
    fun getOrderCountStatistics(
        jsonCallback: JsonCallback<ResponseData<OrderCountInfo>>
    ) {
        val params = HashMap<String, Any?>()

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + ORDER_COUNT_STATISTICS,
            params,
            ORDER_COUNT_STATISTICS,
            jsonCallback
        )
    }

    /**
     * 支付：流水详情
     */
    fun getWalletDetail(
        id: String,
        jsonCallback: JsonCallback<ResponseData<WalletDetail>>
    ) {
        val params = HashMap<String, Any?>()

        // The record id is appended to WALLET_DETAIL to fetch one wallet entry, while
        // getWalletDetailList fetches pages of entries.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + WALLET_DETAIL + id,
            params,
            WALLET_DETAIL,
            jsonCallback
        )
    }

    /**
     * 发起账户支付
     */
    fun walletPay(
        code: String,
        sign: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // code and sign go into the params map of a get call rather than into a JSON body. Both
        // are non-null Strings, so the map never holds null here.
        val params = HashMap<String, Any?>()
        params["code"] = code
        params["sign"] = sign

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + WALLET_PAY,
            params,
            WALLET_PAY,
            jsonCallback
        )
    }

    /**
     * 获取支付密码授权码
     */
    fun getWalletAuthCode(
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + WALLET_AUTH_CODE,
            params,
            WALLET_AUTH_CODE,
            jsonCallback
        )
    }

    /**
     * 获取钱包流水
     */
    fun getWalletDetailList(
        startDate: String,
        endDate: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<WalletInfo>>>
    ) {
        // The dates are forwarded in whatever format the caller gives. Nothing here parses them or
        // checks their order, so an end date before the start date reaches the server unchanged.
        val params = HashMap<String, Any?>()
        params["startDate"] = startDate
        params["endDate"] = endDate
        params["page"] = pageNum
        params["pageSize"] = pageSize

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + WALLET_DETAIL_LIST,
            params,
            WALLET_DETAIL_LIST,
            jsonCallback
        )
    }

    /**
     * 获取钱包余额
     */
    fun walletBalance(
        jsonCallback: JsonCallback<ResponseData<BalanceInfo>>
    ) {
        val params = HashMap<String, Any?>()

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + WALLET_BALANCE,
            params,
            WALLET_BALANCE,
            jsonCallback
        )
    }

    /**
     * 提交提现申请
     */
    fun walletWithdrawal(
        code: String,
        money: Double,
        payType: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // The amount is placed as a Double beside code and payType and posted as JSON. No range or
        // sign check happens here, so zero or negative amounts are passed through as given.
        val params = HashMap<String, Any?>()
        params["code"] = code
        params["money"] = money
        params["payType"] = payType

        OkGoHelper.getInstance().postJson(
            HostConfig.getHost() + WALLET_WITHDRAWAL,
            params,
            WALLET_WITHDRAWAL,
            jsonCallback
        )
    }

    /**
     * 账户充值
     */
    fun walletRecharge(
        money: Double,
        payType: String,
        jsonCallback: JsonCallback<ResponseData<PayInfo>>
    ) {
        // The callback expects ResponseData<PayInfo>, the same result type as submitOrder,
        // submitNonOrder and settleBalance. The reply is read as payment data, not as a bare
        // acknowledgement.
        val params = HashMap<String, Any?>()
        params["money"] = money
        params["payType"] = payType

        OkGoHelper.getInstance().postJson(
            HostConfig.getHost() + WALLET_RECHARGE,
            params,
            WALLET_RECHARGE,
            jsonCallback
        )
    }

    /**
     * 提交退单
     * @param orderSn 订单号
     * @param reason 退货原因
     * @param returnAmount 退货金额
     * @param returnCount 退货数量
     * @param returnName 退货人名称
     * @param returnPhone 退货人手机
     * @param returnType 退单类型
     * @param pics 凭证图片，作为 proofPics 提交
     * @param skuId skuId
     */
    fun applyRefund(
        orderSn: String,
        reason: String,
        returnAmount: Double,
        returnCount: Int,
        returnName: String,
        returnPhone: String,
        returnType: Int,
        pics: String,
        skuId: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // All nine fields are always sent. returnAmount stays a Double, and returnCount and
        // returnType stay Ints, so these keep number types in the map instead of being turned into
        // strings.
        val params = HashMap<String, Any?>()
        params["orderSn"] = orderSn
        params["reason"] = reason
        params["returnAmount"] = returnAmount
        params["returnCount"] = returnCount
        params["returnName"] = returnName
        params["returnPhone"] = returnPhone
        params["returnType"] = returnType
        // The parameter is named pics but the request key is proofPics. Renaming one side without
        // the other changes what the server receives.
        params["proofPics"] = pics
        params["skuId"] = skuId

        OkGoHelper.getInstance().postJson(
            HostConfig.getHost() + APPLY_REFUND,
            params,
            APPLY_REFUND,
            jsonCallback
        )
    }

    /**
     * 评价统计
     */
    fun getCommentStatistics(
        productId: String,
        jsonCallback: JsonCallback<ResponseData<CommentStatisticsInfo>>
    ) {
        // The product id is appended to the path, and no query parameters are added.
        val params = HashMap<String, Any?>()

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GET_COMMENT_STATISTICS + productId,
            params,
            GET_COMMENT_STATISTICS,
            jsonCallback
        )
    }

    /**
     * 评价商品
     */
    fun publishComment(
        commentInfos: List<CommentInfo>,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        // Unlike the map-based methods, the body here is a JSONArray holding one object per
        // CommentInfo, so several order items can be rated in one request. An empty list yields an
        // empty array, which is still posted.
        val params = JSONArray()
        commentInfos.forEach {
            val value = JSONObject()
            // With org.json, putting a null value removes the key, so any CommentInfo field that
            // is null is left out of its object rather than sent as null.
            value.put("productId", it.productId)
            value.put("content", it.content)
            value.put("expressStar", it.expressStar)
            value.put("productStar", it.productStar)
            value.put("serviceStar", it.serviceStar)
            value.put("specName", it.specName)
            value.put("orderSn", it.orderSn)
            // The pics list is flattened into one comma-separated string, for example ["a.jpg",
            // "b.jpg"] becomes "a.jpg,b.jpg", and an empty list becomes an empty string.
            value.put("pics", it.pics.joinToString(","))
            value.put("status", it.status)
            params.put(value)
        }

        // postJsonArray is the only verb in this object whose whole body is an array. The other
        // post and put calls pass a map.
        OkGoHelper.getInstance().postJsonArray(
            HostConfig.getHost() + PUBLISH_COMMENT,
            params,
            PUBLISH_COMMENT,
            jsonCallback
        )
    }

    /**
     * 商品可用优惠券
     */
    fun getMyCouponList(
        productId: String,
        jsonCallback: JsonCallback<ResponseData<List<CouponInfo>>>
    ) {
        // Here productId is a request parameter, while getCouponList puts the product id in the
        // path. The two coupon lookups are built differently and are not interchangeable.
        val params = HashMap<String, Any?>()
        params["productId"] = productId

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GET_MY_COUPON,
            params,
            GET_MY_COUPON,
            jsonCallback
        )
    }

    /**
     * 领取优惠券
     */
    fun getCoupon(
        couponId: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()

        // Claiming a coupon is a get with the coupon id as the last path segment and an empty map.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GET_COUPON + couponId,
            params,
            GET_COUPON,
            jsonCallback
        )
    }

    /**
     * 商品优惠券
     */
    fun getCouponList(
        productId: String,
        jsonCallback: JsonCallback<ResponseData<List<CouponInfo>>>
    ) {
        val params = HashMap<String, Any?>()

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GET_COUPON_LIST + productId,
            params,
            GET_COUPON_LIST,
            jsonCallback
        )
    }

    /**
     * 首页猜你喜欢列表
     */
    fun getHomeGuessLike(
        typeId: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<MultipleHomeGoodItem>>>
    ) {
        // typeId is a request parameter here, next to page and pageSize. recommendGood instead
        // appends its typeId to the path.
        val params = HashMap<String, Any?>()
        params["typeId"] = typeId
        params["page"] = pageNum
        params["pageSize"] = pageSize

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + HOME_GOOD_LIST,
            params,
            HOME_GOOD_LIST,
            jsonCallback
        )
    }

    /**
     * 首页轮播图
     */
    fun getHomeBanner(
        jsonCallback: JsonCallback<ResponseData<List<HomeBannerInfo>>>
    ) {
        val params = HashMap<String, Any?>()

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GET_HOME_BANNER,
            params,
            GET_HOME_BANNER,
            jsonCallback
        )
    }

    /**
     * 订单物流跟踪
     */
    fun trackOrderLogistics(
        orderId: String,
        jsonCallback: JsonCallback<ResponseData<LogisticsOrderInfo>>
    ) {
        val params = HashMap<String, Any?>()

        // The order id is appended to the tracking path. The reply is read as LogisticsOrderInfo.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + ORDER_LOGISTICS_TRACK + orderId,
            params,
            ORDER_LOGISTICS_TRACK,
            jsonCallback
        )
    }

    /**
     * 获取店铺商品列表
     * @param shopId 店铺ID
     * @param type 搜索方式
     */
    fun getShopGoodList(
        shopId: String,
        type: Int,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<ShopGoodInfo>>>
    ) {
        // type is an Int that is forwarded unchanged beside the shop id and paging. Its values are
        // interpreted by the server, not here.
        val params = HashMap<String, Any?>()
        params["shopId"] = shopId
        params["page"] = pageNum
        params["pageSize"] = pageSize
        params["type"] = type

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GET_SHOP_GOOD_LIST,
            params,
            GET_SHOP_GOOD_LIST,
            jsonCallback
        )
    }

    /**
     * 是否已关注该店铺
     * @param id 店铺ID
     */
    fun hasFollowShop(
        id: String,
        jsonCallback: JsonCallback<ResponseData<Boolean>>
    ) {
        val params = HashMap<String, Any?>()

        // The reply is a ResponseData<Boolean>, which is read as whether the shop is already
        // followed.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + HAS_FOLLOW_SHOP + id,
            params,
            HAS_FOLLOW_SHOP,
            jsonCallback
        )
    }

    /**
     * 获取店铺详情
     * @param id 店铺ID
     */
    fun getShopDetail(
        id: String,
        jsonCallback: JsonCallback<ResponseData<ShopDetail>>
    ) {
        val params = HashMap<String, Any?>()

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + SHOP_DETAIL + id,
            params,
            SHOP_DETAIL,
            jsonCallback
        )
    }

    /**
     * 取消关注店铺
     * @param id 店铺ID
     */
    fun cancelFollowShop(
        id: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + CANCEL_FOLLOW_SHOP + id,
            params,
            CANCEL_FOLLOW_SHOP,
            jsonCallback
        )
    }

    /**
     * 关注商铺
     * @param id 店铺ID
     */
    fun followShop(
        id: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()

        // The shop id becomes the last segment of FOLLOW_SHOP, sent with get and an empty map.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + FOLLOW_SHOP + id,
            params,
            FOLLOW_SHOP,
            jsonCallback
        )
    }

    /**
     * 商品评价列表
     */
    fun getGoodCommentList(
        productId: String,
        type: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<CommentItemInfo>>>
    ) {
        // Here type is a String, whereas getShopGoodList takes an Int type. Each value is
        // forwarded as given, with productId and paging.
        val params = HashMap<String, Any?>()
        params["productId"] = productId
        params["type"] = type
        params["page"] = pageNum
        params["pageSize"] = pageSize

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GET_GOOD_COMMENT,
            params,
            GET_GOOD_COMMENT,
            jsonCallback
        )
    }

    /**
     * 删除已收藏列表
     * @param ids 已选中的ids
     */
    fun deleteCollect(
        ids: List<String>,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()

        // The ids are joined with commas into one path segment, for example ["3", "7"] gives
        // collect/delete/3,7. An empty list appends nothing, so the URL ends at collect/delete/.
        val idList = ids.joinToString(",")

        OkGoHelper.getInstance().delete(
            HostConfig.getHost() + DELETE_COLLECT + idList,
            params,
            DELETE_COLLECT,
            jsonCallback
        )
    }

    /**
     * 获取已收藏商品列表
     */
    fun getCollectList(
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<CollectGoodInfo>>>
    ) {
        val params = HashMap<String, Any?>()

        // Paging goes into the path: pageNum 2 and pageSize 20 give collect/productList/2/20. The
        // params map stays empty.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GET_COLLECT_GOOD_LIST + "$pageNum/$pageSize",
            params,
            GET_COLLECT_GOOD_LIST,
            jsonCallback
        )
    }

    /**
     * 是否收藏该商品
     */
    fun hasCollectGood(
        productId: String,
        jsonCallback: JsonCallback<ResponseData<Boolean>>
    ) {
        val params = HashMap<String, Any?>()

        // The product id is appended to HAS_COLLECT_GOOD. The Boolean reply tells the caller
        // whether it is already collected.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + HAS_COLLECT_GOOD + productId,
            params,
            HAS_COLLECT_GOOD,
            jsonCallback
        )
    }

    /**
     * 收藏商品
     */
    fun collectGood(
        productId: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()

        // Collecting is a get with the product id in the path. Nothing here checks first whether
        // the product is already collected; hasCollectGood is a separate call.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + COLLECT_GOOD + productId,
            params,
            COLLECT_GOOD,
            jsonCallback
        )
    }

    /**
     * 下单
     * @param submitType 提交方式
     * @param payType 支付方式
     */
    fun submitOrder(
        submitType: String = "0",
        payType: String,
        receiveAddrId: String,
        couponId: String,
        specList: List<OrderSpec>,
        jsonCallback: JsonCallback<ResponseData<PayInfo>>
    ) {
        // submitType defaults to "0". Because payType after it has no default, a caller that omits
        // submitType must pass the remaining arguments by name.
        val params = HashMap<String, Any?>()
        params["submitType"] = submitType
        params["payType"] = payType
        params["receiveAddrId"] = receiveAddrId
        params["couponId"] = couponId

        // Each OrderSpec becomes one JSON object, in list order. Unlike addCart and editCartSpec,
        // shopId and note are included too. As with the comment array, a null field is dropped
        // from its object by org.json.
        val array = JSONArray()
        specList.forEach {
            val value = JSONObject()
            value.put("diyParam", it.diyParam)
            value.put("diyResult", it.diyResult)
            value.put("extraParam", it.extraParam)
            value.put("extraQuantity", it.extraQuantity)
            value.put("extraResult", it.extraResult)
            value.put("productId", it.productId)
            value.put("quantity", it.quantity)
            value.put("shopId", it.shopId)
            value.put("note", it.note)
            value.put("specId", it.specId)
            array.put(value)
        }
        // The JSONArray is stored as one map value next to the plain strings. How it is written
        // into the posted body depends on OkGoHelper.postJson.
        params["specList"] = array

        OkGoHelper.getInstance().postJson(
            HostConfig.getHost() + SUBMIT_ORDER,
            params,
            SUBMIT_ORDER,
            jsonCallback
        )
    }

    /**
     * 订单列表
     * @param status 订单状态
     */
    fun getOrderList(
        status: String,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<OrderInfo>>>
    ) {
        // status is a String passed as given together with page and pageSize. Its accepted values
        // are decided by the server.
        val params = HashMap<String, Any?>()
        params["status"] = status
        params["page"] = pageNum
        params["pageSize"] = pageSize
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GET_ORDER_LIST,
            params,
            GET_ORDER_LIST,
            jsonCallback
        )
    }

    /**
     * 无挂单下单
     * @param orderSn 订单号
     * @param payType 支付方式
     */
    fun submitNonOrder(
        orderSn: String,
        payType: String,
        addressId: String,
        jsonCallback: JsonCallback<ResponseData<PayInfo>>
    ) {
        // The caller's addressId is sent under the key receiveAddrId, the same key submitOrder
        // uses. No specList or coupon is sent, only the existing order number and pay type.
        val params = HashMap<String, Any?>()
        params["orderSn"] = orderSn
        params["payType"] = payType
        params["receiveAddrId"] = addressId

        OkGoHelper.getInstance().postJson(
            HostConfig.getHost() + SUBMIT_NON_ORDER,
            params,
            SUBMIT_NON_ORDER,
            jsonCallback
        )
    }

    /**
     * 结算订单
     * @param orderSn 订单号
     * @param payType 支付方式
     */
    fun settleBalance(
        orderSn: String,
        payType: String,
        jsonCallback: JsonCallback<ResponseData<PayInfo>>
    ) {
        // Settlement sends only the order number and pay type, and like submitNonOrder it expects
        // a PayInfo reply.
        val params = HashMap<String, Any?>()
        params["orderSn"] = orderSn
        params["payType"] = payType

        OkGoHelper.getInstance().postJson(
            HostConfig.getHost() + SETTLE_BALANCE,
            params,
            SETTLE_BALANCE,
            jsonCallback
        )
    }

    /**
     * 确认收货
     * @param orderSn 订单号
     */
    fun receiveOrder(
        orderSn: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()

        // Confirming receipt is a get with the order number as the last path segment.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + RECEIVE_ORDER + orderSn,
            params,
            RECEIVE_ORDER,
            jsonCallback
        )
    }

    /**
     * 取消订单
     * @param orderSn 订单号
     */
    fun cancelOrder(
        orderSn: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()

        // Cancelling uses get with the order number in the path, not the delete verb.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + CANCEL_ORDER + orderSn,
            params,
            CANCEL_ORDER,
            jsonCallback
        )
    }

    /**
     * 删除订单
     * @param orderSn 订单号
     */
    fun deleteOrder(
        orderSn: String,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()

        // Deleting an order also uses get, whereas deleteCart, deleteAddress and deleteCollect use
        // OkGoHelper.delete. Changing the verb here changes the request the server sees.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + DELETE_ORDER + orderSn,
            params,
            DELETE_ORDER,
            jsonCallback
        )
    }

    /**
     * 商品详情
     */
    fun getGoodDetail(
        id: String,
        jsonCallback: JsonCallback<ResponseData<GoodDetail>>
    ) {
        val params = HashMap<String, Any?>()

        // The product id is appended to GOOD_DETAIL, and the reply is a single GoodDetail.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GOOD_DETAIL + id,
            params,
            GOOD_DETAIL,
            jsonCallback
        )
    }

    /**
     * 推荐商品
     */
    fun recommendGood(
        typeId: String,
        jsonCallback: JsonCallback<ResponseData<List<RecommendGoodInfo>>>
    ) {
        val params = HashMap<String, Any?>()

        // typeId becomes the last path segment here. The reply is a plain list with no paging.
        OkGoHelper.getInstance().get(
            HostConfig.getHost() + RECOMMEND_GOOD + typeId,
            params,
            RECOMMEND_GOOD,
            jsonCallback
        )
    }

    /**
     * 商品搜索
     * @param keyword 关键字
     * @param sort 排序方式
     */
    fun searchGood(
        keyword: String,
        sort: Int,
        pageNum: Int,
        pageSize: Int,
        jsonCallback: JsonCallback<ResponseData<PageInfo<GoodSearchInfo>>>
    ) {
        // keyword is forwarded as given, with no trimming or empty check here, so an empty keyword
        // is still sent. sort is an Int whose values the server interprets.
        val params = HashMap<String, Any?>()
        params["keyword"] = keyword
        params["sort"] = sort
        params["page"] = pageNum
        params["pageSize"] = pageSize

        OkGoHelper.getInstance().get(
            HostConfig.getHost() + GOOD_SEARCH,
            params,
            GOOD_SEARCH,
            jsonCallback
        )
    }

    /**
     * 购物车添加商品
     */
    fun addCart(orderSpec: OrderSpec, jsonCallback: JsonCallback<ResponseData<Any>>) {
        // These are the same eight keys as editCartSpec, taken from OrderSpec. shopId and note,
        // which submitOrder sends, are left out.
        val params = HashMap<String, Any?>()
        params["productId"] = orderSpec.productId
        params["quantity"] = orderSpec.quantity
        params["specId"] = orderSpec.specId
        params["diyParam"] = orderSpec.diyParam
        params["diyResult"] = orderSpec.diyResult
        params["extraParam"] = orderSpec.extraParam
        params["extraQuantity"] = orderSpec.extraQuantity
        params["extraResult"] = orderSpec.extraResult

        OkGoHelper.getInstance().postJson(HostConfig.getHost() + ADD_CART, params, ADD_CART, jsonCallback)
    }

    /**
     * 修改购物车商品数量
     */
    fun modifyCartNum(id: String, quantity: Int, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()

        // The id and quantity become the last two path segments, for example id "15" and quantity
        // 3 give cart/editQuantity/15/3. The body map is empty, and no check is made, so a zero or
        // negative quantity reaches the server unchanged.
        OkGoHelper.getInstance().putJson(
            HostConfig.getHost() + MODIFY_CART_NUM + id + "/" + "$quantity",
            params,
            MODIFY_CART_NUM,
            jsonCallback
        )
    }

    /**
     * 获取购物车列表
     */
    fun getCartList(jsonCallback: JsonCallback<ResponseData<List<CartInfo>>>) {
        val params = HashMap<String, Any?>()

        OkGoHelper.getInstance().get(HostConfig.getHost() + GET_CART_LIST, params, GET_CART_LIST, jsonCallback)
    }

    /**
     * 删除购物车商品
     */
    fun deleteCart(ids: List<String>, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()

        // As in deleteCollect, the ids are comma-joined into one path segment, for example ["8",
        // "9"] gives cart/delete/8,9. An empty list leaves the path ending at cart/delete/.
        val idList = ids.joinToString(",")

        OkGoHelper.getInstance().delete(HostConfig.getHost() + DELETE_CART + idList, params, DELETE_CART, jsonCallback)
    }

    /**
     * 添加地址
     */
    fun addAddress(
        name: String,
        phone: String,
        postCode: String,
        province: String,
        city: String,
        region: String,
        detailAddress: String,
        isDefault: Boolean,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()
        params["name"] = name
        params["phone"] = phone
        params["postCode"] = postCode
        params["province"] = province
        params["city"] = city
        params["region"] = region
        params["detailAddress"] = detailAddress
        // isDefault is sent as the string "1" or "0", not as a JSON boolean. editAddress uses the
        // same encoding, so both must change together.
        params["isDefault"] = if (isDefault) "1" else "0"

        OkGoHelper.getInstance().postJson(HostConfig.getHost() + ADD_ADDRESS, params, ADD_ADDRESS, jsonCallback)
    }

    /**
     * 地址列表
     */
    fun getAddressList(jsonCallback: JsonCallback<ResponseData<List<AddressInfo>>>) {
        val params = HashMap<String, Any?>()

        OkGoHelper.getInstance().get(HostConfig.getHost() + GET_ADDRESS_LIST, params, GET_ADDRESS_LIST, jsonCallback)
    }

    /**
     * 删除地址
     */
    fun deleteAddress(id: String, jsonCallback: JsonCallback<ResponseData<Any>>) {
        val params = HashMap<String, Any?>()

        // The address id is appended to DELETE_ADDRESS and sent with the delete verb and an empty
        // map.
        OkGoHelper.getInstance().delete(HostConfig.getHost() + DELETE_ADDRESS + id, params, DELETE_ADDRESS, jsonCallback)
    }

    /**
     * 编辑地址
     */
    fun editAddress(
        id: String,
        name: String,
        phone: String,
        postCode: String,
        province: String,
        city: String,
        region: String,
        detailAddress: String,
        isDefault: Boolean,
        jsonCallback: JsonCallback<ResponseData<Any>>
    ) {
        val params = HashMap<String, Any?>()
        // These are the same fields as addAddress plus id, sent with putJson to a fixed path. The
        // id goes in the body, not in the URL.
        params["id"] = id
        params["name"] = name
        params["phone"] = phone
        params["postCode"] = postCode
        params["province"] = province
        params["city"] = city
        params["region"] = region
        params["detailAddress"] = detailAddress
        params["isDefault"] = if (isDefault) "1" else "0"

        OkGoHelper.getInstance().putJson(HostConfig.getHost() + EDIT_ADDRESS, params, EDIT_ADDRESS, jsonCallback)
    }
}
