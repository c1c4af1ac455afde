package dark;

import androidx.collection.SimpleArrayMap;

/**
 * Maps a Class key to its dependency node; capacity goes to SimpleArrayMap.
 */
public class DependencyNodeMap<D> extends SimpleArrayMap<Class, DependencyNode<D>>{

    public DependencyNodeMap() {
        super();
    }

    public DependencyNodeMap(int capacity) {
        super(capacity);
    }

}
