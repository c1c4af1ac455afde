/*
 * Identity function object that returns its string unchanged; ChatEventLogger uses it as the
 * element transform when joining member phone numbers.
 */
package dark;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PhoneNoMapper extends Lambda<String> implements Function1<String, String> {
    public static final PhoneNoMapper INSTANCE = new PhoneNoMapper();

    PhoneNoMapper() {
        super(1);
    }

    @Override
    public final String invoke(String it) {
        return it;
    }
}
