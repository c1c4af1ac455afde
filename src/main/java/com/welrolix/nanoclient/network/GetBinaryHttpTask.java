/*
 * Fetches a URL with an HTTP GET on an AsyncTask background thread and buffers the whole body in
 * memory. It then calls the listener's success with the bytes on the main thread, or its error
 * when the URL or the request fails.
 */
package com.welrolix.nanoclient.network;

import android.net.Uri;
import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GetBinaryHttpTask extends AsyncTask<Void, Void, ByteArrayOutputStream> {

    private HttpBinaryResponse responseListener;
    private URL url;

    /**
     * A malformed URL calls error() right away and leaves url null. If the task still runs,
     * url.openConnection throws a NullPointerException, which is caught, so onPostExecute calls
     * error() a second time.
     */
    public GetBinaryHttpTask(String url, HttpBinaryResponse responseListener) {
        this.responseListener = responseListener;
        try {
            this.url = new URL(url);
        } catch (MalformedURLException e) {
            responseListener.error();
        }
    }

    public GetBinaryHttpTask(Uri uri, HttpBinaryResponse responseListener) {
        this.responseListener = responseListener;
        try {
            this.url = new URL(uri.toString());
        } catch (MalformedURLException e) {
            responseListener.error();
        }
    }

    /**
     * Returns the full body, or null on any IOException or NullPointerException; the finally
     * closes the stream and disconnects in every case.
     */
    @Override
    protected ByteArrayOutputStream doInBackground(Void... voids) {
        HttpURLConnection conn = null;
        InputStream in = null;
        try {
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            in = conn.getInputStream();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read = -1;
            // Reads 1 KiB at a time until end of stream (-1).
            while ((read = in.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, read);
            }
            in.close();
            return byteArrayOutputStream;
        } catch (NullPointerException | IOException e) {
            return null; //silent exception
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(ByteArrayOutputStream byteArrayOutputStream) {
        // A null result is the only failure signal from doInBackground.
        if (byteArrayOutputStream == null) {
            responseListener.error();
            return;
        }
        responseListener.success(byteArrayOutputStream.toByteArray());
        try {
            byteArrayOutputStream.close();
        } catch (IOException e) {
        }
    }

    public interface HttpBinaryResponse {
        void success(byte[] data);

        void error();
    }
}
