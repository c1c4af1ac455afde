package dark;

/** Reads the claims of a Fleet Engine token that the token store keeps. */
public interface SdkClock {
    ParsedToken parse(String token);
}
