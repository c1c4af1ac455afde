/*
 * Defines a closed set of chat screen features as singleton subclasses. Each nested class has a
 * private constructor, so its INSTANCE field is the only instance of that class. A screen config
 * lists these instances, and the presenter tests them with contains or instanceof.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ChatFeature {

    public static final class AttachmentFeature extends ChatFeature {

        public static final AttachmentFeature INSTANCE = new AttachmentFeature();

        private AttachmentFeature() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class CannedMessagesFeature extends ChatFeature {

        public static final CannedMessagesFeature INSTANCE = new CannedMessagesFeature();

        private CannedMessagesFeature() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class PhoneFeature extends ChatFeature {

        public static final PhoneFeature INSTANCE = new PhoneFeature();

        private PhoneFeature() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class PickupFeature extends ChatFeature {

        public static final PickupFeature INSTANCE = new PickupFeature();

        private PickupFeature() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class UserNameFeature extends ChatFeature {

        public static final UserNameFeature INSTANCE = new UserNameFeature();

        private UserNameFeature() {
            super((DefaultConstructorMarker) null);
        }
    }

    private ChatFeature() {
    }

    /**
     * The marker argument is never read. It delegates to the private no-argument constructor, and
     * each nested class passes null.
     */
    public ChatFeature(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
