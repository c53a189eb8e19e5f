package com.tencent.liteav.login;

import java.io.Serializable;

/**
 * Stand-in for the calling demo's user: who is called and the caller's IM sign.
 */
public class UserModel implements Serializable {
    public String userId;
    public String userName;
    public String userSig;
}
