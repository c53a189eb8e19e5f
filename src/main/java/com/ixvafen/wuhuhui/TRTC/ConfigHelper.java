package com.ixvafen.wuhuhui.TRTC;

/**
 * Holds the call settings shared by the call screens.
 */
public class ConfigHelper {
    private static ConfigHelper instance;
    /**
     * Made once with the helper, so every caller shares this one AudioConfig.
     */
    private final AudioConfig mAudioConfig = new AudioConfig();

    /**
     * Synchronized so two threads asking at once still get a single instance.
     */
    public static synchronized ConfigHelper getInstance() {
        if (instance == null) instance = new ConfigHelper();
        return instance;
    }

    public AudioConfig getAudioConfig() {
        return mAudioConfig;
    }
}
