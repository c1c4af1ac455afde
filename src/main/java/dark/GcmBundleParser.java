/*
 * Extracts a job callback and its extras from a Bundle by writing the bundle to a Parcel and
 * walking its raw layout. parseBundle checks a header, then reads each key and value, turning the
 * "callback" entry's binder into a GooglePlayJobCallback and copying other supported values into a
 * new Bundle. How keys are read is decided by checkStringKeySupport, which probes once and caches
 * its answer.
 */
package dark;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Pair;

import java.util.ArrayList;
import com.firebase.jobdispatcher.GooglePlayJobCallback;
import com.firebase.jobdispatcher.JobCallback;

public final class GcmBundleParser {
    /**
     * Null until first probed, then the cached answer for every later call.
     */
    private static Boolean stringKeysSupported;

    public Pair<JobCallback, Bundle> parse(Bundle bundle) {
        if (bundle == null) {
            return null;
        }
        return parseBundle(bundle);
    }

    @SuppressLint({"ParcelClassLoader"})
    private static Pair<JobCallback, Bundle> parseBundle(Bundle bundle) {
        JobCallback callback;
        Bundle bundle2 = new Bundle();
        Parcel parcel = toParcel(bundle);
        try {
            // The leading int must be positive and the next must equal the fixed marker, or the
            // bundle is rejected with null.
            if (parcel.readInt() <= 0) {
                return null;
            }
            if (parcel.readInt() != 1279544898) {
                return null;
            }
            int readInt = parcel.readInt();
            callback = null;
            for (int i = 0; i < readInt; i++) {
                String readKey = readKey(parcel);
                if (readKey != null) {
                    // Only the first "callback" key is treated as the callback; a later duplicate
                    // falls through and is copied as an ordinary value.
                    if (callback != null || !"callback".equals(readKey)) {
                        Object readValue = parcel.readValue(null);
                        // Only String, Boolean, Integer, ArrayList, Bundle and Parcelable values
                        // are copied; any other value is read and dropped, so the result may hold
                        // fewer entries than the input.
                        if (readValue instanceof String) {
                            bundle2.putString(readKey, (String) readValue);
                        } else if (readValue instanceof Boolean) {
                            bundle2.putBoolean(readKey, ((Boolean) readValue).booleanValue());
                        } else if (readValue instanceof Integer) {
                            bundle2.putInt(readKey, ((Integer) readValue).intValue());
                        } else if (readValue instanceof ArrayList) {
                            bundle2.putParcelableArrayList(readKey, (ArrayList) readValue);
                        } else if (readValue instanceof Bundle) {
                            bundle2.putBundle(readKey, (Bundle) readValue);
                        } else if (readValue instanceof Parcelable) {
                            bundle2.putParcelable(readKey, (Parcelable) readValue);
                        }
                    } else {
                        // The callback entry must carry the int 4 and this exact class name before
                        // its binder is read; otherwise the whole parse fails with null.
                        if (parcel.readInt() != 4) {
                            return null;
                        }
                        if (!"com.google.android.gms.gcm.PendingCallback".equals(parcel.readString())) {
                            return null;
                        }
                        IBinder binder = parcel.readStrongBinder();
                        callback = new GooglePlayJobCallback(binder);
                    }
                }
            }
            // Without a callback the copied extras are discarded too, so callers get either both
            // or null.
            if (callback == null) {
                return null;
            }
            return Pair.create(callback, bundle2);
        } finally {
            // Recycling in finally returns the parcel to the pool on every exit path, including
            // the early null returns.
            parcel.recycle();
        }
    }

    private static Parcel toParcel(Bundle bundle) {
        Parcel obtain = Parcel.obtain();
        bundle.writeToParcel(obtain, 0);
        obtain.setDataPosition(0);
        return obtain;
    }

    private static String readKey(Parcel parcel) {
        if (checkStringKeySupport()) {
            return parcel.readString();
        }
        // Otherwise the key is stored as a typed value; a non-string key yields null.
        Object readValue = parcel.readValue(null);
        if (!(readValue instanceof String)) {
            return null;
        }
        return (String) readValue;
    }

    // Probes once whether bundle keys are written as plain strings in the parcel layout.
    private static synchronized boolean checkStringKeySupport() {
        if (stringKeysSupported == null) {
            Bundle bundle = new Bundle();
            bundle.putString("key", "value");
            Parcel parcel = toParcel(bundle);
            try {
                // A one-entry bundle goes through the same header checks; any failed check throws,
                // and the catch turns that into false.
                require(parcel.readInt() > 0);
                require(parcel.readInt() == 1279544898);
                require(parcel.readInt() == 1);
                stringKeysSupported = Boolean.valueOf("key".equals(parcel.readString()));
            } catch (RuntimeException e) {
                stringKeysSupported = false;
            } finally {
                parcel.recycle();
            }
        }
        return stringKeysSupported.booleanValue();
    }

    private static void require(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }
}
