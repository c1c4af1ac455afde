// Stand-in for the help widget SDK's text response listener of GetHttpTask
// (com.welrolix.nanoclient), whose library no registry serves.
package com.welrolix.nanoclient.network;

public interface HttpResponse {
    void success(String response);

    void error();
}
