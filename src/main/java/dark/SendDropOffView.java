/*
 * Operations the send drop-off screen exposes beyond DropOffView, covering navigation, loading,
 * the break option, address, help, note and cancel display.
 */
package dark;

public interface SendDropOffView extends DropOffView {
    void closeDropOff();

    void hideBreakOption();

    void hideDropOffLoading();

    void navigateBack();

    void setActionEnabled(boolean enabled);

    void showAddress(String name, String detail);

    void showAddressName();

    void showCancelDialog();

    void showHelp(String message);

    void showNote(String note);
}
