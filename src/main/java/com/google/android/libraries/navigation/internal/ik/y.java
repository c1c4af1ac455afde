/*
 * Describes a layout as a tree of property bindings, not as built views, bound to an ip.b model.
 * The tree holds a column with a maneuver image and a one-line label, a step-cue view, a text cue
 * of two single-line labels, a multi-icon block, a next-turn text view and thin dividers. a() puts
 * the tree together from private builder helpers. It must create nodes in dependency order,
 * because later nodes take positioning rules that point at earlier nodes' b() values. Inherited
 * flags (ay.k_2, ay.l_2, ay.m) and values from k() pick each size, padding or gate branch.
 * Per-model values come from the static af resolvers and from the trailing static methods, which
 * read the model's t() style and fall back to fixed defaults.
 */
package com.google.android.libraries.navigation.internal.ik;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.MultiIconView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NextTurnTextView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.libraries.navigation.internal.rm.bl;
import com.google.android.libraries.navigation.internal.rm.bn;
import com.google.android.libraries.navigation.internal.rm.bo;
import com.google.android.libraries.navigation.internal.rq.af;
import com.google.android.libraries.navigation.internal.rq.g;
import com.google.android.libraries.navigation.internal.rw.ag;

import dark.CueTextStyle;
import dark.IconStyle;
import dark.NextTurnTextStyle;

/**
 * The type argument ip.b is the model that every af resolver and lambda in this class receives.
 * The names a, b, c, d, e and f are each overloaded across unrelated helpers (a builder, a Boolean
 * condition, a model lookup, an offset factory), so check the parameter list before editing or
 * calling one.
 */
