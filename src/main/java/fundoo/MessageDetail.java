package fundoo;

import com.google.gson.annotations.SerializedName;

/** One message's content as the server sends it: an HTML page. */
public class MessageDetail {

  @SerializedName(value = "content")
  public String content;
}
