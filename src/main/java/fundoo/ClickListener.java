package fundoo;

import android.view.View;
import com.obvaria.driver.readybooking.ReadyBookingFragment;

/** The ready booking's accept button, which its binder hands to the fragment's onClickAccept. */
public class ClickListener implements View.OnClickListener {

  private final ReadyBookingFragment fragment;

  public ClickListener(ViewBinding<?> binder, ReadyBookingFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onClick(View view) {
    fragment.onClickAccept();
  }
}
