/*
 * Packs variable-width blocks into rows of capacity units, using a size class that fixes how many
 * units one slot covers. A chunk of size class s claims s consecutive clear rows in usedBlocks.
 * Its slots are bits in usedChunkSlots starting at row * slotsPerChunk. Chunks with room sit on
 * per-class doubly linked bucket lists, and chunks that reach their limit move to a separate list.
 * Block and chunk records live in int pools, each recycled through a free list that grows on
 * demand. allocate finds or opens a chunk with a clear run of slots, and release undoes that
 * bookkeeping, freeing the rows once the chunk's used count reaches zero.
 */
package dark;

import android.util.Pair;

import com.google.android.libraries.navigation.internal.vs.aj;

import java.util.Arrays;
import java.util.BitSet;

public final class PoolAllocator {
    /**
     * Number of block nodes added each time the block pool runs dry; the constructor seeds the
     * same number.
     */
    private static final int INITIAL_BLOCK_CAPACITY = 1024;
    /**
     * Number of chunk nodes added each time the chunk pool runs dry; the constructor seeds the
     * same number.
     */
    private static final int INITIAL_CHUNK_CAPACITY = 128;

    /**
     * Number of rows tracked by usedBlocks and chunkAtStart; grow raises it.
     */
    public int chunkCount;
    /**
     * Upper bound checked by grow; zero or negative means no bound.
     */
    private int maxChunkCount;

    /**
     * Slot bits per row, so row r owns bits r * slotsPerChunk up to (r + 1) * slotsPerChunk in
     * usedChunkSlots.
     */
    private int slotsPerChunk;
    /**
     * One bit per row, set while some chunk covers that row.
     */
    private BitSet usedBlocks;
    /**
     * One bit per slot across all rows, set while a block holds the slot.
     */
    private BitSet usedChunkSlots;
    /**
     * Head of the singly linked list of unused chunk nodes, threaded through their next links; -1
     * when empty.
     */
    private int freeChunkHead;
    /**
     * Indexed directly by size class; each entry heads a doubly linked list of that class's chunks
     * that still have room.
     */
    private int[] bucketHeads;
    private int[] bucketTails;
    /**
     * Head of the list of chunks whose used count equals their slot limit; these are kept out of
     * the buckets.
     */
    private int emptyChunkHead;
    /**
     * Maps a chunk's first row to its chunk node, -1 for any other row, so a block's row leads
     * back to its chunk.
     */
    private int[] chunkAtStart;
    private int[] chunkNodes;
    private int[] blockNodes;
    private int freeBlockHead;
    /**
     * Count of successful allocate calls minus release calls.
     */
    public int allocatedCount;

    private int getChunkNext(int chunk) {
        return PackedIntArray.get(PackedIntArray.NEXT, chunkNodes, chunk);
    }

    private int getChunkPrev(int chunk) {
        return PackedIntArray.get(PackedIntArray.PREV, chunkNodes, chunk);
    }

    private int getChunkRow(int chunk) {
        return PackedIntArray.get(PackedIntArray.ROW, chunkNodes, chunk);
    }

    private int getChunkUsed(int chunk) {
        return PackedIntArray.get(PackedIntArray.USED, chunkNodes, chunk);
    }

    private int getChunkFreeSlots(int chunk) {
        return PackedIntArray.get(PackedIntArray.FREE_SLOTS, chunkNodes, chunk);
    }

    private void setChunkNext(int chunk, int value) {
        PackedIntArray.set(PackedIntArray.NEXT, chunkNodes, chunk, value);
    }

    private void setChunkPrev(int chunk, int value) {
        PackedIntArray.set(PackedIntArray.PREV, chunkNodes, chunk, value);
    }

    private void setChunkRow(int chunk, int value) {
        PackedIntArray.set(PackedIntArray.ROW, chunkNodes, chunk, value);
    }

    private void setChunkStart(int chunk, int value) {
        PackedIntArray.set(PackedIntArray.START, chunkNodes, chunk, value);
    }

