/*
 * Represents a map label made of a primary element (E) and an optional secondary element (F),
 * which sits around the primary according to an anchor position. The label can be positioned,
 * hit-tested and queued for drawing. The init method a(...) loads state from a feature and its
 * layout. Each frame, a(br, y, boolean) fills the shared placement buffers.i from this label and
 * rebuilds the boxes o and C, and the drawing a(br, y, LabelBatcher, boolean) queues both elements
 * into the batcher. The secondary offset K is written by a(float) and read by drawing under lock
 * B, while transformation updates to position, scales and heading are made under lock a_5. The
 * reset a() returns fields to defaults so the object can be reused.
 */
package com.google.android.libraries.navigation.internal.fk;

import com.google.android.libraries.navigation.internal.vu.do_;

import dark.LabelClickEvent;
import dark.GeoMath;
import dark.WorldPoint;
import dark.Transform;
import dark.VeLabelInfo;
import dark.NodeContext;
import dark.LabelBatcher;
import dark.BatchType;
import dark.LabelBatchType;

final class p extends j {
   /**
    * Projection used when the layout is null or does not set one.
    */
   private static final com.google.android.libraries.navigation.internal.xz.ay.b y;
   /**
    * Anchor reported by q() while t is unset, and by the static a(spec) when the spec has no size.
    */
   private static final r z_2;
   /**
    * Justification reported by r() when there is no secondary element.
    */
   private static final com.google.android.libraries.navigation.internal.xz.at.b A;
   /**
    * Primary element; its size drives box o, the placement offsets and the value cached in D.
    */
   private k E;
   /**
    * Optional secondary element; null makes this a single-element label, and every path that uses
    * it checks for null first.
    */
   private k F;
   /**
    * Receiver of click events built in the click handler.
    */
   private ao I;
   /**
    * Set on init and reset, and cleared by b() only once the primary and any secondary both report
    * g().
    */
   private boolean G;
   /**
    * Projection mode; PROJECTION_WORLD_ALIGNED sends drawing down the single-element path in u().
    */
   private com.google.android.libraries.navigation.internal.xz.ay.b M;
   /**
    * Supplies the factors a() and b() that shift the label by part of its width and height.
    */
   private com.google.android.libraries.navigation.internal.ew.g J;
   /**
    * Gap between primary and secondary in unscaled units, multiplied by the scale in a(float).
    */
   private float L;
   /**
    * Taken from layout.y, or from transformation field f divided by 8.
    */
   public float r_3;
   public float s;
   /**
    * Anchor of the secondary relative to the primary; R holds the value last laid out, so changing
    * this forces a new layout.
    */
   public r t;
   /**
    * Holds the label's world position p.a, which hit testing copies and transformations overwrite
    * under lock a_5.
    */
   public com.google.android.libraries.navigation.internal.ew.b p;
   private com.google.android.libraries.navigation.internal.dw.n H;
   /**
    * Set when an active transformation is applied and cleared only by s() or reset.
    */
   public boolean q;
   /**
    * Whether the secondary element is drawn and hit-tested; set by b(boolean).
    */
   public volatile boolean u;
   private boolean N;
   public do_<com.google.android.libraries.navigation.internal.dw.ar.f> x = do_.g();
   private boolean S;
   /**
    * Guards K between layout in a(float) and its readers in drawing.
    */
   private final Object B = new Object();
   /**
    * Guards p.a, q, v_2, w, r_3 and s against concurrent transformation updates.
    */
   public final Object a_5 = new Object();
   /**
    * Screen box of the primary element, rebuilt in a(float) and positioned each frame.
    */
   public final com.google.android.libraries.navigation.internal.fo.a o = new com.google.android.libraries.navigation.internal.fo.a();
   /**
    * Screen box of the secondary element; only meaningful while F is non-null.
    */
   private final com.google.android.libraries.navigation.internal.fo.a C = new com.google.android.libraries.navigation.internal.fo.a();
   /**
    * Value of E.f() after the last draw that reached the end, returned by c().
    */
   private volatile float D = 0.0F;
   /**
    * When set, t() returns false, so angles are never folded upright.
    */
   private boolean O;
   /**
    * When set, the primary element is drawn with a halo of 0; the secondary element always gets
    * the halo.
    */
   private boolean P;
   /**
    * Secondary offset from the primary, stored unscaled (ox / invDensity) so drawing can multiply
    * it by the current zoom.
    */
   private final Transform K = new Transform();
   public float v_2 = 1.0F;
   public float w = 1.0F;
   /**
    * Scale last used by a(float); Q and R together form its cache key.
    */
   private float Q = 0.0F;
   private r R;

