package com.ixvafen.wuhuhui.TRTC;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.trtc.TRTCCloud;

/**
 * The other side of a call screen's room: whose stream the room's mix is keyed to and where the
 * screen would show it. A voice call has no pictures to mix, so the mix is the audio alone.
 */
public class TRTCRemoteUserManager {
    private final TRTCCloud mTRTCCloud;
    private IView mView;
    private final boolean mIsCustomCaptureAndRender;
    /**
     * Null until setMixUserId is called; while null, updateCloudMixtureParams tells the screen
     * nothing.
     */
    private String mMixUserId;

    public TRTCRemoteUserManager(TRTCCloud trtcCloud, IView view, boolean isCustomCaptureAndRender) {
        mTRTCCloud = trtcCloud;
        mView = view;
        mIsCustomCaptureAndRender = isCustomCaptureAndRender;
    }

    public void setMixUserId(String mixUserId) {
        mMixUserId = mixUserId;
    }

    /** Nothing to place for voice: the screen only learns the mix user's stream is there. */
    public void updateCloudMixtureParams() {
        // Both must be set, the view and the mix user, for the screen to be told.
        if (mView != null && mMixUserId != null) mView.onRemoteViewStatusUpdate(mMixUserId, true);
    }

    public void destroy() {
        // After this, updateCloudMixtureParams tells no screen.
        mView = null;
    }

    /** Where the screen shows the other side. */
    public interface IView {
        TXCloudVideoView getRemoteUserViewById(String userId, int type);

        void onRemoteViewStatusUpdate(String userId, boolean available);
    }
}
