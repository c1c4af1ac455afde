/*
 * Builds, from the request held in e_3, an ordered list g of af entries and a float total f_3,
 * both returned together as an ah by a(). TRANSIT and BIKESHARING requests go through a(w), which
 * groups the request's steps into runs of one mode and cuts the point list where each run starts.
 * Other modes go through b(w), which makes one entry per leg and splits walking legs further, and
 * then through c(w), which adds a sampled curve for each leg that starts a segment. Each new entry
 * is given b(), the j() plus k() of the entry last added, and its k() is added to f_3. g and f_3
 * only grow, so a second call to a() appends to the earlier result.
 */
package com.google.android.libraries.navigation.internal.eh;

import com.google.android.libraries.navigation.internal.gc.ac;
import com.google.android.libraries.navigation.internal.gc.aq;
import com.google.android.libraries.navigation.internal.gc.t;
import com.google.android.libraries.navigation.internal.gc.w;
import com.google.android.libraries.navigation.internal.vu.di;
import com.google.android.libraries.navigation.internal.vu.do_;
import com.google.android.libraries.navigation.internal.vu.dr;
import com.google.android.libraries.navigation.internal.yh.as;
import com.google.android.libraries.navigation.internal.yh.bw;
import com.google.android.libraries.navigation.internal.yh.bz;
import com.google.android.libraries.navigation.internal.yh.cb;
import com.google.android.libraries.navigation.internal.yh.cp;
import com.google.android.libraries.navigation.internal.yn.r;

import dark.WorldPolyline;
import dark.PathTrimmer;
import dark.WorldPoint;
import dark.PointRun;

import java.util.ArrayList;
import java.util.List;

public final class ak {
    private final w e_3;
    private final com.google.android.libraries.navigation.internal.lp.b d;
    /**
     * Passed as n to bh.a for every step in a(w); starts at -1 until a caller sets it.
     */
    public int a_4;
    /**
     * Read by a(List) to collect the style entries handed to entries built in b(w).
     */
    public List<as> b;
    /**
     * Passed as the indices argument to bh.a when step details are built for a(w).
     */
    public do_<Integer> c_3;
    /**
     * Running sum of k() over every entry added to g.
     */
    private float f_3;
    /**
     * Entries in the order they were added; b() reads the last one, so the order of adds sets each
     * entry's starting value.
     */
    private final List<ae> g;
    
    ak(w e_3, com.google.android.libraries.navigation.internal.lp.b d) {
        this.a_4 = -1;
        this.b = do_.g();
        this.c_3 = do_.g();
        this.f_3 = 0.0f;
        this.g = new ArrayList<ae>();
        this.e_3 = e_3;
        this.d = d;
    }
    
