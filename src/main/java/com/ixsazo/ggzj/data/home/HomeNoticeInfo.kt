/*
 * Holds a notice's id, title and type as nullable, mutable strings.
 */
package com.ixsazo.ggzj.data.home

data class HomeNoticeInfo (var id : String?, var noticeTitle : String?, var noticeType : String?)
