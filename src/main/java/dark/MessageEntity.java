/*
 * Holds one message, with its title, body, type, status, timestamp, link and read flag, and lets
 * it pass between Android components as a Parcelable. writeToParcel and the Parcel constructor
 * form a pair that writes and reads the eight fields in one fixed order. CREATOR is how the
 * platform reaches that constructor. Only the id has a setter.
 */
package dark;

import android.os.Parcel;
import android.os.Parcelable;

public class MessageEntity implements Parcelable {
    private Long id;

    private String title;

    private String body;

    private String type;

    private String status;

    private Long timestamp;

    private String link;

    private Boolean read;

    public MessageEntity() {
    }

    public MessageEntity(Long id, String title, String body, String type, String status, Long timestamp, String link, Boolean read) {
        this.id = id;
        this.title = title;
        this.body = body;
        this.type = type;
        this.status = status;
        this.timestamp = timestamp;
        this.link = link;
        this.read = read;
    }

    protected MessageEntity(Parcel in) {
        // Boxed fields use readValue, so a null that was written comes back as null.
        id = (Long) in.readValue(Long.class.getClassLoader());
        title = in.readString();
        body = in.readString();
        type = in.readString();
        status = in.readString();
        timestamp = (Long) in.readValue(Long.class.getClassLoader());
        link = in.readString();
        read = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {

        return title;
    }

    public String getBody() {

        return body;
    }

    public String getType() {

        return type;
    }

    public String getStatus() {

        return status;
    }

    public Long getTimestamp() {

        return timestamp;
    }

    public String getLink() {

        return link;
    }

    public Boolean getRead() {

        return read;
    }

    @Override
    public int describeContents() {
        // 0 states that the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match MessageEntity(Parcel). A new field goes at the same position in both
        // methods.
        dest.writeValue(id);
        // writeString also accepts null, so null text fields survive the round trip.
        dest.writeString(title);
        dest.writeString(body);
        dest.writeString(type);
        dest.writeString(status);
        dest.writeValue(timestamp);
        dest.writeString(link);
        dest.writeValue(read);
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<MessageEntity> CREATOR = new Parcelable.Creator<MessageEntity>() {
        @Override
        public MessageEntity createFromParcel(Parcel in) {
            return new MessageEntity(in);
        }

        @Override
        public MessageEntity[] newArray(int size) {
            return new MessageEntity[size];
        }
    };
}
