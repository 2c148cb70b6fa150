package com.melnoro.baseapp;

import com.melnoro.baseapp.main.activity.MainActivity;

import org.junit.Test;

/**
 * The app's start under Robolectric, its host here (not part of the normal test run):
 * mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 * It starts the backend stand-in, points the app at it, starts MainActivity and prints what the screen shows.
 */
public class AppStart extends AppTestBase {
    @Test
    public void start() {
        MainActivity activity = start(MainActivity.class);
        System.out.println("Backend stand-in at " + BACKEND);
        System.out.println("The screen shows: " + texts(activity));
    }
}
