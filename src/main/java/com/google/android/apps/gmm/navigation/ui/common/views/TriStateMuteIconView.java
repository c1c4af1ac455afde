/*
 * Places, sizes, tints and shows a mute icon inside a bounding rectangle supplied by its owner.
 * updateLayout, setProperties and setButtonSize each store their input and then call refresh,
 * which does nothing until both a content label and bounds exist. refresh moves the view so its
 * center matches the bounds, scales the drawable between a smaller and a larger dimension
 * according to sizeFraction, and picks the active or inactive lighting filter. A listener is
 * registered on the data model's e() while attached to a window and removed on detach.
 */
package com.google.android.apps.gmm.navigation.ui.common.views;

import android.content.Context;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.google.android.libraries.navigation.internal.ad.a;
import com.google.android.libraries.navigation.internal.ao.c;
import com.google.android.libraries.navigation.internal.ok.d;
import com.google.android.libraries.navigation.internal.rm.bo;
import com.google.android.libraries.navigation.internal.rm.ce;
import com.google.android.libraries.navigation.internal.rq.ac;
import com.google.android.libraries.navigation.internal.rq.e;
import com.google.android.libraries.navigation.internal.rq.g;
import com.google.android.libraries.navigation.internal.rq.n;
import com.google.android.libraries.navigation.internal.rw.ag;
import com.google.android.libraries.navigation.internal.rw.b;
import com.google.android.libraries.navigation.internal.rw.m;
import com.google.android.libraries.navigation.internal.rw.t;
import com.google.android.libraries.navigation.internal.sw.k;
import com.google.android.libraries.navigation.internal.un.j;
import com.google.android.libraries.navigation.internal.wq.r;

import dark.LogoBindings;
import dark.MuteIconClickListener;
import dark.MuteIconProperties;
import dark.MuteIconLoadListener;

public class TriStateMuteIconView extends ImageView {
  private static final b smallIconSize = b.a(21.0);
  private static final b mediumIconSize = b.a(24.0);
  private static final b touchTargetSize = b.a(56.0);
  private static final t activeTint =
      c.a(com.google.android.libraries.navigation.internal.h.b.Y,
          com.google.android.libraries.navigation.internal.h.b.Y);
  private static final t inactiveTint =
      c.a(
          com.google.android.libraries.navigation.internal.rw.a.a(a.m),
          com.google.android.libraries.navigation.internal.rw.a.a(a.j));
  private m contentLabel;
  /**
   * Read by getStateLabel, while contentLabel becomes the content description in refresh.
   */
  private m stateLabel;
  public m labelSource;
  private boolean forceVisible;
  private boolean autoHide;
  /**
   * A value of 0 disables clicks and the content description. When not forced visible, it also
   * sets the alpha, so 0.5 draws the icon at half opacity.
   */
  private float sizeFraction;
  private ag minDimen;
  private ag maxDimen;
  public k iconModel;
  /**
   * Reused by applyImageMatrix on every refresh instead of allocating new rectangles and a matrix.
   */
  private final RectF iconRect;
  private final RectF viewRect;
  private RectF bounds;
  private final Matrix drawMatrix;
  private final j<com.google.android.libraries.navigation.internal.jb.a.b> muteListener;
  private final com.google.android.libraries.navigation.internal.jb.a dataModel;
  private ColorFilter activeColorFilter;
  private ColorFilter inactiveColorFilter;
  private boolean showPowerSaveColors = false;

  @SafeVarargs
  public static <T extends ce> g<T> newFactory(n<T>... properties) {
    return new e<>(TriStateMuteIconView.class, properties);
  }

  public static <T extends ce> ac<T> bindProperties(MuteIconProperties value) {
    return bo.a(
        com.google.android.libraries.navigation.internal.am.e.MUTE_ICON_PROPERTIES,
        value,
        LogoBindings.MUTE_ICON_BINDING);
  }

