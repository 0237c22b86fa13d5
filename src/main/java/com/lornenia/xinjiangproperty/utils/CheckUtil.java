/*
 * Validates phone numbers, bank card numbers and web addresses; every check returns false on null
 * or empty input instead of throwing.
 */
package com.lornenia.xinjiangproperty.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 输入校验
 */
public class CheckUtil {

    /**
     * 手机号：1 开头的 11 位数字，第二位 3-9
     */
    public static boolean isMobileNO(String mobiles) {
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        }
        return Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /**
     * 银行卡号：15-19 位数字，并通过 Luhn 校验
     */
    public static boolean checkBankCard(String cardId) {
        if (TextUtils.isEmpty(cardId) || !cardId.matches("\\d{15,19}")) {
            return false;
        }
        int sum = 0;
        boolean twice = false;
        // Luhn walk from the last digit: every second digit from the right is doubled, and a
        // doubled value above 9 drops 9, so 8 becomes 16 and then 7; the card is valid when the
        // total ends in 0.
        for (int i = cardId.length() - 1; i >= 0; i--) {
            int k = cardId.charAt(i) - '0';
            if (twice) {
                k *= 2;
                if (k > 9) {
                    k -= 9;
                }
            }
            sum += k;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /**
     * 是否为可以用浏览器打开的网址
     */
    public static boolean checkIfUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        // The part after the scheme needs a dot before any slash, query or fragment, so a bare
        // host name fails; the scheme's case is ignored and outer spaces are trimmed.
        return Pattern.matches("^(?i)https?://[^\\s/?#]+\\.[^\\s]+$", url.trim());
    }
}
