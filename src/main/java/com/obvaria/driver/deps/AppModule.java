/*
 * Supplies application-level Android objects, all derived from the single Application passed to
 * the constructor. The Context it hands out is the application context wrapped by LocaleManager,
 * and Resources and LocalBroadcastManager are both taken from that wrapped context rather than
 * from the raw Application.
 */
package com.obvaria.driver.deps;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import dark.LocaleManager;
import dagger.Provides;

public class AppModule {

    private final Application application;

    public AppModule(Application application) {
        this.application = application;
    }

    @Provides
    public Application provideApplication() {
        return application;
    }

    @Provides
    public Context provideContext() {
        // Each call wraps the application context again, so every injection receives a fresh
        // wrapper.
        return LocaleManager.INSTANCE.wrapContext(application.getApplicationContext());
    }

    @Provides
    public Resources provideResources(Context context) {
        return context.getResources();
    }

    @Provides
    public LocalBroadcastManager provideLocalBroadcastManager(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
