/*
 * Mutable holder for one contact: a profile id, a phone number with its country code kept
 * separately, a handle, an image URL and a device phone number. Each field has a plain getter and
 * setter with no validation, so any of them may be null.
 */
package dark;

public final class ContactData {
    private String devicePhoneNumber;
    private String gojekCountryCode;
    private String gojekPhoneNumber;
    private String handle;
    private String imageUrl;
    private String profileId;

    /**
     * All six arguments are Strings taken by position, and their order differs from the field
     * declarations, so a swapped argument compiles and silently stores the wrong value.
     */
    public ContactData(String profileId, String gojekPhoneNumber, String gojekCountryCode, String handle, String imageUrl, String devicePhoneNumber) {
        this.profileId = profileId;
        this.gojekPhoneNumber = gojekPhoneNumber;
        this.gojekCountryCode = gojekCountryCode;
        this.handle = handle;
        this.imageUrl = imageUrl;
        this.devicePhoneNumber = devicePhoneNumber;
    }

    public final String getProfileId() {
        return this.profileId;
    }

    public final void setProfileId(String str) {
        this.profileId = str;
    }

    public final String getGojekPhoneNumber() {
        return this.gojekPhoneNumber;
    }

    public final void setGojekPhoneNumber(String str) {
        this.gojekPhoneNumber = str;
    }

    public final String getGojekCountryCode() {
        return this.gojekCountryCode;
    }

    public final void setGojekCountryCode(String str) {
        this.gojekCountryCode = str;
    }

    public final String getHandle() {
        return this.handle;
    }

    public final void setHandle(String str) {
        this.handle = str;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final void setImageUrl(String str) {
        this.imageUrl = str;
    }

    public final String getDevicePhoneNumber() {
        return this.devicePhoneNumber;
    }

    public final void setDevicePhoneNumber(String str) {
        this.devicePhoneNumber = str;
    }
}
