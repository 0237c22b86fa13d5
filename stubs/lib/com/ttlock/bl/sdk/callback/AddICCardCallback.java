// Small stand-in for the TTLock SDK's AddICCardCallback (com.ttlock.bl.sdk.callback).
package com.ttlock.bl.sdk.callback;

import com.ttlock.bl.sdk.entity.LockError;

public interface AddICCardCallback {
    void onEnterAddMode();

    void onAddICCardSuccess(long cardNum);

    void onFail(LockError error);
}
