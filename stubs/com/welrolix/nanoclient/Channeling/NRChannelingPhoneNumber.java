// Stand-in for the help widget SDK's phone channeling (com.welrolix.nanoclient), whose library no
// registry serves.
package com.welrolix.nanoclient.Channeling;

public class NRChannelingPhoneNumber extends NRChanneling {
    private String phoneNumber;

    public String getPhoneNumber() {
        return phoneNumber;
    }
}
