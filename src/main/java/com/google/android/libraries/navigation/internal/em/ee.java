/*
 * Batches client-supplied polylines for one draw order into a single render node, holding at most
 * eight distinct segments per batch, all compatible with the first segment stored. Lines accepted
 * by a(bg, List) are wrapped with the shared style and handed to the renderer d. a() then
 * estimates the vertex budget. a(boolean, ...) lazily builds the shared line-style state n and
 * resolves per-line vertex arrays and bounds. a(GeometryUtil, ...) fills a vertex builder and
 * attaches the resulting mesh, and a(int, ResourceLookup) installs either a point-sprite or a
 * stroke-and-dash-texture program, doing nothing until n exists.
 */
package com.google.android.libraries.navigation.internal.em;

import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;
import com.google.android.libraries.navigation.internal.mapdata.az;
import com.google.android.libraries.navigation.internal.mapdata.bb;
import com.google.android.libraries.navigation.internal.mapdata.bc;
import com.google.android.libraries.navigation.internal.ft.i;
import com.google.android.libraries.navigation.internal.ft.n;
import com.google.android.libraries.navigation.internal.gg.c;
import com.google.android.libraries.navigation.internal.vu.dr;

import dark.DefaultSceneNode;
import dark.LineStyle;
import dark.MeshData;
import dark.NodeContext;
import dark.ProgramHandle;
import dark.ResourceLookup;
import dark.TextureBinding;
import dark.TextureData;
import dark.TextureHandle;
import dark.VertexBuilder;
import dark.BoundsType;
import dark.GlApi;

import java.util.ArrayList;
import java.util.List;

/**
 * All fields are mutated without synchronization, and g, h and the bounds loop rely on the order
 * in which lines were added.
 */
public final class ee {
    /**
     * Render node shared by every line in the batch; mesh, bounds, textures and program are all
     * pushed into it.
     */
    public final c a;
    private final int k;
    private final LineStyle e;
    /**
     * True when the constructor id equals a.f.cg; it selects the E or F field in b(), is passed to
     * segment compatibility checks, and skips bounds recomputation.
     */
    private final boolean i;
    private final float j;
    private final ed d;
    private com.google.android.libraries.navigation.internal.ft.b n;
    public ProgramHandle c;
    private BoundsType m;
    private List<bc[]> h;
    /**
     * Vertex-capacity estimate consumed by ensureCapacity; it is zero until a() runs or the
     * point-sprite path recomputes it.
     */
    private int l;
    public com.google.android.libraries.navigation.internal.ew.an b_4;
    /**
     * Distinct segments already in the batch, capped at eight by b(List).
     */
    private final List<com.google.android.libraries.navigation.internal.en.e> f_3;
    private final List<com.google.android.libraries.navigation.internal.fw.g.b> g;

    private static BoundsType a(int i) {
        // Bounds with every coordinate at Integer.MAX_VALUE, so any real bounds compares lower and
        // replaces it in c(List).
        return new BoundsType(2147483647L, 2147483647L, 2147483647L, i);
    }

    ee(com.google.android.libraries.navigation.internal.ew.an vertexPool, ed renderer, LineStyle style, NodeContext shaderPool, int id, float lineWidth, int order) {
        this(vertexPool, renderer, style, id, lineWidth, order, new c(shaderPool, a(order)));
    }

    private ee(com.google.android.libraries.navigation.internal.ew.an vertexPool, ed renderer, LineStyle style, int id, float lineWidth, int order, c state) {
        this.f_3 = new ArrayList();
        this.g = new ArrayList();
        this.h = new ArrayList();
        this.l = 0;
        this.b_4 = vertexPool;
        this.d = renderer;
        this.e = style;
        c = null;
        // Compared once here and cached, because several later branches depend on it.
        i = id == com.google.android.libraries.navigation.internal.a.f.cg;
        this.j = lineWidth;
        k = order;
        m = state.i();
        this.a = state;
        state.b(false);
        c labeled = state;
        StringBuilder append = new StringBuilder(String.valueOf("ClientLines-").length() + 19).append("ClientLines-");
        append.append(order);
        labeled.m_2 = append.toString();
        // GL_LEQUAL depth test with GL_ONE / GL_ONE_MINUS_SRC_ALPHA blending.
        DefaultSceneNode node = state;
        node.depthFunction = 515;
        node.setBlendFunction(1, 771);
        state.b(1.0f);
    }

