package dark;

/**
 * An identifier whose equality and hash depend only on {@code id}.
 */
public final class CellIdentifier extends CellIdBase {
  public CellIdentifier(long data, long id) {
    super(data, id);
  }

  /**
   * Parses {@code s}, returning null when it cannot be parsed.
   */
  public static CellIdentifier fromString(String s) {
    CellIdBase base = CellIdBase.parse(s);
    return base != null ? new CellIdentifier(base.data, base.id) : null;
  }

  /**
   * Equality looks only at id, so two identifiers with different data compare equal; hashCode
   * follows the same rule.
   */
  @Override
  public final boolean equals(Object owner) {
    if (this == owner) {
      return true;
    }
    return owner instanceof CellIdentifier && id == ((CellIdentifier) owner).id;
  }

  @Override
  public final int hashCode() {
    // Folds the 64-bit id into an int by XORing its high and low halves.
    return (int) (id ^ (id >>> 32));
  }
}
