/*
 * Extends the push receiver so that, after the base handling, a push carrying both mp_message and
 * url extras is forwarded to MessageNotificationService with those two strings. A push lacking
 * either key gets only the base handling.
 */
package com.obvaria.driver.message;

import android.content.Context;
import android.content.Intent;

import fundoo.MessageNotificationService;
import fundoo.PushReceiver;

public class MessageReceiver extends PushReceiver {

  @Override public void onReceive(Context context, Intent intent) {
    super.onReceive(context, intent);
    if (intent.getExtras()
        .containsKey("mp_message") && intent.getExtras()
        .containsKey("url")) {
      Intent messageIntent = new Intent(context, MessageNotificationService.class);
      messageIntent.putExtra("mp_message", intent.getExtras()
          .getString("mp_message"));
      messageIntent.putExtra("url", intent.getExtras()
          .getString("url"));
      context.startService(messageIntent);
    }
  }
}
