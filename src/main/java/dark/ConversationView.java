/*
 * Screen contract for loading, empty, error and item states of type T.
 */
package dark;

public interface ConversationView<T> {
    void hideLoading();

    void showEmpty();

    void showError(String str);

    void showItems(T t);

    void showLoading();
}
