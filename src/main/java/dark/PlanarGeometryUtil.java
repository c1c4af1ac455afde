package dark;

/** Métodos utilitários de geometria plana sobre {@link WorldPoint}. */
public final class PlanarGeometryUtil {

    /**
     * Retorna o sinal (-1, 0 ou 1) do produto vetorial que indica de que lado da reta ab está o
     * ponto c; 0 se os três pontos forem colineares.
     */
    public static int orientation(WorldPoint a, WorldPoint b, WorldPoint c) {
        // The long casts keep the products from overflowing int. For a=(0,0), b=(1,0), c=(0,1):
        // 0*1 - 1*(-1) = 1.
        long area = (long) (c.xCoord - a.xCoord) * (c.yCoord - b.yCoord)
                - (long) (c.yCoord - a.yCoord) * (c.xCoord - b.xCoord);
        // area >> 63 is 0 for a non-negative area and -1 (all bits set) for a negative one. For
        // example, area -7 gives 1 | -1 = -1, area 0 gives 0, and area 5 gives 1.
        return (int) (((area != 0) ? 1 : 0) | (area >> 63));
    }

    /**
     * Retorna a razão entre as projeções de (r - q) e de (x - q) sobre a normal da reta rp,
     * isto é, o parâmetro ao longo de qx do ponto em que a reta rp a cruza.
     *
     * <p>Ao contrário de {@link #lineParameter}, não trata o caso em que qx é paralelo a rp.
     */
    public static double projectionRatio(WorldPoint r, WorldPoint p, WorldPoint q, WorldPoint x) {
        int normalXComponent = r.yCoord - p.yCoord;
        int normalYComponent = p.xCoord - r.xCoord;

        double projectionOnNormalQ = (long) (r.xCoord - q.xCoord) * normalXComponent
                + (long) (r.yCoord - q.yCoord) * normalYComponent;

        double projectionOnNormalX = (long) (x.xCoord - q.xCoord) * normalXComponent
                + (long) (x.yCoord - q.yCoord) * normalYComponent;

        // When qx is parallel to rp the divisor is 0, and the double division yields an infinity
        // or NaN instead of throwing.
        return projectionOnNormalQ / projectionOnNormalX;
    }

    /**
     * Calcula o ponto de interseção entre a reta definida pelos pontos {@code p} e
     * {@code q} e o segmento que liga os pontos {@code r} e {@code s}. Se o ponto estiver
     * dentro do segmento, ele é gravado em {@code result} e {@code true} é retornado. Em
     * qualquer outro caso, {@code false} é retornado e {@code result} não é alterado.
     */
    public static boolean segmentIntersection(
            WorldPoint p,
            WorldPoint q,
            WorldPoint r,
            WorldPoint s,
            WorldPoint result) {
        double mu = lineParameter(p, q, r, s);
        // NaN means rs is parallel to pq and neither end lies on pq. Values outside [0, 1] fall
        // beyond r or s.
        if (Double.isNaN(mu) || mu < 0 || mu > 1) {
            return false;
        }

        double rx = r.xCoord;
        double dx = s.xCoord - r.xCoord;
        rx += dx * mu;
        // The cast truncates toward zero.
        result.xCoord = (int) rx;

        double ry = r.yCoord;
        double dy = s.yCoord - r.yCoord;
        ry += dy * mu;
        result.yCoord = (int) ry;

        return true;
    }

    /**
     * Calcula o parâmetro ao longo de rs do ponto em que a reta pq o cruza. Se rs for
     * paralelo a pq, retorna 0 se r estiver na reta pq, 1 se s estiver nela, e {@code NaN}
     * caso contrário.
     */
    private static double lineParameter(
            WorldPoint p,
            WorldPoint q,
            WorldPoint r,
            WorldPoint s
    ) {
        int normalPQx = p.yCoord - q.yCoord;
        int normalPQy = q.xCoord - p.xCoord;
        // d is rs projected on the normal of pq, and it is zero exactly when the two are parallel.
        long d = (long) (s.xCoord - r.xCoord) * normalPQx + (long) (s.yCoord - r.yCoord) * normalPQy;
        if (d == 0) {
            if (orientation(p, q, r) == 0) {
                return 0;
            } else if (orientation(p, q, s) == 0) {
                return 1;
            } else
                return Double.NaN;
        }

        double numerator = (long) (p.xCoord - r.xCoord) * normalPQx + (long) (p.yCoord - r.yCoord) * normalPQy;
        return numerator / d;

    }

