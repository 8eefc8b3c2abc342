/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): offline-push text of a message (no push is sent here). */
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushInfo {
}
