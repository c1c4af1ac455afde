/*
 * Gives typed access to a layout whose root is itself the only required view, a TextView, checked
 * once at bind time.
 */
package dark;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class AggregateTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView aggregateTitle;

  private AggregateTitleBinding(@NonNull TextView rootView, @NonNull TextView aggregateTitle) {
    this.rootView = rootView;
    this.aggregateTitle = aggregateTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AggregateTitleBinding bind(@NonNull View rootView) {
    // If the id is missing, bind fails at once with a NullPointerException that names it, so no
    // binding is ever built with a null field.
    TextView aggregateTitle = (TextView) rootView.findViewById(R.id.aggregateTitle);
    if (aggregateTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("aggregateTitle"));
    }

    return new AggregateTitleBinding((TextView) rootView, aggregateTitle);
  }
}