   /**
    * Initializes a pooled label: the super call stores the common fields, and the flags reset so
    * the secondary is shown, G is pending and scales are 1.
    */
   final void a(com.google.android.libraries.navigation.internal.xz.av feature, ao canvas, com.google.android.libraries.navigation.internal.ew.bb layout, int metadata, com.google.android.libraries.navigation.internal.ew.b transformSource, float posX, float posY, k primarySpec, com.google.android.libraries.navigation.internal.ew.g placement, k secondarySpec, r anchor, boolean fixedAnchor, boolean enabled, boolean flipAllowed, NodeContext type, com.google.android.libraries.navigation.internal.fn.d style, com.google.android.libraries.navigation.internal.dw.n renderable, do_<com.google.android.libraries.navigation.internal.dw.ar.f> status, boolean strictHitTest) {
      super.a(feature, metadata, layout, posX, posY, feature.h, ap.a(feature), type, style);
      this.I = canvas;
      this.p = transformSource;
      this.E = primarySpec;
      this.J = placement;
      this.F = secondarySpec;
      this.t = anchor;
      this.N = enabled;
      this.O = fixedAnchor;
      this.P = flipAllowed;
      this.H = renderable;
      this.x = status;
      this.S = strictHitTest;
      this.G = true;
      this.u = true;
      this.q = false;
      this.v_2 = 1.0F;
      this.w = 1.0F;
      // A null layout gives zero values, zero padding and the default projection, instead of
      // failing.
      if (layout != null) {
         this.r_3 = layout.y;
         this.s = layout.z;
         this.L = layout.A;
         if (layout.p()) {
            this.M = layout.w;
         } else {
            this.M = y;
         }
      } else {
         this.r_3 = 0.0F;
         this.s = 0.0F;
         this.L = 0.0F;
         this.M = y;
      }
   }

   /**
    * Picks the draw batch by checking in a fixed order, and the first match wins; for example, a
    * feature that is both stars and friend data goes to STARS. Friend data with b set is a
    * cluster, ads are any feature whose A value differs from c, and anything unmatched falls to
    * LABELS.
    */
   static NodeContext a(com.google.android.libraries.navigation.internal.xz.av feature) {
      com.google.android.libraries.navigation.internal.dw.ar.c friendData = com.google.android.libraries.navigation.internal.dy.e.z(feature);
      com.google.android.libraries.navigation.internal.zp.a.a_2 discourageId = com.google.android.libraries.navigation.internal.dy.e.y(feature);
      if (com.google.android.libraries.navigation.internal.dy.e.r(feature)) {
         return BatchType.STARS;
      } else if (friendData != null && !friendData.b) {
         return BatchType.FRIEND;
      } else if (friendData != null && friendData.b) {
         return BatchType.FRIEND_CLUSTER;
      } else if (com.google.android.libraries.navigation.internal.dy.e.v(feature)) {
         return BatchType.TRANSIT_VEHICLE;
      } else if (!com.google.android.libraries.navigation.internal.dy.e.A(feature).equals(com.google.android.libraries.navigation.internal.yf.a.c)) {
         return com.google.android.libraries.navigation.internal.dy.e.n(feature) ? BatchType.NAVIGATION_ADS : BatchType.ADS;
      } else if (com.google.android.libraries.navigation.internal.dy.e.i(feature)) {
         return com.google.android.libraries.navigation.internal.dy.e.L(feature) ? BatchType.SEARCH_RESULT_ICONS : BatchType.SEARCH_RESULT_MEASLES;
      } else if (discourageId != null) {
         return BatchType.TRAFFIC_INCIDENTS;
      } else if (com.google.android.libraries.navigation.internal.dy.e.G(feature)) {
         return BatchType.MY_MAPS_LABELS;
      } else if (!com.google.android.libraries.navigation.internal.dy.e.t(feature) && !com.google.android.libraries.navigation.internal.dy.e.u(feature)) {
         if (com.google.android.libraries.navigation.internal.dy.e.w(feature)) {
            return BatchType.VISUAL_EXPLORE_CLUSTER;
         } else {
            if (com.google.android.libraries.navigation.internal.dy.e.x(feature)) {
               return BatchType.BIKESHARING_VEHICLE;
            }
            return LabelBatchType.LABELS;
         }
      } else {
         return BatchType.PLACEMARK_LABELS;
      }
   }

   @Override
   protected final void a() {
      // Resets both elements before clearing the label's own state. E is dereferenced without a
      // null check here.
      this.E.a();
      if (this.F != null) {
         this.F.a();
      }

      this.x = do_.g();
      this.G = true;
      this.t = null;
      this.N = false;
      this.u = false;
      this.q = false;
      this.D = 0.0F;
      this.v_2 = 1.0F;
      this.Q = 0.0F;
      // Clearing R together with Q means the next call to a(float) with a new anchor or scale runs
      // the layout again.
      this.R = null;
      this.w = 1.0F;
      super.a();
   }

