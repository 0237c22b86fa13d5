// Small stand-in for the TTLock SDK's ResetPasscodeCallback (com.ttlock.bl.sdk.callback).
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

public interface ResetPasscodeCallback {
    void onResetPasscodeSuccess(String lockData);

    void onFail(LockError error);
}
