package com.tencent.imsdk;

import android.net.Uri;

/**
 * Stand-in for the IM SDK's offline push settings of a message (there is no push service here, so
 * they are only kept with the message).
 */
public class TIMMessageOfflinePushSettings {
    private boolean enabled;
    private AndroidSettings androidSettings;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setAndroidSettings(AndroidSettings androidSettings) {
        this.androidSettings = androidSettings;
    }

    public enum NotifyMode {
        Normal, Custom
    }

    public static class AndroidSettings {
        private String title;
        private NotifyMode notifyMode;
        private Uri sound;

        public void setTitle(String title) {
            this.title = title;
        }

        public void setNotifyMode(NotifyMode notifyMode) {
            this.notifyMode = notifyMode;
        }

        public void setSound(Uri sound) {
            this.sound = sound;
        }
    }
}
