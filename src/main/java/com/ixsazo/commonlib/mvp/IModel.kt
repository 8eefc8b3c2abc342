package com.ixsazo.commonlib.mvp

/**
 * desc:M层接口
 */
interface IModel {
}
