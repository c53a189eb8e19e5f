package com.tencent.trtc;

/**
 * Stand-in for the engine's constants and parameter types.
 */
public class TRTCCloudDef {
    public static final int TRTCRoleAnchor = 20;
    public static final int TRTCRoleAudience = 21;

    /** Who enters which room. */
    public static class TRTCParams {
        public int sdkAppId;
        public String userId;
        public String userSig;
        public int roomId;
        public String privateMapKey;
        public String businessInfo;
        public int role = TRTCRoleAnchor;

        /**
         * This stub has only this six-argument constructor; Tencent's TRTCParams also has a
         * no-argument one.
         */
        public TRTCParams(int sdkAppId, String userId, String userSig, int roomId, String privateMapKey, String businessInfo) {
            this.sdkAppId = sdkAppId;
            this.userId = userId;
            this.userSig = userSig;
            this.roomId = roomId;
            this.privateMapKey = privateMapKey;
            this.businessInfo = businessInfo;
        }
    }

    /** A user's network quality. */
    public static class TRTCQuality {
        public String userId;
        public int quality;
    }

    /** A user's voice volume. */
    public static class TRTCVolumeInfo {
        public String userId;
        public int volume;
    }
}
