/*
 * Writes and reads the framed binary data and builds the client strings used by the networking
 * code. Every writer calls StreamTracker.markStart before writing and a record method afterwards,
 * so a frame's size is the difference between the two DataOutputStream.size() values. A message
 * frame is a 16-bit type followed by the body from nb.a.a. A header frame is a short, a long and
 * four writeUTF strings.
 */
package dark;

import android.content.Context;
import android.util.Base64;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Locale;

public final class WireFormat {
    private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/shared/net/ab");
    private static final com.google.android.libraries.navigation.internal.zb.an extensionRegistry = com.google.android.libraries.navigation.internal.zb.an.b();

    public static NetworkRequest.PayloadEncoding writeMessage(com.google.android.libraries.navigation.internal.zb.cn messageLite, com.google.android.libraries.navigation.internal.zt.z.a httpConfig, DataOutputStream dataOut, StreamTracker stats, com.google.android.libraries.navigation.internal.oq.c messageSizes) throws IOException {
        // DataOutputStream.size() is the number of bytes written so far, so the tracked frame
        // covers both the type short and the body.
        stats.markStart(dataOut.size());
        int messageType = httpConfig.cx;
        // writeShort keeps only the low 16 bits of cx.
        dataOut.writeShort(messageType);
        NetworkRequest.PayloadEncoding encoding = writeCompressedBody(messageLite, dataOut);
        stats.recordMessageWrite(dataOut.size(), encoding.compressed, messageSizes);
        return encoding;
    }

    /**
     * Always reports MESSAGELITE_COMPRESSED, so every message frame is counted as compressed.
     */
    private static NetworkRequest.PayloadEncoding writeCompressedBody(com.google.android.libraries.navigation.internal.zb.cn messageLite, DataOutputStream dataOut) throws IOException {
        com.google.android.libraries.navigation.internal.nb.a.a(dataOut, messageLite);
        return NetworkRequest.PayloadEncoding.MESSAGELITE_COMPRESSED;
    }

    public static <S extends com.google.android.libraries.navigation.internal.zb.cn> S parseMessage(ByteBuffer buffer, com.google.android.libraries.navigation.internal.zb.cx<S> messageLite) throws IOException {
        return com.google.android.libraries.navigation.internal.nb.a.a(messageLite, buffer, extensionRegistry);
    }

    public static void writeHeader(DataOutputStream dataOut, long requestId, SearchResult request, StreamTracker stats, String operationName) throws IOException {
        stats.markStart(dataOut.size());
        // After the short 24 and the long -1 come the language, title, url and serialized
        // parameters. Each is written as a two-byte length followed by modified UTF-8, and
        // writeUTF throws UTFDataFormatException above 65535 encoded bytes.
        dataOut.writeShort(24);
        dataOut.writeLong(-1);
        String languageCode = com.google.android.libraries.navigation.internal.mv.r.a(Locale.getDefault());
        dataOut.writeUTF(languageCode);
        dataOut.writeUTF(request.title);
        dataOut.writeUTF(request.url);
        String serializedContextParams = request.values.a();
        dataOut.writeUTF(serializedContextParams);
        stats.recordWrite(dataOut.size(), operationName);
    }

    public static int readUnsignedShortTracked(ByteBuffer inputStream, StreamTracker stats) {
        stats.markStart(inputStream.position());
        int value = readUnsignedShort(inputStream);
        stats.recordRead(inputStream.position());
        return value;
    }

    // Reads a big-endian unsigned 16-bit value.
    public static int readUnsignedShort(ByteBuffer stream) {
        // Masking with 255 undoes sign extension, so the bytes 0x01 and 0x02 give 258.
        // ByteBuffer.get throws BufferUnderflowException if fewer than two bytes remain.
        int highByte = stream.get() & 255;
        return (highByte << 8) | (stream.get() & 255);
    }

    public static String encodeWeightedTokens(List<com.google.android.libraries.navigation.internal.dh.n> tokens) {
        String outputString = "";
        for (com.google.android.libraries.navigation.internal.dh.n token : tokens) {
            // Flag 11 is NO_PADDING, NO_WRAP and URL_SAFE (1+2+8), which gives unpadded, URL-safe
            // text on a single line.
            String encodedToken = Base64.encodeToString(token.f().f(), 11);
            // Tokens are joined by single spaces and each is prefixed with "w ", so two tokens
            // give "w A w B"; an empty list gives "".
            if (!outputString.isEmpty()) {
                outputString = outputString.concat(" ");
            }
            outputString = String.valueOf(outputString) + "w " + encodedToken;
        }
        return outputString;
    }

    public static String buildClientIdentifier(Context context, com.google.android.libraries.navigation.internal.ni.a clientConfig) {
        String userAgent = ClientInfo.buildUserAgent(clientConfig);
        String versionCode = ClientInfo.getVersionCode(context);
        if (versionCode == null || userAgent == null) {
            return null;
        }
        // The result is the package name, version code, client name, user agent and mv.k.b()
        // joined by commas. A non-empty client name therefore also appears inside the user agent.
        StringBuilder sb = new StringBuilder(context.getPackageName());
        sb.append(',');
        sb.append(versionCode);
        sb.append(',');
        sb.append(clientConfig.a());
        sb.append(',');
        sb.append(userAgent);
        sb.append(',');
        sb.append(com.google.android.libraries.navigation.internal.mv.k.b());
        return sb.toString();
    }
}