    /**
     * Returns false without changing anything when the new segments would exceed the cap or are
     * incompatible; otherwise it records only the segments not already present. The line is added
     * even if all its segments were duplicates.
     */
    public final boolean a(com.google.android.libraries.navigation.internal.xz.bg line, List<com.google.android.libraries.navigation.internal.en.e> newSegments) {
        List<com.google.android.libraries.navigation.internal.en.e> segments = a(newSegments);
        if (!b(segments)) {
            return false;
        }
        f_3.addAll(segments);
        com.google.android.libraries.navigation.internal.fw.g.b newLine = new com.google.android.libraries.navigation.internal.fw.g.b(line, e);
        g.add(newLine);
        d.a(newLine);
        return true;
    }

    private List<com.google.android.libraries.navigation.internal.en.e> a(List<com.google.android.libraries.navigation.internal.en.e> segments) {
        List<com.google.android.libraries.navigation.internal.en.e> filtered = new ArrayList();
        for (com.google.android.libraries.navigation.internal.en.e segment : segments) {
            if (!f_3.contains(segment)) {
                filtered.add(segment);
            }
        }
        return filtered;
    }

    private boolean b(List<com.google.android.libraries.navigation.internal.en.e> segments) {
        if (segments.isEmpty()) {
            return true;
        }
        // Example: with 6 segments stored, 3 new ones give 3 > 2 and are rejected, while 2 new
        // ones fit exactly.
        if (segments.size() > 8 - f_3.size()) {
            return false;
        }
        // Only the first new segment is checked, and only against the first stored one.
        return segments.isEmpty() || f_3.isEmpty() || f_3.get(0).a(segments.get(0), i);
    }

    public final void a() {
        a.a(d.a());
        l = 0;
        for (com.google.android.libraries.navigation.internal.fw.g.b line : g) {
            for (com.google.android.libraries.navigation.internal.fw.g.a next : line.b_4) {
                // Uses half the longer of the b and c arrays as the point count, so the budget
                // covers whichever is larger.
                l += GeometryUtil.getMaxGeneratedVerticesForLine(Math.max(next.b.length / 2, next.c.length / 2), line.e, next.a.length);
            }
        }
    }

    private int a(float compositeScale, float segmentCornerRadius) {
        float totalPathLength = 0.0f;
        for (com.google.android.libraries.navigation.internal.fw.g.b line : g) {
            totalPathLength += line.a();
        }
        return GeometryUtil.getMaxGeneratedVerticesForPointSpriteLine(totalPathLength, compositeScale, segmentCornerRadius);
    }

    /**
     * The style state is rebuilt only when the caller asks for it or it does not yet exist. Vertex
     * arrays are re-resolved on every call, so h always reflects the current lines.
     */
    public final List<bc[]> a(boolean dropVertexCache, ResourceLookup textures, int stylesheetVersion) {
        if (dropVertexCache || n == null) {
            a(textures, stylesheetVersion);
        }
        com.google.android.libraries.navigation.internal.vs.aj.a(n);
        c();
        if (!i) {
            c(h);
        }
        return h;
    }

    public final void a(GeometryUtil geometryUtil, VertexBuilder vertexBuilder, VertexBuilder comboVertexBuilder, float compositeScale, int stroke) {
        float expandFactorForColorTexture;
        float strokeWidth;
        float expandFactorForArrowTexture;
        com.google.android.libraries.navigation.internal.vs.aj.a(n);
        boolean usePointSprites = b();
        if (usePointSprites) {
            // Safe to index the first style entry here because b() returned true only when n.c is
            // non-empty.
            bb firstPoint = c(n, stroke);
            az firstCap = n.a(firstPoint, 0);
            expandFactorForColorTexture = firstCap.c;
            strokeWidth = firstCap.k;
            expandFactorForArrowTexture = firstCap.l;
            // Point sprites need a length-based budget rather than the per-segment one from a(),
            // so l is overwritten before ensureCapacity.
            l = a(compositeScale, expandFactorForColorTexture + strokeWidth);
        } else {
            expandFactorForColorTexture = 0.0f;
            strokeWidth = 0.0f;
            expandFactorForArrowTexture = 0.0f;
        }
        VertexBuilder builder = usePointSprites ? comboVertexBuilder : vertexBuilder;
        builder.reset();
        float scale = d.b();
        // The builder scale maps the renderer's extent onto the 16-bit range, for example an
        // extent of 100 gives 327.67. A zero extent falls back to 32767 to avoid dividing by zero.
        if (scale != 0.0f) {
            builder.scale = 32767.0f / scale;
        } else {
            builder.scale = 32767.0f;
        }
        builder.ensureCapacity(l);
        MeshData mesh = d.a(g, usePointSprites, new float[]{expandFactorForColorTexture}, new float[]{strokeWidth}, new float[]{expandFactorForArrowTexture}, compositeScale, geometryUtil, builder);
        a.a(mesh);
    }

