/*
 * Attaches a filter state to each location fix. a builds a dh.f from the fix and two values of
 * settings.z(), stores it in the builder from fix.H(), and returns the rebuilt fix; a null fix
 * gives null.
 */
package dark;

import com.google.android.libraries.navigation.internal.gd.f;
import com.google.android.libraries.navigation.internal.lp.b;

public final class LocationSmoother implements com.google.android.libraries.navigation.internal.dg.i {
    private final b settings;

    public LocationSmoother(b settings) {
        this.settings = settings;
    }

    @Override // com.google.android.libraries.navigation.internal.dg.i
    public final f a(f fix) {
        if (fix == null) {
            return null;
        }
        // settings.z().h is multiplied by 60 * 1000, so a value of 2 becomes 120000.
        com.google.android.libraries.navigation.internal.dh.f filterState = com.google.android.libraries.navigation.internal.dh.f.a(fix, this.settings.z().g, this.settings.z().h * 60 * 1000);
        f.c builder = fix.H();
        builder.h = filterState;
        return builder.e();
    }
}
