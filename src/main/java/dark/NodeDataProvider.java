/*
 * Declares reading a typed value at a NodePath as a Single, with a default to use when the node
 * has no value.
 */
package dark;

import io.reactivex.Single;

public interface NodeDataProvider<T> {

    Single<T> getNodeData(NodePath path, T defaultValue);

    static final class NodeDataDefaults {
        /**
         * Helper for calls that leave out the default. When mask i has the value-2 bit set, the
         * default becomes null. A non-null obj2 is rejected.
         */
        public static Single getNodeDataWithDefaults(NodeDataProvider nodeDataProvider, NodePath nodePath, Object obj, int i, Object obj2) {
            if (obj2 != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getNodeData");
            } else if ((i & 2) != 0) {
                // bit 2 of the mask marks an omitted default value
                obj = null;
            }
            // Other mask bits are ignored, and the path is always passed on unchanged.
            return nodeDataProvider.getNodeData(nodePath, obj);
        }
    }
}
