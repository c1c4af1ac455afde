/*
 * Three stateless singleton targets: Dynamic, Review and Static. Callers compare against each
 * INSTANCE. Subclasses reach the private constructor through the marker constructor, passing null.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScanTarget {
    private ScanTarget() {
    }

    public ScanTarget(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Dynamic extends ScanTarget {
        public static final Dynamic INSTANCE = new Dynamic();

        private Dynamic() {
            super(null);
        }
    }

    public static final class Review extends ScanTarget {
        public static final Review INSTANCE = new Review();

        private Review() {
            super(null);
        }
    }

    public static final class Static extends ScanTarget {
        public static final Static INSTANCE = new Static();

        private Static() {
            super(null);
        }
    }
}
