/*
 * Pickup screen view that can also show the CarXtra chip.
 */
package dark;

public interface CarXtraPickupView extends PickupScreenView2 {
    void showCarXtraChip();
}
