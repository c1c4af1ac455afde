package fundoo;

import androidx.appcompat.app.AppCompatActivity;
import butterknife.Unbinder;

/** Base of the older message screens: keeps the views' binder and releases it when the screen goes. */
public abstract class BaseActivity extends AppCompatActivity {

  protected Unbinder unbinder;

  @Override protected void onDestroy() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }
}
