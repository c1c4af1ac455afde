/*
 * Declares the view layout for a bound f model: an outer container with an accessibility
 * description, a nested block whose size and background follow the primary or secondary style, a
 * bold value text and a bold label text. Each style-dependent piece comes from a private helper
 * that reads k().d() and pairs it with a primary and a secondary attribute spec. textSize also
 * consults k().c(), and the value text's bottom padding consults k().g(). All sizes are static b
 * values fixed once in the static initializer. The content description is built at bind time from
 * the state and the Context.
 */
package com.google.android.libraries.navigation.internal.iv;

import android.content.Context;

import com.google.android.libraries.navigation.internal.ix.f;
import com.google.android.libraries.navigation.internal.rm.ay;
import com.google.android.libraries.navigation.internal.rm.bl;
import com.google.android.libraries.navigation.internal.rm.bo;
import com.google.android.libraries.navigation.internal.rm.c;
import com.google.android.libraries.navigation.internal.rm.p;
import com.google.android.libraries.navigation.internal.rq.ac;
import com.google.android.libraries.navigation.internal.rq.af;
import com.google.android.libraries.navigation.internal.rq.k;
import com.google.android.libraries.navigation.internal.rq.n;
import com.google.android.libraries.navigation.internal.rw.ag;
import com.google.android.libraries.navigation.internal.rw.b;

public final class h extends ay<f> {
    /**
     * primaryPadding sets start, top and bottom padding in the primary style and also widens
     * primaryWidth; secondaryPadding plays the same two roles for the secondary style.
     */
    private static final b primaryPadding = b.a(2.0d);
    private static final b secondaryPadding = b.a(3.0d);
    private static final ag primaryWidth;
    private static final ag secondarySize;
    private static final b primaryTextSize;
    private static final b primaryTextSizeSmall;
    private static final b secondaryTextSize;
    private static final b secondaryTextSizeSmall;
    private static final b labelTextSize;
    private static final b primaryTextPaddingBottom;
    private static final b secondaryTextPaddingBottom;
    private static final b labelPaddingBottom;

    static {
        // Base width plus the padding on both sides.
        b primaryBaseWidth = com.google.android.libraries.navigation.internal.ix.b.a;
        // With ix.b.a at 55.0 this gives 55 + 2 + 2 = 59.
        primaryWidth = com.google.android.libraries.navigation.internal.rw.g.a(primaryBaseWidth, com.google.android.libraries.navigation.internal.rw.g.a(primaryPadding, primaryPadding));
        b secondaryBaseWidth = com.google.android.libraries.navigation.internal.ix.b.a;
        // The secondary size uses the same base, 55 + 3 + 3 = 61, and serves as both width and
        // height in layoutWidth and layoutHeight.
        secondarySize = com.google.android.libraries.navigation.internal.rw.g.a(secondaryBaseWidth, com.google.android.libraries.navigation.internal.rw.g.a(secondaryPadding, secondaryPadding));
        // Each text size has a smaller variant paired with it when k().c() is set: 28 or 24 for
        // primary, 27 or 22 for secondary.
        primaryTextSize = b.a(28.0d);
        primaryTextSizeSmall = b.a(24.0d);
        secondaryTextSize = b.a(27.0d);
        secondaryTextSizeSmall = b.a(22.0d);
        labelTextSize = b.a(13.0d);
        primaryTextPaddingBottom = b.a(14.0d);
        secondaryTextPaddingBottom = b.a(2.0d);
        labelPaddingBottom = b.a(5.0d);
    }

