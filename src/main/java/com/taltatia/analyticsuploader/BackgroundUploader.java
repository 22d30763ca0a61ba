/*
 * Uploads every file found in a cache directory to one HTTP endpoint, one POST per file, on the
 * service's worker thread. The intent carries the cache directory, a staging directory and the URL
 * as string extras, and all three must be non-empty before anything is touched. Each file is moved
 * into the staging directory while it is read and sent. It is deleted on a 200 or 400 reply and
 * moved back on any other reply or exception, which also ends the run so later files wait for the
 * next intent.
 */
package com.taltatia.analyticsuploader;

import android.app.IntentService;
import android.content.Intent;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class BackgroundUploader extends IntentService {
    private static String TAG = "com.taltatia.analyticsuploader.BackgroundUploader";

    public BackgroundUploader() {
        super("BackgroundUploader");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent == null)
            return;
        String cacheDir = intent.getStringExtra("cacheDirectory");
        String uploadingDir = intent.getStringExtra("uploadingDirectory");
        String endPoint = intent.getStringExtra("url");

        Log.i(TAG, String.format("Received intent with %s %s %s", cacheDir, uploadingDir, endPoint));

        if (cacheDir == null || cacheDir.isEmpty() ||
            uploadingDir == null || uploadingDir.isEmpty() ||
            endPoint == null || endPoint.isEmpty()) {
            Log.e(TAG, "Invalid arguments for intent");
            return;
        }

        URL url;
        try {
            // The URL is parsed once, before any file is moved, so a malformed endpoint leaves the
            // cache untouched.
            url = new URL(endPoint);
        } catch (MalformedURLException e) {
            Log.e(TAG, "Bad url");
            return;
        }
        File cdf = new File(cacheDir);
        if (!cdf.exists()) {
            Log.w(TAG, "Cache directory missing");
            return;
        }
        File[] files = cdf.listFiles();
        for (int i = 0; i < files.length; i++) {
            File f = files[i];
            // The staged copy keeps the same file name, so renaming it back restores the file
            // exactly where it was found.
            File uploading = new File(uploadingDir + "/" + f.getName());
            try {
                f.renameTo(uploading);

                BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(uploading)));
                String line;
                StringBuilder sb = new StringBuilder();
                // readLine drops each line terminator and a '\n' is appended instead, so "a\r\nb"
                // is sent as "a\nb\n".
                while ((line = reader.readLine()) != null) {
                    sb.append(line).append('\n');
                }
                reader.close();
                String data = sb.toString();

                HttpURLConnection urlConnection = (HttpURLConnection)url.openConnection();
                urlConnection.setConnectTimeout(15000);
                urlConnection.setReadTimeout(15000);
                // Redirects are not followed, so a 3xx reply counts as a failure and the file goes
                // back to the cache.
                urlConnection.setInstanceFollowRedirects(false);
                urlConnection.setRequestMethod("POST");
                urlConnection.setDoOutput(true);
                // getBytes() and the OutputStreamWriter both use the platform default charset, so
                // the declared length matches the bytes written.
                urlConnection.setFixedLengthStreamingMode(data.getBytes().length);

                OutputStreamWriter out = new OutputStreamWriter(urlConnection.getOutputStream());
                out.write(data);
                out.close();
                int code = urlConnection.getResponseCode();
                urlConnection.disconnect();
                Log.i(TAG, String.format("Got %d from %s", code, endPoint));
                // A bad request won't succeed on a retry either, so its data is dropped like a successful upload
                if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_BAD_REQUEST) {
                    Log.w(TAG, "Failed to upload file");
                    // Returning here leaves the remaining cache files unsent until the service is
                    // started again.
                    uploading.renameTo(f);
                    return;
                } else {
                    uploading.delete();
                }
            } catch (Exception e) {
                Log.w(TAG, "Failed to open connection");
                uploading.renameTo(f);
                return;
            }
        }
    }
}
