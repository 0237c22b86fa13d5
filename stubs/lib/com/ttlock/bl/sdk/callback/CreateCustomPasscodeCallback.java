// Small stand-in for the TTLock SDK's CreateCustomPasscodeCallback (com.ttlock.bl.sdk.callback).
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

public interface CreateCustomPasscodeCallback {
    void onCreateCustomPasscodeSuccess(String passcode);

    void onFail(LockError error);
}
