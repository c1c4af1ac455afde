/*
 * Table indexed by PhoneUpdateException.Reason ordinal, in which only RATE_LIMIT is set, to 1;
 * every other reason stays 0.
 */
package dark;

import com.obvaria.driver.ulysses.phoneUpdate.PhoneUpdateException;

public final class PhoneUpdateExceptionMappings {

    public static final int[] $SwitchMap$com$gojek$driver$ulysses$phoneUpdate$PhoneUpdateException$Reason = new int[PhoneUpdateException.Reason.values().length];

    static {
        $SwitchMap$com$gojek$driver$ulysses$phoneUpdate$PhoneUpdateException$Reason[PhoneUpdateException.Reason.RATE_LIMIT.ordinal()] = 1;
    }
}
