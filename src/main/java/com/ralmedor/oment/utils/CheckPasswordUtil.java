/*
 * Checks a password against a fixed default literal and against a strength rule based on length
 * and character classes.
 */
package com.ralmedor.oment.utils;

public class CheckPasswordUtil {

    public static final String REG_NUMBER = ".*\\d+.*";
    public static final String REG_UPPERCASE = ".*[A-Z]+.*";
    public static final String REG_LOWERCASE = ".*[a-z]+.*";
    /**
     * Only the listed punctuation counts as a symbol; a space, "-", "=" or a backslash does not.
     */
    public static final String REG_SYMBOL = ".*[~!@#$%^&*()_+|<>,.?/:;'\\[\\]{}\"]+.*";

    /**
     * Returns false for null; otherwise only an exact, case-sensitive match with the literal
     * counts.
     */
    public static boolean isDefaultPassword(String password) {
        if (password != null && password.equals("<DEFAULT_PASSWORD>")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * A strong password has 8 to 20 characters inclusive and meets at least 3 of the 4 classes.
     * For example, "abcDEF12" meets 3 and passes, while "abcdefgh1" meets 2 and fails. Returns
     * false for null.
     */
    public static boolean isPasswordStrong(String password) {
        boolean isValid = false;
        if (password != null) {
            if (password.length() < 8 || password.length() > 20) {
                isValid = false;
            } else {
                int threshold = 3;
                int validCondition = 0;
                if (password.matches(REG_NUMBER))
                    validCondition++;

                if (password.matches(REG_LOWERCASE))
                    validCondition++;

                if (password.matches(REG_UPPERCASE))
                    validCondition++;

                if (password.matches(REG_SYMBOL))
                    validCondition++;

                isValid = validCondition >= threshold;
            }
        }
        return isValid;
    }
}
