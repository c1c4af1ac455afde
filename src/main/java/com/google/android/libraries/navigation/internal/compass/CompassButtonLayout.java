/*
 * Describes a layout tree of Android view attributes for a state of type aa, with the compass
 * control placed through CompassButtonView. The override a() builds local groups one after
 * another, and most of them carry one of the static node handles plus width, height, margin,
 * padding and background settings. It then nests the groups into one root. Many values are read
 * from k() getters, and the root layout's background comes from createDrawable through
 * backgroundFunction. Groups that later groups refer to, namely panelGroup, buttonGroup and
 * containerGroup, must be assigned first because Java locals cannot be used before they are
 * assigned.
 */
package com.google.android.libraries.navigation.internal.compass;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import com.google.android.apps.gmm.map.ui.CompassButtonView;
import com.google.android.libraries.navigation.internal.rm.ay;
import com.google.android.libraries.navigation.internal.rm.bl;
import com.google.android.libraries.navigation.internal.rm.bo;
import com.google.android.libraries.navigation.internal.rm.c;
import com.google.android.libraries.navigation.internal.rm.p;

/**
 * Defines the layout for compass button.
 */
public final class CompassButtonLayout extends ay<aa> {
	/**
	 * The same 40.0 value is used for both LAYOUT_WIDTH and LAYOUT_HEIGHT of the spacer in
	 * iconGroup, so the spacer is square.
	 */
	private static final com.google.android.libraries.navigation.internal.rw.b largeSize =
			com.google.android.libraries.navigation.internal
			.rw.b.a(40.0);
	/**
	 * Despite its name, this is used as the LAYOUT_HEIGHT of barGroup, not as a margin.
	 */
	private static final com.google.android.libraries.navigation.internal.rw.b tinyMargin =
			com.google.android.libraries.navigation.internal.rw.b
					.a(5.0);
	/**
	 * This is the spacer's LAYOUT_MARGIN_TOP, while endMargin holds the same 20.0 for its
	 * LAYOUT_MARGIN_END, so the two can be changed independently.
	 */
	private static final com.google.android.libraries.navigation.internal.rw.b smallMargin =
			com.google.android.libraries.navigation.internal.rw.b
					.a(20.0);
	private static final com.google.android.libraries.navigation.internal.rw.b endMargin =
			com.google.android.libraries.navigation.internal.rw.b
					.a(20.0);
	/**
	 * This is the LAYOUT_HEIGHT of the text element under iconNode, and it matches largeSize at
	 * 40.0.
	 */
	private static final com.google.android.libraries.navigation.internal.rw.b largeHeight =
			com.google.android.libraries.navigation.internal
					.rw.b.a(40.0);
	/**
	 * This is shared by frameGroup and ringGroup as both PADDING_START and PADDING_END, so
	 * changing it moves both groups the same way.
	 */
	private static final com.google.android.libraries.navigation.internal.rw.x sidePadding =
			com.google.android.libraries.navigation.internal
					.rw.a.b(com.google.android.libraries.navigation.internal.h.a.b);
	/**
	 * This is shared by frameGroup and ringGroup as PADDING_BOTTOM.
	 */
	private static final com.google.android.libraries.navigation.internal.rw.x bottomPadding =
			com.google.android.libraries.navigation.internal
					.rw.a.b(com.google.android.libraries.navigation.internal.h.a.a);

	/**
	 * This is held as a function rather than a value, so the background is computed from each aa
	 * state by createDrawable instead of being fixed when the layout is built.
	 */
	private static final com.google.android.libraries.navigation
			.internal.rq.af<aa, com.google.android.libraries.navigation.internal.rw.z>
			backgroundFunction = CompassButtonLayout::createDrawable;

	/**
	 * These handles are static and are created once per class load, so every layout built by a()
	 * tags its groups with the same instances. Being public, they can be referred to from outside
	 * this class.
	 */
	public static final com.google.android.libraries.navigation.internal.rm.bn rootNode =
			new com.google.android.libraries.navigation.internal.rm.bn();

