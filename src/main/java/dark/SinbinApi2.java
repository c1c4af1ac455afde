package dark;

@Deprecated
public interface SinbinApi2 {
    @GET
    cKs<SinbinStatus> getSinbinStatus(@Url String url);
}
