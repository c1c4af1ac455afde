/*
 * Fetches a URL with a GET on a background thread and passes the body as a String to a listener on
 * the main thread. It calls error() instead when the URL is malformed or the request throws an
 * IOException. An empty body still reaches success as an empty string.
 */
package com.welrolix.nanoclient.network;

import android.net.Uri;
import android.os.AsyncTask;

import com.welrolix.nanoclient.Welrolix;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class GetHttpTask extends AsyncTask<Void, Void, String> {

    private HttpResponse responseListener;
    private URL url;

    public GetHttpTask(String url, HttpResponse responseListener) {
        this.responseListener = responseListener;
        try {
            this.url = new URL(url);
        } catch (MalformedURLException e) {
            responseListener.error();
        }
    }

    public GetHttpTask(Uri uri, HttpResponse responseListener) {
        this.responseListener = responseListener;
        try {
            this.url = new URL(uri.toString());
        } catch (MalformedURLException e) {
            responseListener.error();
        }
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {
            StringBuilder stringBuilder = new StringBuilder();
            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            //get timeout from NR configuration
            if (Welrolix.isInitialized() && Welrolix.getInstance().getHttpRequestTimeout() !=0) {
                conn.setConnectTimeout(Welrolix.getInstance().getHttpRequestTimeout() * 1000);
            }
            InputStream in = conn.getInputStream();
            // Decodes with the platform's default charset, not one declared by the response.
            InputStreamReader inputStreamReader = new InputStreamReader(in);
            int read = -1;
            char[] buffer = new char[1024];
            while ((read = inputStreamReader.read(buffer)) != -1) {
                stringBuilder.append(buffer, 0, read);
            }
            inputStreamReader.close();
            in.close();
            conn.disconnect();
            return stringBuilder.toString();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(String response) {
        if (response == null){
            responseListener.error();
            return;
        }
        responseListener.success(response);
    }
}
