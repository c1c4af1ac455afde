/*
 * Forwards resource lookups to DrawableResolver. The country variant uses the country code's
 * name() string as the key, and the other method passes the caller's variant string unchanged.
 */
package dark;

import android.content.res.Resources;

import com.obvaria.driver.ulysses.driver.CountryCode;

public final class ResourceResolverKt {
    public static final int resolveCountryStringId(Resources resources, int stringId, CountryCode countryCode) {
        String countryName = countryCode.name();
        return DrawableResolver.INSTANCE.resolveDrawable(resources, stringId, countryName);
    }

    public static final int resolveStringId(Resources resources, int stringId, String variant) {
        return DrawableResolver.INSTANCE.resolveDrawableVariant(resources, stringId, variant);
    }
}
