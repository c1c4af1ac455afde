/*
 * Stateless Function0 singleton that returns a new AppSchedulerProvider on every invoke. Wrapping
 * INSTANCE in kotlin's lazy makes the first result the one that is reused.
 */
package dark;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ImageUploadPolicyFactory extends Lambda implements Function0 {
    public static final ImageUploadPolicyFactory INSTANCE = new ImageUploadPolicyFactory();

    @Override
    public Object invoke() {
        return this.create();
    }

    public final AppSchedulerProvider create() {
        return new AppSchedulerProvider();
    }

    ImageUploadPolicyFactory() {
        super(0);
    }
}
