/*
 * Contract for a listener with two argument-less actions, hide and show.
 */
package dark;

public interface ActionListener {
    void hide();
    
    void show();
}