    /**
     * Builds the steps, splits them into same-mode ranges, and makes one af per range from the
     * points between the range's first step and the next range's first step. For example, a range
     * whose first step has point index 10, followed by a range starting at point index 25, gets
     * points 10 to 25, and a step at point 12 is rebased to 2.
     */
    private void a(final w request) {
        float n = 0.0f;
        final List<WorldPoint> points = request.i_3.getPoints();
        final List<aj> buildSteps = a(request, this.a_4, this.c_3, this.d);
        final List<com.google.android.libraries.navigation.internal.vs.ag<Integer, Integer>> modeRanges = b(buildSteps);
        // Index of the last range; only that range has end -1.
        final int index = modeRanges.size() - 1;
        for (int i = 0; i < modeRanges.size(); ++i) {
            final com.google.android.libraries.navigation.internal.vs.ag<Integer, Integer> range = modeRanges.get(i);
            final List<ag> list = new ArrayList<ag>();
            final int firstPointIndex = buildSteps.get(range.a).a().a;
            // The last range has end -1, so its steps and transit details are read up to the end
            // of the step list.
            final int end = (i != index) ? range.b : buildSteps.size();
            for (int j = range.a; j < end; ++j) {
                final ag stepInfo = buildSteps.get(j).a();
                // Point indices of the steps are made relative to the range's own first point.
                list.add(new ai(stepInfo.a() - firstPointIndex, stepInfo.b(), stepInfo.c()));
            }
            final List<cb.c.a> list2 = new ArrayList<cb.c.a>();
            // For a transit range, details come from every step in the range with a().c set, and
            // each detail's c_3 is shifted by the cumulative value v_2 at the range's first point.
            // For example, c_3 of 1500 with v_2 of 1200.7 gives 1500 - 1200 = 300.
            if (buildSteps.get(range.a).b().equals(r.TRANSIT)) {
                final int startPointIndex = buildSteps.get(range.a).a().a;
                final int baseOffset = (int) request.v_2[startPointIndex];
                int k = range.a;
                while (k < end) {
                    if (buildSteps.get(k).a().c) {
                        for (final cb.c.a detail : (do_<cb.c.a>) buildSteps.get(k).c()) {
                            final cb.c.a.b builder = (cb.c.a.b) cb.c.a.e.a(detail);
                            final int relativeOffset = detail.c_3 - baseOffset;
                            // When c_3 is set on the builder, b() is called once and the flag is
                            // cleared before b_4's fields are written directly.
                            if (builder.c_3) {
                                builder.b();
                                builder.c_3 = false;
                            }
                            final cb.c.a message = (cb.c.a) builder.b_4;
                            // Bit 0x2 of a_5 is set along with the new c_3 value.
                            message.a_5 |= 0x2;
                            message.c_3 = relativeOffset;
                            list2.add((cb.c.a) builder.f());
                        }
                    }
                    ++k;
                }
            }
            else {
                // Other ranges take only the details of their first step.
                list2.addAll(buildSteps.get(range.a).c());
            }
            // The +1 keeps the first point of the next range, so neighbouring entries share a
            // boundary point; the last range runs to the end of the points.
            final ae e = new af(points.subList(buildSteps.get(range.a).a().a, (i != index) ? (buildSteps.get(range.b).a().a + 1) : points.size()), list, true, buildSteps.get(range.a).b(), false, false, do_.g(), list2, d(request), this.b());
            n += e.k();
            this.g.add(e);
        }
        // The range totals are summed locally and added to f_3 once, after the loop.
        this.f_3 += n;
    }
    
    /**
     * Without j() the whole point list becomes a single entry in the request's own mode. Otherwise
     * each leg of c_3 is paired with the run at the same index of m(), so m() needs at least as
     * many runs as there are legs.
     */
    private void b(final w request) {
        final cb m = request.m;
        List<cb.c.a> details;
        if (m == null) {
            details = do_.g();
        }
        else {
            // A missing g falls back to the default cb.c.b before its a_5 list is read.
            details = ((m.g == null) ? cb.c.b : m.g).a_5;
        }
        float totalDistance = 0.0f;
        if (request.j() == null) {
            final ae e = new af(request.i_3.getPoints(), new ArrayList<ag>(), true, request.f_3, false, false, a(this.b), details, d(request));
            this.g.add(e);
            this.f_3 += e.k();
            return;
        }
        final List<PointRun> runs = request.m();
        final aq c = request.c_3;
        // Without c_3 no legs are built and the total is left unchanged.
        if (c == null) {
            this.f_3 += 0.0f;
            return;
        }
        final t[] legs = c.b;
        int n = 0;
        for (int i = 0; i < legs.length; ++i) {
            final r mode = a(legs[i], request.f_3);
            final WorldPolyline polyline = runs.get(i).getPolyline();
            final boolean segmentStart = a(i, request);
            // Walking legs are split by a(request, array, ...) only when y() holds; every other
            // leg becomes one entry in its resolved mode.
            if (mode == r.WALK && request.y()) {
                // Leg 0 uses i(); each later leg uses the steps between legs i - 1 and i.
                final ac[] array = (i == 0) ? request.i() : request.a(i - 1, i);
                this.a(request, array, polyline.getPoints(), n, segmentStart);
                // One past the last step's i value, so the next walking leg can rebase its step
                // indices against it.
                n = array[array.length - 1].i + 1;
            }
            else {
                final ae e2 = new af(polyline.getPoints(), new ArrayList<ag>(), segmentStart, mode, false, false, a(this.b), details, d(request), this.b());
                totalDistance += e2.k();
                this.g.add(e2);
            }
        }
        this.f_3 += totalDistance;
    }
    