    @Override
    public final com.google.android.libraries.navigation.internal.rq.g<f> a() {
        n[] specs = new n[8];
        specs[0] = bo.a(c.CONTENT_DESCRIPTION, (af<f, CharSequence>) (state, context) -> contentDescription(state, context));
        // Gravity.START
        specs[1] = bo.a(c.LAYOUT_GRAVITY, 8388611);
        specs[2] = bo.a(c.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ix.b.a);
        specs[3] = bo.a(c.LAYOUT_HEIGHT, -2);
        specs[4] = padding();
        // The nested block's width and height come from layoutWidth and layoutHeight. In the
        // primary style that is 59 wide and match-parent (-1) tall, and in the secondary style a
        // 61 by 61 square.
        specs[5] = p.a(layoutWidth(), layoutHeight(), p.a(bl.a(13, null)), background());
        n[] valueSpecs = new n[9];
        valueSpecs[0] = bo.a(c.LAYOUT_WIDTH, -2);
        valueSpecs[1] = bo.a(c.LAYOUT_HEIGHT, -2);
        valueSpecs[2] = p.a(bl.a(13, null));
        valueSpecs[3] = textPaddingBottom();
        valueSpecs[4] = textSize();
        // Text style 1 is bold in Typeface terms. Accessibility importance 2 marks this text as
        // not important, leaving screen readers the container's description from specs[0].
        valueSpecs[5] = bo.a(c.TEXT_STYLE, 1);
        valueSpecs[6] = bo.a(c.TEXT_COLOR, com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.M));
        valueSpecs[7] = bo.a(c.IMPORTANT_FOR_ACCESSIBILITY, 2);
        // The value text comes from k().a(). The label below takes its text from k().e() and keeps
        // the fixed 13 size and 5 bottom padding in either style.
        valueSpecs[8] = bo.a(c.TEXT, k().a());
        specs[6] = p.h(valueSpecs);
        n[] labelSpecs = new n[10];
        // The label is only shown in the primary style when the model asks for it.
        labelSpecs[0] = p.a(bo.b(bo.a(usesPrimaryStyle()), bo.a(k().g())));
        labelSpecs[1] = bo.a(c.LAYOUT_WIDTH, -2);
        labelSpecs[2] = bo.a(c.LAYOUT_HEIGHT, -2);
        labelSpecs[3] = p.a(bl.a(12, null), bl.a(14, null));
        labelSpecs[4] = bo.a(c.PADDING_BOTTOM, labelPaddingBottom);
        labelSpecs[5] = bo.a(c.TEXT_SIZE, labelTextSize);
        labelSpecs[6] = bo.a(c.TEXT_STYLE, 1);
        labelSpecs[7] = bo.a(c.TEXT_COLOR, com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.M));
        labelSpecs[8] = bo.a(c.IMPORTANT_FOR_ACCESSIBILITY, 2);
        labelSpecs[9] = bo.a(c.TEXT, k().e());
        specs[7] = p.h(labelSpecs);
        return p.e(specs);
    }

    /**
     * Every style-dependent helper reads k().d() through this method on each call; nothing is
     * cached.
     */
    private final Boolean usesPrimaryStyle() {
        return k().d();
    }

    private final ac<f> background() {
        Boolean primary = usesPrimaryStyle();
        com.google.android.libraries.navigation.internal.ao.a primaryBackground = com.google.android.libraries.navigation.internal.ao.c.b(com.google.android.libraries.navigation.internal.gu.d.C, com.google.android.libraries.navigation.internal.gu.d.D);
        com.google.android.libraries.navigation.internal.ao.a secondaryBackground = com.google.android.libraries.navigation.internal.ao.c.b(com.google.android.libraries.navigation.internal.gu.d.E, com.google.android.libraries.navigation.internal.gu.d.F);
        // Both background alternatives are built up front: gu.d C and D for primary, E and F for
        // secondary, each pair passed through ao.c.b.
        return bo.a(primary, bo.a(c.BACKGROUND, primaryBackground), bo.a(c.BACKGROUND, secondaryBackground));
    }

    private final k<f> padding() {
        Boolean primary = usesPrimaryStyle();
        // Only start, top and bottom padding are set, and both alternatives are built before being
        // paired with the style flag.
        return bo.a(primary, k.a(bo.a(c.PADDING_START, primaryPadding), bo.a(c.PADDING_TOP, primaryPadding), bo.a(c.PADDING_BOTTOM, primaryPadding)), k.a(bo.a(c.PADDING_START, secondaryPadding), bo.a(c.PADDING_TOP, secondaryPadding), bo.a(c.PADDING_BOTTOM, secondaryPadding)));
    }

    private final ac<f> layoutWidth() {
        Boolean primary = usesPrimaryStyle();
        return bo.a(primary, bo.a(c.LAYOUT_WIDTH, primaryWidth), bo.a(c.LAYOUT_WIDTH, secondarySize));
    }

    private final ac<f> layoutHeight() {
        Boolean primary = usesPrimaryStyle();
        return bo.a(primary, bo.a(c.LAYOUT_HEIGHT, -1), bo.a(c.LAYOUT_HEIGHT, secondarySize));
    }

    private final ac<f> textPaddingBottom() {
        Boolean hasLabel = k().g();
        Boolean primary = usesPrimaryStyle();
        ac withLabel = bo.a(primary, bo.a(c.PADDING_BOTTOM, primaryTextPaddingBottom), bo.a(c.PADDING_BOTTOM, b.a(0.0d)));
        Boolean primaryWithoutLabel = usesPrimaryStyle();
        // Bottom padding under the value text is 14 in the primary style and 0 otherwise when
        // there is a label. Without a label it is 2 in the primary style and 0 otherwise, so the
        // secondary style gets 0 in both cases.
        return bo.a(hasLabel, withLabel, bo.a(primaryWithoutLabel, bo.a(c.PADDING_BOTTOM, secondaryTextPaddingBottom), bo.a(c.PADDING_BOTTOM, b.a(0.0d))));
    }

    private final ac<f> textSize() {
        Boolean primary = usesPrimaryStyle();
        Boolean reduced = k().c();
        ac primarySize = bo.a(reduced, bo.a(c.TEXT_SIZE, primaryTextSizeSmall), bo.a(c.TEXT_SIZE, primaryTextSize));
        Boolean reducedSecondary = k().c();
        // Example: primary style with k().c() set gives 24; secondary style with it unset gives
        // 27.
        return bo.a(primary, primarySize, bo.a(reducedSecondary, bo.a(c.TEXT_SIZE, secondaryTextSizeSmall), bo.a(c.TEXT_SIZE, secondaryTextSize)));
    }

    private static CharSequence contentDescription(f state, Context context) {
        // This base string is returned alone when state.b().a() is false.
        String string = context.getResources().getString(com.google.android.libraries.navigation.internal.gu.g.aY);
        if (!state.b().a()) {
            return string;
        }
        // state.f() supplies a plurals resource id and state.b().b() the count that selects the
        // plural form, for example the form for 3.
        String quantityString = context.getResources().getQuantityString(state.f().intValue(), ((Integer) state.b().b()).intValue());
        int prefixLength = String.valueOf(string).length();
        // The base string, a space and the plural text are joined, and the result is then used as
        // a format pattern with the count as its argument. With a count of 3, a %d in either part
        // becomes 3. The builder is sized exactly to the joined length.
        return String.format(new StringBuilder(prefixLength + 1 + String.valueOf(quantityString).length()).append(string).append(" ").append(quantityString).toString(), state.b().b());
    }
}
