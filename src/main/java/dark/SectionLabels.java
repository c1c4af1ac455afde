/*
 * Models three alternative label setups as a set of immutable variants. Two of them carry a text
 * size, a color and a list of label strings, and they differ only in their type. Empty carries
 * nothing and exists as one shared instance. The two data variants compare, hash and print by
 * value over their three fields, so two separately built setups with the same values are equal,
 * while Empty relies on identity.
 */
package dark;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SectionLabels {

    /**
     * Because the no-argument constructor is private, the marker overload is the way in, and
     * subclasses pass null because the marker carries no data.
     */
    private SectionLabels() {
    }

    public SectionLabels(DefaultConstructorMarker marker) {
        this();
    }

    public static final class SectionCenterAligned extends SectionLabels {
        private final float labelSize;
        private final int labelColor;
        private final List<String> labelList;

        public final float getLabelSize() {
            return labelSize;
        }

        public final int getLabelColor() {
            return labelColor;
        }

        public final List<String> getLabelList() {
            return labelList;
        }

        public SectionCenterAligned(float labelSize, int labelColor, List<String> labelList) {
            super((DefaultConstructorMarker)null);
            this.labelSize = labelSize;
            this.labelColor = labelColor;
            this.labelList = labelList;
        }

        /**
         * Float.compare treats two NaN sizes as equal but 0.0f and -0.0f as different. This
         * matches floatToIntBits in hashCode, so equal objects hash alike. The list is compared
         * null-safely with its own equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SectionLabels.SectionCenterAligned) {
                    SectionLabels.SectionCenterAligned that = (SectionLabels.SectionCenterAligned)other;
                    if (Float.compare(labelSize, that.labelSize) == 0
                            && labelColor == that.labelColor
                            && Intrinsics.areEqual(labelList, that.labelList)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Combines the fields in order with factor 31, and a null list contributes 0. For
            // example, size 0f, color 2 and a null list give (0 * 31 + 2) * 31 + 0 = 62.
            int result = (Float.floatToIntBits(labelSize) * 31 + labelColor) * 31;
            List<String> list = labelList;
            int listHash = list != null ? list.hashCode() : 0;
            return result + listHash;
        }

        @Override
        public String toString() {
            return "SectionCenterAligned(labelSize=" + labelSize + ", labelColor=" + labelColor + ", labelList=" + labelList + ")";
        }
    }

    public static final class SectionBoundaryAligned extends SectionLabels {
        private final float labelSize;
        private final int labelColor;
        private final List<String> labelList;

        public final float getLabelSize() {
            return labelSize;
        }

        public final int getLabelColor() {
            return labelColor;
        }

        public final List<String> getLabelList() {
            return labelList;
        }

        public SectionBoundaryAligned(float labelSize, int labelColor, List<String> labelList) {
            super((DefaultConstructorMarker)null);
            this.labelSize = labelSize;
            this.labelColor = labelColor;
            this.labelList = labelList;
        }

        /**
         * This is the same value comparison as the centered variant. An instance of one variant
         * never equals the other even with identical fields, since each checks only its own type.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SectionLabels.SectionBoundaryAligned) {
                    SectionLabels.SectionBoundaryAligned that = (SectionLabels.SectionBoundaryAligned)other;
                    if (Float.compare(labelSize, that.labelSize) == 0
                            && labelColor == that.labelColor
                            && Intrinsics.areEqual(labelList, that.labelList)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int result = (Float.floatToIntBits(labelSize) * 31 + labelColor) * 31;
            List<String> list = labelList;
            int listHash = list != null ? list.hashCode() : 0;
            return result + listHash;
        }

        @Override
        public String toString() {
            return "SectionBoundaryAligned(labelSize=" + labelSize + ", labelColor=" + labelColor + ", labelList=" + labelList + ")";
        }
    }

    /**
     * Empty has no fields and does not override equals, so its uses share INSTANCE and compare by
     * reference.
     */
    public static final class Empty extends SectionLabels {
        public static final SectionLabels.Empty INSTANCE;

        private Empty() {
            super((DefaultConstructorMarker)null);
        }

        static {

            // Built once when the class initializes, and the private constructor keeps other code
            // from making more instances.
            SectionLabels.Empty instance = new SectionLabels.Empty();
            INSTANCE = instance;
        }
    }

}