	public static final
	com.google.android.libraries.navigation.internal.rm.bn containerNode =
			new com.google.android.libraries.navigation.internal.rm.bn();

	public static final
	com.google.android.libraries.navigation.internal.rm.bn contentNode =
			new com.google.android.libraries.navigation.internal.rm.bn();
	public static final
	com.google.android.libraries.navigation.internal.rm.bn panelNode =
			new com.google.android.libraries.navigation.internal.rm.bn();
	public static final
	com.google.android.libraries.navigation.internal.rm.bn barNode =
			new com.google.android.libraries.navigation.internal.rm.bn();

	public static final
	com.google.android.libraries.navigation.internal.rm.bn overlayNode =
			new com.google.android.libraries.navigation.internal.rm.bn();

	public static final
	com.google.android.libraries.navigation.internal.rm.bn spacerNode =
			new com.google.android.libraries.navigation.internal.rm.bn();


	/**
	 * These handles are private, so only groups built in a() can use them. dotNode below is
	 * public, unlike the others in this run.
	 */
	private static final com.google.android.libraries.navigation.internal.rm.bn buttonNode =
			new com.google.android.libraries.navigation.internal.rm.bn();
	private static final com.google.android.libraries.navigation.internal.rm.bn frameNode =
			new com.google.android.libraries.navigation.internal.rm.bn();
	private static final com.google.android.libraries.navigation.internal.rm.bn ringNode =
			new com.google.android.libraries.navigation.internal.rm.bn();
	private static final com.google.android.libraries.navigation.internal.rm.bn labelNode =
			new com.google.android.libraries.navigation.internal.rm.bn();
	private static final com.google.android.libraries.navigation.internal.rm.bn iconNode =
			new com.google.android.libraries.navigation.internal.rm.bn();
	public static final com.google.android.libraries.navigation.internal.rm.bn dotNode =
			new com.google.android.libraries.navigation.internal.rm.bn();

	// Builds the background drawable from the state's provider, or null when there is none.
	static final com.google.android.libraries.navigation.internal.rw.z createDrawable(aa state) {
		// The background is null whenever state.e() returns null.
		com.google.android.libraries.navigation.internal.ip.a drawableProvider = state.e();
		if (drawableProvider != null) {
			// Only the fourth argument depends on the state; the three boolean flags passed here
			// are fixed.
			return drawableProvider.a(false, false,
					true,
					state.l());
		}

		return null;
	}

	/**
	 * This is recomputed on every call, and a() calls it several times, so each use reads k().f()
	 * afresh together with the default flag.
	 */
	private Boolean getVisibilityFlag() {
		return com.google.android.libraries.navigation.internal.rm.bo.a(
				k().f(), getDefaultFlag());
	}

	/**
	 * This is built only from the inherited fields ay.l_2 and ay.m, so it does not depend on k().
	 */
	private Boolean getDefaultFlag() {
		return com.google.android.libraries.navigation.internal.rm.bo.b(
				ay.l_2,
				ay.m);
	}


	@Override
	public com.google.android.libraries.navigation.internal.rq.g<aa> a() {
		// The top margin here is ik.y.a_5, the same constant used as one of the TRANSLATION_Y
		// offsets in iconGroup and buttonGroup2.
		com.google.android.libraries.navigation.internal.rq.g rootLayout =
			p.a(p.a(rootNode),
					bo.a(c.LAYOUT_WIDTH, MATCH_PARENT),
					bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT),
					bo.a(c.LAYOUT_MARGIN_TOP,
							com.google.android.libraries.navigation.internal.ik.y.a_5),
					p.b(getVisibilityFlag()),
					bo.a(c.BACKGROUND, backgroundFunction)
			);


