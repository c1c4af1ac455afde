package fundoo;

import android.view.KeyEvent;
import butterknife.Unbinder;

/** A ButterKnife `$$ViewBinder`: binds a target's fields and clicks to the views found in source. */
public interface ViewBinding<T> {
  Unbinder bind(ViewFinder finder, Object target, KeyEvent.Callback source);
}
