/*
 * Entry point for incoming push notifications. A raw string map is parsed into a
 * NotificationModel, the first delegate that claims its type is chosen, and handling is dispatched
 * to it. Analytics events mark initiation, lack of support, success and error, each tagged with
 * the source name, model type, payload JSON and online status. Failures in canHandle or handle are
 * caught, tracked and logged instead of being thrown.
 */
package dark;

import java.util.Map;
import javax.inject.Inject;

public final class PushNotificationRouter {
    // Base added to the first character of a decoded string.
    private static int charBase = -1745456944;
    // Control-flow counters.
    private static int flowState = 1;
    /**
     * Lookup tables and offsets read only by decodeString.
     */
    private static short[] shortTable;
    private static int tableOffset = -1909937353;
    private static int flowCounter;
    private static byte[] byteTable = {-93, -13};
    private static int lengthBias = 95;
    /**
     * Delegates are consulted in constructor order; an earlier delegate claiming a type shadows
     * any later one.
     */
    private final NotificationModelParser parser;
    private final NotificationDelegate[] delegates;
    private final DriverAnalyticsTracker analytics;
    private final DriverStatusStore2 appConfig;

    @Inject
    public PushNotificationRouter(DriverAnalyticsTracker driverAnalyticsTracker, DriverStatusStore2 driverStatusStore2, NotificationModelParser notificationModelParser, NotificationDelegate... notificationDelegateArr) {
        this.analytics = driverAnalyticsTracker;
        this.appConfig = driverStatusStore2;
        this.parser = notificationModelParser;
        this.delegates = notificationDelegateArr;
    }

    /**
     * A null parse result is only logged, and no analytics event is sent for it; otherwise a
     * delegate lookup runs, which always records the "Processing Initiated" event.
     */
    public final void onNotificationReceived(NotificationSource notificationSource, Map<String, String> map) {
        NotificationModel parseModel = this.parser.parseModel(map);
        if (parseModel == null) {
            ErrorReporter2.logMessage("Notification model is null from Source: " + notificationSource + " for payload:  " + map);
            return;
        }
        NotificationDelegate delegate = findDelegate(notificationSource, parseModel);
        // No delegate claimed the type, so only an "Unsupported" event is recorded and the
        // notification is dropped.
        if (delegate == null) {
            int i = flowCounter + 87;
            flowState = i % 128;
            int i2 = i % 2;
            trackEvent(notificationSource, "Push Notification Unsupported", parseModel);
            int i3 = flowCounter + 89;
            flowState = i3 % 128;
            int i4 = i3 % 2;
        } else {
            dispatch(delegate, notificationSource, parseModel);
        }
    }

    /**
     * Returns the first delegate whose canHandle returns true, or null if none does.
     */
    private final NotificationDelegate findDelegate(NotificationSource notificationSource, NotificationModel notificationModel) {
        int i = flowCounter + 33;
        flowState = i % 128;
        int i2 = i % 2;
        trackEvent(notificationSource, "Push Notification Processing Initiated", notificationModel);
        NotificationDelegate[] notificationDelegateArr = this.delegates;
        int length = notificationDelegateArr.length;
        for (int i3 = 0; i3 < length; i3++) {
            int i4 = flowState + 87;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            NotificationDelegate notificationDelegate = notificationDelegateArr[i3];
            try {
                if (!notificationDelegate.canHandle(notificationModel.getType())) {
                    continue;
                }
            } catch (Exception e) {
                trackError("Push Notification Find Delegate Error", notificationSource, notificationModel, e);
                ErrorReporter2.logMessage("PN error: " + e.getMessage() + "\n Source: " + notificationSource.name() + "\n Payload: " + NotificationModelSerializer.toJson2(notificationModel));
                continue;
            }
            int i6 = flowState + 57;
            flowCounter = i6 % 128;
            int i7 = i6 % 2;
            return notificationDelegate;
        }
        return null;
    }

    /**
     * Exceptions from handle are caught here and never reach onNotificationReceived.
     */
    private final void dispatch(NotificationDelegate notificationDelegate, NotificationSource notificationSource, NotificationModel notificationModel) {
        try {
            notificationDelegate.handle(notificationSource, notificationModel);
            // The success event is sent only if handle returns normally; because it sits inside
            // the try, an exception from this tracking call is reported as a processing error.
            trackEvent(notificationSource, "Push Notification Success", notificationModel);
            int i = flowCounter + 107;
            flowState = i % 128;
            int i2 = i % 2;
        } catch (Exception e) {
            trackError("Push Notification Error", notificationSource, notificationModel, e);
            ErrorReporter2.logMessage("PN error: " + e.getMessage() + "\nSource: " + notificationSource.name() + "\nPayload: " + NotificationModelSerializer.toJson2(notificationModel));
        }
        int i3 = flowCounter + 51;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }

