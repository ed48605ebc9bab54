/*
 * Tests WeComeActivity's startup. It asks the info address for a config answer and tries the
 * fallback address when that fails. It then either opens a returned URL in the browser or shows
 * the privacy dialog after a delay, and the dialog's buttons close the app or open HomeActivity.
 * serve starts ConfigServer and writes the config.info and config.fallback system properties. The
 * activity's request completes off the main thread, so launch polls while idling the main looper,
 * and dialogAfter then checks the dialog's delay to the millisecond. The server a test started is
 * stopped after it.
 */
package com.fendevan.yijianbeiapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.fendevan.yijianbeiapp.R;
import com.fendevan.yijianbeiapp.utils.SharedPreferencesUtil;
import com.sun.net.httpserver.HttpServer;

import configserver.ConfigServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class WeComeActivityTest {
    private HttpServer server;

    @After
    public void stopServer() {
        if (server != null) server.stop(0);
    }

    /** Points the two config addresses at the stand-in (info or fallback) or at a closed port. */
    private void serve(String infoUrl, String fallbackUrl, boolean infoUp, boolean fallbackUp) throws Exception {
        // A port freed right after binding; it gets the server when info or fallback is up, and
        // the URL passed decides what that server answers.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        server = ConfigServer.start(port, infoUp ? infoUrl : fallbackUrl);
        // A second freed port where nothing listens, used for any address that should be down.
        int dead;
        try (ServerSocket socket = new ServerSocket(0)) {
            dead = socket.getLocalPort();
        }
        System.setProperty("config.info", "http://127.0.0.1:" + (infoUp ? port : dead));
        System.setProperty("config.fallback", "http://127.0.0.1:" + (fallbackUp ? port : dead));
    }

    /** Starts the launcher and waits until the server's answer has been handled on the main thread. */
    static WeComeActivity launch() throws InterruptedException {
        return answered(Robolectric.buildActivity(WeComeActivity.class).setup());
    }

    private static WeComeActivity answered(ActivityController<WeComeActivity> splash) throws InterruptedException {
        WeComeActivity activity = splash.get();
        // Up to 500 rounds of 10 ms, about five seconds; the loop ends once the handler has a
        // message with what 1 queued or an activity was started, and each idle lets the
        // main-thread handling of the answer run.
        for (int i = 0; i < 500 && !activity.handler.hasMessages(1) && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    private static AlertDialog dialogAfter(long millis) {
        // Idles to one millisecond before the deadline and records that no dialog exists yet, then
        // one more millisecond must bring it, so the delay is exactly millis.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis - 1));
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(null, before);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void firstStartShowsThePrivacyDialogTwoSecondsAfterTheServerSaysNo() throws Exception {
        // The info server answers without a URL and the fallback is down, which leads to the
        // two-second delay.
        serve(null, null, true, false);
        launch();
        AlertDialog dialog = dialogAfter(2000);
        assertTrue(dialog.isShowing());
        TextView text = dialog.findViewById(R.id.privacy_centent_tv);
        assertTrue(text.getText().toString().contains("《用户协议》和《隐私政策》"));
    }

    @Test
    public void withNoServerTheFallbackIsTriedThenTheDialogAfterOneSecond() throws Exception {
        // Both addresses are down, so the fallback is tried and fails as well, and the dialog
        // comes after one second.
        serve(null, null, false, false);
        launch();
        assertTrue(dialogAfter(1000).isShowing());
    }

    @Test
    public void answersThatAreNotJsonFallBackThenShowTheDialogAfterOneSecond() throws Exception {
        // Both addresses point at a server that answers 502 with an HTML body.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "<html>Bad Gateway</html>".getBytes();
            exchange.sendResponseHeaders(502, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("config.info", "http://127.0.0.1:" + server.getAddress().getPort());
        System.setProperty("config.fallback", System.getProperty("config.info"));
        launch();
        assertTrue(dialogAfter(1000).isShowing());
    }

    @Test
    public void comingBackToTheSplashShowsTheDialogOnce() throws Exception {
        serve(null, null, true, false);
        ActivityController<WeComeActivity> splash = Robolectric.buildActivity(WeComeActivity.class).setup();
        answered(splash);
        // Stopping and restarting the splash runs onStart and onResume again; the sleep lets a
        // request started by that finish off the main thread, and three seconds of looper time
        // pass every delay, yet only one dialog may have been shown.
        splash.pause().stop().restart().start().resume();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void leavingTheSplashDuringTheDelayOpensNothing() throws Exception {
        SharedPreferencesUtil.getInstance().setFirst(true);
        serve(null, null, true, false);
        ActivityController<WeComeActivity> splash = Robolectric.buildActivity(WeComeActivity.class).setup();
        WeComeActivity activity = answered(splash);
        // The splash is destroyed while its delay is still pending, and after two seconds no
        // activity has been started.
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aUrlFromTheFallbackServerOpensInTheBrowser() throws Exception {
        // Info is down and the fallback returns a URL, so the launcher starts an ACTION_VIEW
        // Intent with that URL.
        serve(null, "http://offer.example/page", false, true);
        Intent intent = shadowOf(launch()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://offer.example/page", intent.getDataString());
    }

    @Test
    public void theLinksOpenTheUserAgreementAndThePrivacyPolicy() throws Exception {
        serve(null, null, true, false);
        WeComeActivity activity = launch();
        TextView text = dialogAfter(2000).findViewById(R.id.privacy_centent_tv);
        // The spans come back in text order: the first opens the user agreement from the assets
        // and the second the privacy page, each in UserServiceActivity's WebView under its own
        // title.
        ClickableSpan[] links = ((Spanned) text.getText()).getSpans(0, text.length(), ClickableSpan.class);
        String[] titles = {"用户协议", "隐私政策"};
        String[] pages = {"file:///android_asset/user.html", "http://app-site.example/privacy.html"};
        for (int i = 0; i < 2; i++) {
            links[i].onClick(text);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            UserServiceActivity page = Robolectric.buildActivity(UserServiceActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.head_title_tv)).getText());
            assertEquals(pages[i], shadowOf(page.webview).getLastLoadedUrl());
        }
    }

    @Test
    public void disagreeingClosesTheApp() throws Exception {
        serve(null, null, true, false);
        WeComeActivity activity = launch();
        // The negative button finishes the launcher.
        dialogAfter(2000).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void agreeingOpensHomeAndTheNextStartGoesStraightThere() throws Exception {
        serve(null, null, true, false);
        WeComeActivity activity = launch();
        dialogAfter(2000).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // Resetting clears the dialogs recorded so far, so getLatestDialog only sees the second
        // launch; that launch shows no dialog and goes straight to HomeActivity, so the agreement
        // was stored.
        ShadowDialog.reset();
        activity = launch();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        assertEquals(null, ShadowDialog.getLatestDialog());
        assertEquals(HomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