    /**
     * For each leg that starts a segment, adds a WALK entry along a curve from n() to the point
     * built from e().d. Its fifth constructor argument is true, unlike the other entries.
     */
    private void c(final w request) {
        final aq c = request.c_3;
        if (c == null) {
            this.f_3 += 0.0f;
            return;
        }
        final t[] legs = c.b;
        float totalDistance = 0.0f;
        for (int i = 0; i < legs.length; ++i) {
            final boolean segmentStart = a(i, request);
            if (!segmentStart) {
                continue;
            }
            // The same two endpoints are read for every qualifying leg.
            WorldPoint start = request.n();
            WorldPoint end = WorldPoint.fromLatLng(request.e().d);
            if (start == null || end == null) {
                continue;
            }
            // Start and end are swapped when either coordinate of start is larger than that of
            // end.
            if (start.xCoord > end.xCoord || start.yCoord > end.yCoord) {
                final WorldPoint swap = end;
                end = start;
                start = swap;
            }
            final double startX = start.xCoord;
            final double endX = end.xCoord;
            final double startY = start.yCoord;
            final double endY = end.yCoord;
            final double deltaY = startY - endY;
            final double hypot = Math.hypot(startX - endX, deltaY);
            // Coincident endpoints stop the loop at once, and the total built so far is added.
            if (hypot <= 0.0) {
                this.f_3 += totalDistance;
                return;
            }
            // Control point lies halfway between the chord's midpoint and the apex of an equilateral triangle on it.
            final double sumX = startX + endX;
            // The apex is the chord midpoint moved by sqrt(3)/2 of the chord along its
            // perpendicular. For start (0,0) and end (100,0), the apex is (50, 86.6) and the
            // control point is (50, 43).
            final double apexX = (sumX + Math.sqrt(3.0) * deltaY) / 2.0;
            final double sumY = startY + endY;
            final double apexY = (Math.sqrt(3.0) * (endX - startX) + sumY) / 2.0;
            final WorldPoint control = new WorldPoint((int) Math.round((sumX / 2.0 + apexX) / 2.0), (int) Math.round((sumY / 2.0 + apexY) / 2.0));
            final List<WorldPoint> list = new ArrayList<WorldPoint>();
            // Eleven points are passed at distances of 0 to hypot in tenths of the chord, and end
            // is then appended, giving 12 points.
            for (int j = 0; j <= 10; ++j) {
                final WorldPoint point = new WorldPoint(0, 0);
                PathTrimmer.appendIfReachable(start, control, end, 1, (double) j / 10.0 * hypot, point);
                list.add(point);
            }
            list.add(end);
            if (!list.isEmpty()) {
                final List<ag> list2 = new ArrayList<ag>();
                final r walk = r.WALK;
                final do_<as.f.e> noStyles = do_.g();
                final do_<cb.c.a> noDetails = do_.g();
                final int priority = d(request);
                final float startOffset = this.b();
                final ae e = new af(list, list2, segmentStart, walk, true, false, noStyles, noDetails, priority, startOffset);
                totalDistance += e.k();
                this.g.add(e);
            }
        }
        this.f_3 += totalDistance;
    }
    
    /**
     * Splits one walking leg's points into runs of steps whose B is null or non-null, and sets
     * each run's sixth constructor argument from that run's flag. Nothing is added unless v()
     * holds and the step array is non-empty.
     */
    private void a(final w request, final ac[] array, final List<WorldPoint> list, final int n, final boolean b) {
        if (!request.v() || array.length <= 0) {
            this.f_3 += 0.0f;
            return;
        }
        final dr flags = do_.i();
        final dr ranges = do_.i();
        a(array, flags, ranges);
        final do_<Boolean> runFlags = (do_<Boolean>) flags.a();
        final do_<com.google.android.libraries.navigation.internal.vs.ag<Integer, Integer>> runRanges = (do_<com.google.android.libraries.navigation.internal.vs.ag<Integer, Integer>>) ranges.a();
        // Runs are collected here before being added to g, so every run of this leg receives the
        // same b() value.
        final List<ae> list3 = new ArrayList<ae>();
        float totalDistance = 0.0f;
        for (int j = 0; j < runRanges.size(); ++j) {
            final com.google.android.libraries.navigation.internal.vs.ag<Integer, Integer> range = runRanges.get(j);
            int index;
            // n is one past the previous leg's last step, so index is that last step's i and this
            // leg's points begin there. For example, with n = 8 and a run covering steps 0 to 3
            // whose i values are 7 and 12, the points used are 0 to 5.
            if (n == 0) {
                index = 0;
            }
            else {
                index = n - 1;
            }
            final int n2 = array[range.a].i - index;
            int n3;
            if (j != runRanges.size() - 1) {
                n3 = array[range.b].i - index;
            }
            else {
                // The last run always extends to the end of the leg's points.
                n3 = list.size() - 1;
            }
            // If a run's bounds fall outside the points or are reversed, the runs built so far are
            // dropped and the whole leg becomes a single WALK entry.
            if (n2 < 0 || n3 >= list.size() || n2 > n3) {
                final ae e = new af(list, new ArrayList<ag>(), b, r.WALK, false, false, do_.g(), do_.g(), d(request), this.b());
                this.g.add(e);
                this.f_3 += e.k();
                return;
            }
            final ae e2 = new af(list.subList(n2, n3 + 1), new ArrayList<ag>(), b, r.WALK, false, runFlags.get(j), do_.g(), do_.g(), d(request), this.b());
            totalDistance += e2.k();
            list3.add(e2);
        }
        this.g.addAll(list3);
        this.f_3 += totalDistance;
    }
    
