/*
 * Lists the room events a call screen can receive: entering and errors, users joining and leaving,
 * stream availability, first frames, volumes, statistics, cross-room links, network quality,
 * finished effects, and custom or SEI messages. Each parameter carries TRTC's value as it was
 * given.
 */
package com.ixvafen.wuhuhui.TRTC;

import android.os.Bundle;

import com.tencent.trtc.TRTCCloudDef;
import com.tencent.trtc.TRTCStatistics;

import java.util.ArrayList;

/**
 * The room's events as a call screen receives them from TRTCCloudManager.
 */
public interface TRTCCloudManagerListener {
    /**
     * Gets TRTCCloud's enter-room result exactly as TRTCCloudManager passes it on.
     */
    void onEnterRoom(long elapsed);

    void onError(int errCode, String errMsg, Bundle extraInfo);

    void onUserEnter(String userId);

    void onUserExit(String userId, int reason);

    void onUserVideoAvailable(String userId, boolean available);

    void onUserSubStreamAvailable(String userId, boolean available);

    void onUserAudioAvailable(String userId, boolean available);

    void onFirstVideoFrame(String userId, int streamType, int width, int height);

    void onUserVoiceVolume(ArrayList<TRTCCloudDef.TRTCVolumeInfo> userVolumes, int totalVolume);

    void onStatistics(TRTCStatistics statistics);

    void onConnectOtherRoom(String userId, int errCode, String errMsg);

    void onDisConnectOtherRoom(int errCode, String errMsg);

    void onNetworkQuality(TRTCCloudDef.TRTCQuality localQuality, ArrayList<TRTCCloudDef.TRTCQuality> remoteQuality);

    void onAudioEffectFinished(int effectId, int code);

    void onRecvCustomCmdMsg(String userId, int cmdId, int seq, byte[] message);

    void onRecvSEIMsg(String userId, byte[] data);
}
