/*
 * An insertion-ordered map kept as a doubly linked list of Node entries, with lookups done by a
 * linear scan using equals. Every iterator handed out by iterator, descendingIterator and
 * nodeIterator is registered as a removal listener in a WeakHashMap. remove notifies each
 * registered iterator before unlinking the node, so an iterator can move off the removed node and
 * keep going. Because the registration is weak, iterators that are no longer referenced drop out
 * of the notification set.
 */
package dark;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class IterableLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {

    Node<K, V> head;
    private Node<K, V> tail;
    private WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap<>();
    private int size = 0;

    /**
     * Scans from head in O(n). The first node whose key equals the argument is returned; put keeps
     * keys unique.
     */
    protected Node<K, V> findNode(K key) {
        Node<K, V> node = head;
        while (node != null) {
            if (node.key.equals(key)) {
                return node;
            }
            node = node.next;
        }
        return null;
    }

    /**
     * If the specified key is not already associated with a value, associates it with the given value.
     * Otherwise, returns the current value and leaves the mapping unchanged.
     */
    public V put(K key, V value) {
        Node<K, V> currentNode = findNode(key);
        if (currentNode != null) {
            return currentNode.value;
        }
        // New keys are appended at the tail, which is what gives iteration its insertion order.
        appendNode(key, value);
        return null;
    }

    /**
     * 尾插法
     */
    protected Node<K, V> appendNode(K key, V value) {
        Node newTail = new Node<>(key, value);
        ++size;
        if (tail == null) {
            head = newTail;
            tail = head;
        } else {
            // 执行尾插法
            tail.next = newTail;
            newTail.prev = tail;
            tail = newTail;
        }
        return newTail;
    }

    /**
     * Removes the mapping for a key from this map if it is present.
     * Returns a value to which this map previously associated the key,
     * or null if the map contained no mapping for the key.
     */
    public V remove(K key) {
        Node<K, V> current = findNode(key);
        if (current == null) {
            return null;
        }
        // Listeners run before the node is unlinked, because they step off it through its prev and
        // next links, which are cleared below.
        --size;
        // 通知节点移除
        if (!iterators.isEmpty()) {
            for (RemovalListener<K, V> iter : iterators.keySet()) {
                iter.onNodeRemoved(current);
            }
        }
        // Splices the neighbours together. A missing neighbour means the node was the head or the
        // tail, so that end pointer moves instead.
        if (current.prev != null) {
            current.prev.next = current.next;
        } else {
            head = current.next;
        }
        if (current.next != null) {
            current.next.prev = current.prev;
        } else {
            tail = current.prev;
        }
        current.next = null;
        current.prev = null;
        return current.value;
    }

    /**
     * Returns the number of elements in this map.
     */
    public int size() {
        return size;
    }

    @Override
    public Iterator<Map.Entry<K, V>> iterator() {
        // The iterator captures the current tail as its stop: entries appended later are not
        // visited, but the stop is moved back if that tail is removed. An empty map gives a null
        // start, so hasNext is false at once.
        AscendingIterator<K, V> iterator = new AscendingIterator<>(head, tail);
        iterators.put(iterator, false);
        return iterator;
    }

    public Iterator<Map.Entry<K, V>> descendingIterator() {
        // Walks from tail to head with head as the fixed stop; here stepBackward moves that stop
        // forward through next.
        DescendingIterator<K, V> iterator = new DescendingIterator<>(tail, head);
        iterators.put(iterator, false);
        return iterator;
    }

    public IterableLinkedMap<K, V>.SafeNodeIterator nodeIterator() {
        // Unlike the other two iterators, this one follows the live links instead of a fixed stop,
        // so nodes appended during iteration are visited.
        IterableLinkedMap<K, V>.SafeNodeIterator iterator = new SafeNodeIterator();
        iterators.put(iterator, false);
        return iterator;
    }

    public Map.Entry<K, V> getHead() {
        return head;
    }

    public Map.Entry<K, V> getTail() {
        return tail;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Entries are compared pairwise in order, so two maps with the same mappings inserted in a
        // different order are not equal.
        if (!(obj instanceof IterableLinkedMap)) {
            return false;
        }
        IterableLinkedMap map = (IterableLinkedMap) obj;
        if (size() != map.size()) {
            return false;
        }
        Iterator<Map.Entry<K, V>> iterator1 = iterator();
        Iterator iterator2 = map.iterator();
        while (iterator1.hasNext() && iterator2.hasNext()) {
            Map.Entry<K, V> next1 = iterator1.next();
            Object next2 = iterator2.next();
            if ((next1 == null && next2 != null) || (next1 != null && !next1.equals(next2))) {
                return false;
            }
        }
        return !iterator1.hasNext() && !iterator2.hasNext();
    }

    @Override
    public int hashCode() {
        // Sums the entry hashes, so the result does not depend on order, and maps that pass equals
        // get the same hash.
        int h = 0;
        Iterator<Map.Entry<K, V>> i = iterator();
        while (i.hasNext()) {
            Map.Entry<K, V> entry= i.next();
            h +=entry.hashCode();
        }
        return h;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        Iterator<Map.Entry<K, V>> iterator = iterator();
        while (iterator.hasNext()) {
            builder.append(iterator.next().toString());
            if (iterator.hasNext()) {
                builder.append(", ");
            }
        }
        builder.append("]");
        return builder.toString();
    }

    /**
     * Key and value are final and setValue always throws, so a value changes only by remove
     * followed by put; the links are owned and updated by the map.
     */
    static class Node<K, V> implements Map.Entry<K, V> {
        final K key;
        final V value;
        Node<K, V> next;
        Node<K, V> prev;

        Node(K key, V value) {
            this.key = key;
            this.value = value;
        }

        @Override
        public K getKey() {
            return key;
        }

        @Override
        public V getValue() {
            return value;
        }

        @Override
        public V setValue(V value) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public String toString() {
            return key + "=" + value;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Node)) {
                return false;
            }
            Node<?, ?> entry = (Node<?, ?>) obj;

            if (!key.equals(entry.key) || !value.equals(entry.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the XOR that Map.Entry specifies for a non-null key and value.
            return key.hashCode()^value.hashCode();
        }
    }

    static class AscendingIterator<K, V> extends BaseNodeIterator<K, V> {

        AscendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Node<K, V> stepForward(Node<K, V> next) {
            return next.next;
        }

        @Override
        Node<K, V> stepBackward(Node<K, V> expectedEnd) {
            return expectedEnd.prev;
        }
    }

    static class DescendingIterator<K, V> extends BaseNodeIterator<K, V> {

        DescendingIterator(Node<K, V> start, Node<K, V> expectedEnd) {
            super(start, expectedEnd);
        }

        @Override
        Node<K, V> stepForward(Node<K, V> next) {
            return next.prev;
        }

        @Override
        Node<K, V> stepBackward(Node<K, V> expectedEnd) {
            return expectedEnd.next;
        }
    }

    /**
     * Iterates from next to end inclusive in one direction, with subclasses supplying the step
     * each way. onNodeRemoved keeps both pointers on nodes that are still linked.
     */
    abstract static class BaseNodeIterator<K, V> implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
        /**
         * 下一个要遍历的节点
         */
        Node<K, V> next;

        Node<K, V> end;

        /**
         * @param start 开始节点
         * @param end   最后一个节点
         */
        BaseNodeIterator(Node<K, V> start, Node<K, V> end) {
            this.end = end;
            next = start;
        }

        @Override
        public boolean hasNext() {
            return next != null;
        }

        @Override
        public void onNodeRemoved(Node<K, V> removedNode) {
            // start 和 end 节点都要移除时
            if (end == removedNode && removedNode == next) {
                next = null;
                end = null;
            }
            // 若移除的是末尾节点，则末尾节点后退一步
            if (end == removedNode) {
                end = stepBackward(end);
            }
            if (next == removedNode) {
                // computeNext reads the removed node's links, which remove has not yet cleared at
                // this point.
                next = computeNext();
            }
        }

        /**
         * 注意 next 为空的两个场景
         */
        private Node<K, V> computeNext() {
            // 当前节点等于尾节点
            if (next == end || end == null) {
                return null;
            }
            // 否则返回下一个节点
            return stepForward(next);
        }

        @Override
        public Map.Entry<K, V> next() {
            Node<K, V> result = next;
            next = computeNext();
            return result;
        }

        /**
         * 下一个节点
         *
         * @param next 当前节点
         */
        abstract Node<K, V> stepForward(Node<K, V> next);

        /**
         * 向前步进
         *
         * @param expectedEnd 最后一个节点
         */
        abstract Node<K, V> stepBackward(Node<K, V> expectedEnd);
    }

    /**
     * A non-static inner class that reads the map's live head and links. It remembers only the
     * last returned node. If that node is removed, it steps back to the predecessor, so the
     * following next() yields the removed node's successor.
     */
    public class SafeNodeIterator implements Iterator<Map.Entry<K, V>>, RemovalListener<K, V> {
        private Node<K, V> current;
        private boolean atStart = true;

        SafeNodeIterator() {
        }

        @Override
        public void onNodeRemoved(Node<K, V> removedNode) {
            if (removedNode == current) {
                current = current.prev;
                // 当前节点是开始节点，并移除了，则下一个节点设置为开始节点
                atStart = current == null;
            }
        }

        @Override
        public boolean hasNext() {
            // atStart is true before anything is returned, or after the first returned node was
            // removed; either way the next call starts from the current head.
            if (atStart) {
                return head != null;
            }
            return current != null && current.next != null;
        }

        @Override
        public Map.Entry<K, V> next() {
            if (atStart) {
                atStart = false;
                current = head;
            } else {
                current = current != null ? current.next : null;
            }
            return current;
        }

    }

    interface RemovalListener<K, V> {
        void onNodeRemoved(Node<K, V> removedNode);
    }
}
