package fundoo;

import android.widget.Toast;
import androidx.appcompat.app.AppCompatActivity;
import butterknife.Unbinder;

/** Base of the older message screens: keeps the views' binder and releases it when the screen goes. */
public abstract class BaseActivity extends AppCompatActivity {

  protected Unbinder unbinder;

  /** Shows an error's message briefly over the screen. */
  public void showError(String message) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
  }

  @Override protected void onDestroy() {
    if (unbinder != null) {
      unbinder.unbind();
    }
    super.onDestroy();
  }
}
