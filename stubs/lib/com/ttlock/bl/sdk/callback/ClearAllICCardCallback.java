// Small stand-in for the TTLock SDK's ClearAllICCardCallback (com.ttlock.bl.sdk.callback).
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

public interface ClearAllICCardCallback {
    void onClearAllICCardSuccess();

    void onFail(LockError error);
}
