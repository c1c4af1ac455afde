/*
 * Holds, in static fields, the three callbacks that the document-form activity's injection needs,
 * and builds the component that injects them. ComponentSetup.initialize stores the callbacks, and
 * ComponentSetup.inject later reads them back. So initialize has to be called first: inject throws
 * a NullPointerException if any of the three is still null. The stored values are process-wide and
 * are replaced by each later initialize call.
 */
package dark;

import com.obvaria.driverregistration.documentform.DocumentFormActivity;
import javax.inject.Singleton;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DocumentFormHolder {
    /**
     * This single shared ComponentSetup instance is the entry point for initialize and inject.
     */
    public static final dark.DocumentFormHolder.ComponentSetup INSTANCE = new dark.DocumentFormHolder.ComponentSetup(null);
    private static DriverRegistrationClient.FlowCallback callbackField;
    private static DriverRegistrationClient.RegistrationEnvironment uploadCallbackField;
    private static DriverRegistrationClient.HttpConfig setupCallbackField;

    public static final void setUploadCallback(DriverRegistrationClient.RegistrationEnvironment uploadCallback) {
        uploadCallbackField = uploadCallback;
    }

    public static final void setSetupCallback(DriverRegistrationClient.HttpConfig setupCallback) {
        setupCallbackField = setupCallback;
    }

    public static final DriverRegistrationClient.HttpConfig getSetupCallback() {
        return setupCallbackField;
    }

    public static final DriverRegistrationClient.RegistrationEnvironment getUploadCallback() {
        return uploadCallbackField;
    }

    public static final void setCallback(DriverRegistrationClient.FlowCallback callback) {
        callbackField = callback;
    }

    public static final DriverRegistrationClient.FlowCallback getCallback() {
        return callbackField;
    }

    /**
     * A component that is built with the activity and all three callbacks, and then injects the
     * activity.
     */
    @Singleton
    public interface DocumentFormComponent {
        void inject(DocumentFormActivity activity);

        public interface ComponentBuilder {
            dark.DocumentFormHolder.DocumentFormComponent.ComponentBuilder activity(DocumentFormActivity activity);

            dark.DocumentFormHolder.DocumentFormComponent.ComponentBuilder setupCallback(DriverRegistrationClient.HttpConfig setupCallback);

            dark.DocumentFormHolder.DocumentFormComponent.ComponentBuilder uploadCallback(DriverRegistrationClient.RegistrationEnvironment uploadCallback);

            dark.DocumentFormHolder.DocumentFormComponent.ComponentBuilder callback(DriverRegistrationClient.FlowCallback callback);

            dark.DocumentFormHolder.DocumentFormComponent build();
        }
    }

    public static final class ComponentSetup {
        /**
         * The rtsCallback argument is stored in the upload slot, which inject later passes to the
         * builder's uploadCallback.
         */
        public final void initialize(DriverRegistrationClient.HttpConfig setupCallback, DriverRegistrationClient.RegistrationEnvironment rtsCallback, DriverRegistrationClient.FlowCallback callback) {
            DocumentFormHolder.setSetupCallback(setupCallback);
            DocumentFormHolder.setUploadCallback(rtsCallback);
            DocumentFormHolder.setCallback(callback);
        }

        /**
         * The builder is filled in this order: activity, setup callback, upload callback, flow
         * callback. It is then built and used to inject the same activity.
         */
        public final void inject(DocumentFormActivity activity) {
            dark.DocumentFormHolder.DocumentFormComponent.ComponentBuilder documentFormBuilder = dark.DocumentFormComponent.builder().activity(activity);
            DriverRegistrationClient.HttpConfig setupCallback = DocumentFormHolder.getSetupCallback();
            // A missing setup callback fails here rather than inside the component, so the error
            // points at the skipped initialize call.
            if (setupCallback == null) {
                Intrinsics.throwNpe();
            }

            documentFormBuilder = documentFormBuilder.setupCallback(setupCallback);
            DriverRegistrationClient.RegistrationEnvironment uploadCallback = DocumentFormHolder.getUploadCallback();
            // Same check for the upload callback; it is null until initialize or setUploadCallback
            // has run.
            if (uploadCallback == null) {
                Intrinsics.throwNpe();
            }

            documentFormBuilder = documentFormBuilder.uploadCallback(uploadCallback);
            DriverRegistrationClient.FlowCallback callback = DocumentFormHolder.getCallback();
            // Same check for the flow callback, the last of the three the builder needs before
            // build.
            if (callback == null) {
                Intrinsics.throwNpe();
            }

            documentFormBuilder.callback(callback).build().inject(activity);
        }

        private ComponentSetup() {
        }

        public ComponentSetup(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
