/*
 * Holds the current language code, starting as en, in one instance shared by every getInstance
 * caller. setLanguage stores any string it is given, including null.
 */
package id.idi.ekyc.services;

import android.content.Context;

public class LanguageService extends BaseService {
    private static LanguageService instance;
    private String language = "en";

    private LanguageService(Context context) {
        super(context);
    }

    /**
     * Synchronized, so only one instance is created. Each call also stores the caller's
     * application context on it.
     */
    public static synchronized LanguageService getInstance(Context context) {
        if (instance == null) {
            instance = new LanguageService(context.getApplicationContext());
        } else {
            instance.mContext = context.getApplicationContext();
        }
        return instance;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