   // Lays out the secondary label around the primary one for the given scale.
   private final void a(float invDensity) {
      // Skips the layout when both the scale and the anchor equal the cached ones. After reset,
      // both Q and R are cleared, so a call with scale 0 and no anchor also skips.
      if (this.Q != invDensity || this.R != this.t) {
         this.Q = invDensity;
         this.R = this.t;
         // Casting to int truncates; for example, a width of 99.6 at scale 1 becomes 99.
         int primaryWidth = (int)(this.E.b() * invDensity);
         int primaryHeight = (int)(this.E.c() * invDensity);
         // The primary box is centred at the origin with half extents; the per-frame positioning
         // later moves it on screen.
         this.o.a(0.0F, 0.0F, 0.0D, primaryWidth / 2, primaryHeight / 2);
         if (this.F != null) {
            int secondaryWidth = (int)(this.F.b() * invDensity);
            int secondaryHeight = (int)(this.F.c() * invDensity);
            // Example: a primary of 100x40, a secondary of 60x20, scale 1 and L 4 give half sums
            // of 80 and 30 and a padding of 4. Cases 1 to 4 then move the secondary by 84 or 34
            // along one axis, cases 5 to 8 move it on both axes, and other ordinals leave it
            // centred.
            int halfCombinedWidth = (primaryWidth + secondaryWidth) / 2;
            int halfCombinedHeight = (primaryHeight + secondaryHeight) / 2;
            int padding = (int)(this.L * invDensity);
            int rx;
            int ry;
            switch(com.google.android.libraries.navigation.internal.vs.aj.a(this.t).ordinal()) {
            case 1:
               rx = 0;
               ry = -halfCombinedHeight - padding;
               break;
            case 2:
               rx = halfCombinedWidth + padding;
               ry = 0;
               break;
            case 3:
               rx = 0;
               ry = halfCombinedHeight + padding;
               break;
            case 4:
               rx = -halfCombinedWidth - padding;
               ry = 0;
               break;
            case 5:
               rx = halfCombinedWidth + padding;
               ry = halfCombinedHeight + padding;
               break;
            case 6:
               rx = -halfCombinedWidth - padding;
               ry = halfCombinedHeight + padding;
               break;
            case 7:
               rx = halfCombinedWidth + padding;
               ry = -halfCombinedHeight - padding;
               break;
            case 8:
               rx = -halfCombinedWidth - padding;
               ry = -halfCombinedHeight - padding;
               break;
            default:
               rx = 0;
               ry = 0;
            }

            // For centre-above and centre-below anchors, the secondary's justification overrides
            // rx with a 10-unit inset. Example: a secondary of 60 and a primary of 100 give -30
            // for case 1 and 30 for case 2; other justifications keep rx.
            if (this.t == r.BELOW_CENTER || this.t == r.ABOVE_CENTER) {
               switch(this.F.a_4.ordinal()) {
               case 1:
                  rx = (secondaryWidth - primaryWidth) / 2 - 10;
                  break;
               case 2:
                  rx = (primaryWidth - secondaryWidth) / 2 + 10;
               }
            }

            float ox = rx;
            float oy = ry;
            com.google.android.libraries.navigation.internal.fo.a transform = this.C;
            // The secondary box gets the offset and its own half extents.
            transform.a(ox, oy, 0.0D, secondaryWidth / 2, secondaryHeight / 2);
            synchronized(this.B) {
               // Stored divided by the scale, so K stays in unscaled units and readers rescale it
               // by their own zoom.
               this.K.set(ox / invDensity, oy / invDensity);
            }

         }
      }
   }

   /**
    * Computes the label's unrotated screen offset as J's factor times half the size, plus the
    * placement offset, all scaled. Example: J.a() = -1, width 100, scale 2 and dx 5 give -100 + 10
    * = -90.
    */
   private final void a(float justifyDx, float justifyDy, float dx, float dy, float invDensity, Transform outputVector) {
      outputVector.set(this.J.a() * invDensity * justifyDx / 2.0F + dx * invDensity, this.J.b() * invDensity * justifyDy / 2.0F + dy * invDensity);
   }

