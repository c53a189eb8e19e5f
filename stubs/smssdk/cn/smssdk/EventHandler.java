package cn.smssdk;

/**
 * Stand-in for MobTech SMSSDK's event handler: screens override afterEvent to hear how a request
 * ended (event, SMSSDK.RESULT_COMPLETE or RESULT_ERROR, and its data or Throwable).
 */
public class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