		// This wraps rootLayout together with a component built from this.k().c(). The final tree
		// refers to it again through bl.a(containerGroup), so it must be built before the return
		// statement.
		com.google.android.libraries.navigation.internal.rq.g containerGroup = p.e(
				p.a(containerNode),
				p.d(this.k().g()),
				p.a(bl.f()),
				bo.a(c.LAYOUT_WIDTH, MATCH_PARENT),
				bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT),
				rootLayout,
				p.a(new com.google.android.libraries.navigation.internal.ik.z(),
						this.k().c()
						)
		);
		// panelGroup appears directly in the final tree and is also referred to through
		// bl.b(panelGroup) in contentGroup and barNodeGroup, so it has to be built before both of
		// them.
		com.google.android.libraries.navigation.internal.rq.g panelGroup = p.e(
				p.a(panelNode),
				p.a(bl.g()),
				bo.a(c.LAYOUT_WIDTH, MATCH_PARENT),
				bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT)
		);
		// This is tagged with contentNode rather than buttonNode. It holds a ug.a component fed by
		// this.k().b().
		com.google.android.libraries.navigation.internal.rq.g buttonGroup = p.e(p.a(contentNode),
				p.b(this.k().i()),
				p.a(bl.g()),
				bo.a(c.LAYOUT_WIDTH, MATCH_PARENT),
				bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT),
				p.a(new com.google.android.libraries.navigation.internal.ug.a(),
						this.k().b()
				)
		);
		// The bar is MATCH_PARENT wide and tinyMargin (5.0) high. It refers to buttonGroup through
		// bl.b, which is why buttonGroup is built first.
		com.google.android.libraries.navigation.internal.rq.g barGroup = p.a(
				p.b(this.k().i()),
				bo.a(c.LAYOUT_WIDTH, MATCH_PARENT),
				bo.a(c.LAYOUT_HEIGHT, tinyMargin),
				bo.a(c.BACKGROUND,
						com.google.android.libraries.navigation.internal.h.d.a),
				p.a(bl.b(buttonGroup))
			);

		// This gives the spacer the fixed 40.0 by 40.0 size with a 20.0 top margin and a 20.0 end
		// margin. It also supplies three TRANSLATION_Y values: zero, paired with the test on
		// k().g() and the visibility flag, then ik.y.a_5 and ik.y.c_4, paired with the default
		// flag.
		com.google.android.libraries.navigation.internal.rq.g iconGroup = p.e(
				p.b(this.k().j()),
				bo.a(c.LAYOUT_WIDTH, MATCH_PARENT),
				bo.a(c.LAYOUT_HEIGHT, MATCH_PARENT),

				CompassButtonView.ɩ(
						p.a(spacerNode),
						p.a(bl.e()
						),
						bo.a(c.LAYOUT_WIDTH, largeSize),
						bo.a(c.LAYOUT_HEIGHT, largeSize),
						bo.a(c.LAYOUT_MARGIN_TOP, smallMargin),
						bo.a(c.LAYOUT_MARGIN_END, endMargin),
						// The vertical offset depends on the visibility and default flags.
						bo.a(
								bo.b(
										bo.a(this.k().g()),
										getVisibilityFlag()
								),
								bo.a(c.TRANSLATION_Y, com.google.android.libraries.navigation.internal.rw.b.a(0.0)),
								bo.a(getDefaultFlag(),
										bo.a(c.TRANSLATION_Y,
												com.google.android.libraries.navigation.internal.ik.y.a_5),
										bo.a(c.TRANSLATION_Y,
												com.google.android.libraries.navigation.internal.ik.y.c_4))
						)
				)
			);

		// This repeats the same three-way TRANSLATION_Y arrangement as the spacer in iconGroup, so
		// a change to those offsets has to be made in both places.
		com.google.android.libraries.navigation.internal.rq.g buttonGroup2 = p.e(
				p.a(buttonNode),
				p.b(this.k().j()),
				bo.a(c.LAYOUT_WIDTH, WRAP_CONTENT),
				bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT),
				bo.a(
						bo.b(
								bo.a(this.k().g()),
								getVisibilityFlag()
						),
						bo.a(c.TRANSLATION_Y, com.google.android.libraries.navigation.internal.rw.b.a(0.0)),
						bo.a(getDefaultFlag(),
								bo.a(c.TRANSLATION_Y,
										com.google.android.libraries.navigation.internal.ik.y.a_5),
								bo.a(c.TRANSLATION_Y,
										com.google.android.libraries.navigation.internal.ik.y.c_4))
				)
		);

		// this.k().h() is passed both to the frame and to its inner image element, whose SRC is
		// h.d.p.
		com.google.android.libraries.navigation.internal.rq.g frameGroup = p.a(
				p.a(frameNode),
				p.a(this.k().h()),
				bo.a(c.LAYOUT_WIDTH, WRAP_CONTENT),
				bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT),
				bo.a(c.PADDING_START, sidePadding),
				bo.a(c.PADDING_END, sidePadding),
				bo.a(c.PADDING_BOTTOM, bottomPadding),

				p.b(p.a(this.k().h()),
						bo.a(c.SRC,
								com.google.android.libraries.navigation.internal.h.d.p
								),
						bo.a(c.LAYOUT_WIDTH, WRAP_CONTENT),
						bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT))
		);


		// In Android, setting CLIP_CHILDREN and CLIP_TO_PADDING to false lets child content draw
		// outside this group's bounds and into its padding.
		com.google.android.libraries.navigation.internal.rq.g ringGroup = p.a(
				p.a(ringNode),
				p.b(this.k().m()),
				bo.a(c.LAYOUT_WIDTH, WRAP_CONTENT),
				bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT),
				bo.a(c.PADDING_START, sidePadding),
				bo.a(c.PADDING_END, sidePadding),
				bo.a(c.PADDING_BOTTOM, bottomPadding),
				bo.a(c.CLIP_CHILDREN, false),
				bo.a(c.CLIP_TO_PADDING, false),
				p.a(new com.google.android.libraries.navigation.internal.hy.h(),
						(com.google.android.libraries.navigation.internal.ix.c)
								com.google.android.libraries.navigation.internal.vs.aj.a(this.k().n())
				)

		);

		// All four padding arguments below are this same 12.0 value, so their order does not
		// matter.
		com.google.android.libraries.navigation.internal.rw.b labelPadding =
				com.google.android.libraries.navigation.internal.rw.b.a(12d);
		// The outer element has 12.0 padding on every side. The middle element has a background
		// derived from h.d.t. The innermost text element uses a transparent parent background and
		// is clickable through k().d().
		com.google.android.libraries.navigation.internal.rq.g labelGroup = p.a(
				p.b(this.k().h()),
				p.a(labelNode),
				bo.a(c.LAYOUT_WIDTH, WRAP_CONTENT),
				bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT),
				p.a(
						labelPadding,
						labelPadding,
						labelPadding,
						labelPadding
				),
				p.a(
						bo.a(c.LAYOUT_WIDTH, WRAP_CONTENT),
						bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT),
						bo.a(c.BACKGROUND,
								com.google.android.libraries.navigation.internal.ao.c.a(
										com.google.android.libraries.navigation.internal.rw.a.c(
												com.google.android.libraries.navigation.internal.h.d.t
										),
										com.google.android.libraries.navigation.internal.rw.a.a(
												com.google.android.libraries.navigation.internal.h.d.t,
												com.google.android.libraries.navigation.internal.rw.a.a(
														com.google.android.libraries.navigation.internal.h.b.R_2
												)
										)
								)
						),
						p.a(
								bo.a(c.LAYOUT_WIDTH, WRAP_CONTENT),
								bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT),
								bo.a(c.BACKGROUND_COLOR, android.R.color.transparent),
								p.h(
										p.a(iconNode),
										bo.a(c.LAYOUT_WIDTH, WRAP_CONTENT),
										bo.a(c.LAYOUT_HEIGHT, largeHeight),
										// bottom | start
										bo.a(c.LAYOUT_GRAVITY, 8388691),
										// center vertical
										bo.a(c.GRAVITY, 16),
										bo.a(c.PADDING_START, com.google.android.libraries.navigation.internal.rw.b.a(6d)),
										bo.a(c.PADDING_END, com.google.android.libraries.navigation.internal.rw.b.a(14d)),
										bo.a(c.TEXT,
												com.google.android.libraries.navigation.internal.rw.a.d(com.google.android.libraries.navigation.internal.gu.g.aQ)
										),
										bo.a(c.ON_CLICK, k().d()
										),
										bo.a(c.DRAWABLE_START,
												com.google.android.libraries.navigation.internal.rw.a.c(com.google.android.libraries.navigation.internal.gu.d.y)
										),
										com.google.android.libraries.navigation.internal.ah.l.g(),
										com.google.android.libraries.navigation.internal.ao.d.i(),
										bo.a(c.BACKGROUND,
												com.google.android.libraries.navigation.internal.ah.l.m()
										)
								)
						)
				)
		);

		// This carries only dotNode and WRAP_CONTENT sizes, so any other attributes must come from
		// code that refers to dotNode.
		com.google.android.libraries.navigation.internal.rq.g dotGroup = p.a(
				p.a(dotNode),
				bo.a(c.LAYOUT_WIDTH, WRAP_CONTENT),
				bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT)
		);

		// ORIENTATION 1 is LinearLayout.VERTICAL in Android. The listed children therefore stack
		// top to bottom: the panel reference, ring, frame, label and dot, and reordering them
		// changes the vertical order.
		com.google.android.libraries.navigation.internal.rq.g contentGroup = p.c(
				bo.a(c.ORIENTATION, 1),
				bo.a(c.LAYOUT_WIDTH, WRAP_CONTENT),
				bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT),

				p.a(bl.b(panelGroup),
						bl.d()),

				ringGroup,
				frameGroup,
				labelGroup,
				dotGroup
			);

		// This refers to panelGroup through bl.b together with bl.e(), while contentGroup pairs it
		// with bl.d().
		com.google.android.libraries.navigation.internal.rq.g barNodeGroup = p.e(
				p.a(barNode),
				bo.a(c.LAYOUT_WIDTH, WRAP_CONTENT),
				bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT),
				p.a(
					bl.b(panelGroup),
					bl.e()
				)
		);

		// This sits after barGroup at the end of the root, and its visibility source is
		// this.k().k().
		com.google.android.libraries.navigation.internal.rq.g overlayGroup = p.e(
				p.a(overlayNode),
				p.b(this.k().k()),
				p.a(bl.g()),
				bo.a(c.LAYOUT_WIDTH, MATCH_PARENT),
				bo.a(c.LAYOUT_HEIGHT, WRAP_CONTENT)
		);


		// The inner group has two alternatives that both use bl.b(buttonGroup); one pairs it with
		// bl.a(containerGroup) and the other with bl.f(). Which one applies depends on the
		// visibility flag and k().g(). Its start, top, end and bottom padding come from k().o(),
		// p(), q() and r() in that order.
		return p.e(containerGroup,
				p.e(
					iconGroup,
					panelGroup,
					contentGroup,
					barNodeGroup,

					bo.a(
							bo.a(
									getVisibilityFlag(),
									this.k().g()
							),

							p.a(
									bl.a(containerGroup),
									bl.b(buttonGroup)
							),

							p.a(
									bl.f(),
									bl.b(buttonGroup)
							)
					),

					bo.a(c.PADDING_START, this.k().o()),
					bo.a(c.PADDING_TOP, this.k().p()),
					bo.a(c.PADDING_END, this.k().q()),
					bo.a(c.PADDING_BOTTOM, this.k().r())

				),
				buttonGroup,
				barGroup,
				overlayGroup
		);
	}
}
