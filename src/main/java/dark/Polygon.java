package dark;

import java.util.Arrays;

/**
 * Um polígono definido por uma sequência de vértices percorridos em ordem; a última aresta liga
 * o último vértice ao primeiro.
 */
public final class Polygon extends LoopRegion {

    private final WorldPoint[] vertices;

    /**
     * Built lazily. volatile makes each thread see either null or a fully built instance; a race
     * can build it more than once.
     */
    private volatile Bounds index;

    /**
     * Cria um polígono com os {@code vertices} dados. As arestas ligam cada vértice ao
     * próximo e o último ao primeiro, por isso o primeiro vértice não deve ser repetido.
     * A matriz não é copiada.
     */
    public Polygon(WorldPoint[] vertices) {
        // The array is shared. Changes made to it later alter the vertices, but not bounds already
        // cached by getLoop().
        this.vertices = vertices;
    }

    @Override
    public final int getVertexCount() {
        return vertices.length;
    }

    @Override
    public final WorldPoint getVertex(int index) {
        return vertices[index];
    }

    @Override
    public final Bounds getLoop() {
        if (index == null) {
            index = Bounds.fromPoints(vertices);
        }

        return index;
    }

    @Override
    public final boolean containsPoint(WorldPoint worldPoint) {
        // Descarta primeiro os pontos fora dos limites do polígono.
        if (!getLoop().containsPoint(worldPoint)) {
            return false;
        }

        int i;
        WorldPoint p;
        WorldPoint q;

        WorldPoint[] vertices = this.vertices;
        int nvert = vertices.length;

        // Starting from the last vertex makes the first edge tested the closing edge from the last
        // vertex to the first.
        q = vertices[nvert - 1];
        i = 0;

        int count = 0;

        // Teste de paridade: o ponto está dentro se o número de arestas cruzadas for ímpar.
        while (i < nvert) {
            p = vertices[i];

            // The edge runs from the previous vertex q to the current vertex p.
            if (PlanarGeometryUtil.isRightOfEdge(q, p, worldPoint)) {
                count++;
            }

            q = p;
            i++;
        }

        return (count & 1) == 1;
    }

    @Override
    public final int hashCode() {
        // Uses the same element-wise comparison as equals, so equal polygons hash alike.
        return Arrays.hashCode(vertices);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;

        if (o instanceof Polygon) {
            Polygon that = (Polygon) o;

            // Os vértices são comparados na mesma ordem.
            return Arrays.equals(this.vertices, that.vertices);
        }

        return false;
    }
}
