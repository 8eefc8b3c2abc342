/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): SDK settings (the in-memory IM needs none). */
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
}
