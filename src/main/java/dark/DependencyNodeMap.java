package dark;

/**
 * Maps a Class key to its dependency node; capacity goes to IndexedMap.
 */
public class DependencyNodeMap<D> extends IndexedMap<Class, DependencyNode<D>>{

    public DependencyNodeMap() {
        super();
    }

    public DependencyNodeMap(int capacity) {
        super(capacity);
    }

}
