// Stand-in for the help widget SDK's request failure (com.welrolix.nanoclient), whose library no
// registry serves: it carries the address that failed.
package com.welrolix.nanoclient.exception;

public class NRConnectionException extends Exception {
    private final Object data;

    public NRConnectionException(Object data) {
        super("Request failed: " + data);
        this.data = data;
    }

    public Object getData() {
        return data;
    }
}
