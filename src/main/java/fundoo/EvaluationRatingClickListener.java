package fundoo;

import android.view.View;
import com.obvaria.driver.history.HistoryFragment;

/** The history tab's rating button, which its binder hands to the tab's onClick. */
public class EvaluationRatingClickListener implements View.OnClickListener {

  private final HistoryFragment fragment;

  public EvaluationRatingClickListener(ViewBinding<?> binder, HistoryFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onClick(view);
  }
}
