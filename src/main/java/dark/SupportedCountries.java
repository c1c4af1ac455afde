/*
 * Returns the selectable countries as a new list on each call, in the fixed order Indonesia,
 * Singapore, Vietnam, Thailand, India, reusing the shared Country instances.
 */
package dark;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class SupportedCountries {
    public final List<Country> getCountries() {
        return CollectionsKt.listOf(
                Countries.getIndonesia(),
                Countries.getSingapore(),
                Countries.getVietnam(),
                Countries.getThailand(),
                Countries.getIndia()
        );
    }
}
