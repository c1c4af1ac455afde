/*
 * Builds a declarative layout tree for one row bound to an ix.e model, and supplies static helpers
 * that turn the model's integer color values into opaque colors. a() assembles nested node arrays:
 * a root holding sizing, listeners and a background, then a leading child, then a trailing child
 * whose inner container holds two text elements. Most sizes, paddings, margins, text sizes, colors
 * and backgrounds come from private builder methods. Each builder pairs a flag read through k()
 * with alternative attribute specs, so the row's look follows those flags. isPreLollipop adds an
 * API-level branch, and a lambda formats the content description from resources and the model.
 */
package com.google.android.libraries.navigation.internal.iv;

import android.content.Context;
import android.os.Build;

import com.google.android.libraries.navigation.internal.rm.ap;
import com.google.android.libraries.navigation.internal.rm.ay;
import com.google.android.libraries.navigation.internal.rm.bo;
import com.google.android.libraries.navigation.internal.rm.c;
import com.google.android.libraries.navigation.internal.rm.p;
import com.google.android.libraries.navigation.internal.rq.ac;
import com.google.android.libraries.navigation.internal.rq.af;
import com.google.android.libraries.navigation.internal.rq.n;
import com.google.android.libraries.navigation.internal.rw.b;
import com.google.android.libraries.navigation.internal.rw.t;
import com.google.android.libraries.navigation.internal.rw.u;
import com.google.android.libraries.navigation.internal.rw.z;

/**
 * Subclass of ay typed to ix.e; the static values below are created once in the static block and
 * shared by every a() call, so changing one changes every row built here.
 */
public final class a extends ay<com.google.android.libraries.navigation.internal.ix.e> {

	private static boolean sSeenOnce;
	private static boolean sDebugEnabled;

	/**
	 * COLOR_PRIMARY feeds only the outlined background in buildBackgroundWithBorder; the other
	 * three colors feed only buildTextColor.
	 */
	private static final t COLOR_DARK;
	private static final t COLOR_SECONDARY;
	private static final t COLOR_ACCENT;
	private static final t COLOR_PRIMARY;

	private static final b AVATAR_SIZE;
	private static final b TITLE_HEIGHT;
	private static final b TEXT_SIZE_SMALL;
	private static final b TEXT_SIZE_CAPTION;
	private static final b TEXT_SIZE_BODY;
	private static final b TEXT_SIZE_TITLE;
	private static final b MARGIN_SMALL;
	private static final b MARGIN_NONE;
	private static final b MARGIN_TINY;
	private static final b PADDING_NONE;
	private static final b PADDING_LARGE;
	private static final b PADDING_BOTTOM_MEDIUM;
	private static final b PADDING_BOTTOM_SMALL;
	private static final b PADDING_BOTTOM_TINY;

	private static final b ROW_HEIGHT_LARGE;
	private static final b ROW_HEIGHT_MEDIUM;
	private static final b PADDING_TINY;
	private static final b PADDING_SMALL;
	private static final b PADDING_MEDIUM;
	private static final b BUTTON_SIZE;

	private static final b ICON_SIZE;

