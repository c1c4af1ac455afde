package dark;

/**
 * One office of the offices answer: where a driver can go for an appointment.
 */
public final class Office {
    private String id;
    private String name;
    private String address;
    private String openTime;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getOpenTime() {
        return openTime;
    }
}
