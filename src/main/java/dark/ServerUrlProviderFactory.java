/*
 * Implements zy.c so that each a() call builds a new ServerUrlProvider from the object returned by
 * a() on the stored aau.a field. The constructor is private, so create is the only way to build a
 * factory.
 */
package dark;

public final class ServerUrlProviderFactory implements com.google.android.libraries.navigation.internal.zy.c {
    private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> configProvider;

    private ServerUrlProviderFactory(com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> configProvider2) {
        this.configProvider = configProvider2;
    }

    /**
     * Nothing is cached, so every call evaluates the stored field's a() again.
     */
    private final ServerUrlProvider provideServerUrl() {
        return newInstance(this.configProvider.a());
    }

    public static ServerUrlProviderFactory create(com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.mn.d> configProvider2) {
        return new ServerUrlProviderFactory(configProvider2);
    }

    private static ServerUrlProvider newInstance(com.google.android.libraries.navigation.internal.mn.d config) {
        return new ServerUrlProvider(config);
    }

    @Override
    public final Object a() {
        return provideServerUrl();
    }
}
