package cn.smssdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for MobTech SMSSDK (not served), a plain SMS verification service on this device:
 * getVerificationCode makes a code and delivers it as the phone would receive it, as a log line
 * tagged "SMSSDK" ("+86 13800000001 验证码 1234"); submitVerificationCode accepts only the last
 * code sent to that number, once. The outcome reaches every registered handler, posted to the main
 * thread.
 */
public class SMSSDK {
    public static final String TAG = "SMSSDK";
    public static final int RESULT_COMPLETE = -1;
    public static final int RESULT_ERROR = 0;
    public static final int EVENT_GET_SUPPORTED_COUNTRIES = 1;
    public static final int EVENT_GET_VERIFICATION_CODE = 2;
    public static final int EVENT_SUBMIT_VERIFICATION_CODE = 3;

    private static final List<EventHandler> handlers = new ArrayList<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Random random = new Random();

    public static void registerEventHandler(EventHandler handler) {
        synchronized (handlers) {
            handlers.add(handler);
        }
    }

    public static void unregisterAllEventHandler() {
        synchronized (handlers) {
            handlers.clear();
        }
    }

    public static void getVerificationCode(String country, String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            fail(EVENT_GET_VERIFICATION_CODE, 603, "手机号码格式错误");
            return;
        }
        String code = String.valueOf(1000 + random.nextInt(9000));
        synchronized (codes) {
            codes.put(country + phone, code);
        }
        // The code goes only to the log here, unlike SMSSDK, which sends it to the phone by SMS.
        Log.i(TAG, "+" + country + " " + phone + " 验证码 " + code);
        deliver(EVENT_GET_VERIFICATION_CODE, RESULT_COMPLETE, Boolean.FALSE);
    }

    public static void submitVerificationCode(String country, String phone, String code) {
        String sent;
        synchronized (codes) {
            sent = codes.get(country + phone);
            if (sent != null && sent.equals(code)) codes.remove(country + phone);
        }
        if (sent == null || !sent.equals(code)) {
            fail(EVENT_SUBMIT_VERIFICATION_CODE, 468, "验证码错误");
            return;
        }
        HashMap<String, Object> data = new HashMap<>();
        data.put("country", country);
        data.put("phone", phone);
        deliver(EVENT_SUBMIT_VERIFICATION_CODE, RESULT_COMPLETE, data);
    }

    /** The zones codes are sent to: mainland China only. */
    public static void getSupportedCountries() {
        ArrayList<HashMap<String, Object>> zones = new ArrayList<>();
        HashMap<String, Object> china = new HashMap<>();
        // Only zone 86 is listed here, unlike SMSSDK, whose list holds many zones.
        china.put("zone", "86");
        zones.add(china);
        deliver(EVENT_GET_SUPPORTED_COUNTRIES, RESULT_COMPLETE, zones);
    }

    /** A failure carries a Throwable whose message is the JSON {"status", "detail"}. */
    private static void fail(int event, int status, String detail) {
        deliver(event, RESULT_ERROR, new Throwable("{\"status\":" + status + ",\"detail\":\"" + detail + "\"}"));
    }

    private static void deliver(final int event, final int result, final Object data) {
        final List<EventHandler> targets;
        synchronized (handlers) {
            targets = new ArrayList<>(handlers);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (EventHandler handler : targets) handler.afterEvent(event, result, data);
            }
        });
    }
}
