/*
 * Fetches one page of the driver's transaction history. fetchTransactions reads the driver id from
 * the profile prefs, calls the API with a string produced by decode, runs the request on the IO
 * scheduler and delivers results on the Android main thread. Each emitted TransactionList is
 * converted with toTransactions and passed to the callback's onSuccess. An error is wrapped in
 * NetworkError, and its body error text goes to onError. The static fields are shared by every
 * instance and updated on each call.
 */
package dark;

import com.obvaria.driver.network.NetworkError;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TransactionHistoryRepository {
    private static int sequence = 1;
    private static long key = 6940161687685596457L;
    private static int lastIndex;
    private DriverTransactionsApi apiService;
    private DriverProfilePrefs sessionManager;

    public TransactionHistoryRepository(DriverTransactionsApi apiService, DriverProfilePrefs sessionManager) {

        this.apiService = apiService;
        this.sessionManager = sessionManager;
    }

    public Subscription fetchTransactions(int limit, int page, final ResponseCallback callback) {

        String driverId = sessionManager.getDriverId();

        // The returned Subscription lets the caller cancel the request before it delivers.
        Subscription subscription = apiService.getTransactions(decode(new char[]{}).intern(), driverId, limit, page)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber() {

                    private void handleResponse(TransactionList transactionList) {
                        callback.onSuccess(transactionList.toTransactions());
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        NetworkError networkError = new NetworkError(throwable);
                        // Only the body error string reaches the callback, and the throwable
                        // itself is dropped.
                        callback.onError(networkError.getBodyError());
                    }

                    @Override
                    public void onNext(Object currentTransactionList) {

                        // The raw Subscriber receives Object, so the emission is cast here. If
                        // this throws, RxJava's safe subscriber routes the exception to onError.
                        handleResponse((TransactionList) currentTransactionList);
                    }


                });
        // Obfuscation counter: an even value ends in a null dereference
        int counter = lastIndex + 65;
        sequence = counter % 128;
        if (counter % 2 != 0) {
            return subscription;
        }
        int length = ((Object[]) null).length;
        return subscription;
    }

    // Decodes an obfuscated string literal
    private static String decode(char[] input) {
        char[] testCase = input;
        int counter = sequence + 51;
        lastIndex = counter % 128;
        int parity = counter % 2;
        // CharPermuter.permute reorders the characters using key. From index 4 onward, each
        // character is XORed with key times its distance from index 4 and with one of the first
        // four characters. The first four characters are then left out of the result.
        char[] inputBuffer = CharPermuter.permute(key, testCase);
        for (int index = 4; index < inputBuffer.length; index = index + 1) {
            inputBuffer[index] = (char) ((int) (((long) inputBuffer[index] ^ (key * ((long) (index - 4)))) ^ ((long) inputBuffer[index % 4])));
        }
        String message = new String(inputBuffer, 4, inputBuffer.length - 4);
        int nextCounter = lastIndex + 109;
        sequence = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return message;
    }
}
