/*
 * Wraps one encoded feature as a FeatureStyle that keeps its width, a height taken from the
 * encoded height, and its raw payload bytes. fromTile builds a StyleSource for the feature at the
 * key's zoom. A static source is resolved once up front, while a dynamic one is kept so the style
 * can be resolved per zoom.
 */
package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.mapproto.EncodedFeature;

import dark.CellIdBase;

/**
 * A FeatureStyle for an encoded feature that keeps the feature's raw payload.
 */
public final class EncodedFeatureStyle extends FeatureStyle {

  private final int width;
  private final int height;
  public final byte[] payload;

  private EncodedFeatureStyle(int width, int height, int sectionalBits, byte[] payload,
                              Style styleData, StyleSource source, int level) {
    super(styleData, source, level);
    this.width = width;
    this.height = height;
    this.payload = payload;
  }

  private EncodedFeatureStyle(int width, int height, int sectionalBits, byte[] payload,
                              StyleSource source, int level) {
    super(source, level);
    this.width = width;
    this.height = height;
    this.payload = payload;
  }

  public static EncodedFeatureStyle fromTile(EncodedFeature tile,
                                             TileKey zoomLevel) {
    int tileLevel = zoomLevel.coords.zoom;
    StyleSource source = StyleSource.newBuilder()
            .addFeature(tile)
            .build(zoomLevel, tileLevel);
    // Flips only the sign bit of the encoded height; the result is what getHeight later returns.
    int invertedSectioningBits = tile.encodedHeight ^ 0x80000000;
    if (!source.isDynamic()) {
      Style styleData = source.resolveForTile(zoomLevel, tileLevel);
      // An invisible static style yields null, so callers of fromTile must handle a null result.
      if (styleData.invisible) {
        return null;
      } else {
        // This constructor sets hasSource false, so getStyle returns this resolved style for every
        // zoom.
        return new EncodedFeatureStyle(tile.width, invertedSectioningBits, 0, tile.payload.toBytes(),
                styleData, source, tileLevel);
      }
    }

    // Dynamic sources use the source-only constructor, so hasSource is true and getStyle resolves
    // against the source at each zoom.
    return new EncodedFeatureStyle(tile.width, invertedSectioningBits, 0,
            tile.payload.toBytes(), source, tileLevel);
  }

  @Override
  public final int getOrder(ZoomLevel zoomLevel) {
    return getStyle(zoomLevel).order;
  }

  @Override
  public final int getWidth() {
    return width;
  }

  @Override
  public final int getHeight() {
    return height;
  }

  @Override
  public final CellIdBase getKind() {
    return CellIdBase.DEFAULT;
  }

  @Override
  public final int getRenderMode() {
    return 0b110;
  }
}
