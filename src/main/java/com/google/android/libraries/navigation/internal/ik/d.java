/*
 * Declares a guidance card layout as nested arrays of view properties, keyed to the model type
 * ip.b. a() assembles a root container holding three pieces: a card, a next-turn label and an icon
 * row. The card's body holds a maneuver column, a step cue and a two-line text column. The private
 * varargs builders a, b, c and d each create one subtree from fixed properties and then append the
 * caller's extra ones. Children that refer to a sibling's id are built after that sibling, so the
 * maneuver column comes before the step cue and the card before the label and icon row. Sizes,
 * per-model af instances and animation builders live in static fields shared by every built tree.
 */
package com.google.android.libraries.navigation.internal.ik;

import android.annotation.TargetApi;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewOutlineProvider;

import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NextTurnTextView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.libraries.navigation.internal.rm.bl;
import com.google.android.libraries.navigation.internal.rm.bn;
import com.google.android.libraries.navigation.internal.rm.bo;
import com.google.android.libraries.navigation.internal.rm.ce;
import com.google.android.libraries.navigation.internal.rq.ac;
import com.google.android.libraries.navigation.internal.rq.af;
import com.google.android.libraries.navigation.internal.rw.ag;

import dark.CueTextStyle;
import dark.IconStyle;
import dark.NextTurnTextStyle;

/**
 * Overrides only a() from the rm.ay base; the other methods are static or private helpers that a()
 * and package callers use to build pieces of the same tree.
 */
