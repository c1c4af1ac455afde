/*
 * Holds an Application and, on each a() call, returns the result of mv.k.a applied to it;
 * NetworkModule2 passes one to vs.bs.a.
 */
package dark;

import android.app.Application;

final class ClientIdSource implements com.google.android.libraries.navigation.internal.vs.bt {
    private final Application application;

    ClientIdSource(Application application2) {
        this.application = application2;
    }

    @Override
    public final Object a() {
        return com.google.android.libraries.navigation.internal.mv.k.a(this.application);
    }
}
