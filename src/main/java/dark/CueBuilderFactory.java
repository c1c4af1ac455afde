/*
 * Factory that, each time a() is called, asks its two providers for a context and a client and
 * wraps them in a new CueBuilder. Instances come only from the static create method, because the
 * constructor is private.
 */
package dark;

import android.content.Context;

public final class CueBuilderFactory implements com.google.android.libraries.navigation.internal.zy.c {
    private final com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider;
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.kb.b> clientProvider;

    private CueBuilderFactory(com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.kb.b> clientProvider) {
        this.contextProvider = contextProvider;
        this.clientProvider = clientProvider;
    }

    private final CueBuilder createBuilder() {
        // Both providers are queried on every call, so each builder receives whatever values they
        // supply at that moment rather than values cached by this factory.
        return newBuilder(this.contextProvider.a(), this.clientProvider.a());
    }

    public static CueBuilderFactory create(com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider, com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.kb.b> clientProvider) {
        return new CueBuilderFactory(contextProvider, clientProvider);
    }

    private static CueBuilder newBuilder(Context context, com.google.android.libraries.navigation.internal.kb.b client) {
        return new CueBuilder(context, client);
    }

    /**
     * This is the interface entry point; it returns the new builder typed as Object.
     */
    @Override
    public final Object a() {
        return this.createBuilder();
    }
}
