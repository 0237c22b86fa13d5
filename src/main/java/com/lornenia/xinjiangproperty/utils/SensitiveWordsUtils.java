/*
 * Loads a word list from the app's assets into one static set and checks whether a text contains
 * any of those words as a substring. init must run before contains, because with an empty set
 * contains always answers false. Both methods share the static set for the whole process.
 */
package com.lornenia.xinjiangproperty.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

/**
 * 敏感词检查，词库为 assets/sensitive_words.txt（一行一个词）
 */
public class SensitiveWordsUtils {

    private static final String WORDS_FILE = "sensitive_words.txt";
    private static final Set<String> words = new HashSet<>();

    /**
     * 读入词库（只读一次）
     */
    public static void init(Context context) {
        // The set is only skipped when non-empty, so an empty file or a failed read lets a later
        // init try again.
        if (!words.isEmpty()) {
            return;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open(WORDS_FILE), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are trimmed and blank ones skipped; duplicate words collapse in the set.
                line = line.trim();
                if (!line.isEmpty()) {
                    words.add(line);
                }
            }
        } catch (IOException e) {
            // On a read error the words read so far stay in the set.
            e.printStackTrace();
        }
    }

    /**
     * 文字里是否含有敏感词
     */
    public static boolean contains(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // Plain case-sensitive substring scan over every word: the word "abc" matches "xxabcx".
        for (String word : words) {
            if (text.contains(word)) {
                return true;
            }
        }
        return false;
    }
}
