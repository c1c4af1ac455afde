/*
 * Parses and writes a header that sits in front of tile payloads: magic bytes, a 4-byte size
 * prefix and a TileInfo proto. extractPayload has to run first. It parses the proto into
 * cachedProto through readHeader, clears cachedInfo and returns only the bytes that follow the
 * header. getKeys, getValues and getVersion then read the Metadata lazily through getTileInfo,
 * which caches it in cachedInfo. The static write builds a TileInfo, adding Metadata only when
 * keys or values are given, then emits the magic followed by the proto through ProtoStreams.
 */
package com.google.android.libraries.navigation.internal.mapdata;

import com.google.android.libraries.navigation.internal.errors.ErrorReporter;
import com.google.android.libraries.navigation.internal.logging.ClassLogger;
import com.google.android.libraries.navigation.internal.primitives.IntBytes;
import com.google.android.libraries.navigation.internal.protoio.ProtoStreams;
import com.google.android.libraries.navigation.internal.protolite.LiteMessage;
import com.google.android.libraries.navigation.internal.protolite.Message;
import com.google.android.libraries.navigation.internal.protolite.MessageParser;
import com.google.android.libraries.navigation.internal.tileproto.TileInfoProto;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

/**
 * Reads and writes the tile info header that precedes tile data.
 *
 * Layout: the magic bytes "LTIP\n" (0x4c 0x54 0x49 0x50 0x0a), a 4-byte size
 * that is negative when the following TileInfo proto is gzip-compressed, the
 * proto itself, then the payload.
 */
public class TileInfoCodec {
  private static final ClassLogger LOGGER =
          ClassLogger.create("com/google/android/libraries/navigation/internal/ew/ah");

  /**
   * Data that does not begin with these bytes is treated as headerless, and extractPayload returns
   * it unchanged.
   */
  private static final byte[] MAGIC = {0x4c, 0x54, 0x49, 0x50, 0x0a};

  /**
   * Derived lazily from cachedProto and reset on each new header, so metadata from an earlier tile
   * is not served after a new parse.
   */
  private TileInfoProto.Metadata cachedInfo;
  private TileInfoProto.TileInfo cachedProto;

  /**
   * Only the first size bytes of data are valid. If no payload follows the header the result is
   * null. If parsing fails, the error is reported and the original array comes back.
   */
  public final byte[] extractPayload(byte[] data, int size) {
    if (startsWith(data, size, MAGIC)) {
      int offset, sz;
      try {
        offset = readHeader(data);
        cachedInfo = null;
        // readHeader returns only the proto length, so the magic and the 4 size bytes are added to
        // reach the payload. For example, a 20-byte proto gives offset 29.
        offset += MAGIC.length + 4;
        sz = size - offset;
        if (sz > 0) {
          byte[] newData = new byte[sz];
          System.arraycopy(data, offset, newData, 0, sz);
          data = newData;
        } else {
          data = null;
        }
      } catch (IOException e) {
        ErrorReporter.report(LOGGER, new RuntimeException(e), "IOException reading map tile info");
      }
    }
    return data;
  }

  private TileInfoProto.Metadata getTileInfo() {
    if (cachedInfo == null && cachedProto != null) {
      // Presence bit 4 marks the metadata field. While it is unset, cachedInfo stays null and the
      // getters return empty arrays or -1.
      if ((cachedProto.presenceBits & 4) != 0) {
        cachedInfo = cachedProto.metadata == null
                ? TileInfoProto.Metadata.DEFAULT_INSTANCE : cachedProto.metadata;
      }
    }
    return cachedInfo;
  }

  public final String[] getKeys() {
    String[] result;
    TileInfoProto.Metadata info = getTileInfo();
    if (info == null) {
      result = new String[0];
    } else {
      int sz = info.keys.size();
      result = new String[sz];
      for (int i = 0; i < sz; i++) {
        result[i] = info.keys.get(i);
      }
    }
    return result;
  }

  public final String[] getValues() {
    String[] result;
    TileInfoProto.Metadata info = getTileInfo();
    if (info == null) {
      result = new String[0];
    } else {
      int sz = info.values.size();
      result = new String[sz];
      for (int i = 0; i < sz; i++) {
        result[i] = info.values.get(i);
      }
    }
    return result;
  }