    private void setChunkUsed(int chunk, int value) {
        PackedIntArray.set(PackedIntArray.USED, chunkNodes, chunk, value);
    }

    private void setChunkFreeSlots(int chunk, int value) {
        PackedIntArray.set(PackedIntArray.FREE_SLOTS, chunkNodes, chunk, value);
    }

    private int getNextFreeBlock(int block) {
        return ModeTable.getEntry(ModeTable.NEXT_FREE, blockNodes, block);
    }

    /**
     * Offset is in width units from the start of the chunk's first row, not in slots.
     */
    public int getBlockOffset(int block) {
        return ModeTable.getEntry(ModeTable.OFFSET, blockNodes, block);
    }

    /**
     * Returns the chunk's first row, which chunkAtStart maps back to the chunk node.
     */
    public int getBlockChunk(int block) {
        return ModeTable.getEntry(ModeTable.CHUNK, blockNodes, block);
    }

    public int getBlockCount(int block) {
        return ModeTable.getEntry(ModeTable.COUNT, blockNodes, block);
    }

    public int getSizeClass(int block) {
        return ModeTable.getEntry(ModeTable.SIZE_CLASS, blockNodes, block);
    }

    private void setNextFreeBlock(int block, int value) {
        ModeTable.setEntry(ModeTable.NEXT_FREE, blockNodes, block, value);
    }

    private void setBlockOffset(int block, int value) {
        ModeTable.setEntry(ModeTable.OFFSET, blockNodes, block, value);
    }

    private void setBlockChunk(int block, int value) {
        ModeTable.setEntry(ModeTable.CHUNK, blockNodes, block, value);
    }

    private void setBlockCount(int block, int value) {
        ModeTable.setEntry(ModeTable.COUNT, blockNodes, block, value);
    }

    private void setSizeClass(int block, int value) {
        ModeTable.setEntry(ModeTable.SIZE_CLASS, blockNodes, block, value);
    }

    private void clearBlockFlags(int block) {
        ModeTable.setEntry(ModeTable.FLAGS, blockNodes, block, 0);
    }

    public boolean isBlockFlagged(int block, int flag) {
        int packed = ModeTable.getEntry(ModeTable.FLAGS, blockNodes, block);
        return (packed & 2) != 0;
    }

    public void setBlockFlagged(int block, int flag, boolean on) {
        int packed = ModeTable.getEntry(ModeTable.FLAGS, blockNodes, block);
        if (on) packed |= 2;
        else packed &= ~2;
        ModeTable.setEntry(ModeTable.FLAGS, blockNodes, block, packed);
    }

    public int capacity;
    private int blockSize;

    public PoolAllocator(int capacity, int chunkCount, int maxChunkCount, int blockSize) {
        aj.b(capacity > 0);
        aj.b(chunkCount > 0);
        aj.b(blockSize > 0);
        aj.b(blockSize <= capacity);

        this.capacity = capacity;
        this.chunkCount = chunkCount;
        this.maxChunkCount = maxChunkCount;
        this.blockSize = blockSize;
        // With capacity 1024 and blockSize 256 each row gets 4 slot bits; capacity 1000 also gives
        // ceil(3.9) = 4.
        this.slotsPerChunk = (int) Math.ceil((float) capacity / blockSize);

        usedBlocks = new BitSet(chunkCount);
        usedChunkSlots = new BitSet(slotsPerChunk * chunkCount);
        freeChunkHead = -1;
        // Bucket lists are indexed by size class, so a size class must lie in 1..1023; index 0
        // fails the bucket > 0 requirement.
        bucketHeads = new int[1024];
        bucketTails = new int[1024];
        emptyChunkHead = -1;
        chunkAtStart = new int[chunkCount];
        freeBlockHead = -1;
        allocatedCount = 0;

        Arrays.fill(bucketHeads, -1);
        Arrays.fill(bucketTails, -1);
        Arrays.fill(chunkAtStart, -1);

        // Six ints per node for 1024 block nodes; pushing them in order leaves node 1023 at the
        // head, so it is handed out first.
        blockNodes = new int[6144];
        for (int i = 0; i < 1024; i++) {
            addFreeBlock(i);
        }

        // Six ints per node for 128 chunk nodes, seeded the same way as the block pool.
        chunkNodes = new int[768];
        for (int i = 0; i < 128; i++) {
            pushFreeChunk(i);
        }
    }

