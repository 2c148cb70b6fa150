/*
 * Result code sent back to callers; Android passes result codes separately from request codes.
 */
package com.melnoro.baseapp.api;

public class ResultCode {
    public static final int UpdataPage = 101;
}
