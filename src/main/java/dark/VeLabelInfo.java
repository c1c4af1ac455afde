/*
 * Holds tracking fields copied from a tracking proto and builds primary and secondary labels from
 * them; every field is final, so one instance can build both labels any number of times. The two
 * factories fill the same five fields and differ only in whether details is kept. Both build
 * methods go through buildLabel with their own index and group VED plus the shared ei. buildLabel
 * picks a ved from the index first, then from tracking info derived from the group VED, then a
 * default. It then may attach a group VED rebuilt by computeLabelGroupVed, and two details
 * entries.
 */
package dark;

/**
 * Tracking metadata of a label: the <i>ei</i>, the VEDs of the primary and secondary label groups
 * and their indices. Builds the primary and secondary labels with this tracking information
 * attached.
 */
@Deprecated
public final class VeLabelInfo {

    /**
     * Shared by both labels; only used inside computeLabelGroupVed, where it is parsed, and in
     * toString.
     */
    private final String ei;

    /** The VED of the primary label group. */
    private final String primaryLabelGroupVed;

    /** The VED of the secondary label group. */
    private final String secondaryLabelGroupVed;

    /**
     * Zero counts as no index: buildLabel then takes the ved from the group VED's tracking info,
     * or the default.
     */
    private final int primaryIndex;
    private final int secondaryIndex;

    /**
     * Null when built through fromProto, in which case buildLabel adds no details entries.
     */
    private final com.google.android.libraries.navigation.internal.ye.g details;

    private VeLabelInfo(
            String ei,
            String primaryLabelGroupVed,
            String secondaryLabelGroupVed,
            int primaryIndex,
            int secondaryIndex,
            com.google.android.libraries.navigation.internal.ye.g details) {
        this.ei = ei;
        this.primaryLabelGroupVed = primaryLabelGroupVed;
        this.secondaryLabelGroupVed = secondaryLabelGroupVed;
        this.primaryIndex = primaryIndex;
        this.secondaryIndex = secondaryIndex;
        this.details = details;
    }

    /** Extracts the VED and tracking metadata from {@code trackingPb}. */
    public static VeLabelInfo fromProto(
            com.google.android.libraries.navigation.internal.xy.a.a_2 trackingPb) {
        // Proto fields b, c, d, e and f map in order onto ei, primary VED, secondary VED, primary
        // index and secondary index.
        return new VeLabelInfo(
                trackingPb.b,
                trackingPb.c,
                trackingPb.d,
                trackingPb.e,
                trackingPb.f,
                /* details= */ null);
    }

    /** Same as {@link #fromProto} but attaches the details to the generated labels. */
    public static VeLabelInfo fromProtoWithDetails(
            com.google.android.libraries.navigation.internal.xy.a.a_2 trackingPb,
            com.google.android.libraries.navigation.internal.ye.g details) {
        return new VeLabelInfo(
                trackingPb.b,
                trackingPb.c,
                trackingPb.d,
                trackingPb.e,
                trackingPb.f,
                details);
    }

    /** Returns the fully constructed primary label with tracking information added. */
    public final com.google.android.libraries.navigation.internal.of.ab buildPrimaryLabel(
            com.google.android.libraries.navigation.internal.wo.n entity) {
        return buildLabel(primaryIndex, ei, primaryLabelGroupVed, entity);
    }

    /** Returns the fully constructed secondary label with tracking information added. */
    public final com.google.android.libraries.navigation.internal.of.ab buildSecondaryLabel(
            com.google.android.libraries.navigation.internal.wo.n entity) {
        return buildLabel(secondaryIndex, ei, secondaryLabelGroupVed, entity);
    }

    private final com.google.android.libraries.navigation.internal.of.ab buildLabel(
            int index,
            String ei,
            String labelGroupVed,
            com.google.android.libraries.navigation.internal.wo.n entity) {
        // Callers of either build method can receive null when this holds.
        if (com.google.android.libraries.navigation.internal.vs.ah.a(labelGroupVed) && index == 0) {
            // Neither a VED nor an index: there is nothing to track.
            return null;
        }
        com.google.android.libraries.navigation.internal.of.ab.a builder =
                com.google.android.libraries.navigation.internal.of.ab.a();
        // May be null; both the ved choice and the group VED step check it before use.
        com.google.android.libraries.navigation.internal.wk.a.a_2 labelTrackingInfo =
                com.google.android.libraries.navigation.internal.of.m.a(labelGroupVed);

        VisualElementLogger ved;
        // Precedence example: index 5 gives af.a(5) even when tracking info exists; index 0 with
        // tracking info whose bit 8 is clear falls to the default through vedOf.
        if (index != 0) {
            ved = com.google.android.libraries.navigation.internal.of.af.a(index);
        } else if (labelTrackingInfo != null) {
            ved = vedOf(labelTrackingInfo);
        } else {
            ved = com.google.android.libraries.navigation.internal.zo.l.G;
        }
        // Must be chosen before computeLabelGroupVed, which writes this ved's a() value into the
        // rebuilt tracking info.
        builder.d = ved;
        if (labelTrackingInfo != null) {
            com.google.android.libraries.navigation.internal.vs.ad<String> labelGroupVedStr =
                    computeLabelGroupVed(ei, labelTrackingInfo, ved);
            // When computeLabelGroupVed returns vs.a.a because a required bit or the ei is
            // missing, the builder keeps no group VED.
            if (labelGroupVedStr.a()) {
                builder.a(labelGroupVedStr.b());
            }
        }
        builder.f = entity;
        // Only bit 1 of details.a gates this; a null details.b is replaced by the same fallback in
        // both entries.
        if (details != null && (details.a & 1) != 0) {
            builder.a(
                    com.google.android.libraries.navigation.internal.of.w.a(
                            this.details.b == null
                                    ? com.google.android.libraries.navigation.internal.yg.ag.q
                                    : this.details.b));
            builder.a(
                    com.google.android.libraries.navigation.internal.of.w.b(
                            this.details.b == null
                                    ? com.google.android.libraries.navigation.internal.yg.ag.q
                                    : this.details.b));
        }
        return builder.a();
    }

