/*
 * Process-wide singleton map from integer keys to strings; the holder class creates the single
 * instance on the first getInstance call.
 */
package com.lornenia.xinjiangproperty.custem;

import java.util.HashMap;
import java.util.Map;

public class OnePieceCache {

    public static OnePieceCache getInstance() {
        return InstanceHolder.instance;
    }

    private Map<Integer, String> cache = new HashMap<>();

    public void clear() {
        cache.clear();
    }

    public void savePiece(int i, String content) {
        cache.put(i, content);
    }

    /**
     * Returns null for a key never saved or one wiped by clear; savePiece overwrites an existing
     * entry.
     */
    public String getPiece(Integer i) {
        String ret = cache.get(i);
        return ret;
    }

    static class InstanceHolder {

        static final OnePieceCache instance = new OnePieceCache();
    }

}
