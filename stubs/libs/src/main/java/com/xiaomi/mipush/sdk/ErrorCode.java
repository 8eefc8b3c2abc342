/* Stand-in for Xiaomi push (not served): result codes of push commands. */
package com.xiaomi.mipush.sdk;

public class ErrorCode {

    /**
     * Only SUCCESS exists here; the SDK defines further failure codes.
     */
    public static final int SUCCESS = 0;
}
