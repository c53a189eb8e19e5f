/*
 * Pairs an int icon with its emoji text. It is Serializable, so it can be passed as a single
 * object.
 */
package com.ixvafen.wuhuhui.beans;

import java.io.Serializable;

public class EmojiBean implements Serializable {
    public int icon;//本地的id
    //表情含义
    public String emoji;

}
