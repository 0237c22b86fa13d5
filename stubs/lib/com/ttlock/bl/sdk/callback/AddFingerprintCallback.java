// Small stand-in for the TTLock SDK's AddFingerprintCallback (com.ttlock.bl.sdk.callback).
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

public interface AddFingerprintCallback {
    void onEnterAddMode(int totalCount);

    void onCollectFingerprint(int currentCount);

    void onAddFingerpintFinished(long fingerprintNum);

    void onFail(LockError error);
}