    /**
     * Leg 0 always starts a segment; later legs do so only for DRIVE requests, by the x flag of k
     * at that index, and are false past the end of k.
     */
    private static boolean a(final int n, final w request) {
        boolean b = false;
        if (n == 0) {
            return true;
        }
        if (request.f_3 == r.DRIVE && n < request.k.length) {
            b = request.k[n].x;
        }
        return b;
    }
    
    /**
     * A larger o() gives a smaller value; o() of 3 gives 2147483644, and a negative o() wraps past
     * Integer.MAX_VALUE.
     */
    private static int d(final w request) {
        return Integer.MAX_VALUE - request.o();
    }
    
    public final ah a() {
        if (this.e_3.f_3 == r.TRANSIT || this.e_3.f_3 == r.BIKESHARING) {
            this.a(this.e_3);
        }
        else {
            this.b(this.e_3);
            this.c(this.e_3);
        }
        return new ah(this.g, this.f_3);
    }
    
    /**
     * Keeps, from each as whose b_4 equals 22, its k (or the default e_3) when that value's b_4
     * equals 4; every other as falls back to as.f.p.
     */
    private static do_<as.f.e> a(final List<as> list) {
        final di builder = do_.i();
        for (final as step : list) {
            final as.f details = (step.b_4 == 22) ? ((as.f) step.c_3) : as.f.p;
            if (((details.k == null) ? as.f.e.e_3 : details.k).b_4 != 4) {
                continue;
            }
            builder.a((details.k == null) ? as.f.e.e_3 : details.k);
        }
        return (do_) builder.a();
    }
    
    /**
     * Mode of a step: taken from a when present, otherwise from b_4's bz when bit 0x1 is set. An
     * unmapped value gives DRIVE, and everything else gives WALK.
     */
    private static r a(final ac step) {
        final bz a = step.a;
        if (a != null) {
            final r a2 = r.a(a.b);
            return (a2 == null) ? r.DRIVE : a2;
        }
        final com.google.android.libraries.navigation.internal.gc.ag b_4 = step.b_4;
        if (b_4 != null) {
            final bw a4 = b_4.a;
            bz l;
            if (a4.b == null) {
                l = bz.l;
            }
            else {
                l = a4.b;
            }
            if (l != null) {
                r mode;
                if ((((l.a & 0x1) == 0x0) ? 0 : 1) != 0) {
                    final r a3 = r.a(l.b);
                    if (a3 != null) {
                        return a3;
                    }
                    mode = r.DRIVE;
                }
                else {
                    mode = r.WALK;
                }
                return mode;
            }
        }
        return r.WALK;
    }
    
    /**
     * Uses the leg's own mode only when bit 0x1 is set on both leg.a and its bz; an unmapped value
     * gives DRIVE and otherwise the fallback is returned.
     */
    private static r a(final t leg, final r fallback) {
        if ((leg.a.a & 0x1) != 0x0 && (((leg.a.b == null) ? bz.l : leg.a.b).a & 0x1) != 0x0) {
            final r a = r.a(((leg.a.b == null) ? bz.l : leg.a.b).b);
            return (a == null) ? r.DRIVE : a;
        }
        return fallback;
    }
    
