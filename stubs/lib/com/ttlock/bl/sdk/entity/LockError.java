// Small stand-in for the TTLock SDK's LockError (com.ttlock.bl.sdk.entity): why a lock call failed.
package com.ttlock.bl.sdk.entity;

public enum LockError {
    /** No lock data / MAC: no lock to talk to. */
    LOCK_CONNECT_FAIL,
    /** The lock refused the data sent (e.g. a passcode that is not 4-9 digits). */
    DATA_FORMAT_ERROR
}
