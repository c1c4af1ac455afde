/*
 * Analytics event whose name is the document name followed by " saved"; for example, "Licence"
 * gives "Licence saved".
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DocumentSavedEvent extends RegistrationEvent {
    public DocumentSavedEvent(String documentName) {
        super(documentName + " saved", null, null, 6, null);
    }

    public static final dark.DocumentSavedEvent.Factory FACTORY = new dark.DocumentSavedEvent.Factory(null);

    public static final class Factory {
        public Factory(DefaultConstructorMarker constructorMarker) {
            this();
        }

        private Factory() {
        }
    }
}
