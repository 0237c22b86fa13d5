// Small stand-in for the TTLock Bluetooth lock SDK (com.ttlock.bl.sdk.api.TTLockClient): a device stand-in. There is
// no Bluetooth; each lock, named by its MAC, keeps its cards, fingerprints and lock data here, and every call answers
// on the main looper as the lock would from the lockData and MAC passed: empty ones fail with LOCK_CONNECT_FAIL.
package com.ttlock.bl.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ttlock.bl.sdk.callback.AddFingerprintCallback;
import com.ttlock.bl.sdk.callback.AddICCardCallback;
import com.ttlock.bl.sdk.callback.ClearAllFingerprintCallback;
import com.ttlock.bl.sdk.callback.ClearAllICCardCallback;
import com.ttlock.bl.sdk.callback.CreateCustomPasscodeCallback;
import com.ttlock.bl.sdk.callback.ResetPasscodeCallback;
import com.ttlock.bl.sdk.entity.LockError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TTLockClient {
    private static final TTLockClient INSTANCE = new TTLockClient();
    private final Map<String, Lock> locks = new HashMap<>();

    /** What one lock holds. */
    private static final class Lock {
        final List<Long> cards = new ArrayList<>();
        final List<Long> fingerprints = new ArrayList<>();
        final List<String> passcodes = new ArrayList<>();
        int resets;
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public static TTLockClient getDefault() {
        return INSTANCE;
    }

    /**
     * This method is empty here and starts no Bluetooth service, unlike the SDK, whose
     * prepareBTService starts one.
     */
    public void prepareBTService(Context context) {
    }

    public void stopBTService() {
    }

    /** The lock for this MAC, or null (after posting the failure) when lockData or mac is empty. */
    private Lock connect(String lockData, String mac, final Runnable fail) {
        // Only an empty lockData or MAC fails here, and any other string connects, whereas the SDK
        // has to reach the lock over Bluetooth.
        if (TextUtils.isEmpty(lockData) || TextUtils.isEmpty(mac)) {
            post(fail);
            return null;
        }
        Lock lock = locks.get(mac);
        if (lock == null) {
            lock = new Lock();
            locks.put(mac, lock);
        }
        return lock;
    }

    private static long number(String mac, String kind, int n) {
        return (Math.abs((mac + kind + n).hashCode()) % 900000000L) + 100000000L;
    }

    public void addICCard(long startDate, long endDate, String lockData, final String mac, final AddICCardCallback cb) {
        final Lock lock = connect(lockData, mac, () -> cb.onFail(LockError.LOCK_CONNECT_FAIL));
        if (lock == null) return;
        post(() -> {
            cb.onEnterAddMode();
            // The card number comes from a hash of the MAC, the kind and a count, and no card is
            // swiped; the SDK reports the card actually presented.
            long card = number(mac, "card", lock.cards.size() + 1);
            lock.cards.add(card);
            post(() -> cb.onAddICCardSuccess(card));
        });
    }

    public void clearAllICCard(String lockData, String mac, final ClearAllICCardCallback cb) {
        final Lock lock = connect(lockData, mac, () -> cb.onFail(LockError.LOCK_CONNECT_FAIL));
        if (lock == null) return;
        post(() -> {
            lock.cards.clear();
            cb.onClearAllICCardSuccess();
        });
    }

    /** Enrolment takes four touches of the finger. */
    public void addFingerprint(long startDate, long endDate, String lockData, final String mac,
                               final AddFingerprintCallback cb) {
        final Lock lock = connect(lockData, mac, () -> cb.onFail(LockError.LOCK_CONNECT_FAIL));
        if (lock == null) return;
        post(() -> {
            // There are always four touches, all reported at once, whereas the SDK gives the
            // lock's own count and waits for each touch.
            cb.onEnterAddMode(4);
            for (int i = 1; i <= 4; i++) cb.onCollectFingerprint(i);
            long fingerprint = number(mac, "finger", lock.fingerprints.size() + 1);
            lock.fingerprints.add(fingerprint);
            cb.onAddFingerpintFinished(fingerprint);
        });
    }

    public void clearAllFingerprints(String lockData, String mac, final ClearAllFingerprintCallback cb) {
        final Lock lock = connect(lockData, mac, () -> cb.onFail(LockError.LOCK_CONNECT_FAIL));
        if (lock == null) return;
        post(() -> {
            lock.fingerprints.clear();
            cb.onClearAllFingerprintSuccess();
        });
    }

    /** Clears all passcodes; the lock hands back new lock data. */
    public void resetPasscode(final String lockData, String mac, final ResetPasscodeCallback cb) {
        final Lock lock = connect(lockData, mac, () -> cb.onFail(LockError.LOCK_CONNECT_FAIL));
        if (lock == null) return;
        post(() -> {
            lock.passcodes.clear();
            lock.resets++;
            String base = lockData.contains("#reset") ? lockData.substring(0, lockData.indexOf("#reset")) : lockData;
            // The new lock data is the old data with a reset counter appended, whereas the SDK
            // returns the lock data sent by the lock.
            cb.onResetPasscodeSuccess(base + "#reset" + lock.resets);
        });
    }

    /** A custom passcode is 4 to 9 digits. */
    public void createCustomPasscode(final String passcode, long startDate, long endDate, String lockData, String mac,
                                     final CreateCustomPasscodeCallback cb) {
        final Lock lock = connect(lockData, mac, () -> cb.onFail(LockError.LOCK_CONNECT_FAIL));
        if (lock == null) return;
        post(() -> {
            if (passcode == null || !passcode.matches("\\d{4,9}")) {
                cb.onFail(LockError.DATA_FORMAT_ERROR);
                return;
            }
            lock.passcodes.add(passcode);
            cb.onCreateCustomPasscodeSuccess(passcode);
        });
    }
}
