/*
 * Projects 3D points onto cube faces and converts face coordinates, with the projection kind fixed
 * to the quadratic variant by a private constant. The static block picks one value for each
 * coefficient by that kind, so only the quadratic branch of each chain runs. faceOf picks the
 * face, faceToUv gives the two coordinates on it, and stToUv reshapes one coordinate.
 * CellId.fromPoint calls these three in that order.
 */
package dark;

import dark.CellTables.Coefficient;

public final strictfp class S2Projections {
    public static final Coefficient coeffA;
    public static final Coefficient coeffB;
    public static final Coefficient coeffC;
    public static final Coefficient coeffD;
    public static final Coefficient coeffE;
    public static final Coefficient coeffF;
    public static final Coefficient coeffG;
    public static final Coefficient coeffH;
    public static final Coefficient coeffI;
    public static final Coefficient coeffJ;
    public static final Coefficient coeffK;
    public static final Coefficient coeffL;
    public static final Coefficient coeffM;
    public static final Coefficient coeffN;
    public static final Coefficient coeffO;
    /**
     * Every switch and if-chain in this class keys on this value, so changing it changes all the
     * coefficients and stToUv together.
     */
    private static final Projection2 projection = Projection2.S2_QUADRATIC_PROJECTION;
    public static final double SQRT_3 = Math.sqrt(3.0d);
    public static final double maxUvDistance;

    /**
     * Three kinds of face-coordinate mapping, chosen among only by the constant above.
     */
    public enum Projection2 {
        S2_LINEAR_PROJECTION,
        S2_TAN_PROJECTION,
        S2_QUADRATIC_PROJECTION
    }

    static {
        // Each value starts at 0.0 and keeps it only when the kind matches none of the branches.
        double valueA = 0.0d;
        if (projection == Projection2.S2_LINEAR_PROJECTION) {
            valueA = 1.0d / (Math.sqrt(3.0d) * 3.0d);
        } else if (projection == Projection2.S2_TAN_PROJECTION) {
            valueA = (3.141592653589793d * 3.141592653589793d) / (CellTables.SQRT_2 * 16.0d);
        } else if (projection == Projection2.S2_QUADRATIC_PROJECTION) {
            // With the quadratic kind, this is the assignment that runs, giving 2√2/9.
            valueA = (CellTables.SQRT_2 * 2.0d) / 9.0d;
        }
        // The first argument is the dimension: coefficients A, B and C are built with 2, and D
        // through O with 1.
        coeffA = new Coefficient(2, valueA);
        double valueB = 0.0d;
        if (projection == Projection2.S2_LINEAR_PROJECTION) {
            valueB = 1.0d;
        } else if (projection == Projection2.S2_TAN_PROJECTION) {
            valueB = 0.6168502750680849d;
        } else if (projection == Projection2.S2_QUADRATIC_PROJECTION) {
            valueB = 0.6589498142407904d;
        }
        coeffB = new Coefficient(2, valueB);
        // coeffC and coeffF take the same fixed value whatever the projection kind.
        coeffC = new Coefficient(2, 0.5235987755982988d);
        double valueD = 0.0d;
        if (projection == Projection2.S2_LINEAR_PROJECTION) {
            valueD = 0.5d;
        } else if (projection == Projection2.S2_TAN_PROJECTION) {
            valueD = 3.141592653589793d / 4.0d;
        } else if (projection == Projection2.S2_QUADRATIC_PROJECTION) {
            valueD = 2.0d / 3.0d;
        }
        coeffD = new Coefficient(1, valueD);
        double valueE = 0.0d;
        if (projection == Projection2.S2_LINEAR_PROJECTION) {
            valueE = 1.0d;
        } else if (projection == Projection2.S2_TAN_PROJECTION) {
            valueE = 3.141592653589793d / 4.0d;
        } else if (projection == Projection2.S2_QUADRATIC_PROJECTION) {
            valueE = 0.8524485895996092d;
        }
        coeffE = new Coefficient(1, valueE);
        coeffF = new Coefficient(1, 0.7853981633974483d);
        double valueG = 0.0d;
        if (projection == Projection2.S2_LINEAR_PROJECTION) {
            valueG = 1.0d / Math.sqrt(6.0d);
        } else if (projection == Projection2.S2_TAN_PROJECTION) {
            valueG = 3.141592653589793d / (CellTables.SQRT_2 * 4.0d);
        } else if (projection == Projection2.S2_QUADRATIC_PROJECTION) {
            valueG = CellTables.SQRT_2 / 3.0d;
        }
        coeffG = new Coefficient(1, valueG);
        // coeffH, and later coeffK, copy coeffE's value, so coeffE must be built before them.
        coeffH = new Coefficient(1, coeffE.getValue());
        double valueI = 0.0d;
        if (projection == Projection2.S2_LINEAR_PROJECTION) {
            valueI = 0.7057296729222284d;
        } else if (projection == Projection2.S2_TAN_PROJECTION) {
            valueI = 0.7186593194625804d;
        } else if (projection == Projection2.S2_QUADRATIC_PROJECTION) {
            valueI = 0.7172618364430496d;
        }
        coeffI = new Coefficient(1, valueI);
        // valueJ has no initializer. Its final else is the quadratic case, and the 0.0 branch runs
        // only when the kind is none of the three.
        double valueJ;
        if (projection == Projection2.S2_LINEAR_PROJECTION) {
            valueJ = CellTables.SQRT_2 / 3.0d;
        } else if (projection == Projection2.S2_TAN_PROJECTION) {
            valueJ = 3.141592653589793d / (CellTables.SQRT_2 * 4.0d);
        } else if (projection != Projection2.S2_QUADRATIC_PROJECTION) {
            valueJ = 0.0d;
        } else {
            valueJ = CellTables.SQRT_2 / 3.0d;
        }
        coeffJ = new Coefficient(1, valueJ);
        coeffK = new Coefficient(1, coeffE.getValue());
        double valueL = 0.0d;
        if (projection == Projection2.S2_LINEAR_PROJECTION) {
            valueL = 0.7200170964778018d;
        } else if (projection == Projection2.S2_TAN_PROJECTION) {
            valueL = 0.7308335162733697d;
        } else if (projection == Projection2.S2_QUADRATIC_PROJECTION) {
            valueL = 0.7296068731930531d;
        }
        coeffL = new Coefficient(1, valueL);
        double valueM = 0.0d;
        if (projection == Projection2.S2_LINEAR_PROJECTION) {
            valueM = CellTables.SQRT_2 / 3.0d;
        } else if (projection == Projection2.S2_TAN_PROJECTION) {
            valueM = 3.141592653589793d / (CellTables.SQRT_2 * 3.0d);
        } else if (projection == Projection2.S2_QUADRATIC_PROJECTION) {
            valueM = (CellTables.SQRT_2 * 4.0d) / 9.0d;
        }
        coeffM = new Coefficient(1, valueM);
        double valueN = 0.0d;
        if (projection == Projection2.S2_LINEAR_PROJECTION) {
            valueN = CellTables.SQRT_2;
        } else if (projection == Projection2.S2_TAN_PROJECTION) {
            valueN = 3.141592653589793d / Math.sqrt(6.0d);
        } else if (projection == Projection2.S2_QUADRATIC_PROJECTION) {
            valueN = 1.2193272972170106d;
        }
        coeffN = new Coefficient(1, valueN);
        double valueO = 0.0d;
        if (projection == Projection2.S2_LINEAR_PROJECTION) {
            valueO = 1.0159089332094062d;
        } else if (projection == Projection2.S2_TAN_PROJECTION) {
            valueO = 1.0318115985978178d;
        } else if (projection == Projection2.S2_QUADRATIC_PROJECTION) {
            valueO = 1.0302113694992359d;
        }
        coeffO = new Coefficient(1, valueO);
        // Linear and tan share one maximum, the quadratic kind has its own, and 0.0 covers any
        // other kind.
        if (projection == Projection2.S2_LINEAR_PROJECTION || projection == Projection2.S2_TAN_PROJECTION) {
            maxUvDistance = CellTables.SQRT_2;
        } else if (projection == Projection2.S2_QUADRATIC_PROJECTION) {
            maxUvDistance = 1.442615274452683d;
        } else {
            maxUvDistance = 0.0d;
        }
    }

    public static double stToUv(double s) {
        // The default branch throws IllegalStateException for a kind that has no case.
        switch (projection) {
            case S2_LINEAR_PROJECTION:
                return s;
            case S2_TAN_PROJECTION:
                return Math.atan(s) * 1.2732395447351628d;
            case S2_QUADRATIC_PROJECTION:
                // The quadratic mapping is odd-symmetric. s = 1 gives √4 − 1 = 1, s = 0 gives 0,
                // and s = −1 gives 1 − √4 = −1, so [-1, 1] maps onto itself.
                if (s >= 0.0d) {
                    return Math.sqrt((3.0d * s) + 1.0d) - 1.0d;
                }
                return 1.0d - Math.sqrt(1.0d - (s * 3.0d));
            default:
                throw new IllegalStateException("Invalid value for S2_PROJECTION");
        }
    }

    public static Point2 faceToUv(int face, Vector3D p) {
        double u;
        double v;
        // Each face divides the other two components by the component on its own axis. Faces 3 to
        // 5 use the same axes as faces 0 to 2 with a different pairing and signs. Example: face 0
        // with p = (2, 1, -1) gives u = 0.5 and v = -0.5.
        switch (face) {
            case 0:
                u = p.y / p.x;
                v = p.z / p.x;
                break;
            case 1:
                u = (-p.x) / p.y;
                v = p.z / p.y;
                break;
            case 2:
                u = (-p.x) / p.z;
                v = (-p.y) / p.z;
                break;
            case 3:
                u = p.z / p.x;
                v = p.y / p.x;
                break;
            case 4:
                u = p.z / p.y;
                v = (-p.x) / p.y;
                break;
            // Face 5 and any value outside 0 to 4 land here and divide by z.
            default:
                u = (-p.y) / p.z;
                v = (-p.x) / p.z;
                break;
        }
        return new Point2(u, v);
    }

    public static int faceOf(Vector3D pos) {
        // The axis with the largest absolute component names the face, and a negative component on
        // that axis moves the point to the face three higher.
        int face = pos.getMaxAbsAxis();
        if (pos.getComponent(face) < 0.0d) {
            return face + 3;
        }
        return face;
    }
}
