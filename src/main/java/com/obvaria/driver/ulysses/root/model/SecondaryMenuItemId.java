/*
 * Defines the five secondary menu entry identifiers, each a singleton subclass reached through its
 * INSTANCE field, built the same way as the primary identifiers.
 */
package com.obvaria.driver.ulysses.root.model;

import dark.NamedModel;

public abstract class SecondaryMenuItemId extends NamedModel {
    /**
     * Private, so the set is closed to these nested classes, and each of them also hides its own
     * constructor, leaving exactly one instance per entry.
     */
    private SecondaryMenuItemId() {
    }

    public static final class Referral extends SecondaryMenuItemId {
        public static final Referral INSTANCE = new Referral();
        private Referral() {}
    }

    public static final class Insurance extends SecondaryMenuItemId {
        public static final Insurance INSTANCE = new Insurance();
        private Insurance() {}
    }

    public static final class DocumentSubmission extends SecondaryMenuItemId {
        public static final DocumentSubmission INSTANCE = new DocumentSubmission();
        private DocumentSubmission() {}
    }

    public static final class Agreement extends SecondaryMenuItemId {
        public static final Agreement INSTANCE = new Agreement();
        private Agreement() {}
    }

    public static final class DSUAppointment extends SecondaryMenuItemId {
        public static final DSUAppointment INSTANCE = new DSUAppointment();
        private DSUAppointment() {}
    }
}