    /**
     * Sends a tracking event in which a null model or null type is replaced by a decoded default
     * string; toJson2 never returns null, so the serializer side of the first check only
     * short-circuits.
     */
    private final void trackEvent(NotificationSource notificationSource, String str, NotificationModel notificationModel) {
        String str2;
        String str3;
        DriverAnalyticsTracker driverAnalyticsTracker = this.analytics;
        String name = notificationSource.name();
        if (notificationModel == null || (str2 = NotificationModelSerializer.toJson2(notificationModel)) == null) {
            str2 = decodeString((short) 0, (byte) 0, 1745457022, -96, 1909937353).intern();
        }
        if (notificationModel != null) {
            int i = flowCounter + 37;
            flowState = i % 128;
            int i1 = i % 2;
            str3 = notificationModel.getType();
            if (str3 != null) {
                int i2 = flowState + 39;
                flowCounter = i2 % 128;
                int i3 = i2 % 2;
            } else {
                str3 = decodeString((short) 0, (byte) 0, 1745457022, -96, 1909937353).intern();
            }
        } else {
            str3 = decodeString((short) 0, (byte) 0, 1745457022, -96, 1909937353).intern();
        }
        // Calls the Kotlin default-argument bridge: mask 16 is 1 << 4, so the fifth argument after
        // the tracker takes its declared default.
        DriverAnalyticsTracker.trackOrderEventDefault$default(driverAnalyticsTracker, str, name, str3, str2, null, this.appConfig.isOnline(), 16, null);
    }

    /**
     * Records an error event with the exception message. The model must be non-null because
     * getType is called on it directly; both callers pass a model already checked in
     * onNotificationReceived.
     */
    private final void trackError(String str, NotificationSource notificationSource, NotificationModel notificationModel, Exception exc) {
        int i = flowState + 43;
        flowCounter = i % 128;
        int i2 = i % 2;
        String message = exc.getMessage();
        String name = notificationSource.name();
        String json = NotificationModelSerializer.toJson2(notificationModel);
        this.analytics.trackOrderEventDetails(str, name, notificationModel.getType(), json, message, this.appConfig.isOnline());
        int i3 = flowCounter + 93;
        flowState = i3 % 128;
        if (i3 % 2 == 0) {
            ((PushNotificationRouter) null).superHashCode();
        }
    }

    // Decodes an obfuscated string from the byte (or short) table.
    private static String decodeString(short s, byte b, int i, int i1, int i2) {
        StringBuilder sb = new StringBuilder();
        // The output length is i1 plus lengthBias; only when that sum is -1 is the length read
        // from a table instead.
        int i3 = i1 + lengthBias;
        boolean z;
        if (i3 == -1) {
            int i4 = flowState + 47;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            z = true;
        } else {
            int i4 = flowState + 121;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            z = false;
        }
        if (z) {
            int i4 = flowState + 125;
            flowCounter = i4 % 128;
            int i5 = i4 % 2;
            byte[] bArr = byteTable;
            if (bArr != null) {
                i3 = (byte) (bArr[tableOffset + i2] + lengthBias);
            } else {
                i3 = (short) (shortTable[tableOffset + i2] + lengthBias);
            }
        }
        // A non-positive length yields an empty string.
        if (i3 > 0) {
            int i7 = ((i2 + i3) - 2) + tableOffset + (z ? 1 : 0);
            char c = (char) (i + charBase);
            sb.append(c);
            // Each further character is the previous one plus (table entry + s) XOR b, reading the
            // table backward from i7.
            for (int i10 = 1; i10 < i3; i10++) {
                byte[] bArr = byteTable;
                if (bArr != null) {
                    c += (byte) (bArr[i7] + s) ^ b;
                } else {
                    c += (short) (shortTable[i7] + s) ^ b;
                    int i11 = flowState + 5;
                    flowCounter = i11 % 128;
                    int i12 = i11 % 2;
                }
                i7--;
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Returns Object's identity hash, because the class extends no other type.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
