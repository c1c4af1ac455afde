/*
 * Builds a new SpeedAwareLocationSource on each a() call. It takes a Context, an ri.a and an lc.f
 * from its three stored providers at the moment of the call. Nothing is cached, so every call
 * yields a distinct source. The factory itself can only be made through create, because its
 * constructor is private.
 */
package dark;

import android.content.Context;

public final class ContextServicesProvider
	implements com.google.android.libraries.navigation.internal.zy.c {

	private final com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider;
	private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> settingsProvider;
	private final com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> lcProvider;

	private ContextServicesProvider(
		com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider,
		com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> settingsProvider,
		com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> lcProvider) {
		this.contextProvider = contextProvider;
		this.settingsProvider = settingsProvider;
		this.lcProvider = lcProvider;
	}

	/**
	 * Java evaluates arguments left to right, so the providers are read in this order: context
	 * first, then settings, then lc.
	 */
	private final SpeedAwareLocationSource createInstance() {
		return construct(
			contextProvider.a(),
			settingsProvider.a(),
			lcProvider.a());
	}

	public static ContextServicesProvider create(
		com.google.android.libraries.navigation.internal.aau.a<Context> contextProvider,
		com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.ri.a> settingsProvider,
		com.google.android.libraries.navigation.internal.aau.a<com.google.android.libraries.navigation.internal.lc.f> lcProvider) {
		return new ContextServicesProvider(contextProvider, settingsProvider, lcProvider);
	}

	private static SpeedAwareLocationSource construct(
		Context context,
		com.google.android.libraries.navigation.internal.ri.a clock,
		com.google.android.libraries.navigation.internal.lc.f eventBus) {
		return new SpeedAwareLocationSource(context, clock, eventBus);
	}

	/**
	 * The return type is Object because the implemented interface declares it that way; the
	 * runtime type is always SpeedAwareLocationSource.
	 */
	@Override
	public final Object a() {
		return createInstance();
	}
}
