/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): the text of a text message. */
package com.tencent.imsdk.v2;

public class V2TIMTextElem {

    private final String text;

    V2TIMTextElem(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
