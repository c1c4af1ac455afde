/*
 * View contract that adds a plain message display to error and progress views.
 */
package dark;

public interface MessageView4 extends ErrorView, ProgressView {
    void showMessage(String str);
}
