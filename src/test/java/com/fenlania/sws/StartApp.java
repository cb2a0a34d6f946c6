/*
 * Starts the launcher, then prints the backend's base URL, the screen's class name and each text
 * under its decor view, one indented line apiece.
 */
package com.fenlania.sws;

import com.fenlania.sws.activity.LoginActivity;

import org.junit.Test;

/**
 * The README's start command: opens the launcher under Robolectric against the replacement backend and
 * prints what the screen shows.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        LoginActivity activity = start(LoginActivity.class);
        System.out.println("backend: " + server.baseUrl());
        System.out.println("screen " + activity.getClass().getSimpleName() + ":");
        // Nothing is asserted, so the run fails only if starting the launcher throws.
        for (String text : texts(activity.getWindow().getDecorView())) {
            System.out.println("  " + text);
        }
    }
}