   /**
    * Same offset as the unrotated form, then rotated by the unit direction in rotate. Example: a
    * direction of (0,1) maps (rx,ry) to (-ry,rx).
    */
   private final void a(float justifyDx, float justifyDy, float dx, float dy, float invDensity, Transform rotate, Transform outputVector) {
      float rx = this.J.a() * invDensity * justifyDx / 2.0F + dx * invDensity;
      float ry = this.J.b() * invDensity * justifyDy / 2.0F + dy * invDensity;
      outputVector.set(rx * rotate.x + ry * -rotate.y, rx * rotate.y + ry * rotate.x);
   }

   @Override
   public final void b(boolean visible) {
      // Turns the secondary element on or off for drawing, hit testing and p().
      this.u = visible;
   }

   @Override
   public final com.google.android.libraries.navigation.internal.dw.n f() {
      return this.H;
   }

   private final void a(LabelClickEvent drawable) {
      // Some feature kinds are always reported as the feature itself, even when a renderable is
      // attached.
      boolean supportsPolygon = com.google.android.libraries.navigation.internal.ew.z.c(this.c_3)
            && (com.google.android.libraries.navigation.internal.dy.e.i(this.c_3)
            || com.google.android.libraries.navigation.internal.dy.e.y(this.c_3) != null
            || com.google.android.libraries.navigation.internal.dy.e.r(this.c_3)
            || com.google.android.libraries.navigation.internal.dy.e.o(this.c_3));
      // Routes the click to the renderable H only when the feature passes z.c, H is set and the
      // feature is not one of those kinds.
      if (com.google.android.libraries.navigation.internal.ew.z.c(this.c_3) && this.H != null && !supportsPolygon) {
         this.I.a(this.H, drawable);
      } else {
         this.I.a(this.c_3, drawable);
      }
   }

   @Override
   public final boolean d() {
      return this.N;
   }

   @Override
   public final int a(com.google.android.libraries.navigation.internal.gg.n corners, boolean handleSecondary, WorldPoint out) {
      // Profiling opens an "intersects" section that every return path below closes.
      com.google.android.libraries.navigation.internal.mu.b.a("intersects");
      // A disabled label, or a renderable that does not report c(), never intersects and returns
      // dF.
      if (!this.N) {
         com.google.android.libraries.navigation.internal.mu.b.b("intersects");
         return com.google.android.libraries.navigation.internal.a.f.dF;
      } else if (com.google.android.libraries.navigation.internal.ew.z.c(this.c_3) && this.H != null && !this.H.c()) {
         com.google.android.libraries.navigation.internal.mu.b.b("intersects");
         return com.google.android.libraries.navigation.internal.a.f.dF;
      } else {
         synchronized(this.a_5) {
            // Copies the position under lock a_5 because transformations may rewrite it at the
            // same time.
            out.set(this.p.a);
         }

         boolean visiblePrimary = this.E.a(corners);
         com.google.android.libraries.navigation.internal.mu.b.b("intersects");
         int result;
         // The secondary is tested only when the primary misses, it exists and is shown, and the
         // caller asked for it; a hit returns dH. A primary hit returns dG, which takes
         // precedence.
         if (!visiblePrimary && this.F != null && this.u && handleSecondary) {
            if (this.F.b(corners)) {
               result = com.google.android.libraries.navigation.internal.a.f.dH;
            } else {
               result = com.google.android.libraries.navigation.internal.a.f.dF;
            }
         } else {
            if (visiblePrimary) {
               result = com.google.android.libraries.navigation.internal.a.f.dG;
            } else {
               result = com.google.android.libraries.navigation.internal.a.f.dF;
            }
         }

         return result;
      }
   }

   @Override
   public final void a(WorldPoint worldPos, int hitResult, com.google.android.libraries.navigation.internal.lc.f eventBus) {
      // A hit value of dG marks the click as on the main element; any other value marks it as on
      // the secondary.
      boolean mainTouched = hitResult == com.google.android.libraries.navigation.internal.a.f.dG;
      com.google.android.libraries.navigation.internal.zb.az.c feature = this.c_3;
      com.google.android.libraries.navigation.internal.zb.az.e userDataExtension = com.google.android.libraries.navigation.internal.zb.az.a(com.google.android.libraries.navigation.internal.xz.v.G);
      feature.a(userDataExtension);
      // Reads the extension value, falling back to the extension's default b when the feature
      // lacks it.
      Object userDataValue = feature.u_2.b(userDataExtension.d);
      com.google.android.libraries.navigation.internal.xy.a.a_2 userData = (com.google.android.libraries.navigation.internal.xy.a.a_2)(userDataValue == null ? userDataExtension.b : userDataExtension.a(userDataValue));
      com.google.android.libraries.navigation.internal.zb.az.c creativeFeature = this.c_3;
      com.google.android.libraries.navigation.internal.zb.az.e creativeExtension = com.google.android.libraries.navigation.internal.zb.az.a(com.google.android.libraries.navigation.internal.xz.v.H);
      creativeFeature.a(creativeExtension);
      // Same lookup for the second extension, again defaulting when absent.
      Object creativeValue = creativeFeature.u_2.b(creativeExtension.d);
      com.google.android.libraries.navigation.internal.xz.bv creativeContext = (com.google.android.libraries.navigation.internal.xz.bv)(creativeValue == null ? creativeExtension.b : creativeExtension.a(creativeValue));
      LabelClickEvent click = new LabelClickEvent(worldPos, com.google.android.libraries.navigation.internal.dy.e.c(this.c_3), this.p.a, VeLabelInfo.fromProto(userData), creativeContext, mainTouched);
      this.a(click);
   }