	static {
		sSeenOnce = false;
		sDebugEnabled = false;
		// ROW_HEIGHT_LARGE and ROW_HEIGHT_MEDIUM (60 and 55) are the two root heights passed to
		// buildHeight's spec pair.
		ROW_HEIGHT_LARGE = b.a(60.0);
		ROW_HEIGHT_MEDIUM = b.a(55.0);
		PADDING_TINY = b.a(2.0);
		PADDING_SMALL = b.a(3.0);
		PADDING_MEDIUM = b.a(10.0);
		// BUTTON_SIZE (27.5) and ICON_SIZE (25) serve in this class only as the argument to
		// buildBackgroundWithBorder, alongside PADDING_MEDIUM (10), inside buildIconBackground.
		BUTTON_SIZE = b.a(27.5);
		ICON_SIZE = b.a(25.0);

		TEXT_SIZE_BODY = b.a(26.0);
		TEXT_SIZE_TITLE = b.a(25.0);
		MARGIN_SMALL = b.a(9.0);
		MARGIN_NONE = b.a(0.0);
		MARGIN_TINY = b.a(7.0);
		PADDING_NONE = b.a(0.0);
		PADDING_LARGE = b.a(14.0);
		PADDING_BOTTOM_MEDIUM = b.a(10.0);
		PADDING_BOTTOM_SMALL = b.a(8.0);
		PADDING_BOTTOM_TINY = b.a(6.0);

		COLOR_PRIMARY = u.a(-15656932);
		COLOR_ACCENT = u.a(-1870848);
		COLOR_SECONDARY = u.a(-878336);
		COLOR_DARK = u.a(-2543579);
		// AVATAR_SIZE (50) and TITLE_HEIGHT (55) are used only as the two MIN_WIDTH values in
		// buildMinWidth.
		AVATAR_SIZE = b.a(50.0);
		TITLE_HEIGHT = b.a(55.0);
		TEXT_SIZE_SMALL = b.a(13.0);
		TEXT_SIZE_CAPTION = b.a(11.0);
	}

