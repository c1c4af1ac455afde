/*
 * Renders an admin or third-party notification in the chat list. bind accepts only
 * ThirdPartyMessage items and picks the text for the current locale from the payload's message
 * map. It then sets the footer from the payload's deeplink, the icon from its level, and the click
 * actions. Clicks go to the ThirdPartyMessageActions listener given at construction, and the
 * holder keeps no state beyond its root view and that listener.
 */
package dark;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AdminMessageViewHolder extends MessageViewHolder {
  private final View root;

  private final ThirdPartyMessageActions listener;

  public AdminMessageViewHolder(View root, ThirdPartyMessageActions listener) {
    super(root);
    this.root = root;
    this.listener = listener;
  }

  @Override
  public void bind(ChatNotification message, ChatNotification prevMessage) {
    // Any other notification type fails fast, so the adapter must route only third-party messages
    // to this holder.
    if (!(message instanceof ThirdPartyChatNotification.ThirdPartyMessage)) {
      throw new IllegalArgumentException("Unknown message Sent to this ViewHolder: viewHolder " + getClass().getSimpleName() + ", message: " + message);
    } else {
      View view = this.root;
      TextView messageText = (TextView) view.findViewById(R.id.messageText);
      ThirdPartyChatNotification.ThirdPartyMessage data = (ThirdPartyChatNotification.ThirdPartyMessage) message;
      // The localized text is looked up by a tag such as "en_US", built by getLocaleTag.
      messageText.setText((CharSequence) data.getPayLoad().getMessage().get(this.getLocaleTag()));
      this.bindFooter(view, data);
      this.bindIcon(view, data);
      this.bindClickListeners(view, data);
    }
  }

  private final void bindIcon(View view, ThirdPartyChatNotification.ThirdPartyMessage message) {
    RequestManager requests = Glide.with((ImageView) view.findViewById(R.id.adminIcon));
    ThirdPartyMessage.PayloadLevel level = message.getPayLoad().getLevel();
    int iconRes = com.obvaria.driver.car.R.drawable.ic_chat_admin_info;
    // INFO and UNKNOWN keep the info icon set above, ALERT and RECOMMENDATION swap in their own
    // drawable, and any other level value throws.
    switch (level) {
      case INFO:
      case UNKNOWN:
        break;
      case ALERT:
        iconRes = com.obvaria.driver.car.R.drawable.ic_chat_admin_alert;
        break;
      case RECOMMENDATION:
        iconRes = com.obvaria.driver.car.R.drawable.ic_chat_admin_recommendation;
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    requests.load(Integer.valueOf(iconRes)).into((ImageView) view.findViewById(R.id.adminIcon));
  }

  private final void bindFooter(View view, ThirdPartyChatNotification.ThirdPartyMessage message) {
    // The show-details view is made visible only when the payload has a deeplink to open.
    TextView showText = (TextView) view.findViewById(R.id.showText);
    if (message.getPayLoad().getDeeplink() != null) {
      ViewUtils3.show((View) showText);
    } else {
      showText.setVisibility(View.GONE);
    }
  }

  private final void bindClickListeners(View view, final ThirdPartyChatNotification.ThirdPartyMessage message) {
    TextView showText = (TextView) view.findViewById(R.id.showText);
    // The listeners are bound again on every bind, so a recycled view always reports the message
    // it currently shows: show opens details and hide dismisses.
    ViewUtils3.setOnClick((View) showText, (Function1) (new Function1() {
      @Override
      public Object invoke(Object clicked) {
        listener.showDetails(message);
        return Unit.INSTANCE;
      }
    }));
    TextView hideText = (TextView) view.findViewById(R.id.hideText);
    ViewUtils3.setOnClick((View) hideText, (Function1) (new Function1() {
      @Override
      public Object invoke(Object clicked) {
        listener.dismiss(message);
        return Unit.INSTANCE;
      }
    }));
  }

  private final String getLocaleTag() {
    Locale locale = LocaleManager.INSTANCE.loadLocale();
    // Indonesian maps to the fixed tag "id_ID". Any other locale joins language and country, so
    // English with United States gives "en_US", and a locale with no country gives "en_".
    return Intrinsics.areEqual(locale, SupportedLocale.INDONESIA.getLocale()) ? "id_ID" : locale.getLanguage() + "_" + locale.getCountry();
  }
}
