package dark;

import android.os.Parcelable;

/**
 * A place in the learning and recognition screens (a module, a page, a badge) that a screen is
 * opened on; links travel in intents and fragment arguments.
 */
public abstract class BaseLink implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
