/*
 * Converts between proto messages and in-memory track, fix and path objects. buildFix reads a fix
 * proto field by field into a builder, copying optional values only when their flag bit is set and
 * using default instances when a nested message is null; several per-point lists are paired with
 * the track's points by index. toProtoTrack and toProtoPath go the other way, writing track chunk
 * coordinates and path segments into proto builders. The methods share no state, and each result
 * is built from the arguments alone.
 */
package dark;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Reads and writes track proto.
 */
final class TrackProtoConverter {

    /**
     * Builds a fix from its proto, or returns null if the proto has no location.
     */
    public static com.google.android.libraries.navigation.internal.gd.f buildFix(
            com.google.android.libraries.navigation.internal.ri.a clock,
            com.google.android.libraries.navigation.internal.xr.d fixProto,
            com.google.android.libraries.navigation.internal.gc.aa track, long uptimeMillis) {
        // Without bit 1 of fixProto.a the method returns before any builder is created, so callers
        // must handle a null result.
        if ((fixProto.a & 1) == 0) {
            return null;
        }

        com.google.android.libraries.navigation.internal.gd.f.c sb =
            new com.google.android.libraries.navigation.internal.gd.f.c();
        sb.g = "gmfc";

        // The same uptime value goes to two setters, while the third takes the clock's current
        // reading rather than any time stored in the proto.
        sb.b(uptimeMillis);
        sb.c(uptimeMillis);
        sb.a(clock.b());

        sb.a(true);
        sb.e(fixProto.t);

        com.google.android.libraries.navigation.internal.xr.g location;
        // A null nested location falls back to the default instance g_2, so the field reads below
        // never dereference null and simply see default values.
        location = fixProto.b == null ? com.google.android.libraries.navigation.internal.xr.g.g_2 : fixProto.b;

        // The location's two integer coordinates are wrapped in a WorldPoint and converted with
        // yToLat and xToLng, so the builder receives latitude first and longitude second, not raw
        // coordinates.
        WorldPoint worldPoint =
            new WorldPoint(location.b, location.c);

        sb.a(WorldPoint.yToLat(worldPoint.yCoord), WorldPoint.xToLng(worldPoint.xCoord));

        // Each optional location field is copied only when its own bit in location.a is set (0x10,
        // 8 and 4), so an unset field leaves the builder's value untouched.
        if ((location.a & 0x10) != 0) {
            sb.b(location.f);
        }

        if ((location.a & 8) != 0) {
            sb.c(location.e);
        }

        if ((location.a & 4) != 0) {
            sb.a((double) location.d);
        }

        // The same rule holds for the fix's own optional fields under bits 2, 4 and 8; d_3 and e
        // are narrowed to float on the way.
        if ((fixProto.a & 2) != 0) {
            sb.a((float) fixProto.c);
        }

        if ((fixProto.a & 4) != 0) {
            sb.j =
                (float) fixProto.d_3;
        }

        if ((fixProto.a & 8) != 0) {
            sb.k =
                (float) fixProto.e;
        }

        if (fixProto.f) {
            sb.b(true);
        }

        if (fixProto.g) {
            sb.c(true);
        }

        // The matched point is used only when bit 64 is set and either f is true or bit 256 is
        // set; when f is true the fix's own location is reused, otherwise j or its default
        // instance.
        if ((fixProto.a & 64) != 0
            && (fixProto.f || (fixProto.a & 256) != 0)) {
            com.google.android.libraries.navigation.internal.xr.g
                matchedPoint;
            matchedPoint =
                fixProto.f
                    ? location
                    : fixProto.j == null
                    ? com.google.android.libraries.navigation.internal.xr.g.g_2
                    : fixProto.j;
            // Both bits 8 and 16 of the matched point are required because its e and f values are
            // both passed below.
            if ((matchedPoint.a & 8) != 0
                && (matchedPoint.a & 16) != 0) {
                // stepId stays null unless bit 128 of fixProto.a is set.
                String stepId =
                    (fixProto.a & 128) != 0 ? fixProto.i : null;
                sb.a(
                    new com.google.android.libraries.navigation.internal.gd.h(stepId, fixProto.h),
                    new WorldPoint(
                        matchedPoint.b, matchedPoint.c),
                    matchedPoint.f,
                    matchedPoint.e);
            }
        }

        // Values in y are applied only when the list has exactly one entry per track point, so the
        // i-th value pairs with the i-th point in iteration order; NaN entries are skipped, e.g.
        // values [0.2, NaN, 0.7] over three points pass only the first and third, each with that
        // point's M.
        if (fixProto.y.size() == track.a().size()) {
            int index = 0;
            for (com.google.android.libraries.navigation.internal.gc.w p : track) {
                final double breakProbability =
                    fixProto.y.c(index);
                if (!Double.isNaN(breakProbability)) {
                    sb.a(p.M, breakProbability);
                }
                ++index;
            }
        }

        // Entries of x are copied in order into a list sized to the count, and the list is handed
        // over only when it is non-empty.
        int size = fixProto.x.size();
        if (size > 0) {
            com.google.android.libraries.navigation.internal.aaq.bz breaksList =
                new com.google.android.libraries.navigation.internal.aaq.bm(size);
            for (int i = 0; i < size; ++i) {
                breaksList.d(fixProto.x.c(i));
            }
            sb.a(
                breaksList);
        }

        sb.h(fixProto.k);
        sb.i(fixProto.l);
        sb.d(fixProto.m);
        sb.e(fixProto.n);

        sb.f(fixProto.G);
        sb.g(fixProto.H);

        // Bits 0x2000 and 0x8000 gate o and q; a null q falls back to the default instance n, and
        // its twelve fields b through m are passed in that order.
        if ((fixProto.a & 0x2000) != 0) {
            sb.b((double) fixProto.o);
        }

        if ((fixProto.a & 0x8000) != 0) {
            com.google.android.libraries.navigation.internal.xr.a sensorOffsets =
                fixProto.q == null
                    ? com.google.android.libraries.navigation.internal.xr.a.n
                    : fixProto.q;
            sb.a(
                new com.google.android.libraries.navigation.internal.gd.f.a(
                    sensorOffsets.b,
                    sensorOffsets.c,
                    sensorOffsets.d,
                    sensorOffsets.e,
                    sensorOffsets.f,
                    sensorOffsets.g,
                    sensorOffsets.h,
                    sensorOffsets.i,
                    sensorOffsets.j,
                    sensorOffsets.k,
                    sensorOffsets.l,
                    sensorOffsets.m));
        }

        // The start time is M of track.e() when track.d() holds, otherwise 0; every point's M is
        // then fed in index order before any segment is added.
        long startTime = track.d() ? track.e().M : 0;
        com.google.android.libraries.navigation.internal.gd.g lightStateBuilder =
            new com.google.android.libraries.navigation.internal.gd.g(startTime);
        for (int i = 0; i < track.a().size(); ++i) {
            com.google.android.libraries.navigation.internal.gc.w p = track.b(i);
            lightStateBuilder.b(p.M);
        }

        // Only entries whose b equals 1 are read, and their c_3 is cast to the segment type.
        for (com.google.android.libraries.navigation.internal.xr.c tp : fixProto.r) {
            if (tp.b == 1) {
                com.google.android.libraries.navigation.internal.xr.f seg =
                    tp.b == 1
                        ? (com.google.android.libraries.navigation.internal.xr.f) tp.c_3
                        : com.google.android.libraries.navigation.internal.xr.f.j;

                com.google.android.libraries.navigation.internal.xr.g segLocation;
                segLocation =
                    seg.b == null
                        ? com.google.android.libraries.navigation.internal.xr.g.g_2
                        : seg.b;

                com.google.android.libraries.navigation.internal.aar.bf speeds =
                    new com.google.android.libraries.navigation.internal.aar.az();
                // Speeds pair with points by index up to the shorter list, skipping NaN; with four
                // points and two speeds only the first two points are considered.
                for (int i = 0; i < track.a().size() && i < seg.h.size(); ++i) {
                    float speed = seg.h.c(i);
                    if (!Float.isNaN(speed)) {
                        com.google.android.libraries.navigation.internal.gc.w p = track.b(i);
                        speeds.a(p.M, speed);
                    }
                }

                // Entries 1 and 0 of seg.c are both read, so that list needs at least two entries;
                // their square roots are paired with the location's e and the segment's e
                // respectively.
                com.google.android.libraries.navigation.internal.gd.a.a_2 segmentation =
                    com.google.android.libraries.navigation.internal.gd.a.a(
                        new WorldPoint(
                            segLocation.b, segLocation.c),
                        seg.d,
                        segLocation.f,
                        new com.google.android.libraries.navigation.internal.dh.d(
                            segLocation.e, Math.sqrt(seg.c.c(1))),
                        new com.google.android.libraries.navigation.internal.dh.d(
                            seg.e, Math.sqrt(seg.c.c(0))),
                        speeds, seg.g);
                // b and a are set on the built object after construction but before a() is called,
                // so they count in what is passed to the light state builder.
                segmentation.b = seg.i;
                segmentation.a = seg.f_3;

                lightStateBuilder.a(segmentation.a());
            }
        }
        // The light state builder is passed on only when its c_3 is non-empty, so a fix whose
        // proto has no matching entries gets none.
        if (!lightStateBuilder.c_3.isEmpty()) {
            sb.a(lightStateBuilder);
        }

        // Altitudes in s follow the same rule as y: the list length must equal the point count,
        // values pair by position and NaN is skipped.
        if (fixProto.s.size() == track.a().size()) {
            int index = 0;
            for (com.google.android.libraries.navigation.internal.gc.w segment : track) {
                double altitude = fixProto.s.c(index);
                if (!Double.isNaN(altitude)) {
                    sb.b(segment.M, altitude);
                }
                ++index;
            }
        }

        // u and v hold x and y values in parallel; index 0 starts the polyline and the rest is
        // read as (start, end) pairs, so the loop's read of i + 1 needs an odd length. A start
        // equal to the previous end appends only the end, otherwise both points: u =
        // [0,0,10,20,30] with v all 0 appends (10,0), then (20,0) and (30,0).
        int polylineSize = fixProto.u.size();
        if (polylineSize > 0) {
            WorldPoint previousPoint =
                new WorldPoint(
                    fixProto.u.c(0),
                    fixProto.v.c(0));
            com.google.android.libraries.navigation.internal.gd.c tp =
                new com.google.android.libraries.navigation.internal.gd.c(previousPoint);
            for (int i = 1; i < polylineSize; i += 2) {
                int x1 = fixProto.u.c(i);
                int y1 = fixProto.v.c(i);
                int x2 = fixProto.u.c(i + 1);
                int y2 = fixProto.v.c(i + 1);
                if (previousPoint.xCoord == x1 && previousPoint.yCoord == y1) {
                    previousPoint = new WorldPoint(x2, y2);
                    tp.a(previousPoint);
                } else {
                    previousPoint = new WorldPoint(x2, y2);
                    tp.a(new WorldPoint(x1, y1), previousPoint);
                }
            }
            sb.a(tp);
        }

        sb.j(fixProto.C);

        // The first pass creates one joint per J entry so that the second pass can link any joint
        // to any other, earlier or later, using each entry's g values as indices into joints; the
        // first joint is then passed with K, L, M and N.
        if (fixProto.J.size() > 0) {
            int jointsListSize = fixProto.J.size();
            List<com.google.android.libraries.navigation.internal.dh.k> joints =
                new ArrayList<>(jointsListSize);
            for (int i = 0; i < jointsListSize; i++) {
                com.google.android.libraries.navigation.internal.xr.b joint = fixProto.J.get(i);
                com.google.android.libraries.navigation.internal.dh.k pathJoint =
                    new com.google.android.libraries.navigation.internal.dh.k(
                        joint.b_4,
                        joint.c,
                        joint.d,
                        joint.e,
                        joint.f);
                joints.add(pathJoint);
            }

            for (int i = 0; i < jointsListSize; i++) {
                Iterator<Integer> it = fixProto.J.get(i).g.iterator();
                while (it.hasNext()) {
                    com.google.android.libraries.navigation.internal.dh.k j = joints.get(i);
                    com.google.android.libraries.navigation.internal.dh.k jOther = joints.get(it.next());
                    j.a.add(jOther);
                }
            }

            com.google.android.libraries.navigation.internal.dh.l pathIntersection =
                new com.google.android.libraries.navigation.internal.dh.l(
                joints.get(0),
                fixProto.K,
                fixProto.L,
                fixProto.M,
                fixProto.N);
            sb.a(pathIntersection);
        }

        // The result of the builder's e() is what the caller receives.
        return sb.e();
    }

