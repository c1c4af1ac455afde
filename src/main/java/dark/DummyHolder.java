package dark;

/**
 * Empty class with no fields or methods, holding no state or behavior.
 */
public class DummyHolder
{
}
