/*
 * Validates Chinese resident ID card numbers. The 15-character form is checked by pattern alone.
 * The 18-character form must first match a pattern (region, birth year 18xx to 20xx, month, day,
 * sequence, check character) and then its last character must equal the check character computed
 * from the first 17 digits.
 */
package com.fenlania.sws.utils;

/**
 * Input validation.
 */
public class AppValidationMgr {

    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] ID_CHECK_CODES = {'1', '0', 'x', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * Chinese resident ID card number: 18 characters (birth date yyyyMMdd, check character
     * 0-9 or x/X) or the old 15 digits (birth date yyMMdd).
     */
    public static boolean isIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        // Only the shape is checked here. The day range 01 to 31 is not tied to the month, and
        // there is no check character to verify.
        if (idCard.length() == 15) {
            return idCard.matches("^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
        }
        if (idCard.length() != 18
                || !idCard.matches("^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9xX]$")) {
            return false;
        }
        // The pattern has already ensured the first 17 characters are digits, so each charAt(i) -
        // '0' is 0 to 9. The weighted sum mod 11 then indexes ID_CHECK_CODES. For example, a
        // remainder of 2 selects 'x', and the input's last character is lower-cased so that 'X'
        // matches too.
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES[sum % 11] == Character.toLowerCase(idCard.charAt(17));
    }
}
