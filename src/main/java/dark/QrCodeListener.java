/*
 * Callbacks for cancellation, code generation errors, scan errors and a successful result carrying
 * a PulsaAction.
 */
package dark;

public interface QrCodeListener {
	void onCancel();
	void onGenerateError(Throwable error);
	void onScanError(Throwable error);
	void onSuccess(PulsaAction action);
}
