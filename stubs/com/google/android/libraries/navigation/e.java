// Stand-in for the Navigation SDK's parcel creator of MarkerOptions (navigation.e), whose library the registry doesn't
// serve.
package com.google.android.libraries.navigation;

import android.os.Parcel;
import android.os.Parcelable;

final class e implements Parcelable.Creator<MarkerOptions> {
    @Override
    public MarkerOptions createFromParcel(Parcel source) {
        MarkerOptions options = new MarkerOptions();
        options.state.a(source);
        return options;
    }

    @Override
    public MarkerOptions[] newArray(int size) {
        return new MarkerOptions[size];
    }
}
