package dark;

public interface Converter2<I, O>
{
    public abstract O convert(I obj);
}
