package com.tencent.imsdk;

/**
 * Stand-in for the IM SDK's conversation type (Tencent's IM SDK loads only on a phone).
 */
public enum TIMConversationType {
    Invalid(0), C2C(1), Group(2), System(3);

    private final int value;

    TIMConversationType(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