  public TriStateMuteIconView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TriStateMuteIconView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // setButtonSize calls refresh here. refresh returns at once because contentLabel and bounds
    // are still null, so the rectangles and matrix below are not yet needed.
    setButtonSize(d.EXTRA_LARGE);
    iconRect = new RectF();
    viewRect = new RectF();
    drawMatrix = new Matrix();
    muteListener = new MuteIconLoadListener(this);
    dataModel =
        com.google.android.libraries.navigation.internal.ll.a.a(
                com.google.android.libraries.navigation.internal.jb.b.class)
            .ai();
    updateColorFilters();
    setScaleType(ScaleType.MATRIX);
    // Starts hidden and not clickable until refresh decides otherwise.
    setVisibility(INVISIBLE);
    setClickable(false);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Paired with the removal in onDetachedFromWindow, so the listener is only registered while
    // the view is attached.
    dataModel.e().b(muteListener, r.INSTANCE);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    dataModel.e().a(muteListener);
  }

  public final String getStateLabel() {
    // Requires setProperties to have run first, since stateLabel is unset until then.
    return stateLabel.a(getContext()).toString();
  }

  public final void updateLayout(
      RectF bounds, boolean forceVisible, boolean autoHide, float sizeFraction) {
    this.bounds = bounds;
    this.forceVisible = forceVisible;
    this.autoHide = autoHide;
    this.sizeFraction = sizeFraction;
    refresh();
  }

  public final void setProperties(MuteIconProperties properties) {
    iconModel = properties.mode;
    stateLabel = properties.leftIcon;
    contentLabel = properties.rightIcon;
    this.labelSource = properties.tintIcon;
    refresh();
  }

  public final void setButtonSize(d size) {
    ag padding =
        com.google.android.libraries.navigation.internal.rw.g.a(
            com.google.android.libraries.navigation.internal.ok.b.a(size), Float.valueOf(0.5f));
    // Buttons at touch-target size get extra padding.
    if (com.google.android.libraries.navigation.internal.ok.b.a(size).a(getContext())
        == touchTargetSize.a(getContext())) {
      padding =
          com.google.android.libraries.navigation.internal.rw.g.a(
              new ag[] {padding, b.a(4.0)});
    }
    // minDimen uses the small icon size and maxDimen the medium one. interpolateSize blends
    // between them, and fitsMinSize tests the bounds against maxDimen.
    minDimen =
        com.google.android.libraries.navigation.internal.rw.g.a(
            padding, smallIconSize, com.google.android.libraries.navigation.internal.ok.b.a(size));
    maxDimen =
        com.google.android.libraries.navigation.internal.rw.g.a(
            padding, mediumIconSize, com.google.android.libraries.navigation.internal.ok.b.a(size));
    refresh();
  }

  public final void setMuteLevelChangedListener(
      TriStateMuteView.OnMuteIconClickListener onClickListener) {
    // Installs a wrapper click listener that receives this view twice along with the caller's
    // listener.
    super.setOnClickListener(new MuteIconClickListener(this, onClickListener, this));
  }

  public final void setShowPowerSaveColors(boolean showPowerSaveColors) {
    // Only rebuilds the filter fields when the flag changes. The new filter is applied on the next
    // refresh, not immediately.
    if (this.showPowerSaveColors != showPowerSaveColors) {
      this.showPowerSaveColors = showPowerSaveColors;
      updateColorFilters();
    }
  }

  private final void refresh() {
    if (contentLabel == null) {
      return;
    }
    if (bounds == null) {
      return;
    }
    final boolean disabled = sizeFraction == 0f;
    // Parsed as forceVisible || (autoHide && fits). For example, with forceVisible false, autoHide
    // true, bounds 100px wide and maxDimen 80px, the icon appears.
    boolean shouldAppear = forceVisible || autoHide && fitsMinSize(bounds);
    applyTranslation(bounds, shouldAppear);
    if (disabled) {
      setClickable(false);
      setContentDescription(null);
    } else {
      setClickable(true);
      setContentDescription(contentLabel.a(getContext()).toString());
    }
    if (shouldAppear) {
      applyImageMatrix(sizeFraction);
      // A forced icon is fully opaque, while an auto-shown icon fades with sizeFraction.
      final float alpha = forceVisible ? 1.0f : sizeFraction;
      setAlpha(alpha);
      // The active tint is used only when the icon is forced visible and not disabled. Every other
      // visible case gets the inactive tint.
      if (forceVisible && !disabled) {
        setColorFilter(activeColorFilter);
      } else {
        setColorFilter(inactiveColorFilter);
      }
      setVisibility(VISIBLE);
    } else {
      setVisibility(INVISIBLE);
    }
  }

  private final boolean fitsMinSize(RectF bounds) {
    // Compares against maxDimen, the larger dimension, so the bounds must be wide enough for the
    // largest icon size.
    return bounds.width() >= maxDimen.c(getContext());
  }

  private final void applyTranslation(RectF bounds, boolean shouldAppear) {
    if (shouldAppear) {
      // getRight, getTop, getWidth and getHeight are layout positions that ignore translation, so
      // repeated calls produce the same offset. For example, right 40 and width 40 give center 20,
      // and bounds centerX 100 gives translationX 80.
      float currTrans = getRight() - getWidth() / 2f;
      float currCenterY = getTop() + getHeight() / 2f;
      float targetX = bounds.centerX() - currTrans;
      float targetY = bounds.centerY() - currCenterY;
      setTranslationX(targetX);
      setTranslationY(targetY);
    } else {
      setTranslationX(0);
      setTranslationY(0);
    }
  }

  private final void applyImageMatrix(float sizeFraction) {
    float size = interpolateSize(sizeFraction);
    int imageW = getDrawable().getIntrinsicWidth();
    int imageH = getDrawable().getIntrinsicHeight();
    // Uses integer division on the view and drawable sizes, and never scales beyond the drawable's
    // intrinsic size. For example, with view width 56 and imageW 24, size 30 gives x 16, while
    // size 20 gives x 18.
    float x = size > imageW ? (getWidth() / 2 - imageW / 2) : getWidth() / 2 - size / 2;
    float y = size > imageH ? (getHeight() / 2 - imageH / 2) : getHeight() / 2 - size / 2;
    iconRect.left = 0;
    iconRect.top = 0;
    iconRect.right = getDrawable().getIntrinsicWidth();
    iconRect.bottom = getDrawable().getIntrinsicHeight();
    viewRect.left = x;
    viewRect.top = y;
    viewRect.right = size > imageW ? (x + imageW) : (x + size);
    viewRect.bottom = size > imageH ? (y + imageH) : (y + size);
    // CENTER keeps the drawable's aspect ratio inside viewRect and centers it there.
    drawMatrix.setRectToRect(iconRect, viewRect, Matrix.ScaleToFit.CENTER);
    setImageMatrix(drawMatrix);
  }

  private final float interpolateSize(float sizeFraction) {
    int minSizePx = minDimen.c(getContext());
    int maxSizePx = maxDimen.c(getContext());
    float diff = maxSizePx - minSizePx;
    // Linear blend between the two sizes. For example, min 60px, max 80px and fraction 0.25 give
    // 65px.
    return minSizePx + sizeFraction * diff;
  }

  public final void updateColorFilters() {
    // A LightingColorFilter with multiply 0 and add color replaces each pixel's RGB with the tint
    // while keeping its alpha. This recolors the whole icon to one flat color.
    activeColorFilter = new LightingColorFilter(0, activeTint.b(getContext()));
    // Power-save mode takes its inactive color from resources instead of inactiveTint.
    int inactiveColor =
        showPowerSaveColors
            ? getResources()
                .getColor(com.google.android.libraries.navigation.internal.h.b.ah)
            : inactiveTint.b(getContext());
    inactiveColorFilter = new LightingColorFilter(0, inactiveColor);
  }
}
