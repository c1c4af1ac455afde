// Stand-in for the help widget SDK's channeling (com.welrolix.nanoclient), whose library no
// registry serves: a way to reach support (phone, contact form, chat form) offered for an answer.
package com.welrolix.nanoclient.Channeling;

import com.welrolix.nanoclient.Interfaces.NRQueryResult;

import java.util.Map;

public class NRChanneling {
    private NRChannelingType type;
    private String name;
    private String channelDescription;
    private String contactForm;
    private String thankYouMessage;
    private String noResultExtra;
    private transient NRQueryResult queryResult;
    private transient Map<String, String> extraData;

    public enum NRChannelingType {
        PhoneNumber, ContactForm, ChatForm
    }

    public NRChannelingType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public String getContactForm() {
        return contactForm;
    }

    public String getThankYouMessage() {
        return thankYouMessage;
    }

    public String getNoResultExtra() {
        return noResultExtra;
    }

    public void setQueryResult(NRQueryResult queryResult) {
        this.queryResult = queryResult;
    }

    public void setExtraData(Map<String, String> extraData) {
        this.extraData = extraData;
    }
}
