/*
 * Holds fixed four-entry tables for cell encoding. lookupPosition maps an orientation and a child
 * index to a sub-square position, and getRotation gives the orientation change for each child.
 * Both reject indices outside 0 to 3 with IllegalArgumentException. The class also defines SQRT_2
 * and the value holder that the projection constants use.
 */
package dark;

public final strictfp class CellTables {
    private static final int[][] ijToPosTable = {new int[]{0, 1, 3, 2}, new int[]{0, 2, 3, 1}, new int[]{3, 2, 0, 1}, new int[]{3, 1, 0, 2}};
    private static final int[] rotationTable = {1, 0, 0, 3};
    public static final double SQRT_2 = Math.sqrt(2.0d);
    private static final int[][] posToIjTable = {new int[]{0, 1, 3, 2}, new int[]{0, 3, 1, 2}, new int[]{2, 3, 1, 0}, new int[]{2, 1, 3, 0}};

    public static strictfp class Coefficient {
        private final int dimension;
        private final double value;

        public Coefficient(int dimension, double value) {
            this.value = value;
            this.dimension = dimension;
        }

        public double getValue() {
            return this.value;
        }
    }

    public static int getRotation(int index) {
        Preconditions.checkArgument(index >= 0 && index < 4);
        return rotationTable[index];
    }

    public static int lookupPosition(int orientation, int ij) {
        Preconditions.checkArgument(orientation >= 0 && orientation < 4);
        Preconditions.checkArgument(ij >= 0 && ij < 4);
        return ijToPosTable[orientation][ij];
    }
}
