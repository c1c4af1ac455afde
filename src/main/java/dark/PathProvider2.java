/*
 * Tree node that can also supply an android.graphics.Path outline.
 */
package dark;

import android.graphics.Path;

interface PathProvider2 extends TreeNode {
    Path getPath();
}
