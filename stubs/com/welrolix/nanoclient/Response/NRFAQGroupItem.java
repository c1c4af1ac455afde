// Stand-in for the help widget SDK's FAQ group (com.welrolix.nanoclient), whose library no
// registry serves: a titled group of answers.
package com.welrolix.nanoclient.Response;

import java.util.ArrayList;

public class NRFAQGroupItem {
    private String title;
    private ArrayList<NRAnswer> answers;

    public String getTitle() {
        return title;
    }

    public ArrayList<NRAnswer> getAnswers() {
        return answers;
    }
}