    /**
     * Retorna {@code true} se os segmentos pq e rs se cruzam ou se tocam.
     */
    public static boolean segmentsIntersect(
            WorldPoint p,
            WorldPoint q,
            WorldPoint r,
            WorldPoint s) {
        int dq = q.xCoord - p.xCoord;
        int dy = q.yCoord - p.yCoord;
        int dx = s.xCoord - r.xCoord;
        int dys = s.yCoord - r.yCoord;

        int px = r.xCoord - p.xCoord;
        int py = r.yCoord - p.yCoord;

        // d is the cross product of the two directions, and it is zero when the segments are
        // parallel or one of them has zero length.
        long d = dx * (long) dy - dys * (long) dq;
        if (d == 0) {
            // Os segmentos são paralelos.
            if (px == 0 && py == 0) {
                // Os dois segmentos começam no mesmo ponto.
                return true;
            }

            // Paralelos mas não colineares: não se cruzam.
            if (px * (long) dy - py * (long) dq != 0) {
                return false;
            }

            // Colineares; se um dos segmentos tem comprimento zero, basta verificar se o
            // ponto está no outro segmento.
            if (dq == 0 && dy == 0) {
                return isOnSegment(r, s, p);
            } else if (dx == 0 && dys == 0) {
                return isOnSegment(p, q, r);
            }

            // Colineares e não vazios: se cruzam se algum extremo estiver no outro segmento.
            return isOnSegment(p, q, r) || isOnSegment(p, q, s) ||
                    isOnSegment(r, s, p) || isOnSegment(r, s, q);
        }

        // Both parameters must lie in [0, 1] for the crossing to lie on both segments. The ends
        // are included, so segments that only touch count.
        double pt = (-px * (long) dy + dq * (long) py) / (double) d;
        if (pt < 0 || pt > 1) {
            return false;
        }

        double rt = (px * (long) dys - py * (long) dx) / (double) -d;
        return 0 <= rt && rt <= 1;
    }

    /**
     * Indica se a aresta pq conta como cruzada para o ponto r no teste de paridade de
     * {@link Polygon#containsPoint}.
     */
    public static boolean isRightOfEdge(
            WorldPoint p,
            WorldPoint q,
            WorldPoint r) {

        int px = p.xCoord;
        int py = p.yCoord;
        int qx = q.xCoord;
        int qy = q.yCoord;
        int rx = r.xCoord;
        int ry = r.yCoord;

        // Os dois extremos da aresta não estão acima de r.
        if (py <= ry && qy <= ry) {
            return false;
        }

        // r não está à esquerda de nenhum dos extremos.
        if (rx >= px && rx >= qx) {
            // Exactly one end must lie strictly to the right of r, so r's x falls in [min, max) of
            // the edge. A vertex shared by two edges is then counted only once.
            return false;
        }

        // r está à esquerda dos dois extremos.
        if (rx < px && rx < qx) {
            return false;
        }

        // Compara as inclinações conforme o sentido da aresta.
        if (qx >= px) {
            // The long casts keep the products from overflowing. The comparison flips with the
            // edge direction because the sign of qx - px flips.
            return (long) (rx - px) * (qy - py) > (long) (ry - py) * (qx - px);
        } else {
            return (long) (rx - px) * (qy - py) < (long) (ry - py) * (qx - px);
        }
    }

    /**
     * Retorna o rumo, em graus no intervalo [0, 360), de A para B, medido a partir do eixo y
     * no sentido horário.
     *
     * @param a ponto de partida
     * @param b ponto final
     * @return o rolamento de A para B em graus
     */
    public static float bearing(WorldPoint a, WorldPoint b) {
        return bearingFromDelta(b.xCoord - a.xCoord, b.yCoord - a.yCoord);
    }

    public static float bearingFromDelta(double dx, double dy) {
        // Converte o ângulo a partir do eixo x (anti-horário) em ângulo a partir do eixo y
        // (horário), no intervalo [0, 360).
        float angleFromEast = (float) (Math.atan2(dy, dx) * 180 / Math.PI);
        // For example, dx=0, dy=1 gives 90 - 90 = 0; dx=1, dy=0 gives 90; and dx=-1, dy=0 gives
        // -90, which wraps to 270.
        float angleFromNorth = 90 - angleFromEast;
        // atan2 lies in [-180, 180], so the value here lies in [-90, 270] and only negatives need
        // wrapping.
        if (angleFromNorth < 0) {
            angleFromNorth += 360;
        }
        return angleFromNorth;
    }

    /**
     * Retorna {@code true} se r está no segmento pq: dentro do retângulo envolvente e colinear
     * com p e q.
     */
    private static boolean isOnSegment(WorldPoint p, WorldPoint q, WorldPoint r) {
        int minpX = Math.min(p.xCoord, q.xCoord);
        int maxpX = Math.max(p.xCoord, q.xCoord);

        int minpY = Math.min(p.yCoord, q.yCoord);
        int maxpY = Math.max(p.yCoord, q.yCoord);

        return (r.xCoord <= maxpX && r.xCoord >= minpX)
                && (r.yCoord <= maxpY && r.yCoord >= minpY)
                && (q.yCoord - p.yCoord) * (r.xCoord - p.xCoord)
                == (r.yCoord - p.yCoord) * (q.xCoord - p.xCoord);
    }

    /**
     * Retorne a diferença em graus entre dois rolamentos.
     * Retorna um valor entre 0 e 180. Por exemplo, a diferença entre 10 e 20 graus é
     * 10.
     */
    public static float angleDifference(float bearing1, float bearing2) {
        // The result lies in [0, 180] only while the inputs differ by at most 360. For 350 and 10:
        // 340 becomes 20.
        float diff = Math.abs(bearing1 - bearing2);
        if (diff > 180) {
            diff = 360 - diff;
        }

        return diff;
    }

    /**
     * Retorna {@code normalized - base} normalizado para o intervalo [-180, 180].
     */
    public static float normalizeAngle(float base, float normalized) {
        float result = normalized - base;
        // For example, base 10 and normalized 350 give 340, which becomes -20.
        while (result > 180) {
            result -= 360;
        }

        while (result < -180) {
            result += 360;
        }

        return result;
    }
}
