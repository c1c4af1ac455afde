/*
 * Combines ContractBase and TreeNode into one type, adding no members.
 */
package dark;

public interface PhoneWidgetContract extends ContractBase, TreeNode {

}
