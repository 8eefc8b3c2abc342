/* Stand-in for Tencent IM imsdk (native at login, replaced by an in-memory IM): the payload of a custom message. */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {

    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
