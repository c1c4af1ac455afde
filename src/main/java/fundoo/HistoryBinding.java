/*
 * Inflates the history layout and keeps its name, rating and progress views in step with a
 * HistoryViewModel. setViewModel stores the model, registers a change callback and fills the views
 * at once; after that, every property change refills all three views.
 */
package fundoo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Observable;
import com.obvaria.driver.R;

/** The history tab's layout, which shows its view model and follows each of its changes. */
public class HistoryBinding {

  public final View root;
  private HistoryViewModel viewModel;

  private HistoryBinding(View root) {
    this.root = root;
  }

  public static HistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return new HistoryBinding(inflater.inflate(R.layout.fragment_history, parent, attachToParent));
  }

  public void setViewModel(HistoryViewModel viewModel) {
    this.viewModel = viewModel;
    // Any property id leads to a full rebind, since bind reads every value the layout shows.
    viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
      @Override public void onPropertyChanged(Observable sender, int propertyId) {
        bind();
      }
    });
    // This first bind is needed because the callback only fires on later changes.
    bind();
  }

  private void bind() {
    ((TextView) root.findViewById(R.id.history_fragment_name)).setText(viewModel.getName());
    ((TextView) root.findViewById(R.id.history_fragment_rating)).setText(viewModel.getRating());
    // GONE rather than INVISIBLE, so the spinner takes no room while nothing loads.
    root.findViewById(R.id.history_fragment_progress).setVisibility(viewModel.isLoading() ? View.VISIBLE : View.GONE);
  }
}