    /**
     * Replaces any previous style state; the width, version and id flag come from the constructor
     * and caller.
     */
    private void a(ResourceLookup textures, int stylesheetVersion) {
        n = new com.google.android.libraries.navigation.internal.ft.b(j, stylesheetVersion, i);
        a.a = textures;
    }

    private void c() {
        com.google.android.libraries.navigation.internal.vs.aj.a(n);
        com.google.android.libraries.navigation.internal.vu.di builder = new dr();
        for (com.google.android.libraries.navigation.internal.fw.g.b line : g) {
            com.google.android.libraries.navigation.internal.xz.bg lineProto = line.a_4;
            bc[] pointVertices;
            // A line without an index list is treated as a single point. Its vertex comes from the
            // extension when present, else from m when bit 512 of field a is set, else from l, and
            // it is stored in slot 0 of the first point group.
            if (lineProto.e.size() == 0) {
                com.google.android.libraries.navigation.internal.zb.az.e lineProtoExt = com.google.android.libraries.navigation.internal.zb.az.a(com.google.android.libraries.navigation.internal.xz.be.e);
                lineProto.a(lineProtoExt);
                bc endpointVertex;
                if (lineProto.u_2.a(lineProtoExt.d)) {
                    lineProtoExt = com.google.android.libraries.navigation.internal.zb.az.a(com.google.android.libraries.navigation.internal.xz.be.e);
                    lineProto.a(lineProtoExt);
                    Object obj = lineProto.u_2.b(lineProtoExt.d);
                    // A null lookup result uses the extension's default value.
                    endpointVertex = b_4.b(((com.google.android.libraries.navigation.internal.xz.bc) (obj == null ? lineProtoExt.b : lineProtoExt.a(obj))).b);
                } else if ((lineProto.a & 512) != 0) {
                    endpointVertex = b_4.b(lineProto.m);
                } else {
                    endpointVertex = b_4.a(lineProto.l);
                }
                pointVertices = new bc[]{endpointVertex};
                com.google.android.libraries.navigation.internal.fw.g.a pointGroup = line.b_4.get(0);
                n.a(pointGroup.d[0], endpointVertex);
                pointGroup.e[0] = endpointVertex;
            } else {
                pointVertices = new bc[lineProto.e.size()];
                int pointGroupIndex = 0;
                int vertexIndex = 0;
                // Vertices fill point groups in order and move to the next group when the current
                // group's d array is full. Example: with group sizes 3 and 2, indices 0 to 2 go to
                // group 0 and indices 3 to 4 go to group 1.
                for (int i = 0; i < pointVertices.length; i++) {
                    bc pointVertex = b_4.a((int) lineProto.e.b(i));
                    pointVertices[i] = pointVertex;
                    com.google.android.libraries.navigation.internal.fw.g.a pointGroup2 = line.b_4.get(pointGroupIndex);
                    pointGroup2.d[vertexIndex] = n.a(pointVertex);
                    pointGroup2.e[vertexIndex] = pointVertex;
                    vertexIndex++;
                    if (vertexIndex == pointGroup2.d.length) {
                        pointGroupIndex++;
                        vertexIndex = 0;
                    }
                }
            }
            // Added as a single element, not spread as varargs.
            builder.a((Object) pointVertices);
        }
        // h is index-aligned with g, which c(List) depends on when pairing vertex arrays with
        // lines.
        h = (com.google.android.libraries.navigation.internal.vu.do_) builder.a();
    }

