/*
 * Checks a bank card number by length and the Luhn checksum; anything other than 15 to 19 plain
 * digits (including null, spaces or dashes) is rejected before the sum is computed.
 */
package com.fenlania.sws.utils;

/**
 * Bank card number check.
 */
public class BankCardUtils {

    /**
     * True for 15 to 19 digits whose last digit is the Luhn check digit of the others.
     */
    public static boolean checkBankCard(String cardId) {
        if (cardId == null || !cardId.matches("^\\d{15,19}$")) {
            return false;
        }
        int sum = 0;
        boolean doubleIt = false;
        // Walks from the rightmost digit and doubles every second one. A doubled value above 9 has
        // 9 subtracted, so 7 becomes 14 and then 5, the same as adding the two digits of 14.
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int digit = cardId.charAt(i) - '0';
            if (doubleIt) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            doubleIt = !doubleIt;
        }
        return sum % 10 == 0;
    }
}
