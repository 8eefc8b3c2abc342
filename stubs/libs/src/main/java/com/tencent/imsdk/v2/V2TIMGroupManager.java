/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): reads a group's members. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMGroupManager {

    V2TIMGroupManager() {
    }

    /** All members of the group in one page (filter and nextSeq are not needed here). */
    public void getGroupMemberList(String groupID, int filter, long nextSeq, V2TIMValueCallback<V2TIMGroupMemberInfoResult> callback) {
        List<V2TIMGroupMemberInfo> members = new ArrayList<>();
        synchronized (V2TIMStore.LOCK) {
            if (V2TIMStore.loginUser == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            V2TIMStore.Group group = V2TIMStore.groups.get(groupID);
            if (group == null) {
                V2TIMStore.fail(callback, V2TIMStore.ERR_GROUP_NOT_FOUND, "group not found");
                return;
            }
            for (String member : group.members) {
                members.add(V2TIMStore.memberInfo(member));
            }
        }
        V2TIMStore.succeed(callback, new V2TIMGroupMemberInfoResult(members));
    }
}