   // Whether label angles are folded so that the text stays upright.
   private final boolean t() {
      // Returns true only when the anchor is not fixed, the primary is centre-justified, and the
      // secondary is either absent or centred at its own centre justification.
      if (this.O) {
         return false;
      } else {
         boolean primaryCentered = this.E.a_4 == com.google.android.libraries.navigation.internal.xz.at.b.CENTER_JUSTIFY;
         boolean secondaryCentered = this.F == null || this.t == r.AT_CENTER && this.F.a_4 == com.google.android.libraries.navigation.internal.xz.at.b.CENTER_JUSTIFY;
         return primaryCentered && secondaryCentered;
      }
   }

   /**
    * Selects the single-element draw path: the primary reports e() or the projection is
    * world-aligned, and the secondary is absent or has an empty b_4.
    */
   private final boolean u() {
      return (this.E.e() || this.M == com.google.android.libraries.navigation.internal.xz.ay.b.PROJECTION_WORLD_ALIGNED) && (this.F == null || this.F.b_4.isEmpty());
   }

   /**
    * Returns the label's screen angle in radians and writes its unit direction into outputVector.
    */
   private final double a(com.google.android.libraries.navigation.internal.dz.y view, float screenX, float screenY, t placement, WorldPoint worldPt, float[] tmp, Transform outputVector) {
      com.google.android.libraries.navigation.internal.eb.b viewport = view.m();
      // A viewport k within ±1e-4 is treated as flat, so the heading can be used directly without
      // projecting.
      boolean worldRelative = viewport.k < 1.0E-4F && viewport.k > -1.0E-4F;
      boolean screenRelative = placement.a.b_4 == com.google.android.libraries.navigation.internal.ew.e.SCREEN_RELATIVE;
      double screenAngle;
      if (!worldRelative && !screenRelative) {
         // Projects a second point along the heading to get the on-screen direction.
         WorldPoint anchor = placement.a.a;
         double angle = Math.toRadians(-placement.a.c);
         // Steps 100 pixels' worth of world units along the heading, projects that point and takes
         // the screen vector from the anchor to it.
         double distPx = GeoMath.worldUnitsPerPixel(viewport.j) * 100.0F;
         double xOffset = distPx * Math.cos(angle);
         double yOffset = distPx * Math.sin(angle);
         worldPt.setXY(anchor.xCoord + (int)xOffset, anchor.yCoord + (int)yOffset);
         // If the second point does not project, the label falls back to angle 0 with direction
         // (1,0).
         if (!com.google.android.libraries.navigation.internal.dz.l.a(view, worldPt, tmp)) {
            outputVector.x = 1.0F;
            outputVector.y = 0.0F;
            return 0.0D;
         } else {
            outputVector.x = tmp[0] - screenX;
            outputVector.y = tmp[1] - screenY;
            // Flips a leftward vector so upright-folded text never reads upside down.
            if (outputVector.x < 0.0F && this.t()) {
               outputVector.x = -outputVector.x;
               outputVector.y = -outputVector.y;
            }

            Transform.normalize(outputVector, outputVector);
            return Math.atan2(outputVector.y, outputVector.x);
         }
      } else {
         if (screenRelative) {
            screenAngle = placement.a.c;
         } else {
            // World-relative headings subtract the viewport rotation l; screen-relative ones use
            // the heading as given.
            screenAngle = placement.a.c - viewport.l;
         }

         if (this.t()) {
            // Folds the angle into [-90, 90). Example: 250 becomes (700 % 180) - 90 = 70, which is
            // the same line reversed, while 30 stays 30.
            screenAngle = (screenAngle + 360.0D + 90.0D) % 180.0D - 90.0D;
         }

         screenAngle = Math.toRadians(screenAngle);
         outputVector.x = (float)Math.cos(screenAngle);
         outputVector.y = (float)Math.sin(screenAngle);
         return screenAngle;
      }
   }

