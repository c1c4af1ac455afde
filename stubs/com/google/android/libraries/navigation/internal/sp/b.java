// Stand-in for the Navigation SDK's marker options state (internal.sp.b), whose library the registry doesn't serve:
// the values MarkerOptions sets and reads, parceled in field order.
package com.google.android.libraries.navigation.internal.sp;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import dark.NavigationLatLng;

public final class b implements Parcelable {
    public Bitmap a;
    public NavigationLatLng b;
    public String c;
    public float d = 0.5f;
    public float e = 1.0f;

    public void a(NavigationLatLng position) {
        b = position;
    }

    public void a(String title) {
        c = title;
    }

    public void a(float anchorU, float anchorV) {
        d = anchorU;
        e = anchorV;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(a, flags);
        dest.writeInt(b != null ? 1 : 0);
        if (b != null) {
            dest.writeDouble(b.latitude);
            dest.writeDouble(b.longitude);
        }
        dest.writeString(c);
        dest.writeFloat(d);
        dest.writeFloat(e);
    }

    /** Reads back what writeToParcel wrote. */
    public void a(Parcel source) {
        a = source.readParcelable(Bitmap.class.getClassLoader());
        b = source.readInt() != 0 ? new NavigationLatLng(source.readDouble(), source.readDouble()) : null;
        c = source.readString();
        d = source.readFloat();
        e = source.readFloat();
    }
}