  public final int getVersion() {
    int result;
    TileInfoProto.Metadata info = getTileInfo();
    // Presence bit 1 marks the version. An unset bit and a stored 0 both map to -1.
    if (info == null || !((info.presenceBits & 1) != 0)) {
      result = -1;
    } else {
      result = info.version;
      if (result == 0) {
        result = -1;
      }
    }
    return result;
  }

  /**
   * Encodes tile data into an output stream.
   *
   * @param keys metadata keys.
   * @param values metadata values.
   * @param version metadata version.
   * @param out output stream to write to.
   */
  public static void write(
          String[] keys,
          String[] values,
          int version,
          DataOutputStream out)
          throws IOException {
    TileInfoProto.TileInfo.Builder protoBuilder =
            (TileInfoProto.TileInfo.Builder) TileInfoProto.TileInfo.DEFAULT_INSTANCE.createBuilder();
    // With both arrays null, only the magic and an empty TileInfo are written, and version is
    // dropped.
    if (keys != null || values != null) {
      TileInfoProto.Metadata.Builder infoBuilder =
              (TileInfoProto.Metadata.Builder) TileInfoProto.Metadata.DEFAULT_INSTANCE.createBuilder();
      if (keys != null) {
        for (String s : keys) {
          infoBuilder.addKey(s);
        }
      }
      if (values != null) {
        for (String s : values) {
          infoBuilder.addValue(s);
        }
      }
      // Fields are set directly on builder.instance, so the builder must first be detached from
      // any message it already built.
      if (infoBuilder.isBuilt) {
        infoBuilder.copyOnWrite();
        infoBuilder.isBuilt = false;
      }
      TileInfoProto.Metadata info = (TileInfoProto.Metadata) infoBuilder.instance;
      // Sets the version presence bit that getVersion checks.
      info.presenceBits |= 1;
      info.version = version;
      if (protoBuilder.isBuilt) {
        protoBuilder.copyOnWrite();
        protoBuilder.isBuilt = false;
      }
      TileInfoProto.TileInfo proto = (TileInfoProto.TileInfo) protoBuilder.instance;
      proto.metadata = (TileInfoProto.Metadata) infoBuilder.build();
      // Sets the metadata presence bit that getTileInfo checks.
      proto.presenceBits |= 4;
    }
    out.write(MAGIC);
    ProtoStreams.write((OutputStream) out, (Message) protoBuilder.build());
  }

  private int readHeader(byte[] data)
          throws IOException {
    int offset = MAGIC.length;
    byte[] sizeBytes = new byte[4];
    System.arraycopy(data, offset, sizeBytes, 0, sizeBytes.length);
    offset += sizeBytes.length;
    // The sign flags gzip and the magnitude is the proto length. For example, -20 means 20
    // gzip-compressed bytes.
    int sizePrefix = IntBytes.readInt(sizeBytes);
    int dataSize = Math.abs(sizePrefix);
    // Limits reading to dataSize bytes after the prefix, so the parser does not run into the
    // payload.
    InputStream is = new ByteArrayInputStream(data, offset, dataSize);
    try {
      if (sizePrefix >= 0) {
        cachedProto = (TileInfoProto.TileInfo) ((MessageParser) TileInfoProto.TileInfo.DEFAULT_INSTANCE
                .invoke(LiteMessage.Op.GET_PARSER, null)).parse(is);
      } else {
        is = new GZIPInputStream(is);
        cachedProto = (TileInfoProto.TileInfo) ((MessageParser) TileInfoProto.TileInfo.DEFAULT_INSTANCE
                .invoke(LiteMessage.Op.GET_PARSER, null)).parse(is);
      }
    } finally {
      is.close();
    }
    return dataSize;
  }

  private static boolean startsWith(byte[] data, int size, byte[] pattern) {
    // Fewer than five valid bytes can never hold the magic, so such data counts as headerless.
    if (size < pattern.length) {
      return false;
    } else {
      for (int i = 0; i < pattern.length; i++) {
        if (data[i] != pattern[i]) {
          return false;
        }
      }
      return true;
    }
  }

}
