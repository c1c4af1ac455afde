/*
 * Building a registry creates three EnumRegistration objects. Each one pairs an enum type nested
 * in af with one of its constants, an option group taken from af's static fields, and a singleton
 * callback.
 */
package dark;

import java.util.EnumMap;

public class LightModeRegistry {

	/**
	 * Generic marker with no methods; the singleton callbacks implement it as a raw type.
	 */
	interface RegistrationCallback<T> {}

	/**
	 * This is an inner, non-static class, so each instance belongs to an enclosing
	 * LightModeRegistry; that is why the constructor can create it without a qualifier.
	 */
	final class EnumRegistration<T extends Enum<T>> {
		EnumRegistration(
				Class<T> clazz,
				T defaultValue,
				com.google.android.libraries.navigation.internal.oo.u.g optionGroup,
				RegistrationCallback<T> registrationCallback) {
			new EnumMap<>(clazz);
		}
	}


    public LightModeRegistry(
            com.google.android.libraries.navigation.internal.ri.a cl,
            com.google.android.libraries.navigation.internal.on.a lightUi,
            com.google.android.libraries.navigation.internal.oc.l lightModeListener) {
        // The enum constants are reached through a typed null because af also has static fields named a, b and c.
        new EnumRegistration<com.google.android.libraries.navigation.internal.oo.af.c>(com.google.android.libraries.navigation.internal.oo.af.c.class, ((com.google.android.libraries.navigation.internal.oo.af.c) null).ALWAYS_LIGHT, com.google.android.libraries.navigation.internal.oo.af.a, AlwaysLightCallback.INSTANCE);

        // This registration uses NoOpListener.INSTANCE instead of a dedicated singleton callback
        // class.
        new EnumRegistration<com.google.android.libraries.navigation.internal.oo.af.b>(com.google.android.libraries.navigation.internal.oo.af.b.class, ((com.google.android.libraries.navigation.internal.oo.af.b) null).LIGHT_UI, com.google.android.libraries.navigation.internal.oo.af.b, NoOpListener.INSTANCE);
        new EnumRegistration<com.google.android.libraries.navigation.internal.oo.af.a>(com.google.android.libraries.navigation.internal.oo.af.a.class, ((com.google.android.libraries.navigation.internal.oo.af.a) null).ALWAYS_LIGHT_WITH_LIGHT_UI, com.google.android.libraries.navigation.internal.oo.af.c, AlwaysLightWithLightUiCallback.INSTANCE);
    }
}
