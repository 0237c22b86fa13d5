// Small stand-in for ArcSoft's ArcSoftImageUtilError (com.arcsoft.imageutil): result codes.
package com.arcsoft.imageutil;

public final class ArcSoftImageUtilError {
    public static final int CODE_SUCCESS = 0;
    public static final int CODE_ILLEGAL_PARAM = 1;
    public static final int CODE_UNSUPPORTED_FORMAT = 2;
}