    private static com.google.android.libraries.navigation.internal.vs.ad<String> computeLabelGroupVed(
            String eiStr,
            com.google.android.libraries.navigation.internal.wk.a.a_2 labelTrackingInfo,
            VisualElementLogger ved) {
        com.google.android.libraries.navigation.internal.wk.b.a ei =
                com.google.android.libraries.navigation.internal.od.a.b(eiStr);
        // True when the ei string parses to a non-null value or bit 0x800 is already set on the
        // tracking info.
        boolean eiAndClientTrackingParamPresent =
                ei != null || (labelTrackingInfo.a_5 & 0x800) != 0;
        // Any one of bits 1, 2 or 4 is enough.
        boolean hasVeAction =
                (labelTrackingInfo.a_5 & 1) != 0
                        || (labelTrackingInfo.a_5 & 2) != 0
                        || (labelTrackingInfo.a_5 & 4) != 0;
        // Both conditions are required; failing either leaves the label without a rebuilt group
        // VED.
        if (!eiAndClientTrackingParamPresent || !hasVeAction) {
            return (com.google.android.libraries.navigation.internal.vs.ad<String>)
                    (com.google.android.libraries.navigation.internal.vs.ad)
                            com.google.android.libraries.navigation.internal.vs.a.a;
        }

        // All writes below go to labelTrackingInfoBuilder, not to labelTrackingInfo itself.
        com.google.android.libraries.navigation.internal.zb.az.b bBuilder =
                (com.google.android.libraries.navigation.internal.zb.az.b)
                        labelTrackingInfo.a(com.google.android.libraries.navigation.internal.zb.az.g.e, null);
        bBuilder.a(labelTrackingInfo);
        com.google.android.libraries.navigation.internal.wk.a.a_2.a_3 labelTrackingInfoBuilder =
                (com.google.android.libraries.navigation.internal.wk.a.a_2.a_3) bBuilder;

        // Bit 0x800 marks the ei as already set on the tracking info.
        if ((labelTrackingInfo.a_5 & 0x800) == 0) {
            // With bit 0x800 clear, passing the check above means ei parsed to a non-null value,
            // so this block stores a real ei.
            com.google.android.libraries.navigation.internal.vs.aj.a(ei);
            // Each direct write to b_4 is preceded by this c_3 check, the b() call and clearing
            // the flag; it is repeated at the second write because this block can be skipped.
            if (labelTrackingInfoBuilder.c_3) {
                labelTrackingInfoBuilder.b();
                labelTrackingInfoBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.wk.a.a_2 message =
                    (com.google.android.libraries.navigation.internal.wk.a.a_2) labelTrackingInfoBuilder.b_4;
            message.j = ei;
            message.a_5 |= 0x800;
        }
        int veType = ved.a();
        if (labelTrackingInfoBuilder.c_3) {
            labelTrackingInfoBuilder.b();
            labelTrackingInfoBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.wk.a.a_2 message =
                (com.google.android.libraries.navigation.internal.wk.a.a_2) labelTrackingInfoBuilder.b_4;
        // Sets the same bit 8 and field e that vedOf reads, so applying vedOf to this result
        // yields af.a of this same type.
        message.a_5 |= 8;
        message.e = veType;
        return com.google.android.libraries.navigation.internal.vs.ad.b(
                com.google.android.libraries.navigation.internal.of.m.a(
                        (com.google.android.libraries.navigation.internal.wk.a.a_2)
                                labelTrackingInfoBuilder.f()));
    }

    private static VisualElementLogger vedOf(
            com.google.android.libraries.navigation.internal.wk.a.a_2 trackingInfo) {
        // Bit 8 of a_5 marks e as set; without it e is ignored and the default is used.
        return (trackingInfo.a_5 & 8) == 0
                ? com.google.android.libraries.navigation.internal.zo.l.G
                : com.google.android.libraries.navigation.internal.of.af.a(trackingInfo.e);
    }

    @Override
    public final String toString() {
        // Indices and details are left out of the text.
        return com.google.android.libraries.navigation.internal.vs.z.a(this)
                .a("ei", ei)
                .a("primaryLabelGroupVed", primaryLabelGroupVed)
                .a("secondaryLabelGroupVed", secondaryLabelGroupVed)
                .toString();
    }
}
