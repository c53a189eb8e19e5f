package com.tencent.imsdk.v2;

/**
 * Stand-in for the IM SDK's custom element: bytes the app defines.
 */
public class V2TIMCustomElem {
    private final byte[] data;

    public V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
