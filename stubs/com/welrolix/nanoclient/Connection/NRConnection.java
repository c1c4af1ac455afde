// Stand-in for the help widget SDK's connection (com.welrolix.nanoclient), whose library no
// registry serves: a GET of the built address, answering with the body text.
package com.welrolix.nanoclient.Connection;

import android.net.Uri;

import com.welrolix.nanoclient.exception.NRConnectionException;
import com.welrolix.nanoclient.network.GetHttpTask;
import com.welrolix.nanoclient.network.HttpResponse;
import com.welrolix.nanoclient.network.OnDataResponse;

public final class NRConnection {
    private NRConnection() {
    }

    public static void connection(Uri.Builder builder, final OnDataResponse response) {
        final Uri uri = builder.build();
        new GetHttpTask(uri, new HttpResponse() {
            @Override
            public void success(String body) {
                response.onSuccess(body);
            }

            @Override
            public void error() {
                response.onError(new NRConnectionException(uri));
            }
        }).execute();
    }
}