   /**
    * Positions boxes o and C for the current view. It returns false when the anchor does not
    * project to the screen.
    */
   private final boolean a(br buffers, com.google.android.libraries.navigation.internal.dz.y view, t placement) {
      float[] tmp = buffers.g;
      WorldPoint anchor = placement.a.a;
      float dx = placement.e_3;
      float dy = placement.f_3;
      float d = placement.b;
      if (!com.google.android.libraries.navigation.internal.dz.l.a(view, anchor, tmp)) {
         return false;
      } else {
         Transform currentTransform = buffers.a;
         Transform offsetVector = buffers.b;
         Transform transform = buffers.c;
         Transform scratchVector = buffers.d;
         currentTransform.set(tmp[0], tmp[1]);
         // Unless view.b().b is set, the scale includes the perspective factor for the anchor, and
         // the layout is redone for that scale.
         if (!view.b().b) {
            float zInv = com.google.android.libraries.navigation.internal.dz.l.a(view, anchor);
            d *= zInv;
            this.a(d);
         }

         if (!placement.a.a()) {
            this.a(this.E.b(), this.E.c(), dx, dy, d, offsetVector);
            // Unrotated case: the offset is applied to box o, and the same vector to C, so the
            // secondary keeps its place relative to the primary.
            Transform.subtract(currentTransform, this.o.a, currentTransform);
            currentTransform.add(offsetVector);
            this.o.a(currentTransform);
            if (this.F != null) {
               this.C.a(currentTransform);
            }
         } else {
            double angle = this.a(view, currentTransform.x, currentTransform.y, placement, buffers.e, tmp, transform);
            this.a(this.E.b(), this.E.c(), dx, dy, d, transform, offsetVector);
            currentTransform.add(offsetVector);
            // Rotated case: each box is rebuilt at the new centre and angle, with half extents
            // taken from the lengths of its b and c vectors.
            this.o.a(currentTransform.x, currentTransform.y, angle, this.o.b.length(), this.o.c.length());
            if (this.F != null) {
               // The unscaled K is rotated into the label direction, then scaled and added to the
               // primary position to place the secondary box.
               Transform.rotate(this.K, transform, scratchVector);
               scratchVector.scale(d);
               scratchVector.add(currentTransform);
               this.C.a(scratchVector.x, scratchVector.y, angle, this.C.b.length(), this.C.c.length());
            }
         }

         return true;
      }
   }

   static r a(com.google.android.libraries.navigation.internal.xz.av.b spec) {
      com.google.android.libraries.navigation.internal.ew.g size = com.google.android.libraries.navigation.internal.ew.g.a(spec);
      // Derives the anchor from the spec's size, or uses the default anchor when the spec has
      // none.
      return size != null ? r.a(size.a) : z_2;
   }

   public final r q() {
      return this.t == null ? z_2 : this.t;
   }

   final void a(com.google.android.libraries.navigation.internal.xz.at.b justify) {
      if (this.F != null) {
         // Does nothing without a secondary element, since only the secondary's justification is
         // set here.
         this.F.a(justify);
      }

   }

   public final com.google.android.libraries.navigation.internal.xz.at.b r() {
      return this.F == null ? A : this.F.a_4;
   }

   @Override
   public final boolean a(br buffers, com.google.android.libraries.navigation.internal.dz.y engine, boolean updateBuffers) {
      // Fills the shared placement from this label first, then lays out for its scale before
      // positioning the boxes.
      buffers.i.a(this);
      this.a(buffers.i.b);
      return this.a(buffers, engine, buffers.i);
   }

   @Override
   public final void b() {
      // G is cleared only once both the primary and any secondary element report g().
      if (this.G) {
         if (this.E.g()) {
            if (this.F == null || this.F.g()) {
               this.G = false;
            }
         }
      }
   }

   @Override
   public final float c() {
      return this.D;
   }

