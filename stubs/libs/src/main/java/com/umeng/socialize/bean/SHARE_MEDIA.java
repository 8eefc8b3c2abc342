/* Stand-in for Umeng share (not served): the platforms a share or sign-in goes to. */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    /**
     * Only the two WeChat targets; the SDK's enum has many more platforms.
     */
    WEIXIN, WEIXIN_CIRCLE
}
