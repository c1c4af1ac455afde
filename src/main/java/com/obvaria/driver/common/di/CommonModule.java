package com.obvaria.driver.common.di;

import com.google.gson.Gson;
import dark.CrashReporter;

/**
 * Objects shared by the whole app: the one Gson that reads and writes the app's JSON (server
 * replies and stored preferences), and the crash reporter.
 */
public final class CommonModule {
    private final Gson gson = new Gson();

    public Gson getGson() {
        return gson;
    }

    public CrashReporter provideCrashReporter() {
        return new CrashReporter();
    }
}
