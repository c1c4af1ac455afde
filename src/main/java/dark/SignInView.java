/*
 * View contract for sign-in: dialogs, messages, a loading state, card lists that are shown and
 * then updated, and a lifecycle scope for sign-in subscriptions.
 */
package dark;

import java.util.List;
import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface SignInView {

	void showDialog(String title, String description);

	void showMessage(String message);

	void showLoading();

	void showCards(List<ShuffleCard> cards);

	void updateCards(List<ShuffleCard> cards);

	LifecycleScopeProvider<Lifecycle.Event> observeSignIn(Lifecycle.Event onResume);
}
