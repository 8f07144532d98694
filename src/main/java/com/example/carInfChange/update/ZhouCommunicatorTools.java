/*
 * Sends a form by HTTP POST and gives back the reply body as UTF-8 text. It uses one shared
 * instance, and every failure, whatever its cause, becomes the empty string.
 */
package com.example.carInfChange.update;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Posts a form to the update service and gives back the reply, or "" when it fails.
 */
public class ZhouCommunicatorTools {
    private static ZhouCommunicatorTools instance;

    /**
     * Creates the single instance on first use; synchronized, so two threads can't create two.
     */
    public static synchronized ZhouCommunicatorTools getInstance(Context context) {
        if (instance == null) {
            instance = new ZhouCommunicatorTools();
        }
        return instance;
    }

    /**
     * Runs on the calling thread and blocks until the reply arrives or a timeout is reached.
     * params must already be encoded as key=value&key=value.
     */
    public String DoPost(String url, StringBuilder params) {
        HttpURLConnection conn = null;
        OutputStream os = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            // Each of the two timeouts is 10 seconds, so a dead server fails after about that long
            // instead of hanging.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            os = conn.getOutputStream();
            os.write(params.toString().getBytes("UTF-8"));
            os.flush();
            // Any status other than 200, such as a redirect or 500, returns "" without reading the
            // body.
            if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            is = conn.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                body.write(buffer, 0, len);
            }
            // An empty body also gives "", so callers can't tell it apart from a failure.
            return body.toString("UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            // Covers a bad URL, a refused connection, a timeout and a read error alike.
            return "";
        } finally {
            // The streams and the connection are closed even on the early and failing returns.
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
