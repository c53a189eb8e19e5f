package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

/**
 * Stand-in for the IM SDK's message of the older API: custom elements and push settings.
 */
public class TIMMessage {
    private TIMCustomElem elem;
    private TIMMessageOfflinePushSettings pushSettings;
    /** The stored message once sent. */
    V2TIMMessage sent;

    /** 0 when added, 1 when there is nothing to add. */
    public int addElement(TIMCustomElem elem) {
        if (elem == null || elem.getData() == null) return 1;
        this.elem = elem;
        return 0;
    }

    public void setOfflinePushSettings(TIMMessageOfflinePushSettings settings) {
        this.pushSettings = settings;
    }

    /** Deletes the sent message from the store. */
    public boolean remove() {
        return sent != null && TIMManager.getInstance().remove(sent);
    }

    V2TIMMessage toV2() {
        return new V2TIMMessage(null, elem == null ? null : new V2TIMCustomElem(elem.getData()));
    }
}