    /**
     * Adds rows to both bit sets and to chunkAtStart, returning false and changing nothing if a
     * positive maxChunkCount would be exceeded. Existing chunks keep their rows and slot bits
     * because the old sets are ORed into the larger ones.
     */
    public boolean grow(int additionalChunks) {
        aj.b(additionalChunks > 0);

        int oldChunkCount = chunkCount;
        int newChunkCount = oldChunkCount + additionalChunks;

        if (maxChunkCount > 0 && newChunkCount > maxChunkCount) {
            return false;
        }

        BitSet newUsedBlocks = new BitSet(newChunkCount);
        newUsedBlocks.or(usedBlocks);
        usedBlocks = newUsedBlocks;

        BitSet newUsedChunkSlots = new BitSet(slotsPerChunk * newChunkCount);
        newUsedChunkSlots.or(usedChunkSlots);
        usedChunkSlots = newUsedChunkSlots;

        chunkAtStart = Arrays.copyOf(chunkAtStart, newChunkCount);
        Arrays.fill(chunkAtStart, oldChunkCount, newChunkCount, -1);

        chunkCount = newChunkCount;
        return true;
    }

    /**
     * Zeroes every field of the node and pushes it onto the LIFO free list threaded through its
     * next-free field.
     */
    private void addFreeBlock(int block) {
        aj.b(block >= 0);
        aj.b(block < getBlockCapacity());

        setBlockOffset(block, 0);
        setBlockChunk(block, 0);
        setBlockCount(block, 0);
        setSizeClass(block, 0);
        clearBlockFlags(block);
        setNextFreeBlock(block, freeBlockHead);
        freeBlockHead = block;
    }

    /**
     * Refills the pool when it is empty, so a node is always returned, detached from the free
     * list.
     */
    private int popFreeBlock() {
        if (freeBlockHead == -1) {
            growBlockNodes(INITIAL_BLOCK_CAPACITY);
        }
        int index = freeBlockHead;
        freeBlockHead = getNextFreeBlock(index);
        setNextFreeBlock(index, -1);
        return index;
    }

    private void growBlockNodes(int additionalBlocks) {
        aj.b(true);

        int oldCapacity = blockNodes.length / 6;
        int newCapacity = oldCapacity + INITIAL_BLOCK_CAPACITY;
        // copyOf keeps existing node contents, so block handles already given out stay valid; only
        // the new indices are pushed as free.
        blockNodes = Arrays.copyOf(blockNodes, newCapacity * 6);
        for (int i = oldCapacity; i < newCapacity; i++) {
            addFreeBlock(i);
        }
    }

    // Each block node takes six ints.
    private int getBlockCapacity() {
        return blockNodes.length / 6;
    }

    /**
     * Resets a chunk record; freeSlots = capacity is the value meaning no scan of this chunk has
     * failed yet.
     */
    private void pushFreeChunk(int chunk) {
        aj.b(chunk >= 0);
        aj.b(chunk < getChunkCapacity());

        setChunkRow(chunk, 0);
        setChunkStart(chunk, 0);
        setChunkUsed(chunk, 0);
        setChunkFreeSlots(chunk, capacity);
        setChunkNext(chunk, freeChunkHead);
        setChunkPrev(chunk, -1);
        freeChunkHead = chunk;
    }

    private int popFreeChunk() {
        if (freeChunkHead == -1) {
            growChunkNodes(INITIAL_CHUNK_CAPACITY);
        }
        int index = freeChunkHead;
        freeChunkHead = getChunkNext(index);
        setChunkNext(index, -1);
        return index;
    }

