/*
 * Builds the client strings that WireFormat.buildClientIdentifier joins: a user agent with an
 * optional client-name prefix, and a version code text.
 */
package dark;

import android.content.Context;

public class ClientInfo {
    private static final com.google.android.libraries.navigation.internal.vw.c logger = com.google.android.libraries.navigation.internal.vw.c.a("com/google/android/apps/gmm/shared/net/c");

    public static String buildUserAgent(com.google.android.libraries.navigation.internal.ni.a clientConfig) {
        String clientName = clientConfig.a();
        String str = "NavAPI-1.15.2";
        // An empty name returns the tag alone; a name "abc" gives "abc-" followed by the tag.
        if (clientName.isEmpty()) {
            return str;
        }
        // The exact final size is the name, one hyphen and the tag.
        int length = (clientName.length() + 1) + str.length();
        StringBuilder sb = new StringBuilder(length);
        sb.append(clientName);
        sb.append("-");
        sb.append(str);
        return sb.toString();
    }

    public static String getVersionCode(Context context) {
        Long versionCodeObj = com.google.android.libraries.navigation.internal.mv.m.c(context);
        // A zero version code becomes "1"; any other value prints in decimal.
        if (versionCodeObj.longValue() == 0) {
            return "1";
        }
        return String.valueOf(versionCodeObj);
    }
}
