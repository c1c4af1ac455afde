/*
 * Carries a message's three strings across a Parcel. writeToParcel writes messageId, subject and
 * date in that order, and the Parcel constructor reads them back through CREATOR.
 */
package com.obvaria.driver.model.greendao;

import android.os.Parcel;
import android.os.Parcelable;

/** A driver message as the message list shows it and hands it to its page: id, subject and date. */
public class Message implements Parcelable {

  public String messageId;
  public String subject;
  public String date;

  public Message() {
  }

  public Message(String messageId, String subject, String date) {
    this.messageId = messageId;
    this.subject = subject;
    this.date = date;
  }

  protected Message(Parcel in) {
    // Java evaluates arguments left to right, so the three reads fill messageId, subject and date
    // in the order writeToParcel wrote them.
    this(in.readString(), in.readString(), in.readString());
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(messageId);
    dest.writeString(subject);
    dest.writeString(date);
  }

  public static final Creator<Message> CREATOR = new Creator<Message>() {
    @Override public Message createFromParcel(Parcel in) {
      return new Message(in);
    }

    @Override public Message[] newArray(int size) {
      return new Message[size];
    }
  };
}
