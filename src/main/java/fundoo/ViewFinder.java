package fundoo;

import android.app.Activity;
import android.app.Dialog;
import android.view.KeyEvent;
import android.view.View;
import butterknife.internal.Utils;

/** Finds a binder's views in an activity, a dialog or a view, through ButterKnife's own lookup. */
public class ViewFinder {

  public View findRequiredView(KeyEvent.Callback source, int id, String who) {
    View root;
    if (source instanceof Activity) {
      root = ((Activity) source).getWindow().getDecorView();
    } else if (source instanceof Dialog) {
      root = ((Dialog) source).getWindow().getDecorView();
    } else {
      root = (View) source;
    }
    return Utils.findRequiredView(root, id, who);
  }
}
