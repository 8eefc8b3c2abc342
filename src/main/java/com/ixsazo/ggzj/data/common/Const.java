/*
 * Defines two int codes that tell a load-more request apart from a refresh.
 */
package com.ixsazo.ggzj.data.common;

public class Const {

    public static final int LOAD_MORE = 100;//上拉加载更多

    public static final int REFRESH = 200;//下拉刷新
}
