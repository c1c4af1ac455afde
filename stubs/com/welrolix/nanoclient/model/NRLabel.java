// Stand-in for the help widget SDK's label (com.welrolix.nanoclient), whose library no registry
// serves: a knowledge-base context the user can pick.
package com.welrolix.nanoclient.model;

public class NRLabel {
    private String context;
    private String title;

    public String getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }
}
