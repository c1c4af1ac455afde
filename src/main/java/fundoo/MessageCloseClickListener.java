package fundoo;

import android.view.View;
import butterknife.internal.DebouncingOnClickListener;
import com.obvaria.driver.message.MixpanelMessageActivity;

/** The pushed message screen's close button, as its binder binds it to the screen's onClick. */
public class MessageCloseClickListener extends DebouncingOnClickListener {

  private final MixpanelMessageActivity target;

  public MessageCloseClickListener(ViewBinding<?> binder, MixpanelMessageActivity target) {
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick();
  }
}
