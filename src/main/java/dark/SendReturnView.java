/*
 * View contract for the return screen, with a callback for loaded reasons and a way to show an
 * error.
 */
package dark;

public interface SendReturnView extends DropOffView {
    void onReasonsLoaded();

    void showError7(String str);
}
