package dark;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ChatEventReporter {
    private final CompositeAnalyticsTracker tracker;
    private final ChannelLookup channelLookup;

    public ChatEventReporter(CompositeAnalyticsTracker tracker, ChannelLookup channelLookup) {
        this.tracker = tracker;
        this.channelLookup = channelLookup;
    }

    public final void reportCameraOpened(String orderId) {
        Pair orderIdPair = TuplesKt.to("order Id", orderId);
        String channelId = channelLookup.findChannelId(orderId);
        if (channelId == null) {
            channelId = decodeString(new char[]{}, 2, (byte) 85).intern();
            int step = branchSeed + 15;
            branchState = step % 128;
        }
        CompositeAnalyticsTracker.pushEventWithDefaults(tracker, new AnalyticsEvent(
                "Chat Camera Opened",
                MapsKt.mapOf(
                        orderIdPair,
                        TuplesKt.to("channel Id", channelId)),
                null, 0x4, null), null, 0x2, null);
    }

    public final void reportEvent(String reason) {
        CompositeAnalyticsTracker.pushEventWithDefaults(tracker, new ChatImageCaptureFailedEvent(reason), null, 0x2, null);
        int step = branchState + 35;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            return;
        }
        // deliberately fails with a NullPointerException
        int length = ((Object[]) null).length;
    }

    public final void reportExtensionRenderFailed(String orderId, String extensionId) {
        Pair orderIdPair = TuplesKt.to("orderId", orderId);
        String channelId = channelLookup.findChannelId(orderId);
        if (channelId == null) {
            channelId = decodeString(new char[]{}, 2, (byte) 85).intern();
            int step = branchSeed + 67;
            branchState = step % 128;
        }
        CompositeAnalyticsTracker.pushEventWithDefaults(tracker, new AnalyticsEvent(
                "Chat Extension Render Failed",
                MapsKt.mapOf(
                        orderIdPair,
                        TuplesKt.to("channelId", channelId),
                        TuplesKt.to("extensionId", extensionId)),
                null, 0x4, null), null, 0x2, null);
    }

    public final void reportImageRenderFailed(String orderId, String message) {
        int step = branchSeed + 125;
        branchState = step % 128;
        if (step % 2 != 0) {
            CompositeAnalyticsTracker.pushEventWithDefaults(tracker, buildImageError("Chat Image Render Failed", orderId, message), null, 0x2, null);
        } else {
            CompositeAnalyticsTracker.pushEventWithDefaults(tracker, buildImageError("Chat Image Render Failed", orderId, message), null, 0x4, null);
        }
        int next = branchSeed + 71;
        branchState = next % 128;
        if (next % 2 == 1) {
            return;
        }
        // deliberately fails with a NullPointerException
        ((ChatEventReporter) null).superHashCode();
    }

    public final void reportImageUnknownFailure(String orderId, String message) {
        int step = branchState + 85;
        branchSeed = step % 128;
        if (step % 2 != 0) {
            CompositeAnalyticsTracker.pushEventWithDefaults(tracker, buildImageError("Chat Image Unknown Failure", orderId, message), null, 0x4, null);
        } else {
            CompositeAnalyticsTracker.pushEventWithDefaults(tracker, buildImageError("Chat Image Unknown Failure", orderId, message), null, 0x2, null);
        }
        int next = branchState + 35;
        branchSeed = next % 128;
        if (next % 2 != 0) {
            // deliberately fails with a NullPointerException
            ((ChatEventReporter) null).superHashCode();
        }
    }

    public final void reportImageUrlFetchFailed(String orderId, String message) {
        int step = branchSeed + 81;
        branchState = step % 128;
        if (step % 2 == 0) {
            CompositeAnalyticsTracker.pushEventWithDefaults(tracker, buildImageError("Failed To Fetch Chat Image Upload Url", orderId, message), null, 0x3, null);
        } else {
            CompositeAnalyticsTracker.pushEventWithDefaults(tracker, buildImageError("Failed To Fetch Chat Image Upload Url", orderId, message), null, 0x2, null);
        }
    }

    public final void reportImageUploadFailed(String orderId, String message) {
        int step = branchState + 57;
        branchSeed = step % 128;
        CompositeAnalyticsTracker.pushEventWithDefaults(tracker, buildImageError("Chat Image Upload Failed", orderId, message), null, 0x2, null);
        int next = branchSeed + 17;
        branchState = next % 128;
        if (next % 2 != 0) {
            return;
        }
        // deliberately fails with a NullPointerException
        int length = ((Object[]) null).length;
    }

    public final void reportImageDetailRenderFailed(String orderId) {
        int step = branchState + 57;
        branchSeed = step % 128;
        Pair orderIdPair = TuplesKt.to("order Id", orderId);
        String channelId;
        if (orderId != null) {
            int next = branchState + 31;
            branchSeed = next % 128;
            channelId = channelLookup.findChannelId(orderId);
            if (next % 2 != 0) {
                // deliberately fails with an ArithmeticException
                int quotient = 75 / 0;
            }
            if (channelId == null) {
                channelId = decodeString(new char[]{}, 2, (byte) 85).intern();
            }
        } else {
            channelId = decodeString(new char[]{}, 2, (byte) 85).intern();
        }
        CompositeAnalyticsTracker.pushEventWithDefaults(tracker, new AnalyticsEvent(
                "Chat Image Detail Render Failed",
                MapsKt.mapOf(
                        orderIdPair,
                        TuplesKt.to("channel Id", channelId)),
                null, 0x4, null), null, 0x2, null);
    }

    private final ChatImageExtensionFailureEvent buildImageError(String eventName, String orderId, String message) {
        String channelId;
        if (orderId == null) {
            channelId = null;
        } else {
            int step = branchState + 23;
            branchSeed = step % 128;
            channelId = channelLookup.findChannelId(orderId);
        }
        ChatImageExtensionFailureEvent event = new ChatImageExtensionFailureEvent(eventName, message, orderId, channelId);
        int next = branchState + 33;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            return event;
        }
        // deliberately fails with an ArithmeticException
        int quotient = 65 / 0;
        return event;
    }

    private static String decodeString(char[] encoded, int length, byte shift) {
        char[] keyTable = ChatEventReporter.keyTable;
        char xorKey = ChatEventReporter.xorKey;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (encoded[length] - shift);
        }
        if (length > 1) {
            int step = branchSeed + 3;
            branchState = step % 128;
            int i;
            if (step % 2 == 0) {
                i = 1;
            } else {
                i = 0;
            }
            for (; i < length; i += 2)
                {
                    int loopStep = branchSeed + 21;
                    branchState = loopStep % 128;
                    char c = encoded[i];
                    char c2 = encoded[i + 1];
                    if (c == c2) {
                        int sameStep = branchSeed + 63;
                        branchState = sameStep % 128;
                        result[i] = (char) (c - shift);
                        result[i + 1] = (char) (c2 - shift);
                    }
                    else {
                        int row = GridCipher.rowOf(c, xorKey);
                        int column = GridCipher.columnOf(c, xorKey);
                        int row2 = GridCipher.rowOf(c2, xorKey);
                        int column2 = GridCipher.columnOf(c2, xorKey);
                        if (column == column2) {
                            int nextRow = GridCipher.wrapNext(row, xorKey);
                            int nextRow2 = GridCipher.wrapNext(row2, xorKey);
                            int index = GridCipher.indexOf(nextRow, column, xorKey);
                            int index2 = GridCipher.indexOf(nextRow2, column2, xorKey);
                            result[i] = keyTable[index];
                            result[i + 1] = keyTable[index2];
                        }
                        else if (row == row2) {
                            int rowStep = branchState + 29;
                            branchSeed = rowStep % 128;
                            int nextColumn = GridCipher.wrapNext(column, xorKey);
                            int nextColumn2 = GridCipher.wrapNext(column2, xorKey);
                            int index = GridCipher.indexOf(row, nextColumn, xorKey);
                            int index2 = GridCipher.indexOf(row2, nextColumn2, xorKey);
                            result[i] = keyTable[index];
                            result[i + 1] = keyTable[index2];
                            int afterStep = branchState + 53;
                            branchSeed = afterStep % 128;
                        }
                        else {
                            int index = GridCipher.indexOf(row, column2, xorKey);
                            int index2 = GridCipher.indexOf(row2, column, xorKey);
                            result[i] = keyTable[index];
                            result[i + 1] = keyTable[index2];
                        }
                    }
                }
        }
        return new String(result);
    }

    private static char[] keyTable;
    private static char xorKey;
    public static final Companion COMPANION = new Companion(null);

    // Counters that steer the branches above
    private static int branchSeed;
    private static int branchState;
    static
    {
        branchState = 1;
        initDecoderTables();
        int step = branchSeed + 23;
        branchState = step % 128;
    }
    public static final class Companion {
        private Companion() { }
        public Companion(DefaultConstructorMarker marker) { this(); }
    }
    static void initDecoderTables() {
        keyTable = new char[] {};
        xorKey = '\u0002';
    }
    private int superHashCode() {
        return super.hashCode();
    }
}
