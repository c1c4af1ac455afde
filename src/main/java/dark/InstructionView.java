/*
 * Callbacks a presenter uses to drive the instruction screen through loading, content and error
 * states, plus a lifecycle scope for observing results.
 */
package dark;

import androidx.lifecycle.Lifecycle;
import com.uber.autodispose.lifecycle.LifecycleScopeProvider;

public interface InstructionView {

  void showProgress();

  void hideProgress();

  LifecycleScopeProvider<Lifecycle.Event> observeResult(Lifecycle.Event eventType);

  void showInstructions(InstructionStep instructions);

  void showError();
}
