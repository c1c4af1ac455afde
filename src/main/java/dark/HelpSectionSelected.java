/*
 * Builds the "Help Section Selected" analytics event from an edit-vehicle flow and the screen it
 * came from. Both values are kept for value equality and printing.
 */
package dark;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HelpSectionSelected extends AnalyticsEvent {
    private final EditVehicleFlow flow;
    private final ScreenSource source;

    /**
     * When the value 2 bit of i is set, the source counts as omitted and becomes null; the marker
     * argument is never read.
     */
    public HelpSectionSelected(EditVehicleFlow flow, ScreenSource screenSource, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(flow, (i & 2) != 0 ? (ScreenSource) null : screenSource);
    }

    public HelpSectionSelected(EditVehicleFlow flow, ScreenSource screenSource) {
        // flow must be non-null for flow.name(). A null source is stored as a null ScreenSource
        // value in the map, with no fallback string.
        super("Help Section Selected", MapsKt.mapOf(TuplesKt.to("EditVehicleFlow", flow.name()), TuplesKt.to("ScreenSource", screenSource != null ? screenSource.name() : null)), null, 4, null);
        this.flow = flow;
        this.source = screenSource;
    }

    /**
     * Equal only when flow and source both match, with two nulls counting as equal.
     */
    @Override
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HelpSectionSelected)) {
            return false;
        }
        HelpSectionSelected other = (HelpSectionSelected) obj;
        if (Intrinsics.areEqual(this.flow, other.flow)) {
            ScreenSource source = this.source;
            ScreenSource otherSource = other.source;
            if (!Intrinsics.areEqual(source, otherSource)) {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public int hashCode() {
        EditVehicleFlow editVehicleFlow = this.flow;
        int i = 0;
        int i2 = (editVehicleFlow != null ? editVehicleFlow.hashCode() : 0) * 31;
        ScreenSource source = this.source;
        if (source != null) {
            i = source.hashCode();
        }
        return i2 + i;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("HelpSectionSelected(flow=").append(this.flow).append(", source=").append(this.source).append(")").toString();
    }
}