    private void growChunkNodes(int additionalChunks) {
        aj.b(true);

        int oldCapacity = chunkNodes.length / 6;
        int newCapacity = oldCapacity + INITIAL_CHUNK_CAPACITY;
        chunkNodes = Arrays.copyOf(chunkNodes, newCapacity * 6);
        for (int i = oldCapacity; i < newCapacity; i++) {
            pushFreeChunk(i);
        }
    }

    private int getChunkCapacity() {
        return chunkNodes.length / 6;
    }

    /**
     * Appends to the tail of the class's list. The node must arrive unlinked, because the
     * empty-list branch does not reset its links.
     */
    private void addChunkToBucket(int chunk, int bucket) {
        aj.b(chunk >= 0);
        aj.b(chunk < getChunkCapacity());
        aj.b(bucket > 0);
        aj.b(getChunkNext(chunk) == -1);
        aj.b(getChunkPrev(chunk) == -1);

        int tail = bucketTails[bucket];
        if (tail == -1) {
            bucketHeads[bucket] = chunk;
            bucketTails[bucket] = chunk;
        } else {
            setChunkPrev(chunk, tail);
            setChunkNext(chunk, -1);
            setChunkNext(tail, chunk);
            bucketTails[bucket] = chunk;
        }
    }

    /**
     * Unlinks the chunk from any position, moving head or tail as needed, and leaves its links at
     * -1 so it can join another list.
     */
    private void removeChunkFromBucket(int chunk, int bucket) {
        aj.b(chunk >= 0);
        aj.b(chunk < getChunkCapacity());
        aj.b(bucket > 0);

        int prev = getChunkPrev(chunk);
        int next = getChunkNext(chunk);
        aj.b(prev != -1 || bucketHeads[bucket] == chunk);
        aj.b(next != -1 || bucketTails[bucket] == chunk);

        if (chunk == bucketHeads[bucket]) {
            if (next >= 0) bucketHeads[bucket] = next;
            else bucketHeads[bucket] = -1;
        }
        if (chunk == bucketTails[bucket]) {
            if (prev >= 0) bucketTails[bucket] = prev;
            else bucketTails[bucket] = -1;
        }
        if (prev != -1) {
            setChunkNext(prev, next);
        }
        if (next != -1) {
            setChunkPrev(next, prev);
        }
        setChunkPrev(chunk, -1);
        setChunkNext(chunk, -1);
    }

    /**
     * Pushes a chunk that has reached its slot limit onto the head of the separate list.
     */
    private void pushEmptyChunk(int chunk) {
        aj.b(chunk >= 0);
        aj.b(chunk < getChunkCapacity());
        aj.b(getChunkNext(chunk) == -1);
        aj.b(getChunkPrev(chunk) == -1);

        int oldHead = emptyChunkHead;
        setChunkPrev(chunk, -1);
        setChunkNext(chunk, oldHead);
        if (oldHead != -1) {
            setChunkPrev(oldHead, chunk);
        }
        emptyChunkHead = chunk;
    }

    private void removeEmptyChunk(int chunk) {
        aj.b(chunk >= 0);
        aj.b(chunk < getChunkCapacity());
        aj.b(getChunkPrev(chunk) != -1 || emptyChunkHead == chunk);

        int prev = getChunkPrev(chunk);
        int next = getChunkNext(chunk);
        if (chunk == emptyChunkHead) {
            emptyChunkHead = next;
        }
        if (prev != -1) {
            setChunkNext(prev, next);
        }
        if (next != -1) {
            setChunkPrev(next, prev);
        }
        setChunkPrev(chunk, -1);
        setChunkNext(chunk, -1);
    }

