/*
 * Turns an app type name into a list of string keys by pairing each of its platform codes with
 * each AccessMode, exposed through a single eagerly created instance.
 */
package dark;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AppTypeResolver {
    public static final AppTypeResolver INSTANCE;

    private AppTypeResolver() {
    }

    static {
        AppTypeResolver appTypeResolver = new AppTypeResolver();
        INSTANCE = appTypeResolver;
    }

    /**
     * carSingapore and car share one code, partner expands to three codes, and any other value
     * throws IllegalStateException; a null appType throws NullPointerException from the string
     * switch.
     */
    private final List<String> resolvePlatformKeys(String appType) {
        List listOf;
        switch (appType) {
            case "carSingapore":
            case "car":
                listOf = CollectionsKt.listOf("d:c");
                break;
            case "bike":
                listOf = CollectionsKt.listOf("d:bk");
                break;
            case "bird":
                listOf = CollectionsKt.listOf("d:br");
                break;
            case "kilat":
                listOf = CollectionsKt.listOf("d:kbk");
                break;
            case "partner":
                listOf = CollectionsKt.listOf(new String[]{"d:bk", "d:br", "d:c"});
                break;
            default:
                throw new IllegalStateException("Unknown app type for " + appType);
        }

        return listOf;
    }

    // Combines every platform key of the app type with every access mode as "key:mode".
    public final List<String> getAppTypeKeys(String appType) {
        List<String> appTypeKeys = new ArrayList<>();
        // Platform codes form the outer loop and AccessMode constants the inner one in declaration
        // order, so for bike with modes A and B the result is d:bk:A then d:bk:B; the list holds
        // codes times modes entries, three times the mode count for partner.
        for (String platformKey : resolvePlatformKeys(appType)) {
            AccessMode[] values = AccessMode.values();

            Collection<String> modes = new ArrayList<>(values.length);
            int length = values.length;
            for (int i = 0; i < length; i += 1) {
                AccessMode mode = values[i];
                String key = platformKey + ":" + mode;
                modes.add(key);
            }
            CollectionsKt.addAll(appTypeKeys, modes);
        }

        return appTypeKeys;
    }
}
