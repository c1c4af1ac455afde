/*
 * Lookup table indexed by MfaFailureReason ordinal, sized to the number of reasons; only GENERIC
 * maps to 1 and every other reason stays 0, so a switch on the reason can branch on these small
 * integers.
 */
package dark;

import com.obvaria.driver.ulysses.mfa.MultiFactorAuthenticationException;

public final class MfaExceptionSwitchMap {
    public static final int[] $SwitchMap$com$gojek$driver$ulysses$mfa$MultiFactorAuthenticationException$ErrorType = new int[MultiFactorAuthenticationException.MfaFailureReason.values().length];

    static {
        $SwitchMap$com$gojek$driver$ulysses$mfa$MultiFactorAuthenticationException$ErrorType[MultiFactorAuthenticationException.MfaFailureReason.GENERIC.ordinal()] = 1;
    }
}
