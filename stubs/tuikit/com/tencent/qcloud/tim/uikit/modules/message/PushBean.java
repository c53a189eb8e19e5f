package com.tencent.qcloud.tim.uikit.modules.message;

/**
 * The app's call message carried in a custom element, as this app's TUIKit module reads it.
 */
public class PushBean {
    public String requestUser;
    public String VoiceId;
    public String duration;
    public String NickName;
    public String HeadImg;
    public String roomID;
    public String videoState;
    public String version;
}