    /**
     * Claims the first run of `blocks` clear rows from row 0 and records the chunk at its first
     * row. Returns -1 when no run fits, since rows are only added through grow.
     */
    private int allocateChunk(int blocks) {
        aj.b(blocks > 0);
        int group = findClearRange(usedBlocks, 0, chunkCount, blocks);
        if (group == -1) return -1;
        int chunk = popFreeChunk();
        setChunkRow(chunk, group);
        setChunkStart(chunk, blocks);
        usedBlocks.set(group, group + blocks);
        chunkAtStart[group] = chunk;
        return chunk;
    }

    /**
     * blocks must equal the count given to allocateChunk (the size class) so that exactly the
     * claimed rows are cleared.
     */
    private void releaseChunk(int chunk, int blocks) {
        aj.b(chunk >= 0);
        aj.b(chunk < getChunkCapacity());
        aj.b(blocks > 0);
        aj.b(getChunkUsed(chunk) == 0);
        int row = getChunkRow(chunk);
        chunkAtStart[row] = -1;
        usedBlocks.clear(row, row + blocks);
        pushFreeChunk(chunk);
    }

    // Returns the first index from which count clear bits fit before until, or -1.
    private static int findClearRange(BitSet bits, int from, int until, int count) {
        while (from >= 0 && until - from >= count) {
            int next = bits.nextSetBit(from);
            if (next == -1 || next - from >= count) return from;
            from = bits.nextClearBit(next);
        }
        return -1;
    }

    // Places as many of the given widths as fit one after another in a single chunk;
    // returns the new block and the number of widths it holds.
    private Pair<Integer, Integer> allocateBlocks(int[] widths, int size, int unused) {
        aj.b(size > 0);
        // Example: blockSize 256, size 4 gives slotSize 64, and capacity 1024 gives a limit of 16
        // slots, matching the 4 rows × 4 slots the chunk owns; a width of 100 needs ceil(100 / 64)
        // = 2 slots.
        int slotSize = (int) Math.ceil((float) blockSize / size);
        int chunkBlockLimit = (int) Math.floor((float) capacity / slotSize);
        int totalWidth = widths[0];
        int totalBlocksNeeded = (int) Math.ceil((float) totalWidth / slotSize);
        // A first width above capacity can never fit, and the result is (-1, -1).
        if (totalWidth > capacity) return new Pair<>(-1, -1);

        int bucket = bucketHeads[size];
        int chunk = -1;
        int blockStart = -1;
        int blockEnd = -1;
        int used = -1;
        int row = -1;
        int base = -1;

        if (bucket >= 0) {
            chunk = bucket;
            while (chunk != -1) {
                used = getChunkUsed(chunk);
                // The used count is checked first, so chunks without enough total room are skipped
                // without scanning their bits.
                if (used + totalBlocksNeeded <= chunkBlockLimit) {
                    int freeSlots = getChunkFreeSlots(chunk);
                    // freeSlots acts as a hint: after a failed scan it drops to the request size,
                    // so requests needing at least that many slots skip the chunk until a release
                    // resets it to capacity.
                    if (freeSlots <= totalBlocksNeeded) {
                        chunk = getChunkNext(chunk);
                        continue;
                    }
                    row = getChunkRow(chunk);
                    base = row * slotsPerChunk;
                    blockEnd = base + chunkBlockLimit;
                    // The search stays inside this chunk's slot range, base up to base +
                    // chunkBlockLimit.
                    blockStart = findClearRange(usedChunkSlots, base, blockEnd, totalBlocksNeeded);
                    if (blockStart != -1) {
                        break;
                    }
                    setChunkFreeSlots(chunk, totalBlocksNeeded);
                }
                chunk = getChunkNext(chunk);
            }
        }

        if (blockStart == -1) {
            // A fresh chunk spans size rows and has no used slots, so the block starts at its
            // first slot.
            chunk = allocateChunk(size);
            if (chunk == -1) return new Pair<>(-1, -1);
            addChunkToBucket(chunk, size);
            row = getChunkRow(chunk);
            base = row * slotsPerChunk;
            blockStart = base;
            blockEnd = blockStart + chunkBlockLimit;
            used = 0;
        }

        // Each further width is added to a running total, and is accepted while the rounded slot
        // end stays within the chunk and no set slot lies between the current end and the new one;
        // remaining counts accepted widths, including the first.
        int remaining = 1;
        int newTotal = totalBlocksNeeded + blockStart;
        for (int offset = 1; offset < widths.length; offset++) {
            totalWidth += widths[offset];
            int next = (int) Math.ceil((float) totalWidth / slotSize) + blockStart;
            if (next > blockEnd) {
                break;
            }
            int maybeUsed = usedChunkSlots.nextSetBit(newTotal);
            if (maybeUsed == -1 || maybeUsed >= next) {
                remaining++;
                newTotal = next;
                continue;
            }
            break;
        }

        int totalBlocks = newTotal - blockStart;
        int block = popFreeBlock();
        // Offset and count are stored in width units: a block starting 2 slots past base with
        // slotSize 64 gets offset 128, and 2 slots give count 128.
        setBlockOffset(block, slotSize * (blockStart - base));
        setBlockChunk(block, row);
        setBlockCount(block, totalBlocks * slotSize);
        setSizeClass(block, size);

        used += totalBlocks;
        setChunkUsed(chunk, used);
        // A chunk at its limit leaves its bucket for the separate list, so bucket walks no longer
        // visit it.
        if (used == chunkBlockLimit) {
            removeChunkFromBucket(chunk, size);
            pushEmptyChunk(chunk);
        }

        // Slot bits are set only after the extension loop, which tests them, has finished.
        usedChunkSlots.set(blockStart, newTotal);
        return new Pair<>(block, remaining);
    }

