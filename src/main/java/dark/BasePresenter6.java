/*
 * Base presenter holding one view reference and a composite of subscriptions; destroy drops the
 * view and then unsubscribes everything added through addSubscription.
 */
package dark;

import rx.Subscription;

public class BasePresenter6<V extends BaseView> {
	private V view;
	private CompositeSubscription subscriptions;
	
	public BasePresenter6() {
		this.subscriptions = new CompositeSubscription();
	}
	
	public void attachView(V view) {
		this.view = view;
	}
	
	public void detachView() {
		this.view = null;
	}
	
	public V getView() {
		return view;
	}
	
	/**
	 * Empty lifecycle hooks for subclasses to override.
	 */
	public void onResume() {
	}
	
	public void onPause() {
	}
	
	public void addSubscription(Subscription subscription) {
		// Null subscriptions are ignored rather than added.
		if (subscription != null) {
			this.subscriptions.add(subscription);
		}
	}
	
	public void destroy() {
		this.detachView();
		this.subscriptions.unsubscribe();
	}
}
