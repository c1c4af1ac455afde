package fundoo;

import androidx.fragment.app.Fragment;
import butterknife.Unbinder;

/** Base of the older message pages: keeps the views' binder and releases it with the page's views. */
public abstract class BaseFragment extends Fragment {

  protected Unbinder unbinder;

  @Override public void onDestroyView() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroyView();
  }
}
