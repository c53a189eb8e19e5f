/*
 * Carries a call request's user, ids, room and display details as Strings. duration, videoState
 * and version arrive as text and need parsing before any numeric comparison.
 */
package com.ixvafen.wuhuhui.beans;

public class PushBean {
    public String requestUser;
    /**
     * 视频语音Id，每个人都唯一
     */
    public String VoiceId;
    public String duration;
    public String NickName;
    public String HeadImg;
    /**
     * 房间号
     */
    public String roomID;
    /**
     * 0.视频,1.语音
     */
    public String videoState;
    /**
     * 发送者的版本号
     */
    public String version;

}
