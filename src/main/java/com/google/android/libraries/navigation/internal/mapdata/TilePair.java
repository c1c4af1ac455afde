/*
 * Splits a TileProto into a TileHeader built from the whole proto and a TileBody built from its
 * body. A null body is replaced by the default body proto, so TileBody always receives a message.
 */
package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.mapproto.TileBodyProto;
import com.google.android.libraries.navigation.internal.mapproto.TileProto;

/**
 * A header and body for a tile.
 */
public final class TilePair {
  public final TileHeader header;
  public final TileBody body;

  private TilePair(TileHeader header, TileBody body) {
    this.header = header;
    this.body = body;
  }

  public static TilePair of(TileProto tile) {
    TileHeader header = new TileHeader(tile);
    TileBody body = new TileBody(
            tile.body == null ? TileBodyProto.DEFAULT_INSTANCE : tile.body);
    return new TilePair(header, body);
  }
}
