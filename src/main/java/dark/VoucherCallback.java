/*
 * Extends PermissionView with a per-card-type locale switch and a retry hook.
 */
package dark;

import java.util.Locale;

public interface VoucherCallback extends PermissionView {
    void applyLocale(Locale newLocale, VoucherListState.ListCard cardType);

    void onRetry();
}
