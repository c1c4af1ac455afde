/*
 * Decides where preference values are read and written. When a PreferenceDataStore delegate is
 * set, getSharedPreferences2 and getEditor return null, so callers go to the delegate. Otherwise
 * SharedPreferences are opened on first use and cached. In batch mode one editor is created and
 * then reused across getEditor calls; when not batching, each call returns a fresh editor.
 */
package dark;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.Preference;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceDataStore;

public class PreferenceStore3 {

    private Context context;
    private SharedPreferences preferences;
    private int storageMode;
    private String preferencesName;
    private PreferenceChangeListener listener;
    private PreferenceDataStore delegate;
    private PreferenceFilter filter;
    private int mode;
    private boolean batchEdits;
    private SharedPreferences.Editor pendingEditor;


    public PreferenceDataStore getDelegate() {
        return this.delegate;
    }

    public SharedPreferences getSharedPreferences2() {
        if (getDelegate() != null) {
            return null;
        }
        if (this.preferences == null) {
            Context storageContext;
            // storageMode 1 opens the file in device-protected storage; any other value uses the
            // given context.
            if (this.storageMode == 1) {
                storageContext = ContextCompat.createDeviceProtectedStorageContext(this.context);
            } else {
                storageContext = this.context;
            }
            // The result is cached, so the name and mode in force at the first call hold for all
            // later calls.
            this.preferences = storageContext.getSharedPreferences(this.preferencesName, this.mode);
        }
        return this.preferences;
    }

    public SharedPreferences.Editor getEditor() {
        if (this.delegate != null) {
            return null;
        }
        // pendingEditor is built on first use and returned every time after that, so all edits
        // collect in one editor.
        if (this.batchEdits) {
            if (this.pendingEditor == null) {
                this.pendingEditor = getSharedPreferences2().edit();
            }
            return this.pendingEditor;
        }
        return getSharedPreferences2().edit();
    }

    public boolean isImmediate() {
        // True when edits are not batched, meaning each getEditor call yields its own editor.
        return !this.batchEdits;
    }

    public PreferenceFilter getFilter() {
        return this.filter;
    }

    public PreferenceChangeListener getListener() {
        return this.listener;
    }

    public interface PreferenceChangeListener {
    }

    public interface PreferenceFilter {
        boolean matches(Preference preference);
    }
}
