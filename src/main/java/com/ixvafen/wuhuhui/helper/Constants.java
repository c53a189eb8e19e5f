/*
 * Shared string keys for the login flag, account, password, user and chat info, icon URL, room and
 * logout, so the code that writes each entry and the code that reads it use one spelling.
 */
package com.ixvafen.wuhuhui.helper;

public class Constants {
  public static final String AUTO_LOGIN = "auto_login";
  public static final String ACCOUNT = "account";
  public static final String PWD = "password";
  public static final String USERINFO = "userInfo";
  public static final String ICON_URL = "icon_url";
  public static final String CHAT_INFO = "chatInfo";
  public static final String ROOM = "room";
  public static final String LOGOUT = "logout";
}
