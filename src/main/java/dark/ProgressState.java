/*
 * A closed set of progress states: a single Complete instance, or an Incomplete that carries a
 * float progress value and compares by that value.
 */
package dark;

public abstract class ProgressState {
    /**
     * Private so only the nested classes can extend it.
     */
    private ProgressState() {
    }

    public static final class Complete extends ProgressState {
        /**
         * Shared instance; the private constructor prevents any other instance from being created.
         */
        public static final ProgressState.Complete INSTANCE = new ProgressState.Complete();

        private Complete() {
            super();
        }
    }

    public static final class Incomplete extends ProgressState {
        private final float progress;

        public final float getProgress() {
            return this.progress;
        }

        public Incomplete(float progress) {
            super();
            this.progress = progress;
        }

        @Override
        public boolean equals(Object o) {
            if (this != o) {
                if (o instanceof ProgressState.Incomplete) {
                    ProgressState.Incomplete other = (ProgressState.Incomplete) o;
                    if (Float.compare(progress, other.progress) == 0) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // floatToIntBits matches the Float.compare test in equals. NaN equals NaN, while 0.0
            // and -0.0 are unequal and hash differently.
            return Float.floatToIntBits(progress);
        }

        @Override
        public String toString() {
            return "InComplete(progress=" + progress + ")";
        }
    }
}
