package com.tencent.trtc;

/**
 * Stand-in for the engine's call statistics (this stand-in measures nothing).
 */
public class TRTCStatistics {
}
