package dark;

/**
 * Told of a snap card's state changes and of its slide while it is dragged.
 */
public interface SnapCardCallback {
    void onStateChanged(BottomSheetState state);

    void onSlide(float slideOffset);
}
