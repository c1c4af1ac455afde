package fundoo;

/** The failure reason dialog: told whether the picked reason was taken. */
public interface FailureReasonView {

  void onConfirmed();

  void onCancelled();
}
