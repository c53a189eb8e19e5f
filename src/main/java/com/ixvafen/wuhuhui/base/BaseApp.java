package com.ixvafen.wuhuhui.base;

import android.app.Application;
import android.content.Context;

import com.ixvafen.wuhuhui.beans.AppModel;
import com.ixvafen.wuhuhui.network.Const;
import com.tencent.qcloud.tim.uikit.TUIKit;

public class BaseApp extends Application {
    /**
     * Written by the home tabs once they have loaded for a signed-in user.
     */
    public static String online;
    /**
     * The voice room of the call under way.
     */
    public static String roomid;
    private static Context context;
    private static AppModel model;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Set once per process here; getModel and getContext return null until onCreate has run.
        model = AppModel.init(this);
        TUIKit.init(this, Const.TengXunYunIM_sdkAppID);
    }

    public static AppModel getModel() {
        return model;
    }

    public static Context getContext() {
        return context;
    }
}
