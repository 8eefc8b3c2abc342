/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): one page of the user's conversation list. */
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMConversationResult {

    private final List<V2TIMConversation> conversationList;

    V2TIMConversationResult(List<V2TIMConversation> conversationList) {
        this.conversationList = conversationList;
    }

    public List<V2TIMConversation> getConversationList() {
        return conversationList;
    }
}
