/*
 * Hands a single GoJekDriverDeepLinkParser, wrapped in a one-element list, to
 * BaseDeepLinkDelegate.
 */
package dark;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;

public final class GoJekDeepLinkDelegate extends BaseDeepLinkDelegate {
    public GoJekDeepLinkDelegate(GoJekDriverDeepLinkParser parser) {
        super(Arrays.asList(parser));
    }
}