    private void c(List<bc[]> vertexSet) {
        // Resetting to the sentinel first lets removed or changed lines stop influencing the
        // result.
        m = a(k);
        for (int index = 0; index < g.size(); index++) {
            // Reads the first vertex of each line's array, so every array must be non-empty, which
            // c() ensures by always building at least one vertex per line.
            BoundsType groupBounds = new BoundsType(vertexSet.get(index)[0].c().C, g.get(index).a_4.n, g.get(index).a_4.o, k);
            if (groupBounds.compareOrder(m) < 0) {
                m = groupBounds;
            }
        }
        a.a(m);
    }

    public final void a(int id, ResourceLookup lookup) {
        com.google.android.libraries.navigation.internal.mu.b.a("updateShaderState");
        com.google.android.libraries.navigation.internal.ft.o current = n;
        if (current == null) {
            return;
        }
        // Storing the id on the style state before choosing a program lets both program builders
        // see it.
        current.d = id;
        if (b()) {
            c = a(n, lookup, id);
        } else {
            c = a(n, id);
        }
        a.a(c);
        com.google.android.libraries.navigation.internal.mu.b.b("updateShaderState");
    }

    private ProgramHandle a(com.google.android.libraries.navigation.internal.ft.b lineState, int stylesheetVersion) {
        com.google.android.libraries.navigation.internal.mu.b.a("updateRoadStrokeShaderState");
        // Both program variants push the same style list and version into the node. Only the
        // stroke variant also binds the color texture in slot 4 and the dash texture in slot 5.
        a.a(lineState.c, i);
        a.a((float) stylesheetVersion);
        a.a(4, a(lineState));
        a.a(5, b(lineState, stylesheetVersion));
        com.google.android.libraries.navigation.internal.mu.b.b("updateRoadStrokeShaderState");
        return new n((float) stylesheetVersion, a);
    }

    private ProgramHandle a(com.google.android.libraries.navigation.internal.ft.b lineState, ResourceLookup lookup, int stylesheetVersion) {
        com.google.android.libraries.navigation.internal.mu.b.a("updatePointSpriteShaderState");
        i proxyShaderState = new i();
        bb strokeVertex = c(lineState, stylesheetVersion);
        // Texture slot 3 is bound only when the first stroke entry exists and the lookup resolves
        // its texture; otherwise the previous binding is left in place.
        if (lineState.a(strokeVertex) > 0) {
            TextureHandle textureHandle = lookup.a(lineState.a(strokeVertex, 0).h);
            if (textureHandle != null) {
                a.a(3, textureHandle);
            }
        }
        a.a(lineState.c, i);
        a.a((float) stylesheetVersion);
        com.google.android.libraries.navigation.internal.mu.b.b("updatePointSpriteShaderState");
        return proxyShaderState;
    }

    private static TextureBinding a(com.google.android.libraries.navigation.internal.ft.b lineState) {
        TextureBinding uniform = new TextureBinding("stroke_color", null, GlApi.TextureTarget.TEXTURE_2D, GlApi.TextureFormat.RGBA);
        byte[] lineStrokesData = lineState.a();
        uniform.setData(new TextureData(lineStrokesData, 4, com.google.android.libraries.navigation.internal.ft.b.a, 64, false));
        return uniform;
    }

    private static TextureBinding b(com.google.android.libraries.navigation.internal.ft.b lineState, int stylesheetVersion) {
        TextureBinding uniform = new TextureBinding("stroke_dash", null, GlApi.TextureTarget.TEXTURE_2D, GlApi.TextureFormat.ALPHA);
        byte[] dashData = lineState.a(stylesheetVersion);
        uniform.setData(new TextureData(dashData, 1, 64, 32, true));
        return uniform;
    }

    private static bb c(com.google.android.libraries.navigation.internal.ft.b lineState, int stylesheetVersion) {
        // Callers must ensure lineState.c is non-empty; both callers reach this only after b() has
        // confirmed it.
        return lineState.c.get(0).d(stylesheetVersion);
    }

    public final boolean b() {
        // Point sprites are never used before the style state is built or when it has no entries,
        // which is what routes the shader and geometry code to the stroke path.
        if (n == null || n.c.isEmpty()) {
            return false;
        }
        bb line = n.c.get(0).c();
        return com.google.android.libraries.navigation.internal.ew.aj.e(i ? line.F : line.E, com.google.android.libraries.navigation.internal.xz.cl.STROKE_RENDERING_WITH_POINT_SPRITES.b);
    }
}
