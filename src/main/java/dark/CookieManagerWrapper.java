/*
 * Thin wrapper that hands out the process-wide WebView CookieManager singleton after asserting it
 * is not null.
 */
package dark;

import android.webkit.CookieManager;
import kotlin.jvm.internal.Intrinsics;

public final class CookieManagerWrapper {
    public final CookieManager getCookieManager() {
        CookieManager it = CookieManager.getInstance();
        Intrinsics.checkNotNullExpressionValue((Object) it, "CookieManager.getInstance()");
        return it;
    }
}
