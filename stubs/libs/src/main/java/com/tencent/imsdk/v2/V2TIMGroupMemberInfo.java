/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): a member of a group (the user's profile). */
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo extends V2TIMUserInfo {
}
