// Small stand-in for the TTLock SDK's ClearAllFingerprintCallback (com.ttlock.bl.sdk.callback).
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

public interface ClearAllFingerprintCallback {
    void onClearAllFingerprintSuccess();

    void onFail(LockError error);
}
