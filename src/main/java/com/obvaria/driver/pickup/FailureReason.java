/*
 * Parcelable failure record holding a numeric code, a text description and a retry flag, written
 * and read back in the order code, description, canRetry.
 */
package com.obvaria.driver.pickup;

import android.os.Parcel;
import android.os.Parcelable;

import fundoo.FailureReasonCreator;

public class FailureReason implements Parcelable {

    public Integer code;

    public String description;

    Boolean canRetry;

    public FailureReason(Integer code, String description, Boolean canRetry) {
        this.code = code;
        this.description = description;
        this.canRetry = canRetry;
    }

    @Override public int describeContents() {
        return 0;
    }

    /**
     * writeValue tags the boxed code and flag with their type, so a null survives the round trip.
     * The parcel constructor below must read the three values in this same order.
     */
    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.code);
        dest.writeString(this.description);
        dest.writeValue(this.canRetry);
    }

    public FailureReason(Parcel in) {
        this.code = (Integer) in.readValue(Integer.class.getClassLoader());
        this.description = in.readString();
        this.canRetry = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public static final Creator<FailureReason> CREATOR = new FailureReasonCreator();
}