   @Override
   public final boolean a(br buffers, com.google.android.libraries.navigation.internal.dz.y engine, LabelBatcher batcher, boolean drawBounds) {
      float zoomLevel = engine.m().j;
      // Outside the zoom range [e_3, f_3), nothing is drawn but true is returned, so the label
      // does not count as failed.
      if (zoomLevel < this.e_3 || zoomLevel >= this.f_3) {
         return true;
      }

      t placement = buffers.i;
      placement.a(this);
      k.b primary = this.E.d();
      float halo = this.j * placement.c;
      float offsetX = placement.e_3;
      float offsetY = placement.f_3;
      float[] tmp = buffers.g;
      if (!com.google.android.libraries.navigation.internal.dz.l.a(engine, placement.a.a, tmp)) {
         // When the anchor does not project, the result is the opposite of placement.d.
         return !placement.d;
      }

      float viewportX = tmp[0];
      float viewportY = tmp[1];
      boolean ok;
      if (this.u()) {
         float d = placement.b;
         float w = primary.c();
         float h = primary.d();
         Transform currentTransform = buffers.a;
         // Moves the origin by the part of the size that J does not cover. Example: J.a() = 0,
         // width 80 and offsetX 4 give 40 - 4 = 36.
         currentTransform.set((1.0F - this.J.a()) * 0.5F * w - offsetX, (1.0F - this.J.b()) * 0.5F * h - offsetY);
         double angle;
         if (placement.a.a()) {
            // Ordinal 0 uses the heading as it stands, ordinal 1 adds the viewport rotation l, and
            // any other ordinal draws at 0. An unrotated placement follows the viewport rotation
            // alone.
            switch(placement.a.b_4.ordinal()) {
            case 0:
               angle = placement.a.c;
               break;
            case 1:
               angle = engine.m().l + placement.a.c;
               break;
            default:
               angle = 0.0D;
            }
         } else {
            angle = engine.m().l;
         }

         double radians = Math.toRadians(angle);
         ok = this.E.a(buffers, batcher, viewportX, viewportY, d, radians, currentTransform, this.P ? 0.0F : halo, this.g_2, engine);
         if (!ok) {
            return !placement.d;
         }
      } else {
         // The zoom includes the anchor's perspective factor, so size and offsets shrink with
         // distance.
         float zoom = placement.b * com.google.android.libraries.navigation.internal.dz.l.a(engine, placement.a.a);
         long key = placement.h - placement.g;
         if (!placement.a.a()) {
            Transform currentTransform = buffers.a;
            Transform offsetVector = buffers.b;
            synchronized(this.B) {
               // Copies K under lock B so a layout running at the same time cannot tear the pair.
               offsetVector.copyFrom(this.K);
            }

            this.a(primary.c(), primary.d(), offsetX, offsetY, zoom, currentTransform);
            float viewportX1 = viewportX + currentTransform.x;
            float viewportY1 = viewportY + currentTransform.y;
            // In strict mode, both element results count. Otherwise the primary's result is
            // ignored, and only the secondary's result can make the draw fail.
            if (this.S) {
               ok = this.E.a(buffers, batcher, viewportX1, viewportY1, zoom, this.P ? 0.0F : halo, this.g_2, engine, placement.i, key);
               if (this.F != null && this.u) {
                  ok = ok & com.google.android.libraries.navigation.internal.vs.aj.a(this.F).a(buffers, batcher, viewportX1 + offsetVector.x * zoom, viewportY1 + offsetVector.y * zoom, zoom, halo, this.g_2, engine, placement.i, key);
               }
            } else {
               this.E.a(batcher, viewportX1, viewportY1, zoom, this.P ? 0.0F : halo, this.g_2);
               ok = true;
               if (this.F != null && this.u) {
                  ok = ok & com.google.android.libraries.navigation.internal.vs.aj.a(this.F).a(batcher, viewportX1 + offsetVector.x * zoom, viewportY1 + offsetVector.y * zoom, zoom, halo, this.g_2);
               }
            }
         } else {
            Transform currentTransform = buffers.a;
            Transform offsetVector = buffers.b;
            Transform v1 = buffers.c;
            Transform v2 = buffers.d;
            double angle = this.a(engine, viewportX, viewportY, placement, buffers.e, tmp, currentTransform);
            this.a(primary.c(), primary.d(), offsetX, offsetY, zoom, currentTransform, v1);
            float viewportX1 = viewportX + v1.x;
            float viewportY1 = viewportY + v1.y;
            if (this.S) {
               ok = this.E.a(buffers, batcher, viewportX1, viewportY1, angle, zoom, currentTransform, this.P ? 0.0F : halo, this.g_2, engine, placement.i, key);
            } else {
               this.E.a(batcher, viewportX1, viewportY1, angle, zoom, currentTransform, offsetVector, this.P ? 0.0F : halo, this.g_2);
               ok = true;
            }

            if (this.F != null && this.u) {
               k secondary = this.F;
               synchronized(this.B) {
                  // Rotates the unscaled secondary offset into the label direction before scaling
                  // it by zoom.
                  Transform.rotate(this.K, currentTransform, v2);
               }

               v2.scale(zoom);
               // The compound &= always evaluates the right side, so the secondary is queued even
               // when the primary failed.
               ok &= this.S
                     ? secondary.a(buffers, batcher, viewportX1 + v2.x, viewportY1 + v2.y, angle, zoom, currentTransform, halo, this.g_2, engine, placement.i, key)
                     : secondary.a(batcher, viewportX1 + v2.x, viewportY1 + v2.y, angle, zoom, currentTransform, offsetVector, halo, this.g_2);
            }
         }
      }

      // Updated only on draws that reach this point; out-of-range and unprojected returns leave D
      // unchanged.
      this.D = this.E.f();
      if (drawBounds) {
         // Debug outlines of the boxes are queued only when drawBounds is set, and the secondary
         // outline only when it exists.
         this.a(batcher, BatchType.DEBUG_LABELS, this.o);
         if (this.F != null) {
            this.a(batcher, BatchType.DEBUG_LABELS, this.C);
         }
      }

      return ok;
   }

