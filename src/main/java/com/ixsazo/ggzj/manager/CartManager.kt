/*
 * Holds the current user's cart entries in one process-wide list and answers lookups over it.
 * Callers replace the whole list with saveCartInfoList, then read the count, find entries by
 * specId, or group entries by shopId for per-shop display. The list is kept by reference, so every
 * read sees whichever list object was saved last.
 */
package com.ixsazo.ggzj.manager

import com.ixsazo.ggzj.data.good.CartInfo

/**
 * 描述：购物车的操作
 */
object CartManager {
    // 只存用户的购物车信息
    private var cartInfoList: List<CartInfo> = ArrayList()

    fun saveCartInfoList(list: List<CartInfo>) {
        cartInfoList = list
    }

    // 获取原始的购物车列表
    fun getCartInfoList(): List<CartInfo> {
        return cartInfoList
    }

    fun getCartCount(): Int {
        return cartInfoList.size
    }

    fun hasCartInfo(): Boolean {
        return cartInfoList.size > 0
    }

    /**
     * Returns the first match, so when specIds repeat the later entries are never returned; gives
     * null on an empty list or when nothing matches.
     */
    fun getCartInfoBySpecId(specId: String): CartInfo? {
        return cartInfoList.firstOrNull { it.specId == specId }
    }

    fun containCartInfo(id: String): Boolean {
        if (hasCartInfo()) {
            for (cartInfo in cartInfoList) {
                if (cartInfo.specId == id) {
                    return true
                }
            }
        }
        return false
    }

    // 获取分类后的购物车数据
    fun getSortMap(): HashMap<String, MutableList<CartInfo>> {
        // Groups entries by shopId and keeps list order within each shop; entries with a null
        // shopId are left out. For shops A, B, A the result is A -> [1st, 3rd] and B -> [2nd]. The
        // containsKey check means each shop is filtered only once, on its first entry.
        val resultMap = HashMap<String, MutableList<CartInfo>>()
        for (cartInfo in cartInfoList) {
            val shopId = cartInfo.shopId
            if (shopId != null) {
                if (!resultMap.containsKey(shopId)) {
                    val list = ArrayList<CartInfo>()
                    val filterList = cartInfoList.filter {
                        it.shopId == shopId
                    }
                    if (filterList.isNotEmpty()) {
                        resultMap[shopId] = list
                        list.addAll(filterList)
                    }
                }
            }
        }

        return resultMap
    }

    /**
     * Same grouping as the no-argument version, but over the given list instead of the saved cart
     * list.
     */
    fun getSortMap(list: ArrayList<CartInfo>): HashMap<String, MutableList<CartInfo>> {
        val resultMap = HashMap<String, MutableList<CartInfo>>()
        for (cartInfo in list) {
            val shopId = cartInfo.shopId
            if (shopId != null) {
                if (!resultMap.containsKey(shopId)) {
                    val listInfos = ArrayList<CartInfo>()
                    val filterList = list.filter {
                        it.shopId == shopId
                    }
                    if (filterList.isNotEmpty()) {
                        resultMap[shopId] = listInfos
                        listInfos.addAll(filterList)
                    }
                }
            }
        }

        return resultMap
    }
}
