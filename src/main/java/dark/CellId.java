/*
 * Encodes a 3D point as a 64-bit cell id. The point gets a cube face, is projected to two face
 * coordinates, is scaled to integers i and j, and is interleaved four bits at a time through
 * lookup tables filled once at class load. The face sits in the top bits and the lowest set bit
 * marks the level. Ids compare as unsigned longs.
 */
package dark;

public final class CellId implements Comparable {
    private static final int[] lookupIjToPos = new int[1024];
    private static final int[] lookupPosToIj = new int[1024];
    private static final long[] levelMasks;
    private static final int[] levelShifts;
    private final long id;

    @Override
    public int compareTo(Object cellId) {
        return compareWith((CellId) cellId);
    }

    static {
        // Each call walks one starting orientation through four levels of four children and fills
        // 256 entries of each table, so the four calls together fill all 1024 slots.
        initLookupTables(0, 0, 0, 0, 0, 0);
        initLookupTables(0, 0, 0, 1, 0, 1);
        initLookupTables(0, 0, 0, 2, 0, 2);
        initLookupTables(0, 0, 0, 3, 0, 3);
        levelMasks = new long[]{0, 0, Long.MAX_VALUE, 6148914691236517205L, 4611686018427387903L, 3689348814741910323L, 3074457345618258602L, 2635249153387078802L, 2305843009213693951L, 2049638230412172401L, 1844674407370955161L, 1676976733973595601L, 1537228672809129301L, 1418980313362273201L, 1317624576693539401L, 1229782938247303441L, 1152921504606846975L, 1085102592571150095L, 1024819115206086200L, 970881267037344821L, 922337203685477580L, 878416384462359600L, 838488366986797800L, 802032351030850070L, 768614336404564650L, 737869762948382064L, 709490156681136600L, 683212743470724133L, 658812288346769700L, 636094623231363848L, 614891469123651720L, 595056260442243600L, 576460752303423487L, 558992244657865200L, 542551296285575047L, 527049830677415760L, 512409557603043100L};
        levelShifts = new int[]{0, 0, 1, 0, 3, 0, 3, 1, 7, 6, 5, 4, 3, 2, 1, 0, 15, 0, 15, 16, 15, 15, 15, 5, 15, 15, 15, 24, 15, 23, 15, 15, 31, 15, 17, 15, 15};
    }

    public CellId(long id) {
        this.id = id;
    }

    public CellId() {
        this.id = 0;
    }

    public static strictfp CellId fromPoint(Vector3D point) {
        int face = S2Projections.faceOf(point);
        Point2 uv = S2Projections.faceToUv(face, point);
        // Each face coordinate goes through stToUv, then stToIj scales and clamps it before
        // fromFaceIJ builds a leaf cell.
        return fromFaceIJ(face, stToIj(S2Projections.stToUv(uv.getX())), stToIj(S2Projections.stToUv(uv.getY())));
    }

    public static strictfp CellId fromWrapped(GeoPoint geo) {
        return fromPoint(geo.toVector3D());
    }

    public strictfp long getId() {
        return this.id;
    }

    public strictfp int getFace() {
        // Reads the bits from 61 upward, which is where fromFaceIJ places the face.
        return (int) (getId() >>> 61);
    }

    public strictfp long getPos() {
        return getId() & 2305843009213693951L;
    }

    public strictfp int getLevel() {
        // A leaf id has its lowest bit set, which is the finest level, 30.
        if (isLeaf()) {
            return 30;
        }
        long id = getId();
        // Example: lsbForLevel(29) is 4, so the low word is used and the level starts at 15. 4
        // matches the first three masks but not the last, giving 15+8+4+2 = 29. For level 0, the
        // low word is zero, the high word holds 1<<28, and only the last mask matches, giving -1+1
        // = 0.
        int bottomBits = (int) id;
        int level = -1;
        if (bottomBits != 0) {
            level = 15;
        } else {
            bottomBits = (int) (id >>> 32);
        }
        // (-x) & x keeps only the lowest set bit.
        int ai = (-bottomBits) & bottomBits;
        if ((ai & 21845) != 0) {
            level += 8;
        }
        if ((5570645 & ai) != 0) {
            level += 4;
        }
        if ((84215045 & ai) != 0) {
            level += 2;
        }
        return (ai & 286331153) != 0 ? level + 1 : level;
    }

    public strictfp boolean isLeaf() {
        return (((int) getId()) & 1) != 0;
    }

