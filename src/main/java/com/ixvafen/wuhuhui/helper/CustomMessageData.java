/*
 * Holds one PushBean payload, which starts as a new PushBean, so a fresh instance never holds
 * null.
 */
package com.ixvafen.wuhuhui.helper;

import com.ixvafen.wuhuhui.beans.PushBean;

/**
 * 自定义发送的消息样式
 */
public class CustomMessageData {
    public PushBean msgData = new PushBean();
}
