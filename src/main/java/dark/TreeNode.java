/*
 * A node with a title that reconciles an old list of nodes with a new one.
 */
package dark;

import java.util.List;

public interface TreeNode {

  String getTitle();

  void reconcile(List<TreeNode> oldItems, List<TreeNode> newItems);
}