   @Override
   public final com.google.android.libraries.navigation.internal.fo.a e() {
      return this.o;
   }

   final boolean a(y feature) {
      return this.E.a(feature);
   }

   @Override
   public final com.google.android.libraries.navigation.internal.fo.a i() {
      // Returns null when there is no secondary, which p() uses to detect that case.
      return this.F != null ? this.C : null;
   }

   final void s() {
      com.google.android.libraries.navigation.internal.mu.b.a("clearTransformation");
      // Only q is cleared; the position and scales set by earlier transformations remain in place.
      synchronized(this.a_5) {
         this.q = false;
      }

      com.google.android.libraries.navigation.internal.mu.b.b("clearTransformation");
   }

   /**
    * Applies only the fields whose presence bits are set in a_5: 1 position, 2 v_2, 4 w, 8 heading
    * mode, 16 r_3 and 32 s. An inactive transformation never clears q.
    */
   final void a(com.google.android.libraries.navigation.internal.dw.bk.a transformation, boolean active) {
      com.google.android.libraries.navigation.internal.mu.b.a("setTransformations");
      synchronized(this.a_5) {
         if (active) {
            this.q = true;
         }

         if ((transformation.a_5 & 1) != 0) {
            // A missing position message falls back to the default instance e instead of failing.
            this.p.a.setXY((transformation.b == null ? com.google.android.libraries.navigation.internal.xh.b.e : transformation.b).c, (transformation.b == null ? com.google.android.libraries.navigation.internal.xh.b.e : transformation.b).b_4);
         }

         if ((transformation.a_5 & 2) != 0) {
            this.v_2 = transformation.c;
         }

         if ((transformation.a_5 & 4) != 0) {
            this.w = transformation.d;
         }

         if ((transformation.a_5 & 16) != 0) {
            // Stored divided by 8; for example, a value of 40 gives 5.
            this.r_3 = transformation.f / 8.0F;
         }

         if ((transformation.a_5 & 32) != 0) {
            this.s = transformation.g / 8.0F;
         }

         if ((transformation.a_5 & 8) != 0) {
            com.google.android.libraries.navigation.internal.dw.bk.a.a_2.a_3 mode = com.google.android.libraries.navigation.internal.dw.bk.a.a_2.a_3.a((transformation.e == null ? com.google.android.libraries.navigation.internal.dw.bk.a.a_2.d : transformation.e).c);
            // Mode 1 sets a world-relative heading and mode 2 a screen-relative one; an unknown or
            // unspecified mode leaves p unchanged.
            switch((mode == null ? com.google.android.libraries.navigation.internal.dw.bk.a.a_2.a_3.UNSPECIFIED : mode).ordinal()) {
            case 1:
               this.p.a((transformation.e == null ? com.google.android.libraries.navigation.internal.dw.bk.a.a_2.d : transformation.e).b, com.google.android.libraries.navigation.internal.ew.e.WORLD_RELATIVE);
               break;
            case 2:
               this.p.a((transformation.e == null ? com.google.android.libraries.navigation.internal.dw.bk.a.a_2.d : transformation.e).b, com.google.android.libraries.navigation.internal.ew.e.SCREEN_RELATIVE);
               break;
            default:
               break;
            }
         }
      }

      com.google.android.libraries.navigation.internal.mu.b.b("setTransformations");
   }

   @Override
   public final boolean p() {
      // True only when a secondary element exists but is currently hidden.
      return this.i() != null && !this.u;
   }

   @Override
   public final long a(int layer) {
      // Takes the larger of the two elements' values for the layer, with 0 for an absent element.
      long primaryOrder = this.E != null ? this.E.a(layer) : 0L;
      return Math.max(primaryOrder, this.F != null ? this.F.a(layer) : 0L);
   }

   static {
      y = com.google.android.libraries.navigation.internal.xz.ay.b.PROJECTION_SCREEN_ALIGNED;
      z_2 = r.BELOW_CENTER;
      A = com.google.android.libraries.navigation.internal.xz.at.b.CENTER_JUSTIFY;
   }
}
