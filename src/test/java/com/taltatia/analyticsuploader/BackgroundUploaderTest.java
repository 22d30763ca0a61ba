/*
 * Tests BackgroundUploader, a service started with a cache directory, an uploading directory and a
 * url. The assertions expect each cached file to be uploaded with CRLF line ends sent as LF and a
 * final newline added, and then removed from both directories. A failed upload or an empty url
 * should leave the files in the cache.
 */
package com.taltatia.analyticsuploader;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.TestServer;

import java.io.File;
import java.nio.file.Files;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class BackgroundUploaderTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    @Rule
    public TestServer server = new TestServer();
    File cache;
    File uploading;

    /**
     * Each call makes fresh folders holding two files: one with CRLF lines, and one with a
     * non-ASCII letter and no trailing newline.
     */
    void start(String url) throws Exception {
        cache = folder.newFolder();
        uploading = folder.newFolder();
        Files.writeString(new File(cache, "a").toPath(), "one\r\ntwo\r\n");
        Files.writeString(new File(cache, "b").toPath(), "thr\u00e9e");
        Intent intent = new Intent().putExtra("cacheDirectory", cache.getPath())
                .putExtra("uploadingDirectory", uploading.getPath()).putExtra("url", url);
        BackgroundUploader service = Robolectric.buildService(BackgroundUploader.class, intent).create().startCommand(0, 1).get();
        // Idling the service's own looper, read by reflection, runs its queued work before the
        // assertions.
        shadowOf((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).idle();
    }

    @Test
    public void uploadsEachCachedFileAndDeletesIt() throws Exception {
        start(server.url());

        // Compared as a set, so the upload order is not checked.
        assertEquals(Set.of("one\ntwo\n", "thr\u00e9e\n"), server.requests.stream().map(r -> new String(r.body())).collect(Collectors.toSet()));
        assertEquals(0, cache.list().length + uploading.list().length);
    }

    @Test
    public void failedUploadPutsTheFileBackAndStopsTheBatch() throws Exception {
        server.code = 500;
        start(server.url());

        // One request despite two cached files: the first failure ends the run, and its file is
        // back in the cache.
        assertEquals(1, server.requests.size());
        assertEquals(2, cache.list().length);
        assertEquals(0, uploading.list().length);

        // With the server stopped the upload fails to connect, and the files again stay in the
        // cache.
        server.after();
        start(server.url());
        assertEquals(2, cache.list().length);
    }

    @Test
    public void emptyUrlSendsAndMovesNothing() throws Exception {
        start("");

        assertEquals(0, server.requests.size());
        assertEquals(2, cache.list().length);
    }
}
