/*
 * Identity function object that returns its string unchanged; ChatEventLogger uses it as the
 * element transform when joining member ids.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ConvoIdMapper extends Lambda<String> implements Function1<String, String> {
    public static final ConvoIdMapper INSTANCE = new ConvoIdMapper();

    ConvoIdMapper() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        return it;
    }
}