public final class d
        extends com.google.android.libraries.navigation.internal.rm.ay<com.google.android.libraries.navigation.internal.ip.b> {
    /**
     * Public value combining ag.b.a() with the one built from 88 through rw.g.a; b_5 below is the
     * plain 88 value on its own.
     */
    public static final ag a_5 = com.google.android.libraries.navigation.internal.rw.g.a(new ag[]{com.google.android.libraries.navigation.internal.ag.b.a(),
            com.google.android.libraries.navigation.internal.rw.b.a(88.0)});
    /**
     * Used by a() as LAYOUT_HEIGHT for the maneuver column, the step cue and the text column, so
     * all three share one height and a change here moves all of them together.
     */
    public static final ag b_5 = com.google.android.libraries.navigation.internal.rw.b.a(88.0);
    /**
     * Private counterpart of a_5 built from 96 instead of 88; within this class it is only read by
     * the static block.
     */
    private static final ag d = com.google.android.libraries.navigation.internal.rw.g.a(new ag[]{com.google.android.libraries.navigation.internal.ag.b.a(),
            com.google.android.libraries.navigation.internal.rw.b.a(96.0)});
    /**
     * e_3 (30) and f_3 (16) are the DESIRED_TEXT_SIZE and MIN_TEXT_SIZE given to both lines of the
     * text column in d(...), so the two lines always share the same pair of bounds.
     */
    private static final com.google.android.libraries.navigation.internal.rw.b e_3;
    private static final com.google.android.libraries.navigation.internal.rw.b f_3;
    /**
     * Three distinct bn instances, each handed to exactly one view through rm.p.a: g_2 to the
     * card, h to the icon row and i_3 to the next-turn label. They are created once, so every tree
     * that a() builds reuses the same instance for the same view.
     */
    private static final bn g_2;
    private static final bn h;
    private static final bn i_3;
    public static final com.google.android.libraries.navigation.internal.as.a c_4;
    /**
     * Each af field maps ip.b to the type in its second argument. n_3 and o feed the icon row
     * container, p_2 feeds its icon style, and q, r and s feed the next-turn label. u, v and x
     * give backgrounds for the card, the icon view and the label. w and y give the icon view's and
     * the label's heights.
     */
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.as.a> n_3;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, Boolean> o;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, IconStyle> p_2;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, Boolean> q;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.ca.d> r;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.as.a> s;
    /**
     * Cue text style passed to the step cue through StepCueView.cueTextStyle in a().
     */
    private static final CueTextStyle t_2;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.z> u;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.z> v;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, Integer> w;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.z> x;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, Integer> y;

    static {
        // Runs once at class load, before a() can read any of the fields it assigns; the af
        // instances created below are then shared by every layout built from this class.
        com.google.android.libraries.navigation.internal.rw.g.a(d,
                com.google.android.libraries.navigation.internal.rw.b.a(48.0));
        e_3 = com.google.android.libraries.navigation.internal.rw.b.a(30.0);
        f_3 = com.google.android.libraries.navigation.internal.rw.b.a(16.0);
        g_2 = new bn();
        h = new bn();
        i_3 = new bn();
        c_4 = com.google.android.libraries.navigation.internal.as.a.a;
        n_3 = new c();
        o = new g();
        p_2 = new j();
        q = new i();
        r = new l();
        s = new k();
        t_2 = com.google.android.libraries.navigation.internal.iy.f.a(0);
        u = new n();
        v = new m();
        w = new p();
        x = new f();
        y = new e();
    }

    // Shared text appearance and text color for the card's labels.
    private static com.google.android.libraries.navigation.internal.rq.k<com.google.android.libraries.navigation.internal.ip.b> d() {
        // Builds a fresh two-property array on each call, with the appearance from h.g.d and the
        // color from ad.a.r. The maneuver label and both text-column lines take this group, so
        // editing it restyles all three together.
        com.google.android.libraries.navigation.internal.rq.n[] properties = new com.google.android.libraries.navigation.internal.rq.n[2];
        com.google.android.libraries.navigation.internal.rw.at textAppearance = com.google.android.libraries.navigation.internal.rw.a.e(com.google.android.libraries.navigation.internal.h.g.d);
        properties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_APPEARANCE, textAppearance);
        com.google.android.libraries.navigation.internal.rw.t textColor = com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.ad.a.r);
        properties[1] = bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_COLOR, textColor);
        return com.google.android.libraries.navigation.internal.rq.k.a(properties);
    }

    // Builds the card: maneuver column, step cue and text inside the card body, with the
    // next-turn label and the icon row placed below it.
    @Override
    public final com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ip.b> a() {
        // Built first because the step cue's layout rule below takes maneuverColumn.b();
        // reordering would leave that rule without an id to refer to.
        com.google.android.libraries.navigation.internal.rq.n[] maneuverProperties = new com.google.android.libraries.navigation.internal.rq.n[7];
        Integer maneuverId = com.google.android.libraries.navigation.internal.gu.c.I;
        maneuverProperties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ID, maneuverId);
        // -2 and -1 are Android's wrap_content and match_parent layout values; these locals are
        // reused for widths and heights throughout a().
        Integer wrapContent = -2;
        ac wrapWidth = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, wrapContent);
        // One Boolean true shared by ALIGN_WITH_PARENT_IF_MISSING, StepCueView.cueEnabled and
        // CLIP_TO_OUTLINE.
        Boolean enabled = true;
        maneuverProperties[1] = wrapWidth;
        ag minWidth = com.google.android.libraries.navigation.internal.if_.b.a;
        maneuverProperties[2] = bo.a(com.google.android.libraries.navigation.internal.rm.c.MIN_WIDTH, minWidth);
        ag maneuverHeight = b_5;
        maneuverProperties[3] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, maneuverHeight);
        // Passes null where the step cue's second rule passes maneuverColumn.b(), so this rule
        // names no sibling; the text column repeats the same single rule.
        ac maneuverRules = com.google.android.libraries.navigation.internal.rm.p.a(new bl[]{bl.a(20, null)});
        // 4 is View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS, which removes the view and
        // its subtree from accessibility. The maneuver column, step cue, text column and icon row
        // all take it, leaving the body's content description as what accessibility services
        // report.
        Integer noHideDescendants = 4;
        maneuverProperties[4] = maneuverRules;
        maneuverProperties[5] = bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, noHideDescendants);
        // Same f() that picks the step cue's start padding at index 7, so the column's setting and
        // the cue's inset are always computed from one expression.
        maneuverProperties[6] = com.google.android.libraries.navigation.internal.rm.p.b(f());
        com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ip.b> maneuverColumn = c(maneuverProperties);
        com.google.android.libraries.navigation.internal.rq.n[] stepCueProperties = new com.google.android.libraries.navigation.internal.rq.n[15];
        Integer stepCueId = com.google.android.libraries.navigation.internal.gu.c.J;
        stepCueProperties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ID, stepCueId);
        Integer matchParent = -1;
        stepCueProperties[1] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, matchParent);
        ag stepCueHeight = b_5;
        stepCueProperties[2] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, stepCueHeight);
        // The second rule anchors the cue to maneuverColumn.b(). Android's
        // alignWithParentIfMissing, set at index 4, falls back to the parent when that anchor is
        // gone, so the cue still has a position when the column is not laid out.
        stepCueProperties[3] = com.google.android.libraries.navigation.internal.rm.p.a(bl.a(21, null), bl.a(17, maneuverColumn.b()));
        stepCueProperties[4] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ALIGN_WITH_PARENT_IF_MISSING, enabled);
        // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL: 8388611 (START, also used in d(...))
        // plus 16 gives 8388627.
        Integer startCenterVertical = 8388627;
        stepCueProperties[5] = bo.a(com.google.android.libraries.navigation.internal.rm.c.GRAVITY, startCenterVertical);
        stepCueProperties[6] = bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, noHideDescendants);
        // Start padding is given as 0 or 10, tied to f(). Because the maneuver column is also
        // driven by f(), the cue's inset changes together with the column next to it.
        Boolean maneuverVisible = f();
        com.google.android.libraries.navigation.internal.rw.b zeroPadding = com.google.android.libraries.navigation.internal.rw.b.a(0.0);
        ac zeroPaddingStart = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, zeroPadding);
        com.google.android.libraries.navigation.internal.rw.b defaultPadding = com.google.android.libraries.navigation.internal.rw.b.a(10.0);
        stepCueProperties[7] = bo.a(maneuverVisible, zeroPaddingStart, bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, defaultPadding));
        // Built from k().x() and ay.l_2. d(...) rebuilds the identical expression, so the step cue
        // and the text column offer the same pair of end paddings, 79 or 15, a gap of 64.
        Boolean reserveEndSpace = bo.a(k().x(), com.google.android.libraries.navigation.internal.rm.ay.l_2);
        com.google.android.libraries.navigation.internal.rw.b widePadding = com.google.android.libraries.navigation.internal.rw.b.a(79.0);
        ac widePaddingEnd = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, widePadding);
        com.google.android.libraries.navigation.internal.rw.b narrowPadding = com.google.android.libraries.navigation.internal.rw.b.a(15.0);
        stepCueProperties[8] = bo.a(reserveEndSpace, widePaddingEnd, bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, narrowPadding));
        // 4 matches the top padding c(...) gives the maneuver column, so the cue and the column
        // start at the same inset.
        com.google.android.libraries.navigation.internal.rw.b topPadding = com.google.android.libraries.navigation.internal.rw.b.a(4.0);
        stepCueProperties[9] = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_TOP, topPadding);
        // Combines B, m, H and N read from k() through bo. B also drives the text column at index
        // 6 of its array and appears inside f().
        stepCueProperties[10] = com.google.android.libraries.navigation.internal.rm.p.a(bo.a(k().B(), bo.a(k().m()),
                bo.a(k().H(), k().N())));
        // The cue's content comes from k().n(), with cueEnabled fixed to true and the static t_2
        // style.
        stepCueProperties[11] = StepCueView.stepCue(k().n());
        stepCueProperties[12] = StepCueView.cueEnabled(enabled);
        stepCueProperties[13] = StepCueView.cueTextStyle(t_2);
        Typeface fontFamily = com.google.android.libraries.navigation.internal.rm.t.e;
        stepCueProperties[14] = bo.a(com.google.android.libraries.navigation.internal.rm.c.FONT_FAMILY, fontFamily);
        com.google.android.libraries.navigation.internal.rq.g stepCue = StepCueView.stepCueView(stepCueProperties);
        // Seven extra properties handed to d(...), which puts its own six base properties first.
        com.google.android.libraries.navigation.internal.rq.n[] textProperties = new com.google.android.libraries.navigation.internal.rq.n[7];
        Integer textId = com.google.android.libraries.navigation.internal.gu.c.m;
        textProperties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ID, textId);
        textProperties[1] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, matchParent);
        ag textHeight = b_5;
        textProperties[2] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, textHeight);
        // Same parent-only rule as the maneuver column, with no sibling id.
        textProperties[3] = com.google.android.libraries.navigation.internal.rm.p.a(new bl[]{bl.a(20, null)});
        Integer centerVertical = 16;
        textProperties[4] = bo.a(com.google.android.libraries.navigation.internal.rm.c.GRAVITY, centerVertical);
        textProperties[5] = bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, noHideDescendants);
        // Driven by k().B() alone, where the step cue's matching slot combines B with m, H and N.
        textProperties[6] = com.google.android.libraries.navigation.internal.rm.p.a(bo.a(k().B()));
        com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ip.b> textColumn = d(textProperties);
        // Seven card properties; slot 6 receives the whole body subtree built below.
        com.google.android.libraries.navigation.internal.rq.n[] cardProperties = new com.google.android.libraries.navigation.internal.rq.n[7];
        Integer cardId = com.google.android.libraries.navigation.internal.gu.c.H;
        cardProperties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ID, cardId);
        cardProperties[1] = com.google.android.libraries.navigation.internal.rm.p.a(g_2);
        // Background comes from u per ip.b instance, so the card's background can differ by model
        // while the body picks its own at index 3.
        af cardBackground = u;
        cardProperties[2] = bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, cardBackground);
        // Width condition from M, H and N. The icon row recomputes the identical expression, so
        // the card and the icon row always pick the same width: if_.b.a (also the maneuver
        // column's MIN_WIDTH) or match_parent.
        Boolean cardFixedWidth = bo.b(k().M(), bo.a(k().H(), k().N()));
        ag cardMinWidth = com.google.android.libraries.navigation.internal.if_.b.a;
        cardProperties[3] = bo.a(cardFixedWidth, bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, cardMinWidth),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, matchParent));
        // The card takes in.a.a as its elevation, while the next-turn label and the icon row both
        // use in.a.b_4.
        ag cardElevation = com.google.android.libraries.navigation.internal.in.a.a;
        cardProperties[4] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ELEVATION, cardElevation);
        cardProperties[5] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, wrapContent);
        // Eleven body properties: eight attributes, then the children in the order maneuverColumn,
        // stepCue, textColumn.
        com.google.android.libraries.navigation.internal.rq.n[] bodyProperties = new com.google.android.libraries.navigation.internal.rq.n[11];
        // Read from k().K(). Because the three children are set to no-hide-descendants, this text
        // is what accessibility services get for the card's contents.
        String contentDescription = k().K();
        bodyProperties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.CONTENT_DESCRIPTION, contentDescription);
        com.google.android.libraries.navigation.internal.rq.n outlineProperty;
        // Outline providers only exist from API 21 on.
        if (Build.VERSION.SDK_INT >= 21) {
            ViewOutlineProvider provider = a(com.google.android.libraries.navigation.internal.in.a.c);
            outlineProperty = bo.a(com.google.android.libraries.navigation.internal.rm.c.OUTLINE_PROVIDER, provider);
        } else {
            // Still fills slot 1 with rq.n.d, so the array passed on has no null gap on older
            // platforms.
            outlineProperty = com.google.android.libraries.navigation.internal.rq.n.d;
        }
        bodyProperties[1] = outlineProperty;
        // Clipping uses the outline set at slot 1, whose radius is in.a.c.
        bodyProperties[2] = bo.a(com.google.android.libraries.navigation.internal.rm.c.CLIP_TO_OUTLINE, enabled);
        // k().d() chooses between the drawable from ae.b.a() and a plain background color from
        // ad.a.q.
        Boolean useDrawableBackground = k().d();
        com.google.android.libraries.navigation.internal.rw.z backgroundDrawable = com.google.android.libraries.navigation.internal.ae.b.a();
        ac drawableBackground = bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, backgroundDrawable);
        com.google.android.libraries.navigation.internal.rw.t fallbackBackground = com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.ad.a.q);
        bodyProperties[3] = bo.a(useDrawableBackground, drawableBackground, bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, fallbackBackground));
        bodyProperties[4] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, wrapContent);
        bodyProperties[5] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, matchParent);
        bodyProperties[6] = com.google.android.libraries.navigation.internal.aj.b.a(com.google.android.libraries.navigation.internal.zo.i.y);
        // The same k().c() handler is also given to the icon row, so both views report clicks to
        // one handler.
        ce.a clickHandler = k().c();
        bodyProperties[7] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ON_CLICK, clickHandler);
        bodyProperties[8] = maneuverColumn;
        bodyProperties[9] = stepCue;
        bodyProperties[10] = textColumn;
        cardProperties[6] = com.google.android.libraries.navigation.internal.rm.p.e(bodyProperties);
        // The card must exist before the next-turn label and icon row are built, because both of
        // their rules take card.b().
        com.google.android.libraries.navigation.internal.rq.g card = com.google.android.libraries.navigation.internal.rm.p.a(cardProperties);
        // Five extra properties handed to the static a(...) builder, which first sets eighteen
        // base ones.
        com.google.android.libraries.navigation.internal.rq.n[] nextTurnProperties = new com.google.android.libraries.navigation.internal.rq.n[5];
        Integer nextTurnId = com.google.android.libraries.navigation.internal.gu.c.K;
        nextTurnProperties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ID, nextTurnId);
        nextTurnProperties[1] = com.google.android.libraries.navigation.internal.rm.p.a(i_3);
        // Rules anchored to card.b(); the icon row uses the same two rules in the opposite order.
        nextTurnProperties[2] = com.google.android.libraries.navigation.internal.rm.p.a(bl.a(20, null), bl.a(3, card.b()));
        // A negative top margin of -10 pulls the label up by 10, overlapping the view it is ruled
        // against; the icon row uses the same -10.
        com.google.android.libraries.navigation.internal.rw.b nextTurnOverlap = com.google.android.libraries.navigation.internal.rw.b.a(-10.0);
        nextTurnProperties[3] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_MARGIN_TOP, nextTurnOverlap);
        ag nextTurnElevation = com.google.android.libraries.navigation.internal.in.a.b_4;
        nextTurnProperties[4] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ELEVATION, nextTurnElevation);
        com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ip.b> nextTurnText = a(nextTurnProperties);
        // Ten extra properties passed on to b(...).
        com.google.android.libraries.navigation.internal.rq.n[] iconRowProperties = new com.google.android.libraries.navigation.internal.rq.n[10];
        Integer iconRowId = com.google.android.libraries.navigation.internal.gu.c.g;
        iconRowProperties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ID, iconRowId);
        Boolean iconRowFixedWidth = bo.b(k().M(), bo.a(k().H(), k().N()));
        ag iconRowMinWidth = com.google.android.libraries.navigation.internal.if_.b.a;
        iconRowProperties[1] = bo.a(iconRowFixedWidth, bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, iconRowMinWidth),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, matchParent));
        iconRowProperties[2] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, wrapContent);
        com.google.android.libraries.navigation.internal.rw.b iconRowOverlap = com.google.android.libraries.navigation.internal.rw.b.a(-10.0);
        iconRowProperties[3] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_MARGIN_TOP, iconRowOverlap);
        iconRowProperties[4] = com.google.android.libraries.navigation.internal.rm.p.a(h);
        iconRowProperties[5] = bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, noHideDescendants);
        iconRowProperties[6] = com.google.android.libraries.navigation.internal.rm.p.a(bl.a(3, card.b()), bl.a(20, null));
        ag iconRowElevation = com.google.android.libraries.navigation.internal.in.a.b_4;
        iconRowProperties[7] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ELEVATION, iconRowElevation);
        ce.a iconRowClickHandler = k().c();
        iconRowProperties[8] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ON_CLICK, iconRowClickHandler);
        iconRowProperties[9] = com.google.android.libraries.navigation.internal.aj.b.a(com.google.android.libraries.navigation.internal.zo.i.y);
        com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ip.b> iconRow = b(iconRowProperties);
        // The root takes a width and the pre-draw callback from k().L(), then its children in the
        // order iconRow, nextTurnText, card.
        com.google.android.libraries.navigation.internal.rq.n[] rootProperties = new com.google.android.libraries.navigation.internal.rq.n[5];
        rootProperties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, matchParent);
        com.google.android.libraries.navigation.internal.rm.e preDrawCallback = k().L();
        rootProperties[1] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ON_PRE_DRAW_CALLBACK, preDrawCallback);
        rootProperties[2] = iconRow;
        rootProperties[3] = nextTurnText;
        rootProperties[4] = card;
        return com.google.android.libraries.navigation.internal.rm.p.e(rootProperties);
    }

    /**
     * Returns the fixed color from h.b.A on each call.
     */
    static com.google.android.libraries.navigation.internal.rw.t c() {
        return com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.A);
    }

    /**
     * Picks the color h.b.J when active is true and h.b.I when it is false.
     */
    static com.google.android.libraries.navigation.internal.rw.t a(boolean active) {
        if (active) {
            return com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.J);
        }
        return com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.I);
    }

    // Background in a single color with a corner radius of 8 on the selected corners.
    private static com.google.android.libraries.navigation.internal.rw.z b(com.google.android.libraries.navigation.internal.rw.t color,
            boolean roundTopLeft, boolean roundTopRight, boolean roundBottomLeft, boolean roundBottomRight) {
        // The same color fills both color slots, and the two numbers are 0 and 8. For example,
        // b(color, true, true, false, false) rounds only the two top corners.
        return com.google.android.libraries.navigation.internal.ct.a.a(color, color,
                com.google.android.libraries.navigation.internal.rw.b.a(0.0),
                com.google.android.libraries.navigation.internal.rw.b.a(8.0), Boolean.valueOf(roundTopLeft), Boolean.valueOf(roundTopRight),
                Boolean.valueOf(roundBottomLeft), Boolean.valueOf(roundBottomRight));
    }

    /**
     * Static, unlike b, c and d, because it reads only static fields and never calls k(). The
     * eighteen base properties are set first and extraProperties are applied afterwards through
     * .a(...), so a caller's property follows the defaults.
     */
    @SafeVarargs
    private static com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ip.b> a(com.google.android.libraries.navigation.internal.rq.n<com.google.android.libraries.navigation.internal.ip.b>... extraProperties) {
        com.google.android.libraries.navigation.internal.rq.n[] properties = new com.google.android.libraries.navigation.internal.rq.n[18];
        Typeface fontFamily = com.google.android.libraries.navigation.internal.rm.t.a;
        properties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.FONT_FAMILY, fontFamily);
        com.google.android.libraries.navigation.internal.rw.t textColor = com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.ad.a.r);
        properties[1] = bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_COLOR, textColor);
        // Height comes from y and background from x, each evaluated per ip.b, rather than from
        // constants.
        af heightBinding = y;
        properties[2] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, heightBinding);
        Integer wrapContent = -2;
        properties[3] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, wrapContent);
        af backgroundBinding = x;
        properties[4] = bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, backgroundBinding);
        com.google.android.libraries.navigation.internal.rw.b topPadding = com.google.android.libraries.navigation.internal.rw.b.a(10.0);
        properties[5] = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_TOP, topPadding);
        // Driven by the static q, where the maneuver column's matching slot is driven by f().
        properties[6] = com.google.android.libraries.navigation.internal.rm.p.b(q);
        Integer center = 17;
        properties[7] = bo.a(com.google.android.libraries.navigation.internal.rm.c.GRAVITY, center);
        com.google.android.libraries.navigation.internal.rw.b startPadding = com.google.android.libraries.navigation.internal.rw.b.a(10.0);
        properties[8] = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, startPadding);
        com.google.android.libraries.navigation.internal.rw.b endPadding = com.google.android.libraries.navigation.internal.rw.b.a(10.0);
        properties[9] = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, endPadding);
        // Maneuver data comes from r and the animation description from s. The tint h.b.k matches
        // the maneuver image in c(...).
        properties[10] = ManeuverImageView.maneuverBinding(r);
        properties[11] = com.google.android.libraries.navigation.internal.as.a.a(s);
        properties[12] = ManeuverImageView.tintColor(com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.k));
        com.google.android.libraries.navigation.internal.rw.t labelColor = com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.ad.a.r);
        properties[13] = bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_COLOR, labelColor);
        com.google.android.libraries.navigation.internal.rw.b textSize = com.google.android.libraries.navigation.internal.rw.b.b(16.0);
        properties[14] = bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_SIZE, textSize);
        // Single line at a text size built from 16, with padding of 10 on the top, start and end.
        Integer oneLine = 1;
        properties[15] = bo.a(com.google.android.libraries.navigation.internal.rm.c.MAX_LINES, oneLine);
        properties[16] = NextTurnTextView.textStyle(new NextTurnTextStyle(1.4F));
        Integer noHideDescendants = 4;
        properties[17] = bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, noHideDescendants);
        return (com.google.android.libraries.navigation.internal.rq.g) NextTurnTextView.nextTurnTextView(properties).a(extraProperties);
    }

    /**
     * Builds the icon row as a vertical container from rm.p.c. It sets o, then one MultiIconView
     * child, then the n_3 animation and no-hide-descendants, and finally the caller's extras.
     */
    @SafeVarargs
    private final com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ip.b> b(com.google.android.libraries.navigation.internal.rq.n<com.google.android.libraries.navigation.internal.ip.b>... extraProperties) {
        com.google.android.libraries.navigation.internal.rq.n[] properties = new com.google.android.libraries.navigation.internal.rq.n[5];
        properties[0] = com.google.android.libraries.navigation.internal.rm.p.b(o);
        Integer vertical = 1;
        properties[1] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ORIENTATION, vertical);
        com.google.android.libraries.navigation.internal.rq.n[] iconProperties = new com.google.android.libraries.navigation.internal.rq.n[6];
        // ay.m drives three choices at once: wrap or match width, 13 or 14 start padding and 13 or
        // 14 end padding. The icon's horizontal padding therefore totals 26 or 28.
        Boolean widthCondition = com.google.android.libraries.navigation.internal.rm.ay.m;
        Integer wrapContent = -2;
        ac wrapWidth = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, wrapContent);
        Integer matchParent = -1;
        iconProperties[0] = bo.a(widthCondition, wrapWidth, bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, matchParent));
        // Icon height comes from w and background from v, both resolved per ip.b.
        af heightBinding = w;
        iconProperties[1] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, heightBinding);
        Boolean startCondition = com.google.android.libraries.navigation.internal.rm.ay.m;
        com.google.android.libraries.navigation.internal.rw.b narrowStart = com.google.android.libraries.navigation.internal.rw.b.a(13.0);
        ac narrowPaddingStart = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, narrowStart);
        com.google.android.libraries.navigation.internal.rw.b wideStart = com.google.android.libraries.navigation.internal.rw.b.a(14.0);
        iconProperties[2] = bo.a(startCondition, narrowPaddingStart, bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, wideStart));
        Boolean endCondition = com.google.android.libraries.navigation.internal.rm.ay.m;
        com.google.android.libraries.navigation.internal.rw.b narrowEnd = com.google.android.libraries.navigation.internal.rw.b.a(13.0);
        ac narrowPaddingEnd = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, narrowEnd);
        com.google.android.libraries.navigation.internal.rw.b wideEnd = com.google.android.libraries.navigation.internal.rw.b.a(14.0);
        iconProperties[3] = bo.a(endCondition, narrowPaddingEnd, bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, wideEnd));
        af backgroundBinding = v;
        iconProperties[4] = bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, backgroundBinding);
        iconProperties[5] = IconStyle.bindIconStyle(p_2);
        properties[2] = MultiIconView.multiIconView(iconProperties);
        // Attaches n_3 the same way the next-turn label attaches s.
        properties[3] = com.google.android.libraries.navigation.internal.as.a.a(n_3);
        Integer noHideDescendants = 4;
        properties[4] = bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, noHideDescendants);
        return (com.google.android.libraries.navigation.internal.rq.g) com.google.android.libraries.navigation.internal.rm.p.c(properties)
                .a(extraProperties);
    }

    /**
     * Builds the maneuver column: a vertical, centered container holding a ManeuverImageView and a
     * SqueezedLabelView, followed by the caller's extras.
     */
    @SafeVarargs
    private final com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ip.b> c(com.google.android.libraries.navigation.internal.rq.n<com.google.android.libraries.navigation.internal.ip.b>... extraProperties) {
        com.google.android.libraries.navigation.internal.rq.n[] properties = new com.google.android.libraries.navigation.internal.rq.n[7];
        Integer vertical = 1;
        properties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ORIENTATION, vertical);
        Integer center = 17;
        properties[1] = bo.a(com.google.android.libraries.navigation.internal.rm.c.GRAVITY, center);
        // Start and end padding of 8 plus top padding of 4; the step cue also uses a top padding
        // of 4.
        com.google.android.libraries.navigation.internal.rw.b startPadding = com.google.android.libraries.navigation.internal.rw.b.a(8.0);
        ac paddingStart = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, startPadding);
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, applied to both the image and the label.
        Integer notImportant = 2;
        properties[2] = paddingStart;
        com.google.android.libraries.navigation.internal.rw.b endPadding = com.google.android.libraries.navigation.internal.rw.b.a(8.0);
        properties[3] = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, endPadding);
        com.google.android.libraries.navigation.internal.rw.b topPadding = com.google.android.libraries.navigation.internal.rw.b.a(4.0);
        properties[4] = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_TOP, topPadding);
        // The image reads k().f() and k().g() and has the tint h.b.k. The label below reads
        // k().h(), and f() combines those same h and f getters.
        properties[5] = ManeuverImageView.maneuverImageView(com.google.android.libraries.navigation.internal.ah.l.k(),
                com.google.android.libraries.navigation.internal.rm.p.b(k().f()), ManeuverImageView.maneuver(k().g()),
                ManeuverImageView.tintColor(com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.k)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, notImportant));
        com.google.android.libraries.navigation.internal.rq.n[] labelProperties = new com.google.android.libraries.navigation.internal.rq.n[10];
        Integer wrapContent = -2;
        labelProperties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, wrapContent);
        labelProperties[1] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, wrapContent);
        // Label text comes from k().i(), styled with the shared d() group.
        CharSequence labelText = k().i();
        labelProperties[2] = bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT, labelText);
        labelProperties[3] = d();
        labelProperties[4] = bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, notImportant);
        Boolean focusable = true;
        labelProperties[5] = bo.a(com.google.android.libraries.navigation.internal.rm.c.FOCUSABLE, focusable);
        labelProperties[6] = com.google.android.libraries.navigation.internal.rm.p.b(k().h());
        // The label asks for 24, smaller than the 30 the text-column lines ask for.
        com.google.android.libraries.navigation.internal.rw.b desiredTextSize = com.google.android.libraries.navigation.internal.rw.b.a(24.0);
        labelProperties[7] = bo.a(com.google.android.libraries.navigation.internal.am.e.DESIRED_TEXT_SIZE, desiredTextSize);
        // MAX_LINES reuses the Integer vertical (1), so the label is limited to one line; changing
        // vertical for the orientation would also change this limit.
        labelProperties[8] = bo.a(com.google.android.libraries.navigation.internal.rm.c.MAX_LINES, vertical);
        // Turns off Android's extra font padding so the label's height stays tight under the
        // image.
        Boolean includeFontPadding = false;
        labelProperties[9] = bo.a(com.google.android.libraries.navigation.internal.rm.c.INCLUDE_FONT_PADDING, includeFontPadding);
        properties[6] = SqueezedLabelView.squeezedLabelView(labelProperties);
        return (com.google.android.libraries.navigation.internal.rq.g) com.google.android.libraries.navigation.internal.rm.p.c(properties)
                .a(extraProperties);
    }

    /**
     * Builds the text column: a vertical, start-gravity container with two SqueezedLabelView
     * lines, then the caller's extras.
     */
    @SafeVarargs
    private final com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ip.b> d(com.google.android.libraries.navigation.internal.rq.n<com.google.android.libraries.navigation.internal.ip.b>... extraProperties) {
        com.google.android.libraries.navigation.internal.rq.n[] properties = new com.google.android.libraries.navigation.internal.rq.n[6];
        com.google.android.libraries.navigation.internal.rw.b startPadding = com.google.android.libraries.navigation.internal.rw.b.a(15.0);
        properties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, startPadding);
        // Identical to the step cue's reserveEndSpace, so the column's end padding is 79 or 15
        // exactly when the cue's is.
        Boolean reserveEndSpace = bo.a(k().x(), com.google.android.libraries.navigation.internal.rm.ay.l_2);
        com.google.android.libraries.navigation.internal.rw.b widePadding = com.google.android.libraries.navigation.internal.rw.b.a(79.0);
        ac widePaddingEnd = bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, widePadding);
        com.google.android.libraries.navigation.internal.rw.b narrowPadding = com.google.android.libraries.navigation.internal.rw.b.a(15.0);
        ac paddingEnd = bo.a(reserveEndSpace, widePaddingEnd, bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, narrowPadding));
        // One Boolean true shared by the SINGLE_LINE setting of both lines.
        Boolean singleLine = true;
        properties[1] = paddingEnd;
        // 8388611 is Gravity.START.
        Integer startGravity = 8388611;
        properties[2] = bo.a(com.google.android.libraries.navigation.internal.rm.c.GRAVITY, startGravity);
        Integer vertical = 1;
        properties[3] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ORIENTATION, vertical);
        // The first line shows k().D() and the second k().E(). Their arrays are otherwise
        // identical, so a style change must be made in both.
        com.google.android.libraries.navigation.internal.rq.n[] firstLineProperties = new com.google.android.libraries.navigation.internal.rq.n[8];
        Integer wrapContent = -2;
        firstLineProperties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, wrapContent);
        firstLineProperties[1] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, wrapContent);
        firstLineProperties[2] = d();
        com.google.android.libraries.navigation.internal.rw.b firstDesiredSize = e_3;
        firstLineProperties[3] = bo.a(com.google.android.libraries.navigation.internal.am.e.DESIRED_TEXT_SIZE, firstDesiredSize);
        com.google.android.libraries.navigation.internal.rw.b firstMinSize = f_3;
        firstLineProperties[4] = bo.a(com.google.android.libraries.navigation.internal.am.e.MIN_TEXT_SIZE, firstMinSize);
        firstLineProperties[5] = bo.a(com.google.android.libraries.navigation.internal.rm.c.SINGLE_LINE, singleLine);
        TextUtils.TruncateAt firstTruncateAt = TextUtils.TruncateAt.END;
        // Android's END ellipsize cuts single-line text that still does not fit with an ellipsis
        // at the end.
        firstLineProperties[6] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ELLIPSIZE, firstTruncateAt);
        CharSequence firstLine = k().D();
        firstLineProperties[7] = bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT, firstLine);
        properties[4] = SqueezedLabelView.squeezedLabelView(firstLineProperties);
        com.google.android.libraries.navigation.internal.rq.n[] secondLineProperties = new com.google.android.libraries.navigation.internal.rq.n[8];
        secondLineProperties[0] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, wrapContent);
        secondLineProperties[1] = bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, wrapContent);
        secondLineProperties[2] = d();
        com.google.android.libraries.navigation.internal.rw.b secondDesiredSize = e_3;
        secondLineProperties[3] = bo.a(com.google.android.libraries.navigation.internal.am.e.DESIRED_TEXT_SIZE, secondDesiredSize);
        com.google.android.libraries.navigation.internal.rw.b secondMinSize = f_3;
        secondLineProperties[4] = bo.a(com.google.android.libraries.navigation.internal.am.e.MIN_TEXT_SIZE, secondMinSize);
        secondLineProperties[5] = bo.a(com.google.android.libraries.navigation.internal.rm.c.SINGLE_LINE, singleLine);
        TextUtils.TruncateAt secondTruncateAt = TextUtils.TruncateAt.END;
        secondLineProperties[6] = bo.a(com.google.android.libraries.navigation.internal.rm.c.ELLIPSIZE, secondTruncateAt);
        CharSequence secondLine = k().E();
        secondLineProperties[7] = bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT, secondLine);
        properties[5] = SqueezedLabelView.squeezedLabelView(secondLineProperties);
        return (com.google.android.libraries.navigation.internal.rq.g) com.google.android.libraries.navigation.internal.rm.p.c(properties)
                .a(extraProperties);
    }

    /**
     * Each call starts from a new as.b, so settings made by a(...) or b(...) on one builder never
     * reach another. It sets i to ah.g.a_4 and then calls a(330).
     */
    private static com.google.android.libraries.navigation.internal.as.b e() {
        com.google.android.libraries.navigation.internal.as.b builder = new com.google.android.libraries.navigation.internal.as.b();
        builder.i = com.google.android.libraries.navigation.internal.ah.g.a_4;
        return builder.a(330);
    }

    /**
     * Endpoints run from -offset to 0, with delay stored in k. For example, a(24, 100) runs -24 to
     * 0 after 100, and b(24, 100) runs the same values in reverse.
     */
    static com.google.android.libraries.navigation.internal.as.a a(int offset, int delay) {
        com.google.android.libraries.navigation.internal.as.b builder = e()
                .a(com.google.android.libraries.navigation.internal.rw.b.a(-offset),
                com.google.android.libraries.navigation.internal.rw.b.a(0.0));
        builder.k = delay;
        return builder.a();
    }

    /**
     * Mirror of a(offset, delay): the endpoints are swapped to run from 0 to -offset, with the
     * same delay field and the same base from e().
     */
    static com.google.android.libraries.navigation.internal.as.a b(int offset, int delay) {
        com.google.android.libraries.navigation.internal.as.b builder = e()
                .a(com.google.android.libraries.navigation.internal.rw.b.a(0.0),
                com.google.android.libraries.navigation.internal.rw.b.a(-offset));
        builder.k = delay;
        return builder.a();
    }

    /**
     * Combines four values read from k(): H, B, h and f. a() calls f() twice, once for the
     * maneuver column and once for the step cue's start padding, and each call reads k() again.
     */
    private final Boolean f() {
        return bo.a(bo.b(k().H(), bo.a(k().B())), bo.b(k().h(), k().f()));
    }

    /**
     * Marked for API 21 because it returns a ViewOutlineProvider; a() calls it only inside its
     * SDK_INT >= 21 branch, passing in.a.c.
     */
    @TargetApi(21)
    private static ViewOutlineProvider a(ag cornerRadius) {
        return new h(cornerRadius);
    }
}
