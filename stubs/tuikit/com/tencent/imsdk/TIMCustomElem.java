package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's custom message element: bytes the app defines.
 */
public class TIMCustomElem {
    private byte[] data;

    public void setData(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}