    /**
     * Write track proto.
     */
    public static com.google.android.libraries.navigation.internal.xr.h toProtoTrack(
            com.google.android.libraries.navigation.internal.gc.aa track, boolean includeWaypoints) {
        // Before each direct write to b_4 the code checks c_3, calls b() and clears the flag, so
        // later writes on the same builder skip that call.
        com.google.android.libraries.navigation.internal.xr.h.a trackProtoBuilder =
            (com.google.android.libraries.navigation.internal.xr.h.a)
                com.google.android.libraries.navigation.internal.xr.h.d.j();
        // The count from track.b() is stored in b with bit 1 set, independent of how many chunks
        // are written below.
        int chunkCount = track.b();

        if (trackProtoBuilder.c_3) {
            trackProtoBuilder.b();
            trackProtoBuilder.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.xr.h trackProto =
            (com.google.android.libraries.navigation.internal.xr.h) trackProtoBuilder.b_4;
        trackProto.a |= 1;
        trackProto.b = chunkCount;

        for (com.google.android.libraries.navigation.internal.gc.w chunk : track) {
            WorldPolyline polyline = chunk.l();

            com.google.android.libraries.navigation.internal.xr.i.a chunkPolylineBuilder =
                (com.google.android.libraries.navigation.internal.xr.i.a)
                    com.google.android.libraries.navigation.internal.xr.i.e.j();
            // coords holds interleaved pairs, so half its length is the point count and each index
            // yields one x and one y.
            int polylineLength = polyline.coords.length / 2;
            for (int j = 0; j < polylineLength; j++) {
                chunkPolylineBuilder.a(polyline.getX(j));
                chunkPolylineBuilder.b(polyline.getY(j));
            }
            // Waypoints come from one of two sources: when w.a(chunk.m) holds, the b list of
            // chunk.m is copied as is (after a null check), otherwise values are built from the
            // segments.
            if (includeWaypoints) {
                if (com.google.android.libraries.navigation.internal.gc.w.a(chunk.m)) {
                    com.google.android.libraries.navigation.internal.yh.cb chunkWaypoints = chunk.m;
                    if (chunkWaypoints != null) {
                        for (com.google.android.libraries.navigation.internal.yh.bo bw : chunkWaypoints.b) {
                            chunkPolylineBuilder.c(bw.b);
                            chunkPolylineBuilder.d((int) bw.c);
                        }
                    }
                } else {
                    com.google.android.libraries.navigation.internal.gc.ac[] segments = chunk.i();

                    // Segment j and l values are summed as they go, so each written value is
                    // cumulative: j values 3, 4 and -2 write 3, 7 and 5.
                    int waypointX = 0;
                    int waypointY = 0;
                    for (int j = 0; j < segments.length; ++j) {
                        waypointX += segments[j].j;
                        waypointY += segments[j].l;
                        chunkPolylineBuilder.c(waypointX);
                        chunkPolylineBuilder.d(waypointY);
                    }
                }
            }

            // Chunks are added in the track's iteration order, so their order in the proto follows
            // the track.
            trackProtoBuilder.a(chunkPolylineBuilder);
        }

        return
            (com.google.android.libraries.navigation.internal.xr.h)
                ((com.google.android.libraries.navigation.internal.zb.az)
                    trackProtoBuilder.f());
    }

    /**
     * Builds a path proto from the given segments.
     */
    public static com.google.android.libraries.navigation.internal.xr.j toProtoPath(long startingSequenceIdx,
            List<com.google.android.libraries.navigation.internal.gd.a> path) {
        // The starting index goes into b with bit 1 set; an empty path yields a proto holding only
        // that value.
        com.google.android.libraries.navigation.internal.xr.j.a pb =
            (com.google.android.libraries.navigation.internal.xr.j.a)
                com.google.android.libraries.navigation.internal.xr.j.d.j();
        if (pb.c_3) {
            pb.b();
            pb.c_3 = false;
        }
        com.google.android.libraries.navigation.internal.xr.j pathProto =
            (com.google.android.libraries.navigation.internal.xr.j) pb.b_4;
        pathProto.a |= 1;
        pathProto.b = startingSequenceIdx;
        for (com.google.android.libraries.navigation.internal.gd.a ps : path) {
            // bearingX comes from e and bearingY from d, and both are squared before being passed
            // to the segment builder.
            float bearingX = (float) ps.e.b;
            float bearingY = (float) ps.d.b;
            com.google.android.libraries.navigation.internal.xr.f.a sb =
                (com.google.android.libraries.navigation.internal.xr.f.a)
                    com.google.android.libraries.navigation.internal.xr.f.j.j();

            com.google.android.libraries.navigation.internal.xr.g.a locationBuilder =
                (com.google.android.libraries.navigation.internal.xr.g.a)
                    com.google.android.libraries.navigation.internal.xr.g.g_2.j();
            // Each location value is written under its own bit: x under 1, y under 2, b() under 8
            // and c_3 under 16; bit 4 is not set here.
            int segmentStart =
                ps.a.xCoord;
            if (locationBuilder.c_3) {
                locationBuilder.b();
                locationBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xr.g location =
                (com.google.android.libraries.navigation.internal.xr.g) locationBuilder.b_4;
            location.a |= 1;
            location.b = segmentStart;
            int segmentEnd =
                ps.a.yCoord;
            if (locationBuilder.c_3) {
                locationBuilder.b();
                locationBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xr.g locationBuilder2 =
                (com.google.android.libraries.navigation.internal.xr.g) locationBuilder.b_4;
            locationBuilder2.a |= 2;
            locationBuilder2.c = segmentEnd;
            float accuracy = ps.b();
            if (locationBuilder.c_3) {
                locationBuilder.b();
                locationBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xr.g locationBuilder3 =
                (com.google.android.libraries.navigation.internal.xr.g) locationBuilder.b_4;
            locationBuilder3.a |= 8;
            locationBuilder3.e = accuracy;
            float elevation = ps.c_3;
            if (locationBuilder.c_3) {
                locationBuilder.b();
                locationBuilder.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xr.g locationBuilder4 =
                (com.google.android.libraries.navigation.internal.xr.g) locationBuilder.b_4;
            locationBuilder4.a |= 16;
            locationBuilder4.f = elevation;
            if (sb.c_3) {
                sb.b();
                sb.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xr.f builtSegment =
                (com.google.android.libraries.navigation.internal.xr.f) sb.b_4;
            // The location is built only after all four of its fields are written, then attached
            // as b with bit 1 set.
            builtSegment.b =
                (com.google.android.libraries.navigation.internal.xr.g)
                    ((com.google.android.libraries.navigation.internal.zb.az) locationBuilder
                    .f());
            builtSegment.a |= 1;
            com.google.android.libraries.navigation.internal.xr.f.a fb =
                sb.a(bearingX * bearingX).a(bearingY * bearingY);
            float speed = ps.a();
            // fb is the builder returned by the chained a calls; each later write repeats the c_3
            // check, re-reads b_4 and sets one bit: 2 for speed, 4 for e.a, 8 for f, 16 for g and
            // 32 for h.
            if (fb.c_3) {
                fb.b();
                fb.c_3 = false;
            }
            com.google.android.libraries.navigation.internal.xr.f segmentCurrentVelocityLessProto =
                (com.google.android.libraries.navigation.internal.xr.f) fb.b_4;
            segmentCurrentVelocityLessProto.a |= 2;
            segmentCurrentVelocityLessProto.d = speed;
            float fixedBias = (float) ps.e.a;
            if (fb.c_3) {
                fb.b();
                fb.c_3 = false;
            }
            segmentCurrentVelocityLessProto = (com.google.android.libraries.navigation.internal.xr.f) fb.b_4;
            segmentCurrentVelocityLessProto.a |= 4;
            segmentCurrentVelocityLessProto.e = fixedBias;
            float clampThreshold = ps.f;
            if (fb.c_3) {
                fb.b();
                fb.c_3 = false;
            }
            segmentCurrentVelocityLessProto = (com.google.android.libraries.navigation.internal.xr.f) fb.b_4;
            segmentCurrentVelocityLessProto.a |= 8;
            segmentCurrentVelocityLessProto.f_3 = clampThreshold;
            float groundSpeed = ps.g;
            if (fb.c_3) {
                fb.b();
                fb.c_3 = false;
            }
            segmentCurrentVelocityLessProto = (com.google.android.libraries.navigation.internal.xr.f) fb.b_4;
            segmentCurrentVelocityLessProto.a |= 16;
            segmentCurrentVelocityLessProto.g = groundSpeed;
            boolean result = ps.h;
            if (fb.c_3) {
                fb.b();
                fb.c_3 = false;
            }
            segmentCurrentVelocityLessProto = (com.google.android.libraries.navigation.internal.xr.f) fb.b_4;
            segmentCurrentVelocityLessProto.a |= 32;
            segmentCurrentVelocityLessProto.i = result;
            // Segments are added in list order, so their order in the proto matches the path.
            pb.a(fb);
        }
        return (com.google.android.libraries.navigation.internal.xr.j)
            ((com.google.android.libraries.navigation.internal.zb.az) pb.f());
    }
}
