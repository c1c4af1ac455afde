/*
 * Holds one consent item whose key and text are read from differently named JSON keys, plus a flag
 * that records whether consent was given.
 */
package id.idi.ekyc.dto;

import com.google.gson.annotations.SerializedName;

public class EkycConsentDTO {
    /**
     * The JSON key demogKey fills consentKey, and the key name fills consentText.
     */
    @SerializedName("demogKey")
    private String consentKey;
    @SerializedName("name")
    private String consentText;
    private boolean consentGiven;

    public EkycConsentDTO() {
        // Consent starts as given, so a new instance reports true until setConsentGiven(false) is
        // called.
        this.consentGiven = true;
    }

    public String getConsentKey() {
        return this.consentKey;
    }

    public String getConsentText() {
        return this.consentText;
    }

    public boolean isConsentGiven() {
        return this.consentGiven;
    }

    public void setConsentGiven(boolean z) {
        this.consentGiven = z;
    }

    public void setConsentKey(String str) {
        this.consentKey = str;
    }

    public void setConsentText(String str) {
        this.consentText = str;
    }
}
