package com.ixvafen.wuhuhui.beans;

import java.io.Serializable;

/**
 * Group member and friend state. Serializable so it can be passed between screens.
 */
public class FriendBean implements Serializable {
    //群id
    public String groupId;
    //用户id
    public String memberId;
    //加入时间
    public String joinId;
    //群管理理员，1	是，0 否
    public int talk;
    //群主,1	是	,0	否
    public String topc;
    //禁言,0	是	,1	否
    public int status;

    public String img;

    public String nickName;
    public String sex;
    /**
     * 0 不可以加好友
     *  1 可以
     *  2 不能加
     *  3等待验证
     */
    public int IsFriend;
    //自定义 是否选中
    public boolean isSelected = false;
    /** 是否添加到原项目中*/
    public boolean isAdd = false;
    //用户名
    public String userNmae;
    public String name;
    public String Phone;
    //预留，是否分享
    public boolean isShare = false;
    //是否加入黑名单 true 是，false否
    public boolean isBlack = false;
}
