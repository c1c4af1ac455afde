/*
 * Tree node that supplies its current outline as an Android Path.
 */
package dark;

import android.graphics.Path;

interface ShapePathProvider extends TreeNode {
    Path getPath();
}
