/*
 * Builds a new LightModeRegistry on every a() call. It reads an ri.a, an on.a and an oc.l from its
 * three providers at the moment of the call. No registry is cached, so each call runs the
 * LightModeRegistry constructor, and its three registrations, again. Only create makes this
 * factory, because its constructor is private.
 */
package dark;

public final class LightModeRegistryProvider implements com.google.android.libraries.navigation.internal.zy.c {

	private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> settingsProvider;
	private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> lightUiProvider;
	/**
	 * Holds the oc.l provider; its value becomes the registry's third constructor argument.
	 */
	private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.oc.l> lcProvider;

	private LightModeRegistryProvider(
		com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> settingsProvider,
		com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> lightUiProvider,
		com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.oc.l> lcProvider) {
		this.settingsProvider = settingsProvider;
		this.lightUiProvider = lightUiProvider;
		this.lcProvider = lcProvider;
	}

	private final LightModeRegistry createRegistry() {
		// Arguments are evaluated left to right, so the providers are queried settings first, then
		// light UI, then lc.
		return construct(
			settingsProvider.a(),
			lightUiProvider.a(),
			lcProvider.a());
	}

	public static LightModeRegistryProvider create(
		com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> settingsProvider,
		com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.on.a> lightUiProvider,
		com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.oc.l> lcProvider) {
		return new LightModeRegistryProvider(settingsProvider, lightUiProvider, lcProvider);
	}

	private static LightModeRegistry construct(
		com.google.android.libraries.navigation.internal.ri.a clock,
		com.google.android.libraries.navigation.internal.on.a lightUi,
		com.google.android.libraries.navigation.internal.oc.l lightModeListener) {
		return new LightModeRegistry(clock, lightUi, lightModeListener);
	}

	/**
	 * The return type is Object because the implemented interface declares it that way; the
	 * runtime type is always LightModeRegistry.
	 */
	@Override
	public final Object a() {
		return createRegistry();
	}
}
