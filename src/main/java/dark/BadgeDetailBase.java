package dark;

public abstract class BadgeDetailBase {
  private BadgeDetailBase() {
    super();
  }

  /**
   * The marker is ignored. This is the only constructor subclasses can reach.
   */
  public BadgeDetailBase(DefaultConstructorMarker constructor) {
    this();
  }
}
