/*
 * Carries a contact's name and phone number through Android parcels, writing and reading the two
 * strings in the same order. Two contacts are equal when both values match, and a null value
 * matches only another null.
 */
package com.obvaria.driver.pickup;

import android.os.Parcel;
import android.os.Parcelable;

import fundoo.ContactCreator;

public class Contact implements Parcelable {

    public String name;

    public String phoneNumber;

    public Contact(String name, String phoneNumber) {
        this.name = name;
        this.phoneNumber = phoneNumber;
    }

    public Contact(Parcel in) {
        name = in.readString();
        phoneNumber = in.readString();
    }

    /**
     * Equality needs the exact same class, so an instance of a subclass never equals a plain
     * Contact, even when both fields match.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Contact contact = (Contact) o;

        if (name != null ? !name.equals(contact.name) : contact.name != null) return false;
        return phoneNumber != null ? phoneNumber.equals(contact.phoneNumber) : contact.phoneNumber == null;

    }

    /**
     * Mirrors equals by mixing both fields with 31, and a null field counts as 0. For example, a
     * contact with both fields null hashes to 0.
     */
    @Override public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (phoneNumber != null ? phoneNumber.hashCode() : 0);
        return result;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(name);
        parcel.writeString(phoneNumber);
    }

    public static final Creator<Contact> CREATOR = new ContactCreator();
}
