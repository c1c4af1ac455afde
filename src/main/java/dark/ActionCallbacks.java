/*
 * Adapts three Kotlin function objects to the DropDownDataHandler interface, so a caller can
 * supply only the behaviours it needs. onValid passes the map to the first function. bindField
 * passes its two strings to the second. loadItems passes its two strings and the item callback to
 * the third. resolveSystemFields always returns an empty map and onInvalid does nothing. Any slot
 * selected by the defaults bit mask gets a shared no-op singleton instead of the caller's
 * function.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActionCallbacks implements DropDownDataHandler {

    private final Function1<Map<String, Object>, Unit> mapCallback;

    private final Function2<String, String, Unit> listCallback;

    private final Function3<String, String,
                Function1<? super List<DropDownItem>, Unit>, Unit> callback;

    public ActionCallbacks(final Function1<? super Map<String, Object>, Unit> mapCallback,
                           final Function2<? super String, ? super String, Unit> listCallback,
                           final Function3<? super String,
                               ? super String, ? super Function1<? super List<DropDownItem>, Unit>, Unit> callback) {
        // These are unchecked casts that only narrow the wildcard types for storage, so no type is
        // checked at runtime here.
        this.mapCallback = (Function1<Map<String, Object>, Unit>) mapCallback;
        this.listCallback = (Function2<String, String, Unit>) listCallback;
        this.callback = (Function3<String, String, Function1<? super List<DropDownItem>, Unit>, Unit>) (Function3) callback;
    }

    // Bits set in defaults select the no-op callback for that argument
    public ActionCallbacks(final Function1 mapCallback, final Function2 listCallback, final Function3 callback,
                           final int defaults, final DefaultConstructorMarker marker) {
        // Example: defaults 5 (binary 101) swaps in the no-op map and fetch callbacks and keeps
        // the caller's listCallback; the marker argument is never read.
        this((defaults & 1) != 0 ? (Function1) NoOpMapCallback.INSTANCE : mapCallback,
                (defaults & 2) != 0 ? (Function2) NoOpListCallback.INSTANCE : listCallback,
                (defaults & 4) != 0 ? (Function3) NoItemsFetchCallback.INSTANCE : callback);
    }

    @Override
    public void onValid(final Map<String, Object> map) {
        this.mapCallback.invoke(map);
    }

    @Override
    public Map<String, String> resolveSystemFields(final ArrayList<String> additionalHeaderKeys) {
        return MapsKt.emptyMap();
    }

    @Override
    public void bindField(final String url, final String approvalUrl,
                            final Function1<? super String, Unit> onSuccessCallback,
                            final Function1<? super Error, Unit> onFailure) {
        // Only the two strings reach the stored function; neither onSuccessCallback nor onFailure
        // is called here.
        listCallback.invoke(url, approvalUrl);
    }

    @Override
    public void onInvalid(final Map<String, String> map) {}

    @Override
    public void loadItems(final String url, final String parentUrl,
                          final Function1<? super List<DropDownItem>, Unit> callback) {
        // The third function owns the item callback, so it decides whether and when items are
        // delivered; the default fetch callback never calls it.
        this.callback.invoke(url, parentUrl, callback);
    }

    public ActionCallbacks() {
        // 7 sets bits 1, 2 and 4, so all three null arguments are replaced by no-op singletons.
        this(null, null, null, 7, null);
    }

}
