/*
 * Implements zy.c so that each a() call builds a new ContextInfo around the Context returned by
 * a() on the stored aau.a field, with nothing cached. The constructor is private, so create is the
 * only way to obtain a factory.
 */
package dark;

import android.content.Context;

public final class ContextFactory2 implements com.google.android.libraries.navigation.internal.zy.c {
    private final com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider;

    private ContextFactory2(com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider2) {
        this.contextProvider = contextProvider2;
    }

    private final ContextInfo provide() {
        return newInstance(this.contextProvider.a());
    }

    public static ContextFactory2 create(com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider2) {
        return new ContextFactory2(contextProvider2);
    }

    private static ContextInfo newInstance(Context ctx) {
        return new ContextInfo(ctx);
    }

    @Override
    public final Object a() {
        return provide();
    }
}
