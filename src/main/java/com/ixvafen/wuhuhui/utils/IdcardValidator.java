package com.ixvafen.wuhuhui.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Checks a mainland resident identity card number: the 18-digit form (province code, birth date,
 * sequence and the ISO 7064 check character) or the older 15-digit one (birth year 19yy).
 */
public class IdcardValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECKS = "10X98765432";
    private static final String PROVINCES = ",11,12,13,14,15,21,22,23,31,32,33,34,35,36,37,41,42,43,44,45,46,"
            + "50,51,52,53,54,61,62,63,64,65,71,81,82,91,";

    public boolean isValidatedAllIdcard(String idcard) {
        if (idcard == null) return false;
        // Upper-cased so a lowercase x is accepted as the check character.
        String id = idcard.toUpperCase();
        // The check character of a 15-digit number is computed here, so only its province code or
        // birth date can fail.
        if (id.matches("\\d{15}")) return isValid18(convert15To18(id));
        return isValid18(id);
    }

    private boolean isValid18(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        // The commas on both sides mean only whole listed codes match.
        if (!PROVINCES.contains("," + id.substring(0, 2) + ",")) return false;
        if (!isDate(id.substring(6, 14))) return false;
        int sum = 0;
        // Weighted sum of the first 17 digits. The value of sum % 11 indexes CHECKS; for example,
        // remainder 2 requires X.
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        return CHECKS.charAt(sum % 11) == id.charAt(17);
    }

    /** The 18-digit number of a 15-digit one: the year gets "19" and the check character is added. */
    private String convert15To18(String id) {
        String body = id.substring(0, 6) + "19" + id.substring(6);
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (body.charAt(i) - '0') * WEIGHTS[i];
        return body + CHECKS.charAt(sum % 11);
    }

    private boolean isDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Strict parsing, so 19990230 is rejected rather than rolled over into March.
        format.setLenient(false);
        try {
            Date date = format.parse(yyyyMMdd);
            // The date must lie before now. The text comparison also requires a year of 1900 or
            // later.
            return date.before(new Date()) && yyyyMMdd.compareTo("1900") > 0;
        } catch (ParseException e) {
            return false;
        }
    }
}
