/*
 * Holds the push-message permission name as a string constant.
 */
package com.melnoro.baseapp;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.melnoro.fuzhuang.permission.JPUSH_MESSAGE";
    }
}
