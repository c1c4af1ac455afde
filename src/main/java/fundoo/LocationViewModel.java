package fundoo;

import dark.Place;

/** One place of a ready booking, as its layout shows it. */
public class LocationViewModel {

  public final Place location;

  public LocationViewModel(Place location) {
    this.location = location;
  }
}