public final class y
        extends com.google.android.libraries.navigation.internal.rm.ay<com.google.android.libraries.navigation.internal.ip.b> {
    /**
     * Combines ag.b.a() with 88. It is one of the two heights for the maneuver column, and the
     * shared first choice for the step cue and text cue, so those nodes match whenever their
     * conditions pick it.
     */
    public static final ag a_5 = com.google.android.libraries.navigation.internal.rw.g.a(new ag[]{com.google.android.libraries.navigation.internal.ag.b.a(),
            com.google.android.libraries.navigation.internal.rw.b.a(88.0)});
    /**
     * Built the same way as a_5 but with 96. It is the maneuver column's other height, chosen by
     * bo.b(d(), k().H()).
     */
    public static final ag b_5 = com.google.android.libraries.navigation.internal.rw.g.a(new ag[]{com.google.android.libraries.navigation.internal.ag.b.a(),
            com.google.android.libraries.navigation.internal.rw.b.a(96.0)});
    /**
     * Derived from b_5 combined with 48, so any change to b_5 also moves this value. It is the
     * second height for the step cue and text cue, picked by d().
     */
    public static final ag c_4 = com.google.android.libraries.navigation.internal.rw.g.a(com.google.android.libraries.navigation.internal.ik.y.b_5,
            com.google.android.libraries.navigation.internal.rw.b.a(48.0));
    /**
     * Desired text size 30. The first text-cue label always uses it; the second uses it only on
     * one branch of d().
     */
    private static final com.google.android.libraries.navigation.internal.rw.b n = com.google.android.libraries.navigation.internal.rw.b.a(30.0);
    /**
     * The second text-cue label's other desired size, 28, taken on the other branch of d().
     */
    private static final com.google.android.libraries.navigation.internal.rw.b o = com.google.android.libraries.navigation.internal.rw.b.a(28.0);
    /**
     * Minimum text size 16 for both text-cue labels. Both labels are also single-line and
     * ellipsized at the end.
     */
    private static final com.google.android.libraries.navigation.internal.rw.b p_2 = com.google.android.libraries.navigation.internal.rw.b.a(16.0);
    public static final com.google.android.libraries.navigation.internal.rw.ax d_4 = com.google.android.libraries.navigation.internal.ah.l.c_3;
    /**
     * Resolves the same color resource h.b.P that c() binds as TEXT_COLOR and that e(model)
     * returns when the style has no color.
     */
    public static final com.google.android.libraries.navigation.internal.rw.t e_3 = com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.P);
    public static final ag f_3 = com.google.android.libraries.navigation.internal.rw.b.b(16.0);
    public static final ag g_2 = com.google.android.libraries.navigation.internal.rw.b.a(24.0);
    public static final ag h = com.google.android.libraries.navigation.internal.rw.b.a(28.0);
    /**
     * The typeface g(model, context) returns both when the style has no typeface style and when
     * that style resolves to null.
     */
    private static final Typeface q = com.google.android.libraries.navigation.internal.rm.t.e;
    /**
     * A bn handed to the step-cue node through p.a. Because it is static, every tree this class
     * builds gets this same instance.
     */
    private static final bn r = new bn();
    /**
     * A separate bn for the multi-icon node, kept apart from r so the two nodes never share one.
     */
    private static final bn s = new bn();
    public static final com.google.android.libraries.navigation.internal.as.a i_3 = com.google.android.libraries.navigation.internal.as.a.a;
    /**
     * Set once in the static block and shared by a(int) and b(int), which build each animation
     * from it.
     */
    private static final com.google.android.libraries.navigation.internal.as.b t_2;
    /**
     * Each af field maps (model, context) to one bound property value. All are created once in the
     * static block and shared by every tree. u drives the multi-icon animation, v gates the
     * multi-icon container, and w gives its icon style.
     */
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.as.a> u;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, Boolean> v;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, IconStyle> w;
    /**
     * x gates the next-turn view in b(children); y and z feed its maneuver image and animation in
     * a(children).
     */
    private static final af<com.google.android.libraries.navigation.internal.ip.b, Boolean> x;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.ca.d> y;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.as.a> z;
    /**
     * A is built with 66 and B with 0. The same condition that picks A over B in the step cue also
     * picks a margin end of 66 over 0 for the second text-cue label in e(children), so both insets
     * agree.
     */
    private static final CueTextStyle A;
    private static final CueTextStyle B;
    /**
     * C is the background for the maneuver column, the step cue and the text cue. D, E and F give
     * the multi-icon background, multi-icon height and next-turn background.
     */
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.z> C;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.z> D;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, Integer> E;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.z> F;
    /**
     * G through O bind the next-turn height, image (H, I), typeface (J, M), color (K), text size
     * (L) and the column label's two desired sizes (N, O).
     */
    private static final af<com.google.android.libraries.navigation.internal.ip.b, Integer> G;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.t> H;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.t> I;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.ax> J;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.t> K;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, ag> L;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.ax> M;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, ag> N;
    private static final af<com.google.android.libraries.navigation.internal.ip.b, ag> O;

    static {
        // The builder's field i is set before a(330) is called. The value a returns, with k then
        // set to 500, is what gets stored in t_2.
        com.google.android.libraries.navigation.internal.as.b builder = new com.google.android.libraries.navigation.internal.as.b();
        builder.i = com.google.android.libraries.navigation.internal.ah.g.a_4;
        com.google.android.libraries.navigation.internal.as.b configuredBuilder = builder.a(330);
        configuredBuilder.k = 500;
        t_2 = configuredBuilder;
        // These resolvers are assigned here rather than inline, but they still run before any
        // instance exists. So every builder method can read them without null checks.
        u = new ai();
        v = new av();
        w = new au();
        x = new ax();
        y = new aw();
        z = new az();
        // CueTextStyle values taken from iy.f, one for each branch of the step cue's cue-style
        // choice.
        A = com.google.android.libraries.navigation.internal.iy.f.a(66);
        B = com.google.android.libraries.navigation.internal.iy.f.a(0);
        C = new ay();
        D = new bb();
        E = new ba();
        F = new al();
        G = new ak();
        H = new an();
        I = new am();
        J = new ap();
        K = new ao();
        L = new ar();
        M = new aq();
        N = new at();
        O = new as();
    }

    /**
     * The text appearance and text color pair shared by all three shrinking labels: one in
     * d(children), two in e(children). A change here restyles all of them at once.
     */
    private static final com.google.android.libraries.navigation.internal.rq.k<com.google.android.libraries.navigation.internal.ip.b> c() {
        return com.google.android.libraries.navigation.internal.rq.k.a(
                bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_APPEARANCE,
                        com.google.android.libraries.navigation.internal.rw.a.e(com.google.android.libraries.navigation.internal.h.g.d)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_COLOR,
                        com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.P)));
    }

    /**
     * Builds the whole tree, and the build order is forced. maneuverColumn comes first because
     * stepCue, multiIcon, maneuverDivider, verticalDivider and the next-turn view all anchor to
     * maneuverColumn.b(). stepCue must come before multiIcon, verticalDivider and stepCueDivider,
     * verticalDivider before stepCueDivider, and textCue before textCueDivider. These are locals,
     * so moving one below its first use breaks compilation.
     */
    @Override
    public final g<com.google.android.libraries.navigation.internal.ip.b> a() {
        // Width is WRAP_CONTENT (-2) with a floor of 88. Height is a_5 or b_5, chosen by bo.b(d(),
        // k().H()). The column is gated by f(), exactly like maneuverDivider. Accessibility value
        // 4 (NO_HIDE_DESCENDANTS) keeps its subtree out of accessibility, leaving the root's
        // content description to speak for it.
        g<com.google.android.libraries.navigation.internal.ip.b> maneuverColumn = d(
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, Integer.valueOf(-2)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.MIN_WIDTH, com.google.android.libraries.navigation.internal.rw.b.a(88.0)),
                bo.a(
                        bo.b(d(), k().H()),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, a_5),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, b_5)),
                com.google.android.libraries.navigation.internal.rm.p.a(new bl[]{bl.a(20, null)}),
                com.google.android.libraries.navigation.internal.aj.b.a(com.google.android.libraries.navigation.internal.zo.i.y),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.ON_CLICK, k().c()),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, Integer.valueOf(4)),
                com.google.android.libraries.navigation.internal.rm.p.b(f()));
        // The step cue fills the width (-1) and centers vertically at the start (8388627 is START
        // | CENTER_VERTICAL). Its start padding is 0 or 10, chosen by bo.a(d(), f()). Its end
        // padding combines ag.a.b() with 79 or 15, chosen by k().x(). Its style setters take
        // lambdas that read model.t() on each bind, through g, a(model) twice, b(model) and
        // c(model).
        g stepCue = StepCueView.ǃ(
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, Integer.valueOf(-1)),
                bo.a(
                        d(),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, a_5),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, c_4)),
                com.google.android.libraries.navigation.internal.rm.p.a(bl.a(21, null), bl.a(17, maneuverColumn.b())),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.ALIGN_WITH_PARENT_IF_MISSING, Boolean.TRUE),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.GRAVITY, Integer.valueOf(8388627)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, Integer.valueOf(4)),
                bo.a(
                        bo.a(d(), f()),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, com.google.android.libraries.navigation.internal.rw.b.a(0.0)),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, com.google.android.libraries.navigation.internal.rw.b.a(10.0))),
                bo.a(
                        k().x(),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END,
                                com.google.android.libraries.navigation.internal.rw.g.a(new ag[]{com.google.android.libraries.navigation.internal.ag.a.b(),
                                        com.google.android.libraries.navigation.internal.rw.b.a(79.0)})),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END,
                                com.google.android.libraries.navigation.internal.rw.g.a(new ag[]{com.google.android.libraries.navigation.internal.ag.a.b(),
                                        com.google.android.libraries.navigation.internal.rw.b.a(15.0)}))),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, C),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_TOP, com.google.android.libraries.navigation.internal.ag.b.a()),
                com.google.android.libraries.navigation.internal.aj.b.a(com.google.android.libraries.navigation.internal.zo.i.y),
                com.google.android.libraries.navigation.internal.rm.p.a(r),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.ON_CLICK, k().c()),
                com.google.android.libraries.navigation.internal.rm.p.a(bo.a(k().B(), bo.a(k().m()), k().H())),
                StepCueView.ǃ(k().n()),
                StepCueView.ι(d()),
                bo.a(
                        bo.a(
                                bo.a(k().x()),
                                k().w()),
                        StepCueView.ı(A),
                        StepCueView.ı(B)),
                StepCueView.ɩ((model, context) -> g(model, context)),
                StepCueView.ı((model, context) -> a(model)),
                StepCueView.ι((model, context) -> a(model)),
                StepCueView.Ι((model, context) -> b(model)),
                StepCueView.ǃ((model, context) -> c(model)));
        // The text cue uses the same a_5 or c_4 height choice as the step cue, keyed on d(). It
        // centers vertically (16) and is gated by bo.b(k().H(), bo.a(k().B())).
        g<com.google.android.libraries.navigation.internal.ip.b> textCue = e(
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, Integer.valueOf(-1)),
                bo.a(
                        d(),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, a_5),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, c_4)),
                com.google.android.libraries.navigation.internal.rm.p.a(new bl[]{bl.a(20, null)}),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.GRAVITY, Integer.valueOf(16)),
                com.google.android.libraries.navigation.internal.aj.b.a(com.google.android.libraries.navigation.internal.zo.i.y),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.ON_CLICK, k().c()),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, Integer.valueOf(4)),
                com.google.android.libraries.navigation.internal.rm.p.a(bo.b(k().H(), bo.a(k().B()))));
        // The multi-icon block's position has three branches. When k().H() holds it sits below
        // maneuverColumn. Otherwise d() decides: either below stepCue alone, or below stepCue and
        // also after maneuverColumn.
        g<com.google.android.libraries.navigation.internal.ip.b> multiIcon = c(
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, Integer.valueOf(-1)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, Integer.valueOf(-2)),
                com.google.android.libraries.navigation.internal.rm.p.a(s),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, Integer.valueOf(4)),
                bo.a(
                        k().H(),
                        com.google.android.libraries.navigation.internal.rm.p.a(bl.a(3, maneuverColumn.b()), bl.a(20, null)),
                        bo.a(
                                d(),
                                com.google.android.libraries.navigation.internal.rm.p.a(bl.a(3, stepCue.b()), bl.a(20, null)),
                                com.google.android.libraries.navigation.internal.rm.p.a(bl.a(3, stepCue.b()), bl.a(17, maneuverColumn.b())))),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.ON_CLICK, k().c()));
        // Anchored to maneuverColumn's b() on three rules and gated by the same f() as the column,
        // so the divider and the column share one condition.
        g<com.google.android.libraries.navigation.internal.ip.b> maneuverDivider = f(
                com.google.android.libraries.navigation.internal.rm.p.a(bl.a(20, null), bl.a(3, maneuverColumn.b()), bl.a(19, maneuverColumn.b())),
                com.google.android.libraries.navigation.internal.rm.p.b(f()));
        // The only vertical divider: width 3, height 51, color gu.d.t. It is placed against
        // stepCue and maneuverColumn and gated by bo.b(d(), k().B()).
        g verticalDivider = com.google.android.libraries.navigation.internal.rm.p.i(
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.rw.b.a(3.0)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.rw.b.a(51.0)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, Integer.valueOf(com.google.android.libraries.navigation.internal.gu.d.t)),
                com.google.android.libraries.navigation.internal.rm.p.a(bl.a(3, stepCue.b()), bl.a(19, maneuverColumn.b())),
                com.google.android.libraries.navigation.internal.rm.p.a(bo.b(d(), k().B())));
        // d() picks this divider's placement: aligned with stepCue's start, or starting after
        // verticalDivider. k().B() reaches it through p.a, while textCueDivider gets the same flag
        // through p.b.
        g<com.google.android.libraries.navigation.internal.ip.b> stepCueDivider = f(
                bo.a(
                        d(),
                        com.google.android.libraries.navigation.internal.rm.p.a(bl.a(21, null), bl.a(3, stepCue.b()), bl.a(18, stepCue.b())),
                        com.google.android.libraries.navigation.internal.rm.p.a(bl.a(21, null), bl.a(3, stepCue.b()), bl.a(17, verticalDivider.b()))),
                com.google.android.libraries.navigation.internal.rm.p.a(k().B()));
        // Placed by three rules against textCue, so it follows the text cue wherever that node is
        // laid out.
        g<com.google.android.libraries.navigation.internal.ip.b> textCueDivider = f(
                com.google.android.libraries.navigation.internal.rm.p.a(bl.a(3, textCue.b()), bl.a(18, textCue.b()), bl.a(19, textCue.b())),
                com.google.android.libraries.navigation.internal.rm.p.b(k().B()));
        // Dividers and the multi-icon block are listed before the next-turn view and the three
        // main nodes. The root alone carries a content description, k().K(), which matters because
        // most children hide themselves from accessibility.
        return com.google.android.libraries.navigation.internal.rm.p.e(
                stepCueDivider,
                verticalDivider,
                maneuverDivider,
                textCueDivider,
                multiIcon,
                b(
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, Integer.valueOf(-2)),
                        bo.a(
                                k().H(),
                                com.google.android.libraries.navigation.internal.rm.p.a(bl.a(20, null), bl.a(3, maneuverColumn.b())),
                                bo.a(
                                        d(),
                                        com.google.android.libraries.navigation.internal.rm.p.a(bl.a(20, null), bl.a(3, stepCue.b())),
                                        com.google.android.libraries.navigation.internal.rm.p.a(bl.a(17, maneuverColumn.b()), bl.a(3, stepCue.b()))))),
                maneuverColumn,
                stepCue,
                textCue,
                bo.a(com.google.android.libraries.navigation.internal.rm.c.CONTENT_DESCRIPTION, k().K()));
    }

    /**
     * Combines the inherited flags l_2 and m through bo.b and is recomputed on each call. It is
     * the most common branch condition here: step cue and text cue heights, label sizes, text-cue
     * label texts and several placements.
     */
    private final Boolean d() {
        return bo.b(com.google.android.libraries.navigation.internal.rm.ay.l_2,
                com.google.android.libraries.navigation.internal.rm.ay.m);
    }

    /**
     * Same pattern as d() but with k_2 in place of l_2. It is used only in c(children), for the
     * icon width and the gate of the divider under the icons.
     */
    private final Boolean e() {
        return bo.b(com.google.android.libraries.navigation.internal.rm.ay.k_2,
                com.google.android.libraries.navigation.internal.rm.ay.m);
    }

    /**
     * Base next-turn view: centered content (17), start and end padding 10, maneuver image bound
     * through y and I, animation z, color K, size L and NextTurnTextStyle 1.4. The children
     * varargs are appended after these bindings through .a(children).
     */
    @SafeVarargs
    private static g<com.google.android.libraries.navigation.internal.ip.b> a(com.google.android.libraries.navigation.internal.rq.n<com.google.android.libraries.navigation.internal.ip.b>... children) {
        return (g) NextTurnTextView.Ι(
                bo.a(com.google.android.libraries.navigation.internal.rm.c.GRAVITY, Integer.valueOf(17)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, com.google.android.libraries.navigation.internal.rw.b.a(10.0)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, com.google.android.libraries.navigation.internal.rw.b.a(10.0)),
                ManeuverImageView.ı(y),
                com.google.android.libraries.navigation.internal.as.a.a(z),
                ManeuverImageView.Ι(I),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_COLOR, K),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_SIZE, L),
                NextTurnTextView.ι(new NextTurnTextStyle(1.4F)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, Integer.valueOf(4))
        ).a(children);
    }

    /**
     * Adds typeface J, height G, background F and gate x on top of a(children). The result
     * therefore carries both the base bindings and these, and a() adds width and placement as its
     * own children.
     */
    @SafeVarargs
    private static g<com.google.android.libraries.navigation.internal.ip.b> b(com.google.android.libraries.navigation.internal.rq.n<com.google.android.libraries.navigation.internal.ip.b>... children) {
        return (g) a(
                bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_TYPEFACE, J),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, G),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, F),
                com.google.android.libraries.navigation.internal.rm.p.b(x)
        ).a(children);
    }

    /**
     * A vertical container gated by v, holding the MultiIconView and a divider gated by e(). The
     * icon width is WRAP_CONTENT or MATCH_PARENT, chosen by e(). Its padding on each side is 13 or
     * 14, chosen by ay.m. Its height, background and icon style come from E, D and w. The whole
     * container animates through u.
     */
    @SafeVarargs
    private final g<com.google.android.libraries.navigation.internal.ip.b> c(com.google.android.libraries.navigation.internal.rq.n<com.google.android.libraries.navigation.internal.ip.b>... children) {
        return (g) com.google.android.libraries.navigation.internal.rm.p.c(
                com.google.android.libraries.navigation.internal.rm.p.b(v),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.ORIENTATION, Integer.valueOf(1)),
                MultiIconView.ǃ(
                        bo.a(
                                e(),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, Integer.valueOf(-2)),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, Integer.valueOf(-1))),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, E),
                        bo.a(
                                com.google.android.libraries.navigation.internal.rm.ay.m,
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, com.google.android.libraries.navigation.internal.rw.b.a(13.0)),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, com.google.android.libraries.navigation.internal.rw.b.a(14.0))),
                        bo.a(
                                com.google.android.libraries.navigation.internal.rm.ay.m,
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, com.google.android.libraries.navigation.internal.rw.b.a(13.0)),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, com.google.android.libraries.navigation.internal.rw.b.a(14.0))),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, D),
                        IconStyle.bind(w)),
                f(com.google.android.libraries.navigation.internal.rm.p.a(e())),
                com.google.android.libraries.navigation.internal.as.a.a(u),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, Integer.valueOf(4))
        ).a(children);
    }

    /**
     * A vertical, centered column with start and end padding 8, background C and top padding
     * ag.b.a(). The image is gated by k().f() and the one-line label by k().h(). The label takes
     * text from k().i(), typeface M, and size N or O. Its top margin is 0 or 4, chosen by the same
     * bo.b(d(), k().H()) condition that sets the column's height in a(). Both children use
     * accessibility 2 (NO), yet the label stays focusable.
     */
    @SafeVarargs
    private final g<com.google.android.libraries.navigation.internal.ip.b> d(com.google.android.libraries.navigation.internal.rq.n<com.google.android.libraries.navigation.internal.ip.b>... children) {
        return (g) com.google.android.libraries.navigation.internal.rm.p.c(
                bo.a(com.google.android.libraries.navigation.internal.rm.c.ORIENTATION, Integer.valueOf(1)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.GRAVITY, Integer.valueOf(17)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, com.google.android.libraries.navigation.internal.rw.b.a(8.0)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, com.google.android.libraries.navigation.internal.rw.b.a(8.0)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, C),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_TOP, com.google.android.libraries.navigation.internal.ag.b.a()),
                ManeuverImageView.ǃ(
                        com.google.android.libraries.navigation.internal.ah.l.k(),
                        com.google.android.libraries.navigation.internal.rm.p.b(k().f()),
                        ManeuverImageView.ǃ(k().g()),
                        ManeuverImageView.Ι(H),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, Integer.valueOf(2))),
                SqueezedLabelView.Ι(
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, Integer.valueOf(-2)),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, Integer.valueOf(-2)),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT, k().i()),
                        c(),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.IMPORTANT_FOR_ACCESSIBILITY, Integer.valueOf(2)),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.FOCUSABLE, Boolean.TRUE),
                        com.google.android.libraries.navigation.internal.rm.p.b(k().h()),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_TYPEFACE, M),
                        bo.a(
                                bo.b(d(), k().H()),
                                bo.a(com.google.android.libraries.navigation.internal.am.e.DESIRED_TEXT_SIZE, N),
                                bo.a(com.google.android.libraries.navigation.internal.am.e.DESIRED_TEXT_SIZE, O)),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.MAX_LINES, Integer.valueOf(1)),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.INCLUDE_FONT_PADDING, Boolean.FALSE),
                        bo.a(
                                bo.b(d(), k().H()),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_MARGIN_TOP, com.google.android.libraries.navigation.internal.rw.b.a(0.0)),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_MARGIN_TOP, com.google.android.libraries.navigation.internal.rw.b.a(4.0))))
        ).a(children);
    }

    /**
     * Start padding is 15. End padding is 79 or 15, chosen by k().x(): the same numbers as the
     * step cue but without its ag.a.b() term. The first label shows k().D() only on one branch of
     * d(). The second swaps its text between k().E() and k().C() and its desired size between 30
     * and 28 on d(). Both labels get their typeface from d(model) and color from e(model), so a
     * style without either still gets a value.
     */
    @SafeVarargs
    private final g<com.google.android.libraries.navigation.internal.ip.b> e(com.google.android.libraries.navigation.internal.rq.n<com.google.android.libraries.navigation.internal.ip.b>... children) {
        return (g) com.google.android.libraries.navigation.internal.rm.p.c(
                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_START, com.google.android.libraries.navigation.internal.rw.b.a(15.0)),
                bo.a(
                        k().x(),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, com.google.android.libraries.navigation.internal.rw.b.a(79.0)),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_END, com.google.android.libraries.navigation.internal.rw.b.a(15.0))),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.PADDING_TOP, com.google.android.libraries.navigation.internal.ag.b.a()),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, C),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.GRAVITY, Integer.valueOf(8388611)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.ORIENTATION, Integer.valueOf(1)),
                SqueezedLabelView.Ι(
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, Integer.valueOf(-2)),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, Integer.valueOf(-2)),
                        c(),
                        bo.a(com.google.android.libraries.navigation.internal.am.e.DESIRED_TEXT_SIZE, n),
                        bo.a(com.google.android.libraries.navigation.internal.am.e.MIN_TEXT_SIZE, p_2),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.SINGLE_LINE, Boolean.TRUE),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.ELLIPSIZE, TextUtils.TruncateAt.END),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT, k().D()),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_TYPEFACE,
                                (af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.ax>) (model, context) -> d(model)),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_COLOR,
                                (af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.t>) (model, context) -> e(model)),
                        com.google.android.libraries.navigation.internal.rm.p.b(d())),
                SqueezedLabelView.Ι(
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, Integer.valueOf(-2)),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, Integer.valueOf(-2)),
                        c(),
                        bo.a(
                                d(),
                                bo.a(com.google.android.libraries.navigation.internal.am.e.DESIRED_TEXT_SIZE, n),
                                bo.a(com.google.android.libraries.navigation.internal.am.e.DESIRED_TEXT_SIZE, o)),
                        bo.a(com.google.android.libraries.navigation.internal.am.e.MIN_TEXT_SIZE, p_2),
                        bo.a(
                                bo.a(bo.a(k().x()), k().w()),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_MARGIN_END, com.google.android.libraries.navigation.internal.rw.b.a(66.0)),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_MARGIN_END, com.google.android.libraries.navigation.internal.rw.b.a(0.0))),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.SINGLE_LINE, Boolean.TRUE),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.ELLIPSIZE, TextUtils.TruncateAt.END),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_TYPEFACE,
                                (af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.ax>) (model, context) -> d(model)),
                        bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT_COLOR,
                                (af<com.google.android.libraries.navigation.internal.ip.b, com.google.android.libraries.navigation.internal.rw.t>) (model, context) -> e(model)),
                        bo.a(
                                d(),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT, k().E()),
                                bo.a(com.google.android.libraries.navigation.internal.rm.c.TEXT, k().C())))
        ).a(children);
    }

    /**
     * Horizontal divider base: width MATCH_PARENT, height 3, color gu.d.B. Callers supply
     * placement and gating as children. verticalDivider is built directly in a() because it needs
     * width 3 and height 51 instead.
     */
    @SafeVarargs
    private static g<com.google.android.libraries.navigation.internal.ip.b> f(com.google.android.libraries.navigation.internal.rq.n<com.google.android.libraries.navigation.internal.ip.b>... children) {
        return (g) com.google.android.libraries.navigation.internal.rm.p.i(
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_WIDTH, Integer.valueOf(-1)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.LAYOUT_HEIGHT, com.google.android.libraries.navigation.internal.rw.b.a(3.0)),
                bo.a(com.google.android.libraries.navigation.internal.rm.c.BACKGROUND, Integer.valueOf(com.google.android.libraries.navigation.internal.gu.d.B))
        ).a(children);
    }

    /**
     * Negates the offset and puts it in the first position on t_2, with 0 in the second. For
     * example, a(66) passes -66 and 0.
     */
    static com.google.android.libraries.navigation.internal.as.a a(int offset) {
        return t_2.a(com.google.android.libraries.navigation.internal.rw.b.a(-offset),
                com.google.android.libraries.navigation.internal.rw.b.a(0.0)).a();
    }

    /**
     * Mirror of a(int) with the negated offset in the second position. For example, b(20) passes 0
     * and -20.
     */
    static com.google.android.libraries.navigation.internal.as.a b(int offset) {
        return t_2.a(com.google.android.libraries.navigation.internal.rw.b.a(0.0),
                com.google.android.libraries.navigation.internal.rw.b.a(-offset)).a();
    }

    /**
     * Combines the wrapped k().B() with bo.b(k().h(), k().f()). k().h() and k().f() are the flags
     * that gate the label and the image inside d(children). So the column's gate, its divider's
     * gate and the step cue's start padding all follow them.
     */
    private final Boolean f() {
        return bo.a(bo.a(k().B()), bo.b(k().h(), k().f()));
    }

    // Falls back to the default typeface when the style gives none.
    private static Typeface g(com.google.android.libraries.navigation.internal.ip.b model, Context context) {
        // The style is read once from model.t(), and every value below comes from it.
        com.google.android.libraries.navigation.internal.ip.f style = model.t();
        model.d();
        com.google.android.libraries.navigation.internal.rw.ax typefaceStyle = style.a();
        // A null typeface style skips resolution against the context. A non-null style may still
        // resolve to null, and both cases end in q.
        Typeface typeface = typefaceStyle != null ? typefaceStyle.a(context) : null;
        return typeface == null ? q : typeface;
    }

    private static com.google.android.libraries.navigation.internal.rw.t a(com.google.android.libraries.navigation.internal.ip.b model) {
        // Unboxes model.d(), so a null Boolean throws NullPointerException before the style is
        // asked. A null color from the style is passed on as is, with no fallback, unlike
        // e(model).
        return model.t().a(model.d().booleanValue());
    }

    /**
     * Returns the style's b() value unchanged; it is bound through StepCueView.Ι.
     */
    private static ag b(com.google.android.libraries.navigation.internal.ip.b model) {
        com.google.android.libraries.navigation.internal.ip.f style = model.t();
        model.d();
        return style.b();
    }

    /**
     * Returns the style's c() value unchanged; it is bound through StepCueView.ǃ.
     */
    private static ag c(com.google.android.libraries.navigation.internal.ip.b model) {
        com.google.android.libraries.navigation.internal.ip.f style = model.t();
        model.d();
        return style.c();
    }

    /**
     * Bound as TEXT_TYPEFACE for both text-cue labels. A null typeface style is replaced by
     * aw.a(null), so the binding never gets null from this method.
     */
    private static com.google.android.libraries.navigation.internal.rw.ax d(com.google.android.libraries.navigation.internal.ip.b model) {
        com.google.android.libraries.navigation.internal.ip.f style = model.t();
        model.d();
        com.google.android.libraries.navigation.internal.rw.ax typefaceStyle = style.a();
        return typefaceStyle == null ? com.google.android.libraries.navigation.internal.rw.aw.a(null) : typefaceStyle;
    }

    private static com.google.android.libraries.navigation.internal.rw.t e(com.google.android.libraries.navigation.internal.ip.b model) {
        // The same color lookup as a(model), with the same non-null requirement on model.d(). A
        // null color falls back to h.b.P, the color c() and e_3 use, so text-cue labels keep a
        // color when the style gives none.
        com.google.android.libraries.navigation.internal.rw.t color = model.t().a(model.d().booleanValue());
        return color == null
                ? com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.P)
                : color;
    }
}
