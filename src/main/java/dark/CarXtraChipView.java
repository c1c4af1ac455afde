package dark;

/**
 * Drop-off view contract that adds close2 to the methods of TransportDropOffView.
 */
public interface CarXtraChipView extends TransportDropOffView {
  void close2();
}
