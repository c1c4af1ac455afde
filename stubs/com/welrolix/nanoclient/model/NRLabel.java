// Stand-in for the help widget SDK's label (com.welrolix.nanoclient), whose library no registry
// serves: a knowledge-base context the user can pick.
package com.welrolix.nanoclient.model;

public class NRLabel {
    private String context;

    public String getContext() {
        return context;
    }
}
