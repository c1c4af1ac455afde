package dark;

/**
 * SparseArray mapping integers to Objects. Unlike a normal array of Objects,
 * there can be gaps in the indices.
 */
public class SparseIntMap<E> implements Cloneable {
	// Marker for removed entries; they are compacted away lazily by gc().
	private static final Object DELETED = new Object();
	/**
	 * Set by delete(); gc() then compacts the arrays on the next access that needs dense indices.
	 */
	private boolean needsGc = false;
	private int count;

	/**
	 * Sorted ascending over [0, count) so binary search works; slots at count and beyond are spare
	 * capacity.
	 */
	private int[] keys;
	private Object[] values;
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		return copy();
	}
	/**
	 * Creates a new SparseArray containing no mappings.
	 */
	public SparseIntMap(int initialCapacity) {
		// Zero capacity shares the empty arrays; the first put or append allocates real ones.
		if (initialCapacity == 0) {
			keys = ArrayUtils.EMPTY_INTS;
			values = ArrayUtils.EMPTY_OBJECTS;
		} else {
			int ds = ArrayUtils.idealIntArraySize(initialCapacity);
			keys = new int[ds];
			values = new Object[ds];
		}
	}

	public SparseIntMap() {
		this(10);
	}

	public SparseIntMap<E> copy() {
		try {
			// super.clone() copies the fields only, so both arrays are cloned to keep the copy's
			// puts and deletes out of this map. The stored values themselves stay shared.
			SparseIntMap<E> clone = (SparseIntMap<E>) super.clone();
			clone.keys = this.keys.clone();
			clone.values = this.values.clone();
			return clone;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}

	/**
	 * Gets the Object mapped from the specified key, or <code>null</code>
	 * if no such mapping has been made.
	 */
	public E get(int key) {
		return get(key, null);
	}

	/**
	 * Gets the Object mapped from the specified key, or the specified Object
	 * if no such mapping has been made.
	 */
	public E get(int key, E valueIfKeyNotFound) {
		int i = ArrayUtils.binarySearch(keys, this.count, key);

		// A deleted slot keeps its key until gc(), so a hit on DELETED still means no mapping.
		if (i < 0 || values[i] == DELETED) {
			return valueIfKeyNotFound;
		} else {
			return (E) values[i];
		}
	}

	/**
	 * Removes the mapping from the specified key, if there was any.
	 */
	public void delete(int key) {
		int i = ArrayUtils.binarySearch(keys, this.count, key);

		if (i >= 0) {
			if (values[i] != DELETED) {
				values[i] = DELETED;
				needsGc = true;
			}
		}
	}

	/**
	 * Moves live entries down in their existing order, which keeps keys sorted. Vacated value
	 * slots are nulled so their objects can be collected.
	 */
	private void gc() {
		int n = this.count;
		int o = 0;
		int[] keys = this.keys;
		Object[] values = this.values;

		for (int i = 0; i < n; i++) {
			Object val = values[i];

			if (val != DELETED) {
				if (i != o) {
					keys[o] = keys[i];
					values[o] = val;
					values[i] = null;
				}
				o++;
			}
		}

		needsGc = false;
		this.count = o;
	}

	/**
	 * Adds a mapping from the specified key to the specified value,
	 * replacing the previous mapping from the specified key if there
	 * was one.
	 */
	public void put(int key, E value) {
		int i = ArrayUtils.binarySearch(this.keys, this.count, key);

		if (i >= 0) {
			values[i] = value;
		} else {
			// A negative search result is the complement of the insertion point.
			i = ~i;

			// Reusing a deleted slot at the insertion point keeps keys sorted, since its old key
			// was above the new one and its left neighbour is below it.
			if (i < this.count && values[i] == DELETED) {
				this.keys[i] = key;
				values[i] = value;
				return;
			}

			// Compacting only when the arrays are full avoids work on most inserts. gc() shifts
			// entries, so the insertion point must be found again.
			if (this.needsGc && this.count >= this.keys.length) {
				gc();

				// Search again because indices may have changed.
				i = ~ArrayUtils.binarySearch(this.keys, this.count, key);
			}

			if (this.count >= this.keys.length) {
				int n = ArrayUtils.idealIntArraySize(this.count + 1);

				int[] nkeys = new int[n];
				Object[] nvalues = new Object[n];

				System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
				System.arraycopy(values, 0, nvalues, 0, values.length);

				this.keys = nkeys;
				values = nvalues;
			}

			// Shifts the tail right by one to open slot i.
			if (this.count - i != 0) {
				System.arraycopy(this.keys, i, this.keys, i + 1,
						this.count - i);
				System.arraycopy(values, i, values, i + 1, this.count - i);
			}

			this.keys[i] = key;
			values[i] = value;
			this.count++;
		}
	}

	/**
	 * Returns the number of key-value mappings that this SparseIntMap
	 * currently stores.
	 */
	public int size() {
		// Compacting first makes indices 0..size()-1 cover live entries only.
		if (needsGc) {
			gc();
		}

		return this.count;
	}

	/**
	 * Given an index in the range <code>0...size()-1</code>, returns
	 * the key from the <code>index</code>th key-value mapping that this
	 * SparseIntMap stores.
	 */
	public int keyAt(int index) {
		if (needsGc) {
			gc();
		}

		return keys[index];
	}

	/**
	 * Given an index in the range <code>0...size()-1</code>, returns
	 * the value from the <code>index</code>th key-value mapping that this
	 * SparseIntMap stores.
	 */
	public E valueAt(int index) {
		if (needsGc) {
			gc();
		}

		return (E) values[index];
	}

    /**
	 * Returns the index for which {@link #keyAt} would return the
	 * specified key, or a negative number if the specified
	 * key is not mapped.
	 */
	public int indexOfKey(int key) {
		if (needsGc) {
			gc();
		}

		// Negative when absent, in the same complement-of-insertion-point form that put relies on.
		return ArrayUtils.binarySearch(keys, this.count, key);
	}

	/**
	 * Removes all key-value mappings from this SparseArray.
	 */
	public void clear() {
		// Keeps the arrays and their capacity, and drops value references so they can be
		// collected.
		int n = this.count;
		Object[] values = this.values;

		for (int i = 0; i < n; i++) {
			values[i] = null;
		}

		this.count = 0;
		needsGc = false;
	}

	/**
	 * Puts a key/value pair into the array, optimizing for the case where
	 * the key is greater than all existing keys in the array.
	 */
	public void append(int key, E value) {
		// The fast path needs a key above the current last key to keep the order. Any other key
		// falls back to put.
		if (this.count != 0 && key <= this.keys[this.count - 1]) {
			put(key, value);
			return;
		}

		if (this.needsGc && this.count >= this.keys.length) {
			gc();
		}

		int pos = this.count;

		if (pos >= this.keys.length) {
			int n = ArrayUtils.idealIntArraySize(pos + 1);

			int[] nkeys = new int[n];
			Object[] nvalues = new Object[n];

			System.arraycopy(this.keys, 0, nkeys, 0, this.keys.length);
			System.arraycopy(values, 0, nvalues, 0, values.length);

			this.keys = nkeys;
			values = nvalues;
		}

		this.keys[pos] = key;
		values[pos] = value;
		this.count = pos + 1;
	}

	@Override
	public String toString() {
		// size() runs gc(), so the loop below sees live entries only.
		if (size() <= 0) {
			return "{}";
		}

		StringBuilder buffer = new StringBuilder(this.count * 28);
		buffer.append('{');

		for (int i = 0; i < this.count; i++) {
			if (i > 0) {
				buffer.append(", ");
			}

			int key = keyAt(i);
			buffer.append(key);
			buffer.append('=');

			Object value = valueAt(i);

			// Guards against infinite recursion when the map contains itself.
			if (value != this) {
				buffer.append(value);
			} else {
				buffer.append("(this Map)");
			}
		}

		buffer.append('}');
		return buffer.toString();
	}
}
