/*
 * Maps preview scale ints to two singleton types, FitScale with value 0 and FillScale with value
 * 1. Factory.fromType turns an int into the matching singleton, and getScaleValue turns it back.
 * So fromType(x).getScaleValue() == x for both accepted values.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Preview scale type, created from its int value by {@link Factory}.
 */
public abstract class PreviewScale {
    /**
     * Factory holds no state, so this one shared instance serves all callers.
     */
    public static final Factory FACTORY = new Factory(null);
    private final int scaleValue;

    private PreviewScale(int scaleValue) {
        this.scaleValue = scaleValue;
    }

    /**
     * The marker is ignored; FitScale and FillScale reach the private constructor through this
     * path by passing null.
     */
    public PreviewScale(int scaleValue, DefaultConstructorMarker marker) {
        this(scaleValue);
    }

    public final int getScaleValue() {
        return scaleValue;
    }

    public static final class FitScale extends PreviewScale {
        public static final FitScale INSTANCE = new FitScale();
        private FitScale() {
            super(0, null);
        }
    }

    public static final class FillScale extends PreviewScale {
        public static final FillScale INSTANCE = new FillScale();
        private FillScale() {
            super(1, null);
        }
    }

    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final PreviewScale fromType(int type) throws Throwable {
            PreviewScale scale;
            switch(type) {
                case 0:
                    scale = (PreviewScale) FitScale.INSTANCE;
                    break;
                case 1:
                    scale = (PreviewScale) FillScale.INSTANCE;
                    break;
                default:
                    // Any other value, for example 2 or -1, ends the call with
                    // IllegalStateException instead of returning null.
                    throw (Throwable) (new IllegalStateException("Unknown preview scale type"));
            }
            return scale;
        }
    }
}
