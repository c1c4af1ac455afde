/*
 * Holds a feature's fixed Style and/or a StyleSource plus a level. getStyle answers either with
 * the fixed style or by resolving the source for a zoom. The shape and render getters return fixed
 * defaults that subclasses override.
 */
package com.google.android.libraries.navigation.internal.mapdata;

import dark.CellIdBase;

/**
 * Describes the style for an individual map feature.
 */
public class FeatureStyle implements StyledFeature {

  public final int level;
  public final StyleSource styleSource;
  private final Style baseStyle;
  public final boolean hasSource;

  /**
   * A source is derived from a non-empty style, but hasSource stays false, so getStyle still
   * returns this style unchanged.
   */
  public FeatureStyle(Style style) {
    baseStyle = style;
    if (style != null && !style.equals(Style.EMPTY)) {
      styleSource = StyleSource.fromStyle(style);
    } else {
      styleSource = StyleSource.EMPTY;
    }
    hasSource = false;
    level = 0;
  }

  public FeatureStyle(StyleSource source, int level) {
    styleSource = source;
    baseStyle = Style.EMPTY;
    hasSource = true;
    this.level = level;
  }

  public FeatureStyle(Style style, StyleSource source, int level) {
    baseStyle = style;
    styleSource = source;
    hasSource = false;
    this.level = level;
  }

  @Override
  public final StyleSource getStyleSource() {
    return styleSource;
  }

  @Override
  public final int getLevel() {
    return level;
  }

  @Override
  public final Style getStyle(ZoomLevel zoomLevel) {
    // The level argument only matters when hasSource is true; otherwise resolveStyle returns
    // baseStyle regardless.
    return resolveStyle(zoomLevel, hasSource ? level : 0);
  }

  public final Style resolveStyle(ZoomLevel zoomLevel, int level) {
    // Falls back to baseStyle when there is no source, no zoom, or an empty source; with the
    // source-only constructor that fallback is Style.EMPTY.
    if (!hasSource || zoomLevel == null || styleSource.isEmpty()) {
      return baseStyle;
    } else {
      return styleSource.resolve(zoomLevel, level);
    }
  }

  public CellIdBase getKind() {
    return CellIdBase.DEFAULT;
  }

  @Override
  public final boolean hasDynamicStyle() {
    // Only counts when hasSource is true, since otherwise the source is never consulted.
    return hasSource && styleSource.isDynamic();
  }

  public float getOffset() {
    return 0;
  }

  @Override
  public int getOrder(ZoomLevel zoomLevel) {
    return 0;
  }

  public float getLineWidth() {
    return 30;
  }

  @Override
  public int getHeight() {
    return 0;
  }

  @Override
  public int getWidth() {
    return 0;
  }

  @Override
  public int getRenderMode() {
    return -1;
  }
}
