/*
 * Holds four yes/no flags describing a network connection's state, set once in the constructor and
 * only read afterwards. Two instances are equal when all four flags match. The hash gives each
 * flag its own bit, so equal states always hash alike and any two different states hash
 * differently.
 */
package dark;

public class NetworkConnectivityState
{
    private boolean connected, validated, metered, notRoaming;

    public NetworkConnectivityState(boolean connected, boolean validated, boolean metered, boolean notRoaming)
    {
        this.connected = connected;
        this.validated = validated;
        this.metered = metered;
        this.notRoaming = notRoaming;
    }

    public boolean isConnected() { return connected; }
    public boolean isValidated()
    {
        return validated;
    }
    public boolean isMetered()
    {
        return metered;
    }
    public boolean isNotRoaming()
    {
        return notRoaming;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Comparing exact classes rather than using instanceof means a subclass instance never
        // equals a plain instance, even with identical flags.
        if (getClass() != obj.getClass())
            return false;

        NetworkConnectivityState state = (NetworkConnectivityState) obj;
        return connected == state.connected && validated == state.validated && metered == state.metered && notRoaming == state.notRoaming;
    }

    @Override
    public int hashCode()
    {
        // Each flag adds a distinct power of two (bits 0, 4, 8 and 12), so the 16 flag
        // combinations map to 16 different values; for example connected and metered gives 1 + 256
        // = 257.
        int ret = 0;
        if (connected)
            ret += 1;
        if (validated)
            ret += 1 << 4;
        if (metered)
            ret += 1 << 8;
        if (notRoaming)
            ret += 1 << 12;
        return ret;
    }

    @Override
    public String toString()
    {
        return String.format("[ Connected=%b Validated=%b Metered=%b NotRoaming=%b ]", connected, validated, metered, notRoaming);
    }
}
