/*
 * Mirrors the signed-in user's stored settings in memory. init builds a new instance and copies
 * every value out of PreferenceUtils. Each setter updates its field and writes the same value back
 * through PreferenceUtils, while each getter returns only the in-memory copy. The PreferenceUtils
 * handle is static, so init must run before any setter or clear, and every instance shares it.
 */
package com.ixvafen.wuhuhui.beans;

import android.content.Context;

import com.ixvafen.wuhuhui.utils.PreferenceUtils;

public class AppModel {

    /**
     * Only init sets this. Until then it is null, and any setter or clear throws
     * NullPointerException. A later init replaces it for every existing instance as well.
     */
    private static PreferenceUtils utils;

    /**
     * UserSign and OpenId are public, so assigning them directly changes only this object. Only
     * setUserSign and setOpenId also write the value to preferences.
     */
    public String UserSign;
    /**
     * The false default is overwritten by init with the stored login flag.
     */
    private boolean login = false;
    private String id;
    private String userphone;
    private String password;
    private String isOtsuge;
    public String OpenId;

    private String userName;
    private String sex;
    private String is_intro;
    private String imageHead;

    private String version;

    /**
     * Each call returns a fresh snapshot of the preferences. Values written later through another
     * instance are not seen here until init is called again.
     */
    public static AppModel init(Context mContext) {
        AppModel Model = new AppModel();
        utils = PreferenceUtils.init(mContext);
        Model.login = utils.isLogin();
        Model.id = utils.getId();
        Model.userphone = utils.getUserphone();
        Model.password = utils.getPassword();
        Model.imageHead = utils.getImagehead();
        Model.sex = utils.getSex();
        Model.userName = utils.getUsername();
        Model.is_intro = utils.getIsIntro();
        Model.isOtsuge = utils.getIsOtsuge();
        Model.OpenId = utils.getOpenid();
        Model.UserSign = utils.getUsersign();
        Model.version = utils.getVersion();
        return Model;
    }

    /**
     * Like every setter here, it assigns the field before writing the preference. If the write
     * throws, the in-memory value has already changed.
     */
    public void setUserSign(String userSign) {
        UserSign = userSign;
        utils.setUsersign(userSign);
    }

    public String getUserSign() {
        return UserSign;
    }

    public void setOpenId(String openId) {
        OpenId = openId;
        utils.setOpenid(openId);
    }

    public String getOpenId() {
        return OpenId;
    }

    public void setIsOtsuge(String isOtsuge) {
        this.isOtsuge = isOtsuge;
        utils.setIsOtsuge(isOtsuge);
    }

    public String getIsOtsuge() {
        return isOtsuge;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        utils.setUsername(userName);
    }

    public String getUserName() {
        return userName;
    }

    public void setSex(String sex) {
        this.sex = sex;
        utils.setSex(sex);
    }

    public String getSex() {
        return sex;
    }

    public void setImageHead(String imageHead) {
        this.imageHead = imageHead;
        utils.setImagehead(imageHead);
    }

    public String getImageHead() {
        return imageHead;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean login) {
        this.login = login;
        utils.setLogin(login);
    }

    public String getId() {
        return id;
    }

    /**
     * Stores the field first, then passes this.id, which equals the ID argument, to
     * PreferenceUtils. When clear passes null, that null goes to PreferenceUtils unchanged.
     */
    public void setId(String ID) {
        this.id = ID;
        utils.setId(id);
    }

    public String getUserphone() {
        return userphone;
    }

    public void setUserphone(String userphone) {
        this.userphone = userphone;
        utils.setUserphone(this.userphone);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        utils.setPassword(password);
    }

    /**
     * version的get和set方法
     */
    public String getVersion() {
        return version;
    }

    /**
     * Version is written to preferences and read back by init.
     */
    public void setVersion(String version) {
        this.version = version;
        utils.setVersion(version);
    }

    public String getIsIntro() {
        return is_intro;
    }

    public void setIsIntro(String is_intro) {
        this.is_intro = is_intro;
        utils.setIsIntro(is_intro);
    }

    /**
     * Resets login, id, phone and password through their setters, so each is written to
     * preferences, and then calls utils.clear(). userName, sex, imageHead, version and the other
     * fields keep their values on this object until init builds a new one.
     */
    public void clear() {
        setLogin(false);
        setId(null);
        setUserphone("");
        setPassword("");
        utils.clear();
    }
}
