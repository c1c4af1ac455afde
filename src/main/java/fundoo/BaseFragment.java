package fundoo;

import android.app.ProgressDialog;
import android.content.Context;
import androidx.fragment.app.Fragment;
import butterknife.Unbinder;

/**
 * Base of the older pages: keeps the views' binder and releases it with the page's views, and shows a
 * spinner while a page waits for the server.
 */
public abstract class BaseFragment extends Fragment {

  protected Unbinder unbinder;
  private ProgressDialog progressDialog;

  public Context getCurrentContext() {
    return getContext();
  }

  public void showLoading() {
    if (progressDialog == null) {
      progressDialog = new ProgressDialog(getActivity());
      progressDialog.setCancelable(false);
    }
    progressDialog.show();
  }

  public void hideLoading() {
    if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  @Override public void onDestroyView() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroyView();
  }
}
