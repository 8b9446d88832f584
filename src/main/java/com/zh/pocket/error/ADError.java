/*
 * Immutable pair of a code and a message describing why an ad failed. The constructor accepts any
 * code, while the shared constants use the negative codes -1 to -5 for the SDK's own failure
 * kinds.
 */
package com.zh.pocket.error;

/**
 * An ad failure: the platform's code and message, or one of the SDK's own constants.
 */
public class ADError {
    public static final ADError UNKNOWN = new ADError(-1, "unknown error");
    public static final ADError NO_AD = new ADError(-2, "no ad");
    public static final ADError RENDER_FAILED = new ADError(-3, "render failed");
    public static final ADError TIMEOUT = new ADError(-4, "timeout");
    public static final ADError VIDEO_ERROR = new ADError(-5, "video error");

    private final int code;
    private final String message;

    public ADError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Example: NO_AD prints as ADError{code=-2, message='no ad'}.
        return "ADError{code=" + code + ", message='" + message + "'}";
    }
}