    public strictfp CellId atLevel(int level) {
        long lsb = lsbForLevel(level);
        // Clears every bit below the level's marker bit and then sets that marker. For level 29,
        // lsb is 4, so bits 0 and 1 are cleared and bit 2 is set.
        return new CellId((getId() & (-lsb)) | lsb);
    }

    public static strictfp CellId fromFaceIJ(int face, int i, int j) {
        // face<<28 in the high word reaches bit 61 after the shift by 32 and the final shift by 1,
        // which is where getFace reads it. The starting orientation is the face's low bit.
        long[] n = new long[]{0, face << 28};
        int bits = face & 1;
        // Consumes i and j from their highest four-bit group down, and each step passes the
        // orientation it returns into the next step.
        for (int k = 7; k >= 0; k--) {
            bits = encodeBits(n, i, j, k, bits);
        }
        // The shift left by one plus one sets the lowest bit, which marks a leaf.
        return new CellId(((((n[1] << 32) + n[0]) << 1) + 1));
    }

    private static strictfp int encodeBits(long[] n, int i, int j, int k, int bits) {
        // The index packs four bits of i, four bits of j and a two-bit orientation, the same
        // layout that initLookupTables writes.
        int ij = (((i >> (k * 4)) & 15) << 6) + (((j >> (k * 4)) & 15) << 2) + bits;
        // The entry above its low two bits holds eight position bits, which go into byte k&3 of
        // word k>>2. The low two bits are the next orientation.
        long posBits = (((long) lookupPosToIj[ij]) >> 2) << ((k & 3) * 8);
        int word = k >> 2;
        n[word] = n[word] | posBits;
        return lookupPosToIj[ij] & 3;
    }

    private static strictfp int stToIj(double s) {
        // The result is clamped to the range 0 through 1073741823, so out-of-range inputs land on
        // the edge values.
        return (int) Math.max(0, Math.min(1073741823, Math.round((5.36870912E8d * s) + 5.368709115E8d)));
    }

    public strictfp boolean equals(Object o) {
        if (!(o instanceof CellId)) {
            return false;
        }
        CellId that = (CellId) o;
        if (getId() == that.getId()) {
            return true;
        }
        return false;
    }

    public strictfp int hashCode() {
        long j = getId();
        return (int) ((j >>> 32) + j);
    }

    public strictfp String toString() {
        return "(face=" + getFace() + ", pos=" + Long.toHexString(getPos()) + ", level=" + getLevel() + ")";
    }

    private static strictfp void initLookupTables(int depth, int i, int j, int orientation, int cellPos, int ijPos) {
        if (depth == 4) {
            // At depth 4, i and j have four bits each and cellPos has eight, so every index stays
            // below 1024.
            lookupPosToIj[((i << 4) + j << 2) + orientation] = (cellPos << 2) + ijPos;
            lookupIjToPos[(cellPos << 2) + orientation] = ((i << 4) + j << 2) + ijPos;
            return;
        }
        int iBase = i << 1;
        int jBase = j << 1;
        int posBase = cellPos << 2;
        for (int child = 0; child < 4; child++) {
            // Each child takes a sub-square position from the current orientation, extends i and j
            // by one bit each, and passes on the orientation XORed with that child's rotation.
            int pos = CellTables.lookupPosition(ijPos, child);
            initLookupTables(depth + 1, (pos >>> 1) + iBase, jBase + (pos & 1), orientation, posBase + child, ijPos ^ CellTables.getRotation(child));
        }
    }

    public strictfp int compareWith(CellId that) {
        return lessThan(this.id, that.id) ? -1 : greaterThan(this.id, that.id) ? 1 : 0;
    }

    public static strictfp boolean lessThan(long a, long b) {
        // Adding Long.MIN_VALUE flips the sign bit, so signed < gives unsigned order. For example,
        // -1 (all bits set) becomes Long.MAX_VALUE and sorts above 1.
        return (a + Long.MIN_VALUE) < (Long.MIN_VALUE + b);
    }

    public static strictfp long lsbForLevel(int level) {
        // Level 30 gives 1, and each coarser level moves the bit two places up, so level 0 gives
        // 1<<60.
        return 1L << ((30 - level) * 2);
    }

    public static strictfp boolean greaterThan(long a, long b) {
        return (a + Long.MIN_VALUE) > (Long.MIN_VALUE + b);
    }
}
