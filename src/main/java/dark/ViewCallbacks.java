/*
 * Callbacks for cancel, change, click, select and submit events, added to those of
 * DriverStatusListener2.
 */
package dark;

public interface ViewCallbacks extends DriverStatusListener2 {
    void onCancel();

    void onChange(String str);

    void onClick2();

    void onSelect(String str);

    void onSubmit(String str);
}
