/*
 * Covers the feedback form reached from Main's Me tab. It checks that text, email and one picked
 * image reach the backend, with the image sent as an uploaded URL. It checks the form's three
 * input refusals. It also checks two upload failures that must leave the form open to send again.
 * pickImage writes a small file, taps the add tile and answers the picker with that file's path.
 * The failure test serves each bad answer from its own local HTTP server.
 */
package com.belvolor.read.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.belvolor.read.AppTest;
import com.belvolor.read.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.data.ThrottleUtils;

public class FeedbackActivityTest extends AppTest {

    /** Main, the Me tab, "Feedback". */
    FeedbackActivity openFeedback() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(3);
        ThrottleUtils.lastTime = 0;
        main.findViewById(R.id.tvFeedback).performClick();
        return Robolectric.buildActivity(FeedbackActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Picks one image through the add tile and the picker's answer. */
    static void pickImage(FeedbackActivity feedback) throws IOException {
        // A few bytes are written so that the path names a real, non-empty file in the app's files
        // directory.
        File image = new File(feedback.getFilesDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        }
        // The add tile opens the picker; the picker answers with the chosen path.
        RecyclerView tiles = feedback.recyclerView;
        // Before any pick, the first tile is the add tile.
        tiles.getChildAt(0).performClick();
        Intent picker = shadowOf(feedback).getNextStartedActivity();
        // The picker answers with a list of paths under the key "result".
        shadowOf(feedback).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", new ArrayList<>(Arrays.asList(image.getPath()))));
        // The adapter goes from the add tile alone to two items once the image is taken in.
        assertEquals(2, tiles.getAdapter().getItemCount());
    }

    @Test
    public void textEmailAndOneImageReachTheBackendWithTheImageUrl() throws IOException {
        FeedbackActivity feedback = openFeedback();
        pickImage(feedback);
        feedback.etContent.setText("Chapter 3 will not open");
        feedback.etEmail.setText("ann@example.com");
        // Clears the throttle so that the save click is not dropped.
        ThrottleUtils.lastTime = 0;
        feedback.tvSave.performClick();

        await(feedback::isFinishing);
        assertEquals("Submit success", ShadowToast.getTextOfLatestToast());
        synchronized (server.state) {
            Map<String, Object> sent = server.state.feedback.get(0);
            assertEquals("Chapter 3 will not open", sent.get("msg"));
            assertEquals("ann@example.com", sent.get("email"));
            List<?> imgs = (List<?>) sent.get("imgs");
            assertEquals(1, imgs.size());
            // The image is sent as a URL under the backend's uploads path, and exactly one file
            // was uploaded.
            assertTrue(imgs.get(0).toString().startsWith(server.url() + "uploads/"));
            assertEquals(1, server.state.uploads.size());
        }
    }

    @Test
    public void anEmptySuggestionAnEmptyEmailAndAnInvalidEmailAreRefused() {
        FeedbackActivity feedback = openFeedback();
        // Each case gives the content, the email and the toast that must refuse them.
        String[][] cases = {{"", "ann@example.com", "Please enter a suggestion"},
                {"Too dark", "", "Please enter your email"},
                {"Too dark", "ann@example", "Please enter a valid email address"}};
        for (String[] c : cases) {
            feedback.etContent.setText(c[0]);
            feedback.etEmail.setText(c[1]);
            // Reset before every click, because three clicks within a second would otherwise be
            // throttled.
            ThrottleUtils.lastTime = 0;
            feedback.tvSave.performClick();
            // Runs the posted work so the toast is shown before it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // After all three refusals, save stays enabled and the backend has received no feedback.
        assertTrue(feedback.tvSave.isEnabled());
        synchronized (server.state) {
            assertTrue(server.state.feedback.isEmpty());
        }
    }

    @Test
    public void anUploadRefusedOrAnsweredWithAnErrorPageSaysSoAndLetsTheUserSendAgain() throws IOException {
        FeedbackActivity feedback = openFeedback();
        pickImage(feedback);
        feedback.etContent.setText("Chapter 3 will not open");
        feedback.etEmail.setText("ann@example.com");
        // The upload host refuses the file, then answers with a gateway's error page.
        Object[][] answers = {{200, "application/json", "{\"code\":413,\"msg\":\"File too large\"}"},
                {502, "text/html", "<html><body>502 Bad Gateway</body></html>"}};
        for (Object[] answer : answers) {
            // Port 0 lets the system choose a free port, which is read back below.
            HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            host.createContext("/", exchange -> {
                byte[] body = ((String) answer[2]).getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", (String) answer[1]);
                exchange.sendResponseHeaders((Integer) answer[0], body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            host.start();
            // Points the server.url property at this host so that the upload request goes to it.
            System.setProperty("server.url", "http://127.0.0.1:" + host.getAddress().getPort() + "/");
            click(feedback.tvSave);
            // Save is enabled again once the failure has been handled, which ends each round.
            await(feedback.tvSave::isEnabled);
            assertEquals("Upload failed", ShadowToast.getTextOfLatestToast());
            // Stopped so that the next answer is served by a new host.
            host.stop(0);
        }
        synchronized (server.state) {
            assertTrue(server.state.feedback.isEmpty());
        }
    }
}