	/**
	 * Builds the tree bottom-up: each inner array is filled, wrapped by p.a or p.h, and stored in
	 * the last slot of its parent. Array lengths must match the slots written: root 10, leading 8,
	 * trailing 4, trailing content 13, each text array 12. Every slot is assigned, and the order
	 * of entries within each array is kept as written.
	 */
	@Override
	public final com.google.android.libraries.navigation.internal.rq.g<com.google.android.libraries.navigation.internal.ix.e> a() {
		n[] rootNodes = new n[10];
		rootNodes[0] = p.b(k().i());
		// The top margin depends on k().u(), with 4 listed before 0; buildBackgroundWithBorder
		// reads the same flag.
		rootNodes[1] = bo.a(k().u(), bo.a(c.LAYOUT_MARGIN_TOP, b.a(4.0)), bo.a(c.LAYOUT_MARGIN_TOP, b.a(0.0)));
		rootNodes[2] = bo.a(c.LAYOUT_WIDTH, com.google.android.libraries.navigation.internal.ix.b.a);
		rootNodes[3] = buildHeight();
		// PREVENT_CORNER_OVERLAP=false is added only below API 21; on later versions the slot gets
		// n.d instead.
		rootNodes[4] = (isPreLollipop() ? bo.a(com.google.android.libraries.navigation.internal.rt.a.PREVENT_CORNER_OVERLAP, false) : n.d);
		rootNodes[5] = bo.a(c.ON_ATTACH_STATE_CHANGE_LISTENER, k().w());
		rootNodes[6] = bo.a(c.ON_PRE_DRAW_CALLBACK, k().v());

		rootNodes[7] = buildIconBackground();

		n[] leadingNodes = new n[8];
		// The leading child uses id gu.c.E and the trailing content uses gu.c.F, so the two can be
		// found separately.
		leadingNodes[0] = bo.a(c.ID, Integer.valueOf(com.google.android.libraries.navigation.internal.gu.c.E));
		Boolean falseValue = false;
		leadingNodes[1] = ap.a(bo.b(falseValue, k().s()));
		leadingNodes[2] = buildPaddingEnd();
		// Focus, click state and the click handler come from k().z(), x() and y(); the trailing
		// content reuses y() at its ON_CLICK, so both children share one click handler spec.
		leadingNodes[3] = bo.a(c.FOCUSABLE, k().z());
		leadingNodes[4] = bo.a(c.CLICKABLE, k().x());
		leadingNodes[5] = bo.a(c.ON_CLICK, k().y());
		leadingNodes[6] = bo.a(com.google.android.libraries.navigation.internal.am.e.UE3_PARAMS, k().A());
		leadingNodes[7] = p.a(new h(), k().j());
		rootNodes[8] = p.a(leadingNodes);

		n[] trailingNodes = new n[4];
		trailingNodes[0] = bo.a(c.FOCUSABLE, true);
		// Uses the same k().s() flag as the inner container below but lists the values in reverse
		// order (2 then 1, versus 1 then 2); in Android, 1 means yes and 2 means no.
		trailingNodes[1] = bo.a(k().s(), bo.a(c.IMPORTANT_FOR_ACCESSIBILITY, 2), bo.a(c.IMPORTANT_FOR_ACCESSIBILITY, 1));
		// The description is computed per model and Context by buildContentDescription; the inner
		// container uses the same lambda.
		trailingNodes[2] = bo.a(c.CONTENT_DESCRIPTION,
				(af<com.google.android.libraries.navigation.internal.ix.e, CharSequence>) (model, context) -> buildContentDescription(model, context));
		n[] trailingContentNodes = new n[13];
		trailingContentNodes[0] = bo.a(c.ID, Integer.valueOf(com.google.android.libraries.navigation.internal.gu.c.F));
		trailingContentNodes[1] = ap.a(k().t());
		trailingContentNodes[2] = bo.a(c.CLICKABLE, k().t());
		trailingContentNodes[3] = bo.a(c.ON_CLICK, k().y());
		trailingContentNodes[4] = bo.a(k().s(), bo.a(c.IMPORTANT_FOR_ACCESSIBILITY, 1), bo.a(c.IMPORTANT_FOR_ACCESSIBILITY, 2));
		trailingContentNodes[5] = bo.a(c.CONTENT_DESCRIPTION,
				(af<com.google.android.libraries.navigation.internal.ix.e, CharSequence>) (model, context) -> buildContentDescription(model, context));
		trailingContentNodes[6] = bo.a(com.google.android.libraries.navigation.internal.am.e.UE3_PARAMS, k().B());
		// In Android, -2 is WRAP_CONTENT, -1 is MATCH_PARENT and 8388613 is Gravity.END.
		trailingContentNodes[7] = bo.a(c.LAYOUT_WIDTH, -2);
		trailingContentNodes[8] = bo.a(c.LAYOUT_HEIGHT, -1);
		trailingContentNodes[9] = buildMarginStart();
		trailingContentNodes[10] = bo.a(c.LAYOUT_GRAVITY, 8388613);

		n[] primaryTextNodes = new n[12];
		primaryTextNodes[0] = buildMinWidth();
		primaryTextNodes[1] = buildPaddingStart();
		primaryTextNodes[2] = buildEndPadding();
		primaryTextNodes[3] = buildPaddingBottom();
		primaryTextNodes[4] = bo.a(c.LAYOUT_HEIGHT, -1);
		// 17 is Gravity.CENTER, applied to both the element's placement and its text.
		primaryTextNodes[5] = bo.a(c.LAYOUT_GRAVITY, 17);
		primaryTextNodes[6] = bo.a(c.GRAVITY, 17);
		primaryTextNodes[7] = bo.a(c.TEXT_APPEARANCE, com.google.android.libraries.navigation.internal.gu.i.a);
		primaryTextNodes[8] = buildTextSize();
		primaryTextNodes[9] = buildTextColor();
		primaryTextNodes[10] = bo.a(c.IMPORTANT_FOR_ACCESSIBILITY, 2);
		// The text is k().n(), the same value buildContentDescription passes as its format
		// argument.
		primaryTextNodes[11] = bo.a(c.TEXT, k().n());
		trailingContentNodes[11] = p.h(primaryTextNodes);

		n[] secondaryTextNodes = new n[12];
		secondaryTextNodes[0] = bo.a(c.LAYOUT_WIDTH, -2);
		secondaryTextNodes[1] = bo.a(c.LAYOUT_HEIGHT, -2);
		// 81 is Gravity.BOTTOM | CENTER_HORIZONTAL (80 | 1); TEXT_STYLE 1 further down is
		// Typeface.BOLD.
		secondaryTextNodes[2] = bo.a(c.LAYOUT_GRAVITY, 81);
		secondaryTextNodes[3] = buildPaddingStart();
		secondaryTextNodes[4] = buildEndPadding();
		secondaryTextNodes[5] = buildBottomPadding();
		secondaryTextNodes[6] = buildTextSizeSmall();
		secondaryTextNodes[7] = bo.a(c.GRAVITY, 17);
		secondaryTextNodes[8] = bo.a(c.TEXT_STYLE, 1);
		// The condition is itself built from true and k().r(); the fallback color pair (h.b.M,
		// h.b.E) is the same pair buildTextColor uses as its last fallback.
		secondaryTextNodes[9] = bo.a(bo.a(true, k().r()), bo.a(c.TEXT_COLOR, e.a_4),
				bo.a(c.TEXT_COLOR, com.google.android.libraries.navigation.internal.ao.c.a(
						com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.M),
						com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.E))));
		secondaryTextNodes[10] = bo.a(c.IMPORTANT_FOR_ACCESSIBILITY, 2);
		secondaryTextNodes[11] = bo.a(c.TEXT, k().l());
		trailingContentNodes[12] = p.h(secondaryTextNodes);

		trailingNodes[3] = p.a(trailingContentNodes);

		rootNodes[9] = p.a(trailingNodes);
		return p.a(rootNodes);
	}

	/**
	 * k().k() is the flag most builders below pair with their first and second alternatives.
	 */
	private final Boolean isEnabled() {
		return k().k();
	}

	/**
	 * For example, 60 is listed first and 55 second against the isEnabled flag.
	 */
	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildHeight() {
		Boolean l = isEnabled();
		ac<com.google.android.libraries.navigation.internal.ix.e> lhSpec1 = bo.a(c.LAYOUT_HEIGHT, ROW_HEIGHT_LARGE);
		ac<com.google.android.libraries.navigation.internal.ix.e> lhSpec2 = bo.a(c.LAYOUT_HEIGHT, ROW_HEIGHT_MEDIUM);
		return bo.a(l, lhSpec1, lhSpec2);
	}

	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildIconBackground() {
		// isEnabled is paired with PADDING_MEDIUM (10); its alternative nests the API check, with
		// ICON_SIZE (25) before API 21 and BUTTON_SIZE (27.5) from API 21 on.
		return bo.a(isEnabled(), buildBackgroundWithBorder(PADDING_MEDIUM), bo.a(Boolean.valueOf(isPreLollipop()), buildBackgroundWithBorder(ICON_SIZE), buildBackgroundWithBorder(BUTTON_SIZE)));
	}

	/**
	 * Builds four background specs from the same r: the d and g instances, an ah.i pair, and a
	 * ct.a outline drawn with theme attribute h.b.P and COLOR_PRIMARY. These are then nested under
	 * flags t, r, q and u. defaultBackground and outlinedBackground each appear in two places in
	 * the nesting.
	 */
	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildBackgroundWithBorder(b r) {
		ac<com.google.android.libraries.navigation.internal.ix.e> primaryBackground = bo.a(c.BACKGROUND, new d(r));
		ac<com.google.android.libraries.navigation.internal.ix.e> secondaryBackground = bo.a(c.BACKGROUND, new g(r));
		ac<com.google.android.libraries.navigation.internal.ix.e> defaultBackground = bo.a(c.BACKGROUND,
				com.google.android.libraries.navigation.internal.ao.c.a(com.google.android.libraries.navigation.internal.ah.i.a(r),
						com.google.android.libraries.navigation.internal.ah.i.b(r)));
		ac<com.google.android.libraries.navigation.internal.ix.e> outlinedBackground = bo.a(c.BACKGROUND,
				com.google.android.libraries.navigation.internal.ct.a.a(
						com.google.android.libraries.navigation.internal.ao.c.a(com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.P), COLOR_PRIMARY),
						com.google.android.libraries.navigation.internal.ao.c.a(com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.P), COLOR_PRIMARY),
						b.a(0.0), r));
		return bo.a(Boolean.valueOf(true), bo.a(k().t(), bo.a(k().r(), primaryBackground, bo.a(k().q(), secondaryBackground, defaultBackground)), outlinedBackground),
				bo.a(k().u(), defaultBackground, outlinedBackground));
	}

	/**
	 * The outer branch is on k().s(); inside it isEnabled separates MARGIN_SMALL (9) from
	 * MARGIN_NONE (0), both wrapped by rw.g.a with -1.0f, while the other s() side is a plain 0.
	 */
	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildMarginStart() {
		Boolean s = k().s();
		Boolean k = isEnabled();
		ac<com.google.android.libraries.navigation.internal.ix.e> msSpec1 = bo.a(c.LAYOUT_MARGIN_START, com.google.android.libraries.navigation.internal.rw.g.a(MARGIN_SMALL, -1.0f));
		ac<com.google.android.libraries.navigation.internal.ix.e> msSpec2 = bo.a(k, msSpec1, bo.a(c.LAYOUT_MARGIN_START, com.google.android.libraries.navigation.internal.rw.g.a(MARGIN_NONE, -1.0f)));
		return bo.a(s, msSpec2, bo.a(c.LAYOUT_MARGIN_START, b.a(0.0)));
	}

	/**
	 * Same shape as buildMarginStart but with padding and unwrapped values; used by both text
	 * elements.
	 */
	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildPaddingStart() {
		return bo.a(k().s(), bo.a(isEnabled(), bo.a(c.PADDING_START, MARGIN_SMALL), bo.a(c.PADDING_START, MARGIN_NONE)), bo.a(c.PADDING_START, b.a(0.0)));
	}

	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildPaddingBottom() {
		return bo.a(isEnabled(), bo.a(c.PADDING_BOTTOM, PADDING_LARGE), bo.a(c.PADDING_BOTTOM, PADDING_BOTTOM_MEDIUM));
	}

	/**
	 * Applied to the leading child: k().t() is paired with 0 first, then isEnabled with
	 * PADDING_TINY (2) before PADDING_SMALL (3).
	 */
	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildPaddingEnd() {
		return bo.a(k().t(), bo.a(c.PADDING_END, b.a(0.0)), bo.a(isEnabled(), bo.a(c.PADDING_END, PADDING_TINY), bo.a(c.PADDING_END, PADDING_SMALL)));
	}

	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildMinWidth() {
		// The condition combines k().s() and isEnabled; then k().p() separates 55 from 50, and the
		// fallback is ix.b.a, the same value the root uses for its width.
		return bo.a(bo.a(k().s(), isEnabled()), bo.a(k().p(), bo.a(c.MIN_WIDTH, TITLE_HEIGHT), bo.a(c.MIN_WIDTH, AVATAR_SIZE)), bo.a(c.MIN_WIDTH, com.google.android.libraries.navigation.internal.ix.b.a));
	}

	/**
	 * Shared by both text elements: 7 or 0 under the s() branch, and a plain 0 on its other side.
	 */
	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildEndPadding() {
		return bo.a(k().s(),
				bo.a(isEnabled(), bo.a(c.PADDING_END, MARGIN_TINY),
						bo.a(c.PADDING_END, PADDING_NONE)),
				bo.a(c.PADDING_END, b.a(0.0)));
	}

	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildTextSize() {
		// Primary text only: 26 is listed for the isEnabled side, 25 for the other.
		return bo.a(isEnabled(), bo.a(c.TEXT_SIZE, TEXT_SIZE_BODY), bo.a(c.TEXT_SIZE, TEXT_SIZE_TITLE));
	}

	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildTextSizeSmall() {
		// Secondary text only: 13 versus 11.
		return bo.a(isEnabled(), bo.a(c.TEXT_SIZE, TEXT_SIZE_SMALL), bo.a(c.TEXT_SIZE, TEXT_SIZE_CAPTION));
	}

	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildBottomPadding() {
		// Secondary text only: 8 versus 6; the primary text uses buildPaddingBottom (14 versus
		// 10).
		return bo.a(isEnabled(), bo.a(c.PADDING_BOTTOM, PADDING_BOTTOM_SMALL), bo.a(c.PADDING_BOTTOM, PADDING_BOTTOM_TINY));
	}

	private final ac<com.google.android.libraries.navigation.internal.ix.e> buildTextColor() {
		// k().q() is outermost; within it a constant-true condition holds two k().r() branches,
		// the first choosing between f.a_4 and i.a_4 and the second between COLOR_DARK and the
		// accent/secondary pair.
		Boolean styled = k().q();
		return bo.a(styled, bo.a(true, bo.a(k().r(),
				bo.a(c.TEXT_COLOR, f.a_4),
				bo.a(c.TEXT_COLOR, i.a_4)),
				bo.a(k().r(), bo.a(c.TEXT_COLOR, COLOR_DARK),
						bo.a(c.TEXT_COLOR, com.google.android.libraries.navigation.internal.ao.c.a(COLOR_ACCENT, COLOR_SECONDARY)))),
				bo.a(c.TEXT_COLOR, com.google.android.libraries.navigation.internal.ao.c.a(
						com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.M),
						com.google.android.libraries.navigation.internal.rw.a.a(com.google.android.libraries.navigation.internal.h.b.E))));
	}

	private static boolean isPreLollipop() {
		// 21 is Build.VERSION_CODES.LOLLIPOP.
		return Build.VERSION.SDK_INT < 21;
	}

	/**
	 * model.m() is passed as a plurals resource id and model.o() as the quantity; unboxing either
	 * throws NullPointerException if it is null.
	 */
	private static CharSequence buildContentDescription(com.google.android.libraries.navigation.internal.ix.e model, Context context) {
		String resourceString = context.getResources().getString(com.google.android.libraries.navigation.internal.gu.g.aW);
		String quantityString = context.getResources().getQuantityString(model.m().intValue(), model.o().intValue());
		// The joined string is used as the format pattern with model.n() as its only argument, so
		// a '%' in either resource string is read as a specifier, and a malformed one makes
		// String.format throw. The builder's capacity adds 1 for the space.
		return String.format(new StringBuilder(1 + String.valueOf(resourceString).length() + String.valueOf(quantityString).length())
				.append(resourceString).append(" ").append(quantityString).toString(),
				model.n());
	}

	// OR-ing with -16777216 (0xFF000000) makes each model color fully opaque.
	final static t createAccentColors(com.google.android.libraries.navigation.internal.ix.e model) {
		// Worked example: c() = 0x336699 (3368601) gives 0xFF336699, which is -13408615 as an int;
		// a value such as 0x80FFFFFF has its top byte forced to 0xFF.
		return com.google.android.libraries.navigation.internal.ao.c.a(u.a(-16777216 | model.c().intValue()),
				u.a(-16777216 | model.d().intValue()));
	}

	/**
	 * Forms a pair from g() and h(), each made opaque.
	 */
	final static t createSecondaryColors(com.google.android.libraries.navigation.internal.ix.e model) {
		return com.google.android.libraries.navigation.internal.ao.c.a(u.a(-16777216 | model.g().intValue()),
				u.a(-16777216 | model.h().intValue()));
	}

	final static z createGradientStroke(b r, com.google.android.libraries.navigation.internal.ix.e model) {
		// Each opaque color is passed with r into ah.i.a for a() and into ah.i.b for b(), and the
		// two results are combined by ao.c.a.
		return com.google.android.libraries.navigation.internal.ao.c.a(com.google.android.libraries.navigation.internal.ah.i.a(r, u.a(-16777216 | model.a().intValue())),
				com.google.android.libraries.navigation.internal.ah.i.b(r, u.a(model.b().intValue() | -16777216)));
	}

	final static z createGradientFill(b r, com.google.android.libraries.navigation.internal.ix.e model) {
		// Same shape as createGradientStroke but reads e() and f().
		return com.google.android.libraries.navigation.internal.ao.c.a(com.google.android.libraries.navigation.internal.ah.i.a(r,
				u.a(model.e().intValue() | -16777216)),
				com.google.android.libraries.navigation.internal.ah.i.b(r, u.a(-16777216 | model.f().intValue())));
	}

	final static t createPrimaryColors(com.google.android.libraries.navigation.internal.ix.e model) {
		// Reads g() and h() just as createSecondaryColors does; the operand order of | does not
		// change the result.
		return com.google.android.libraries.navigation.internal.ao.c.a(u.a(model.g().intValue() | -16777216),
				u.a(-16777216 | model.h().intValue()));
	}

}
