/*
 * Binds ConfigServer to a free local port, points both config system properties at it, and starts
 * the launcher through WeComeActivityTest.launch, so the request and wait work as in those tests.
 * It then walks the launcher's view tree and prints each visible non-empty text. After two seconds
 * of looper time it also prints any dialog that is showing and the Intent the launcher started, if
 * there is one. The URL the server hands out comes from the open.url system property.
 */
package com.fendevan.yijianbeiapp.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import configserver.ConfigServer;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test: the README's start command. Starts the config-server stand-in on this machine,
 * opens the launcher activity and prints the screen that shows, with its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        int port;
        // Binding to port 0 gets a free port from the system; the socket is closed so ConfigServer
        // can listen on that number.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        ConfigServer.start(port, System.getProperty("open.url"));
        // Info and fallback both point to the same server, so whichever address the app asks gets
        // the same answer.
        System.setProperty("config.info", "http://127.0.0.1:" + port);
        System.setProperty("config.fallback", "http://127.0.0.1:" + port);
        Activity activity = WeComeActivityTest.launch();
        print("Screen: " + activity.getClass().getSimpleName(), activity.getWindow().getDecorView());
        // Two seconds of looper time let the delayed privacy dialog appear; WeComeActivityTest
        // expects it two seconds after an answer with no URL.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            print("Dialog over it:", dialog.getWindow().getDecorView());
        }
        // peek leaves the Intent in the queue, so get can still fetch and print it.
        if (shadowOf(activity).peekNextStartedActivity() != null) {
            System.out.println("Started: " + shadowOf(activity).getNextStartedActivity());
        }
    }

    private static void print(String title, View root) {
        System.out.println(title);
        printTexts(root);
    }

    /**
     * Depth-first in child order; a view that is not VISIBLE is skipped together with its whole
     * subtree, and any TextView subclass with text, buttons included, is printed indented.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
