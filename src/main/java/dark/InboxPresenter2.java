/*
 * Presenter that loads inbox messages for an InboxView and marks messages read through
 * InboxMessageStore, using RxJava 2. Work runs on the io scheduler. Load results come back on the
 * Android main thread and become a hidden spinner plus either the list or the empty state. Both
 * subscriptions are added to one CompositeDisposable, which destroy disposes, so pending calls
 * stop delivering after the presenter is destroyed.
 */
package dark;

import java.util.List;
import io.reactivex.CompletableObserver;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InboxPresenter2 extends BasePresenter6<InboxView> {
    private final String tag = this.getClass().getSimpleName();
    private InboxMessageStore inboxUsecase;
    private CompositeDisposable compositeDisposable;

    public InboxPresenter2(InboxMessageStore inboxUsecase) {
        this.inboxUsecase = inboxUsecase;
        this.compositeDisposable = new CompositeDisposable();
    }

    /**
     * Only asks the store to mark the message as read by its id. There is no observeOn, so the
     * callbacks run on the io thread and none of them touch the view.
     */
    public void deleteMessage(InAppMessage message) {
        inboxUsecase.markAsRead(message.getId())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.getMessage();
                    }
                });
    }

    public void loadMessages() {
        // Unlike the callbacks below, this call has no null check, so a view must be attached when
        // loadMessages starts.
        getView().showLoading14();
        inboxUsecase.fetchMessages()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }

                    public void handleMessages(List<InAppMessage> messageList) {
                        // The view may have detached while the request ran, so each callback
                        // checks it before use.
                        if (getView() != null) {
                            getView().hideLoading11();
                            if (messageList.isEmpty()) {
                                getView().showEmpty();
                            } else {
                                getView().showMessages(messageList);
                            }
                        }
                    }

                    @Override
                    public void onSuccess(Object o) {
                        handleMessages((List<InAppMessage>) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is shown the same way as an empty inbox.
                        if (getView() != null) {
                            getView().hideLoading11();
                            getView().showEmpty();
                        }
                    }

                });
    }

    @Override
    public void destroy() {
        super.destroy();
        // After dispose, anything later added to the composite is disposed at once, so this
        // presenter cannot load again.
        compositeDisposable.dispose();
    }
}
