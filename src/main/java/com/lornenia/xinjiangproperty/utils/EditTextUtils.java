/*
 * Rewrites an EditText's text inside onTextChanged, and relies on setText re-entering the same
 * watcher until the text stops changing.
 */
package com.lornenia.xinjiangproperty.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * 金额输入：小数点后最多两位，以点开头补 0，不能以多个 0 开头
     */
    public static void afterDotTwo(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                String fixed = text;
                int dot = fixed.indexOf(".");
                // Keeps at most two digits after the first dot, so "1.234" becomes "1.23".
                if (dot >= 0 && fixed.length() - dot - 1 > 2) {
                    fixed = fixed.substring(0, dot + 3);
                }
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                // Removes one leading zero per pass: "05" becomes "5" while "0." stays; "005"
                // becomes "05" here and "5" on the re-entrant pass.
                if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
                    fixed = fixed.substring(1);
                }
                // setText fires this watcher again, and this check ends the recursion once the
                // text is in shape; the cursor moves to the end because the old position may lie
                // past the shortened text.
                if (!fixed.equals(text)) {
                    editText.setText(fixed);
                    editText.setSelection(fixed.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
