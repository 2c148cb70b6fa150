package com.melnoro.baseapp;

import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the backend stand-in once, outside Robolectric's sandbox, and sets the backend.url setting
 * before the app's Application is created.
 */
public class AppTestRunner extends RobolectricTestRunner {
    static {
        if (System.getProperty("backend.url") == null) {
            System.setProperty("backend.url", backend.Server.start(0).url());
        }
    }

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }
}
