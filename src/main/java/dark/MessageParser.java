/*
 * Base for message parsers that keep a shared Gson and turn their message into a BookingAction.
 */
package dark;

import com.google.gson.Gson;

public abstract class MessageParser {

  Gson gson;

  public MessageParser(Gson gson) {
    this.gson = gson;
  }

  public abstract BookingAction parse();
}
