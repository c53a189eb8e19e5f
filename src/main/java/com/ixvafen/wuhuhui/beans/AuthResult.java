package com.ixvafen.wuhuhui.beans;

import java.util.Map;

/**
 * Alipay's answer to an authorisation: its status ("9000" is done) and, from the result's
 * key=value pairs joined by "&", the result code ("200" is granted) and the auth code.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * removeBrackets strips the quotes or braces around each value.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        // A null map leaves all three fields null.
        if (rawResult == null) return;
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        // With no result, only resultStatus is set.
        if (result == null) return;
        for (String pair : result.split("&")) {
            // The split is at the first '='. Example: "result_code=200&auth_code=abc" gives "200"
            // and "abc".
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            String value = pair.substring(eq + 1);
            // This trims leading quotes or braces and trailing ones. Example: "\"200\"" becomes
            // "200".
            if (removeBrackets) value = value.replaceAll("^[\"{]+|[\"}]+$", "");
            String key = pair.substring(0, eq);
            if (key.equals("result_code")) resultCode = value;
            else if (key.equals("auth_code")) authCode = value;
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