    /**
     * Without b_4, the step has flag true, a segment value of 0 and no details. Otherwise the flag
     * comes from bh.a, and details are added from bh.a when bit 0x8 is set, the check passes and
     * request.a(b_4) is non-null, followed by any non-empty cb.c entries.
     */
    private static aj a(final w request, final ac step, final int n, final do_<Integer> indices, final com.google.android.libraries.navigation.internal.lp.b state) {
        final di builder = do_.i();
        final com.google.android.libraries.navigation.internal.gc.ag b_4 = step.b_4;
        int segmentLength = 0;
        boolean b;
        if (b_4 != null) {
            b = bh.a(n, b_4.b);
            if ((b_4.a.a_5 & 0x8) != 0x0) {
                final cp details = (b_4.a.d == null) ? cp.j : b_4.a.d;
                segmentLength = com.google.android.libraries.navigation.internal.mv.j.a(details.d, 0);
                if (bh.a(details, indices, state) && request.a(b_4) != null) {
                    builder.a(bh.a(com.google.android.libraries.navigation.internal.vs.aj.a(request.a(b_4)), indices));
                }
            }
            final bw.a extra = (b_4.a.f == null) ? bw.a.c : b_4.a.f;
            final cb i = (extra.b == null) ? cb.i : extra.b;
            final cb.c h = (i.g == null) ? cb.c.b : i.g;
            if (h.a_5.size() > 0) {
                builder.a(h.a_5);
            }
        }
        else {
            b = true;
        }
        return aj.a(new ai(step.i, segmentLength, b), a(step), (do_) builder.a());
    }
    
    /**
     * The first step is always kept, so h_2 must be non-empty; each later step is compared with
     * the last step kept, not the one just before it, and is dropped when a() matches.
     */
    private static List<aj> a(final w request, final int n, final do_<Integer> indices, final com.google.android.libraries.navigation.internal.lp.b state) {
        final di builder = do_.i();
        final ac[] k = request.h_2;
        aj previous = a(request, k[0], n, indices, state);
        builder.a(previous);
        for (int i = 1; i < k.length; ++i) {
            final aj step = a(request, k[i], n, indices, state);
            if (!step.a(previous)) {
                builder.a(step);
                previous = step;
            }
        }
        return (do_) builder.a();
    }
    
    /**
     * Records each maximal run of equal B-nullness as a range from its first index to the index
     * where the next run starts. The final range ends at length - 1 and shares that index with the
     * caller's inclusive end. For B pattern null, null, set, set, set this gives false (0,2) and
     * true (2,4). A run that starts only at the last index is not recorded, and a one-step array
     * yields no ranges.
     */
    private static void a(final ac[] array, final dr<Boolean> flags, final dr<com.google.android.libraries.navigation.internal.vs.ag<Integer, Integer>> ranges) {
        if (array.length <= 0) {
            return;
        }
        boolean b = array[0].B != null;
        int n = 0;
        int n2 = 0;
        for (int i = 1; i < array.length; ++i) {
            final boolean b2 = array[i].B != null;
            if (b != b2) {
                flags.a(b);
                ranges.a(com.google.android.libraries.navigation.internal.vs.ag.a(n, i));
                b = b2;
                n = i;
                n2 = i;
            }
        }
        if (n2 < array.length - 1) {
            flags.a(b);
            ranges.a(com.google.android.libraries.navigation.internal.vs.ag.a(n, array.length - 1));
        }
    }
    
    /**
     * Ranges have exclusive ends at the next mode change. For example, modes WALK, WALK, TRANSIT,
     * WALK give (0,2), (2,3) and (3,-1). The list must be non-empty.
     */
    private static List<com.google.android.libraries.navigation.internal.vs.ag<Integer, Integer>> b(final List<aj> list) {
        final List<com.google.android.libraries.navigation.internal.vs.ag<Integer, Integer>> list2 = new ArrayList<com.google.android.libraries.navigation.internal.vs.ag<Integer, Integer>>();
        int n = 0;
        r mode = list.get(0).b();
        for (int i = 1; i < list.size(); ++i) {
            final r b = list.get(i).b();
            if (mode != b) {
                list2.add(com.google.android.libraries.navigation.internal.vs.ag.a(n, i));
                n = i;
            }
            mode = b;
        }
        // The last range is open-ended.
        list2.add(com.google.android.libraries.navigation.internal.vs.ag.a(n, -1));
        return list2;
    }
    
    /**
     * Starting value for the next entry: the last entry's j() plus k(), or 0 when g is empty.
     */
    private float b() {
        if (this.g.isEmpty()) {
            return 0.0f;
        }
        final ae ae = this.g.get(this.g.size() - 1);
        return ae.j() + ae.k();
    }
}
