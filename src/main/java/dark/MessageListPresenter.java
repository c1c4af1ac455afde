/*
 * Loads inbox messages from the store on an IO thread, handles the result on the main thread and
 * keeps the messages in the public list. start creates the disposable container and then fetches,
 * so it must come before destroy, which disposes that container. Calling destroy before start
 * throws on the null container. The loading flag blocks a second fetch while one is in flight.
 */
package dark;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiConsumer;
import io.reactivex.schedulers.Schedulers;

public class MessageListPresenter extends BasePresenter6 {

    private final String tag = this.getClass().getSimpleName();
    public ArrayList<InAppMessage> messages = new ArrayList<>();
    private PageListener view;
    private InboxMessageStore inboxUsecase;
    private CompositeDisposable disposables;
    private boolean loading;
    public MessageListPresenter(PageListener view, InboxMessageStore inboxUsecase) {
        this.view = view;
        this.inboxUsecase = inboxUsecase;
    }

    @Override
    public void destroy() {
        disposables.dispose();
        loading = false;
        super.destroy();
    }

    public void start() {
        disposables = new CompositeDisposable();
        fetchMessages();
    }

    private void fetchMessages() {
        if(loading) {
            return;
        }
        // loading becomes true in onSubscribe and false in doOnEvent on success or error, so the
        // loading indicator is hidden before the messages or the retry callback arrive.
        inboxUsecase.fetchMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnEvent(new BiConsumer<List<InAppMessage>, Throwable>() {
                    @Override
                    public void accept(List<InAppMessage> messageList, Throwable throwable) throws Exception{
                        onFinished(messageList, throwable);
                    }

                    private void onFinished(List<InAppMessage> messageList, Throwable throwable) throws Exception{
                        loading = false;
                        view.hideLoading11();
                    }
                })
                .toObservable()
                .subscribe(new Observer() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                        loading = true;
                        view.showLoading14();
                    }

                    private void onMessages(List<InAppMessage> messageList) {
                        updateMessages(messageList);
                    }

                    @Override
                    public void onNext(Object o) {
                        onMessages((List<InAppMessage>) o);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // A failed load asks the view to offer a retry, and loading has already
                        // been reset so a new fetch can start.
                        view.onRetry();
                        e.getMessage();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Replaces the list contents in place, so anyone holding the messages reference sees the new
     * data, then notifies the view through onDismiss.
     */
    private void updateMessages(List<InAppMessage> messageList) {
        messages.clear();
        messages.addAll(messageList);
        view.onDismiss();
    }
}
