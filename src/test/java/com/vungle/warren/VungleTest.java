/*
 * Runs Vungle against TestServer over real HTTP and checks the install report and its flag, local
 * Retry-After answers, the user agent lookup on new and old API levels, placement outcomes and the
 * ad activity. The helpers poll because the network, the user agent thread and the main looper all
 * work asynchronously.
 */
package com.vungle.warren;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Looper;
import android.webkit.WebSettings;
import android.webkit.WebView;

import app.TestServer;

import com.vungle.warren.c.p;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.*;
import java.util.function.BooleanSupplier;
import java.util.zip.GZIPInputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class VungleTest {

    final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same preferences file that VungleApiClient opens, so tests read "reported" and "ua"
     * directly.
     */
    final SharedPreferences preferences = context.getSharedPreferences("vungle", Context.MODE_PRIVATE);
    @Rule
    public TestServer server = new TestServer();

    /**
     * Tries up to 100 times, 50 ms apart, about five seconds in all, idling the main looper each
     * time so posted tasks run, then asserts.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Bodies arrive gzipped by GzipInterceptor, so they are inflated before parsing.
     */
    static JsonObject json(TestServer.Request request) throws Exception {
        return JsonParser.parseReader(new InputStreamReader(new GZIPInputStream(new ByteArrayInputStream(request.body()))))
                .getAsJsonObject();
    }

    /**
     * Skips requests for other paths, waiting up to five seconds for each, until one for path
     * arrives.
     */
    TestServer.Request take(String path) throws InterruptedException {
        TestServer.Request request;
        do {
            request = server.requests.poll(5, TimeUnit.SECONDS);
        } while (!request.path().equals(path));
        return request;
    }

    /**
     * Uses cacheResult true and returns the listener's success flag and thread, or null if no call
     * comes within five seconds.
     */
    Object[] request(Vungle vungle, p placement) throws InterruptedException {
        BlockingQueue<Object[]> heard = new LinkedBlockingQueue<>();
        vungle.a(placement, true, (asked, success) -> heard.add(new Object[] {success, Thread.currentThread()}));
        return heard.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void firstStartSendsTheInstallReportGzipped() throws Exception {
        new Vungle(context, server.url());

        TestServer.Request report = take("/new");
        assertEquals("gzip", report.headers().getFirst("Content-Encoding"));
        assertTrue(report.headers().getFirst("Content-Type").startsWith("application/json"));
        assertTrue(json(report).has("device"));
        await(() -> preferences.getBoolean("reported", false));

        new Vungle(context, server.url());
        // With "reported" set, a second Vungle sends no report; 500 ms of silence is taken as
        // proof.
        assertNull(server.requests.poll(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void failedReportStaysUnsetAndRetryAfterAnswersLocally() throws Exception {
        // Every reply is now 503 with Retry-After 30, so "/new" and "/ads" each get a stored retry
        // time.
        server.code = 503;
        Vungle vungle = new Vungle(context, server.url());
        take("/new");
        request(vungle, new p("P1"));
        take("/ads");

        // Within those 30 seconds the second "/ads" request gets RetryAfterInterceptor's local
        // 500, so the listener hears false and the server sees nothing.
        assertEquals(false, request(vungle, new p("P1"))[0]);
        assertTrue(server.requests.isEmpty());
        assertFalse(preferences.contains("reported"));
    }

    @Test
    public void userAgentIsStoredSentAndPutInTheDeviceJson() throws Exception {
        Vungle vungle = new Vungle(context, server.url());
        String agent = WebSettings.getDefaultUserAgent(context);
        await(() -> {
            // Takes the api client's lock, as putUserAgent and post do, while reading the device
            // JSON.
            synchronized (vungle.apiClient) {
                return vungle.apiClient.device.toString().contains(agent);
            }
        });
        assertEquals(agent, preferences.getString("ua", null));

        request(vungle, new p("P1"));
        TestServer.Request ads = take("/ads");
        assertEquals(agent, ads.headers().getFirst("User-Agent"));
        assertEquals(agent, json(ads).getAsJsonObject("device").get("ua").getAsString());
        assertEquals(agent, new VungleApiClient(context, server.url()).userAgent);
    }

    @Test
    public void olderDevicesTakeTheUserAgentFromAWebView() throws Exception {
        // Below API 17 the lookup runs WebViewUserAgentTask on the main looper, which await idles.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.JELLY_BEAN);
        new Vungle(context, server.url());
        String agent = new WebView(context).getSettings().getUserAgentString();
        await(() -> agent.equals(preferences.getString("ua", null)));
    }

    @Test
    public void placementOutcomeReachesTheListenerOnTheCallbackExecutor() throws Exception {
        Vungle vungle = new Vungle(context, server.url());
        p placement = new p("P1");

        Object[] heard = request(vungle, placement);
        assertEquals(true, heard[0]);
        assertEquals(true, placement.b);
        // A second task on the same single-thread executor shows which thread the listener ran on.
        assertNotEquals(Thread.currentThread(), heard[1]);
        BlockingQueue<Thread> executor = new LinkedBlockingQueue<>();
        vungle.requester.executors.callbackExecutor().execute(() -> executor.add(Thread.currentThread()));
        assertEquals(executor.poll(5, TimeUnit.SECONDS), heard[1]);
    }

    @Test
    public void placementFailureKeepsNothing() throws Exception {
        // With the server stopped every call fails, so the failure task reports false and
        // placement.b stays null.
        server.after();
        Vungle vungle = new Vungle(context, server.url());
        p placement = new p("P1");

        assertEquals(false, request(vungle, placement)[0]);
        assertNull(placement.b);
    }

    final List<String> heard = new ArrayList<>();

    /**
     * Records "start" events and error codes from the static listener, then takes the activity
     * through create, start and resume.
     */
    e_2 start(Intent intent) {
        e_2.eventListener = new com.vungle.warren.ui.a.b_2.c() {
            @Override
            public void a(String event, String placementId) {
                heard.add(event + " " + placementId);
            }

            @Override
            public void a(com.vungle.warren.error.a_2 error, String placementId) {
                heard.add("error " + error.a);
            }
        };
        return Robolectric.buildActivity(e_2.class, intent).setup().get();
    }

    @Test
    public void adActivityStartsThePresenterOfItsPlacement() {
        e_2 activity = start(new Intent().putExtra("placement", "P1"));

        // The factory answers inside onCreate, so onStart finds the presenter and starts it
        // directly, giving one "start" event.
        assertEquals(List.of("start P1"), heard);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void adActivityWithoutPlacementReportsErrorTenAndFinishes() {
        // With no "placement" extra the factory fails with code 10, which the activity reports
        // before finishing.
        e_2 activity = start(new Intent());

        assertEquals(List.of("error 10"), heard);
        assertTrue(activity.isFinishing());
    }
}
