/*
 * Transport pickup screen view with one extra call, showCarXtraChip.
 */
package dark;

public interface CarXtraPickupView extends TransportPickupScreenView {
    void showCarXtraChip();
}
