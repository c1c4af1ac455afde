/*
 * Declares the renderer contract used by the line collection: it receives each added line, gives a
 * world point and a scale, and builds mesh data from all lines with per-line expansion factors.
 */
package com.google.android.libraries.navigation.internal.em;

import com.google.android.apps.gmm.map.internal.vector.gl.GeometryUtil;

import dark.MeshData;
import dark.VertexBuilder;
import dark.WorldPoint;

import java.util.List;

public interface ed {
    WorldPoint a();

    MeshData a(List<com.google.android.libraries.navigation.internal.fw.g.b> lines, boolean usePointSprites, float[] colorExpandFactors, float[] strokeWidths, float[] arrowExpandFactors, float compositeScale, GeometryUtil geometryUtil, VertexBuilder vertexBuilder);

    void a(com.google.android.libraries.navigation.internal.fw.g.b line);

    float b();
}
