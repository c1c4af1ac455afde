/*
 * Parcelable pair of reason code and description strings. The parcel constructor reads them in the
 * same order writeToParcel writes them, code first.
 */
package com.obvaria.driver.pickup;

import android.os.Parcel;
import android.os.Parcelable;

import fundoo.GoKilatFailureReasonCreator;

public class GoKilatFailureReason implements Parcelable {
    public String reasonCode;
    public String reasonDescription;

    public GoKilatFailureReason(String code, String description) {
        reasonCode = code;
        reasonDescription = description;
    }

    /**
     * Swapping these two reads would put the description into reasonCode.
     */
    public GoKilatFailureReason(Parcel in) {
        reasonCode = in.readString();
        reasonDescription = in.readString();
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reasonCode);
        dest.writeString(reasonDescription);
    }

    public static final Creator<GoKilatFailureReason> CREATOR = new GoKilatFailureReasonCreator();
}