    private void releaseBlock(int block) {
        aj.b(block >= 0);
        aj.b(block < getBlockCapacity());

        // All fields are read before addFreeBlock zeroes the node.
        int offset = getBlockOffset(block);
        int row = getBlockChunk(block);
        int count = getBlockCount(block);
        int size = getSizeClass(block);

        int slotSize = (int) Math.ceil((float) blockSize / size);
        int chunkBlockLimit = (int) Math.floor((float) capacity / slotSize);
        int chunk = chunkAtStart[row];

        aj.b(chunk >= 0);
        aj.b(chunk < getChunkCapacity());

        int base = row * slotsPerChunk;
        // Converts units back to slot indices: with slotSize 64, offset 128 and count 128 clear
        // slots base + 2 to base + 4.
        int start = base + offset / slotSize;
        int end = start + count / slotSize;
        usedChunkSlots.clear(start, end);

        addFreeBlock(block);

        int used = getChunkUsed(chunk);
        int newUsed = used - (count / slotSize);
        setChunkUsed(chunk, newUsed);
        // Any release resets the hint, so the next allocation scans this chunk again.
        setChunkFreeSlots(chunk, capacity);

        // A used count at the limit means the chunk was on the separate list, not in its bucket.
        // It is unlinked there, then either released or appended back to the bucket.
        if (used == chunkBlockLimit) {
            removeEmptyChunk(chunk);
            if (newUsed == 0) {
                releaseChunk(chunk, size);
            } else {
                addChunkToBucket(chunk, size);
            }
        } else if (newUsed == 0) {
            // The chunk was in its bucket; once it holds no slots it leaves the bucket and its
            // rows become free.
            removeChunkFromBucket(chunk, size);
            releaseChunk(chunk, size);
        }
    }

    /**
     * Returns a block handle, or -1 when the width exceeds capacity or no run of rows is left for
     * a new chunk; only successes are counted.
     */
    public int allocate(int width, int size) {
        int[] widths = { width };
        Pair<Integer, Integer> result = allocateBlocks(widths, size, 0);
        int index = result.first;
        if (index != -1) {
            allocatedCount++;
        }
        return index;
    }

    /**
     * The handle must come from allocate and not have been released yet, because its node goes
     * back on the free list.
     */
    public void release(int block) {
        aj.b(block >= 0);
        aj.b(block < getBlockCapacity());
        releaseBlock(block);
        allocatedCount--;
    }
}
