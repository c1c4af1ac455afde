/*
 * Iterates a list forward or backward without copying it. Each iterator tracks a single index, and
 * -1 marks exhaustion. The end state is reached by stepping past the last index, or by stepping
 * below 0 when reversed.
 */
package dark;

import java.util.Iterator;
import java.util.List;

public class ReversibleListIterable<T> implements ReversibleIterable<T> {

	private final List<T> items;
	private final boolean reversed;
	
	public ReversibleListIterable(List<T> items) {
		// Defaults to reverse order.
		this(items, true);
	}
	
	public ReversibleListIterable(List<T> items, boolean reversed) {
		super();
		this.items = items;
		this.reversed = reversed;
	}

	static class ReversibleListIterator<T> implements ReversibleIterator<T> {

		private final List<T> items;
		private final boolean reversed;
		private int index;
		
		ReversibleListIterator(List<T> items, boolean reversed) {
			super();
			this.items = items;
			this.reversed = reversed;
			if(reversed) {
				// An empty list starts at -1, so hasNext is immediately false.
				index = items.size() != 0 ? items.size() - 1 : -1;
			} else {
				index = items.size() != 0 ? 0 : -1;
			}
		}

		@Override
		public boolean isReversed() {
			return reversed;
		}

		@Override
		public boolean hasNext() {
			return index != -1;
		}

		@Override
		public T next() {
			// Callers must check hasNext first, because at -1 this get runs before the guard and
			// the list rejects the index.
			T currentValue = items.get(index);
			if(index != -1) {
				if(reversed) {
					index--;
				} else if (index == items.size() - 1) {
					index = -1;
				} else {
					index++;
				}
			}
			return currentValue;
		}

		// Removal is silently ignored
		@Override
		public void remove() {
		}
	}

	@Override
	public ReversibleIterator<T> reversibleIterator() {
		return new ReversibleListIterator<T>(items, reversed);
	}

	@Override
	public Iterator iterator() {
		return reversibleIterator();
	}
}
