/*
 * Three states that ReorderItemViewHolder turns into a hidden, plus or minus button.
 */
package dark;

public enum BadgeButtonType {
    HIDDEN,
    ADD,
    REMOVE
}
