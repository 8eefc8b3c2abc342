/*
 * Carries an image upload result: a status flag plus the returned image addresses.
 */
package com.ixsazo.ggzj.data.good

class UploadImageSuccessInfo(
    var flag: String,               //"成功"
    var list: List<String>?        //List<URL地址>
)
