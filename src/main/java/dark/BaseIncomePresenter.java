/*
 * Base presenter that keeps one view fixed from construction and leaves lifecycle callbacks and
 * locale lookup to subclasses.
 */
package dark;

import java.util.Locale;

public abstract class BaseIncomePresenter<V extends ScreenView2> {
  private final V view;

  public BaseIncomePresenter(V view) {
    this.view = view;
  }

  public V getView() {
    return view;
  }

  public abstract void onCreate();

  public abstract Locale getLocale();

  public abstract void onResume();

  public abstract void onPause();
}
