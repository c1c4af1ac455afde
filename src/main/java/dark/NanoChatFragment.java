/*
 * Shows an answer panel for a query using the Welrolix SDK and stacks each answer as a ResultView
 * inside chatContainer. Several methods treat the last child of that container as the current
 * answer. If the SDK is not yet initialized, onCreateView initializes it, and with the default
 * listener the first search runs from onConfigurationFetched; otherwise the search runs at once
 * with the configuration the SDK already holds. Like clicks go through the presenter, sometimes
 * after a feedback dialog, and a cancelled dialog loads channeling options into the shared
 * channelingView. Selecting a channel asks the listener registered with Welrolix for extra data,
 * then runs an action, opens a contact form, or dials a number.
 */
package dark;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.welrolix.nanoclient.AccountParams;
import com.welrolix.nanoclient.Channeling.NRChanneling;
import com.welrolix.nanoclient.Channeling.NRChannelingPhoneNumber;
import com.welrolix.nanoclient.Handlers.NRErrorHandler;
import com.welrolix.nanoclient.Interfaces.NRExtraDataListener;
import com.welrolix.nanoclient.Interfaces.NRQueryResult;
import com.welrolix.nanoclient.Welrolix;
import com.welrolix.nanoclient.RequestParams.NRLikeType;
import com.welrolix.nanoclient.Response.NRConfiguration;
import com.welrolix.nanoclient.Response.NRFAQGroupItem;
import com.welrolix.nanoclient.exception.NRConnectionException;
import com.welrolix.nanoclient.model.ContextValue;
import com.welrolix.nanoclient.network.OnDataResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import retrofit2.Response;

/**
 * Serves as the listener for its own result views, the error handler, chat callbacks and form
 * fields. The callbacks assume presenter, configuration and channelingView have already been set
 * by onCreateView or by the configuration callback.
 */
public class NanoChatFragment extends Fragment implements ResultView.Listener, NRErrorHandler.Listener, ChatCallbacks.Listener,FormUi.FieldListener {
    /**
     * Overwritten by every createResultView call, so loadChanneling always fills the channel view
     * of the newest result view.
     */
    private ChannelingBaseView channelingView;

    /**
     * Supplies the factory and listener to newInstance; a null from either getter leaves the field
     * null, and onCreateView then builds the default.
     */
    public interface ChatHost {
        WidgetFactory getWidgetFactory();
        Welrolix.WelroLixWidgetListener getWidgetListener();
    }

    /**
     * Static, so the value set by the most recently created fragment is what Welrolix.initialize
     * receives, even though setAccountParams writes it through an instance.
     */
    private static AccountParams accountParams;
    private WidgetFactory widgetFactory;
    private String query;
    private NRConfiguration configuration;
    private Welrolix.WelroLixWidgetListener widgetListener;
    private ViewProvider viewProvider;
    private FrameLayout chatContainer;
    private SearchPresenter presenter;
    private LinearLayout chatLayout;


    /**
     * Starts empty and nothing in this class adds entries; the default listener hands this map to
     * the SDK whenever personal info is requested.
     */
    private Map<String, String> extraData = new HashMap<>();

    public void setWidgetFactory(WidgetFactory widgetFactory) {
        this.widgetFactory = widgetFactory;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public void setAccountParams(AccountParams accountParams) {
        this.accountParams = accountParams;
    }

    public void setWidgetListener(Welrolix.WelroLixWidgetListener widgetListener) {
        this.widgetListener = widgetListener;
    }

    /**
     * A null chatHost leaves both the factory and the listener unset, so onCreateView falls back
     * to a default WidgetFactory and the built-in listener.
     */
    public static NanoChatFragment newInstance(String query, AccountParams accountParams, ChatHost chatHost) {
        NanoChatFragment chatFragment = new NanoChatFragment();
        if(chatHost != null){
            chatFragment.setWidgetFactory(chatHost.getWidgetFactory());
            chatFragment.setWidgetListener(chatHost.getWidgetListener());
        }
        chatFragment.setAccountParams(accountParams);
        chatFragment.setQuery(query);
        return chatFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(FormResources.Layouts.CHAT_FRAGMENT, container, false);

        chatLayout = view.findViewById(FormResources.Ids.CHAT_LAYOUT);
        chatContainer = view.findViewById(FormResources.Ids.CHAT_CONTAINER);

        // Must run before either branch below, because DefaultHandler and every created result
        // view take this factory.
        if (widgetFactory == null) {
            widgetFactory = new WidgetFactoryProvider.DefaultWidgetFactoryProvider().createWidgetFactory();
        }

        // First use: no configuration exists yet, so no search is started here; the default
        // listener's onConfigurationFetched runs the first search once the SDK has its
        // configuration.
        if (!Welrolix.isInitialized()) {
            if (widgetListener == null) {
                initWidgetListener();
            }
            Welrolix.initialize(accountParams);
            Welrolix.getInstance().setHttpRequestTimeout(15);
            // Registered after initialize because getInstance is only called once initialize has
            // run.
            Welrolix.getInstance().setWidgetListener(widgetListener);
            // createResultView reads viewProvider, so it has to be assigned before the
            // configuration callback builds the first result view.
            viewProvider = new DefaultHandler(widgetFactory);

        } else {
            // SDK already initialized: the stored configuration is reused and the search starts
            // immediately.
            if (presenter == null) {
                createPresenter();
            }
            if (widgetListener == null) {
                initWidgetListener();
            }
            viewProvider = new DefaultHandler(widgetFactory);
            Welrolix.getInstance().setWidgetListener(widgetListener);
            configuration = Welrolix.getInstance().getNRConfiguration();

            // Built before the search so its title receives the configuration; it joins the
            // container only when the search returns a non-null result.
            final ResultView resultView = createResultView();

            presenter.search(query, null, new QueryResultCallback() {
                @Override
                public void onResult(NRQueryResult queryResult) {
                    if (queryResult != null) {
                        ResultItem item = new ResultItem(queryResult, null);

                        chatContainer.addView(resultView);
                        resultView.setResultItem(item);

                    } else {
                        // A null result reaches show, which makes the chat layout visible unless
                        // an ErrorView is on top.
                        show(NRErrorHandler.ErrorType.TIMEOUT_UPPER_LINE);
                    }
                }
            });
        }




        return view;
    }

    /**
     * Builds the fallback listener used when no host supplied one; the SDK calls these methods,
     * and only the first two and onChannel do anything.
     */
    private void initWidgetListener() {

        widgetListener = new Welrolix.WelroLixWidgetListener() {
            @Override
            public void personalInfoWithExtraData(String reason, String query, NRExtraDataListener listener) {
                // extraData is set at declaration and never reassigned, so the check always passes
                // and the listener always receives the current, possibly empty, map.
                if (extraData != null) {
                    listener.onExtraData(extraData);
                }
            }

            @Override
            public void onConfigurationFetched() {

                // The presenter may not exist yet on the first-initialization path, since
                // onCreateView only creates it in the already-initialized branch.
                if (presenter == null) {
                    createPresenter();
                }

                // Stored before createResultView, which passes this configuration into the title
                // view.
                NanoChatFragment.this.configuration = Welrolix.getInstance().getNRConfiguration();


                if (presenter == null) {
                    createPresenter();
                }

                final ResultView resultView = createResultView();

                presenter.search(query, null, new QueryResultCallback() {
                    @Override
                    public void onResult(NRQueryResult queryResult) {
                        if (queryResult != null) {
                            ResultItem item = new ResultItem(queryResult, null);
                                // The view is added only after a result arrives, so a failed
                                // search adds nothing to the stack.
                                chatContainer.addView(resultView);
                            resultView.setResultItem(item);
                        } else {
                            show(NRErrorHandler.ErrorType.TIMEOUT_UPPER_LINE);
                        }
                    }
                });
            }

            @Override
            public void onEmptyDataResponse() {

            }


            @Override
            public void onInitializationFailure() {

            }

            @Override
            public void onSubmitSupportForm(String s, ArrayList<String> arrayList) {

            }

            @Override
            public void onCachedImageRequest(String s, Welrolix.NRCachedImageResponder nrCachedImageResponder) {

            }

            @Override
            public void onChannel(NRChanneling.NRChannelingType nrChannelingType, Object o) {
                // Only PhoneNumber is handled. handleChanneling passes the number as a String,
                // which is why o is cast that way.
                switch (nrChannelingType) {
                    case PhoneNumber: {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", (String) o, null));
                        // NEW_TASK together with CLEAR_TASK starts the dialer in a fresh task of
                        // its own rather than on top of the host activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        try {
                            // Uses the fragment's startActivity, so it needs the fragment to be
                            // attached when the SDK calls back.
                            startActivity(intent);
                        } catch (ActivityNotFoundException ex) {
                            // no dialer available, ignore
                        }
                        break;
                    }
                }
            }
        };
    }

    @NonNull
    private ResultView createResultView() {

        // Assembles one result view from viewProvider parts. When the provider returns null, it
        // falls back to LikeWidget for the like control and ChannelListView for channels.
        final ResultView resultView = new ResultView(getActivity(), widgetFactory);
        resultView.setListener(this);

        // The next statement casts this to DefaultTitleView, so the provider must return that type
        // or a ClassCastException is thrown.
        TitleView title = viewProvider.createTitleView(getContext());

        ((DefaultTitleView)title).setConfig(configuration);

        FormWidget content = viewProvider.createContentView(getContext());
        LikeHandler likeButton = viewProvider.createLikeButton(getContext());
        if (likeButton == null) {
            likeButton = new LikeWidget(getContext(), widgetFactory);
        }
        // Also stored in the field so that loadChanneling can later fill this same view.
        channelingView = viewProvider.createChannelingView(getContext());
        if (channelingView == null) {
            channelingView = new ChannelListView(getContext(), widgetFactory);
        }
        FeedbackView feedbackView = viewProvider.createFeedbackView(getContext());

        resultView.setTitleView(title);
        resultView.setContentView(content,this);
        // A feedback view wraps the like and channel controls, so the result view gets the views
        // it exposes instead of the raw ones.
        if(feedbackView != null){
            feedbackView.setChannelView(channelingView);
            feedbackView.setLikeHandler(likeButton);

            resultView.setLikeView(feedbackView.getLikeView());
            resultView.setChannelView(feedbackView.getChannelView(),this);
            resultView.setFeedbackView(feedbackView);
        } else {
            resultView.setLikeView(likeButton);
            resultView.setChannelView(channelingView,this);
        }
        return resultView;
    }

    /**
     * Every ChannelingCallback method is empty; results come back only through the
     * QueryResultCallback passed to each search call.
     */
    private void createPresenter() {
        presenter = new SearchPresenter(getContext(), new ChannelingCallback() {
            @Override
            public void onGroupsFetched(ArrayList<NRFAQGroupItem> arrayList) {
            }

            @Override
            public void onEmpty() {
            }

            @Override
            public void onContextValue(ContextValue contextValue) {
            }

            @Override
            public void onResultSelected(ResultItem result, String text) {
            }
        });
    }

    @Override
    public void onSearch(final FormWidget formWidget, String query, Integer idx) {
        // Stored so that later loadChanneling and reportChanneling calls use the latest typed
        // query.
        this.query = query;
        presenter.search(query, idx, new QueryResultCallback() {
            @Override
            public void onResult(NRQueryResult queryResult) {
                if (queryResult != null) {
                    // The result body is written into the field as UTF-8 HTML; a null result
                    // leaves the field as it was.
                    formWidget.setFieldValue(queryResult.getBody(), "text/html", "UTF-8");
                }
            }
        });
    }

    @Override
    public void removeTopView() {
        // With an empty container, getChildAt receives -1 and returns null, so the fold handling
        // is skipped.
        View topChild = chatContainer.getChildAt(chatContainer.getChildCount() - 1);
        if (topChild instanceof ResultView) {
            ResultView resultView = (ResultView) topChild;
            boolean folded = resultView.getResultItem().isFolded();
            // An unfolded result is folded before it is removed, which keeps its ResultItem's fold
            // state consistent if that item is shown again.
            if (!folded) {
                resultView.setResultUnFoldState(false);
                resultView.toggleFold();
            }
        }
        chatContainer.removeView(topChild);
    }

    @Override
    public void onLikeClicked(final ResultView resultView, final LikeHandler like, String formula, boolean isPositiveSelected) {
       // A missing item or result makes the click a no-op, and no request is sent.
       final  ResultItem item =  resultView.getResultItem();
       if(item == null){
           return;
       }
        final NRQueryResult result = item.getResult();
       if(result == null){
           return;
       }
       if(isPositiveSelected){
           // The like state is set before sending and rolled back to notSelected, with the control
           // reset, if sending fails.
           result.setLikeState(NRQueryResult.LikeState.positive);
           presenter.sendLike(NRLikeType.POSITIVE, "", item.getResult(), new Welrolix.OnLikeSentListener() {
               @Override
               public void onLikeSent(boolean success) {
                   if(!success){
                       result.setLikeState(NRQueryResult.LikeState.notSelected);
                       like.reset();
                   } else if(getActivity() != null) {
                       View dialogRoot = getActivity().getLayoutInflater().inflate(FormResources.Layouts.CONFIRMATION_DIALOG, null);

                       // The confirmation is built only when the factory allows it, and the
                       // default factory allows it. The dialog's texts come from configuration.
                       if(widgetFactory.isConfirmationEnabled()){
                           new ConfirmationDialog(getContext(), dialogRoot, configuration.getFeedbackConfirmationDialogBody(),
                                   configuration.getFeedbackConfirmationDialogButton(), configuration.getFeedbackConfirmationDialogTitle());
                       }
                   }
               }
           });
       } else if(like.needsFeedback()) {
           // A negative click that needs feedback opens the dialog; otherwise it is sent at once
           // as INCORRECT_ANSWER with empty feedback.
           showFeedbackDialog(result, resultView, like);
       } else {
           sendNegativeLike(result, resultView, like, NRLikeType.INCORRECT_ANSWER,"");
       }
    }

    private void showFeedbackDialog(final NRQueryResult result, final ResultView resultView, final LikeHandler likeHandler) {
        // A feedback dialog type of -1 means no dialog is shown, and then nothing is sent for the
        // negative click.
        if (configuration.getFeedbackDialogType() != -1) {
            FeedbackDialogFragment dialogFragment = widgetFactory.createDialog(new FeedbackDialogSpec(configuration) {
                @Override
                public FeedbackCallback createCallback() {
                    return new FeedbackCallback() {
                        @Override
                        public void onFeedbackCancelled() {
                            // Cancelling clears the negative selection and offers channeling
                            // options in its place.
                            likeHandler.reset();
                            loadChanneling();
                        }

                        @Override
                        public void onFeedbackSubmitted(NRLikeType type, String feedback) {
                            sendNegativeLike(result, resultView, likeHandler, type, feedback);
                        }
                    };
                }
            });
            // The dialog is shown with the fragment's own manager under the dialog fragment's tag.
            dialogFragment.show(getFragmentManager(), FeedbackDialogFragment.TAG);
        }
    }

    private void loadChanneling() {
        // Uses the query field, so channeling follows the most recent search text, not necessarily
        // the answer on top.
        Welrolix.getInstance().getChanneling(query, false, new OnDataResponse() {
            @Override
            public void onSuccess(Object data) {
                // The SDK hands back an untyped object that is cast unchecked to a list of
                // channelings; any other type fails when the loop reads it.
                handleChannelings((List<NRChanneling>) data);
            }

            public void handleChannelings(List<NRChanneling> data){
                View topChild = chatContainer.getChildAt(chatContainer.getChildCount() - 1);

                // Each channeling is tied to the answer on top only when that child is a
                // ResultView; otherwise the channelings keep no query result.
                if (topChild instanceof ResultView) {
                    ResultView resultView = (ResultView) topChild;
                    NRQueryResult queryResult = resultView.getResultItem().getResult();
                    for (NRChanneling c : data) {
                        c.setQueryResult(queryResult);
                    }
                }
                channelingView.setVisibility(View.VISIBLE);
                channelingView.setChanneling(data);
            }

            @Override
            public void onError(NRConnectionException exception) {
                // On failure the channel view is hidden rather than left showing stale options.
                exception.getData();
                channelingView.setVisibility(View.GONE);
            }
        });
    }


    private void sendNegativeLike(final NRQueryResult result, final ResultView resultView, final LikeHandler likeHandler, NRLikeType type, String feedback) {
        // Set optimistically, like the positive path. On failure it returns to notSelected, the
        // control resets, a toast appears if the fragment still has a context, and the top view is
        // removed.
        result.setLikeState(NRQueryResult.LikeState.negative);

        presenter.sendLike(type, feedback, result, new Welrolix.OnLikeSentListener() {
            @Override
            public void onLikeSent(boolean success) {
                if (!success) {
                    result.setLikeState(NRQueryResult.LikeState.notSelected);
                    likeHandler.reset();
                    if (getContext() != null) {
                        Toast.makeText(getContext(), getResources().getString(FormResources.Strings.ERROR_SENDING_FEEDBACK), Toast.LENGTH_LONG).show();
                    }
                    // Removes the top child whatever its type, so this assumes the container is
                    // not empty.
                    removeLastView();
                } else if (getActivity() != null) {
                    // Unlike the positive path, this confirmation does not check
                    // isConfirmationEnabled.
                    View dialogRoot = getActivity().getLayoutInflater().inflate(FormResources.Layouts.CONFIRMATION_DIALOG, null);
                    new ConfirmationDialog(getContext(), dialogRoot, configuration.getFeedbackConfirmationDialogBody(),
                            configuration.getFeedbackConfirmationDialogButton(), configuration.getFeedbackConfirmationDialogTitle());
                }
            }
        });
    }


    @Override
    public void show(NRErrorHandler.ErrorType type) {
        // Only TIMEOUT_UPPER_LINE is handled; other error types are ignored here.
        switch (type) {
            case TIMEOUT_UPPER_LINE: {

                View topChild = chatContainer.getChildAt(chatContainer.getChildCount() - 1);

                if (!(topChild instanceof ErrorView)) {
                    chatLayout.setVisibility(View.VISIBLE);
                }

                break;
            }
        }
    }

    @Override
    public void dismiss() {
        // May be called before onCreateView has set chatLayout, in which case it does nothing.
        if (chatLayout == null) {
            return;
        }
        chatLayout.setVisibility(View.GONE);
    }

    @Override
    public void onChannelSelected(final NRChanneling channeling) {
        NRQueryResult result = getCurrentResult();
        // The current result's extra data is preferred. For example, with no ResultView on top
        // getCurrentResult is null, so the channeling's no-result extra is used instead.
        String extra = result != null && result.getExtraData() != null ? getCurrentResult().getExtraData() : channeling.getNoResultExtra();

        // Uses the listener registered with Welrolix, not the field. Channeling continues only if
        // that listener calls onExtraData.
        Welrolix.getInstance().getWidgetListener().personalInfoWithExtraData(channeling.getChannelDescription(), extra, new NRExtraDataListener() {

            @Override
            public void onExtraData(Map<String, String> data) {
                channeling.setExtraData(data);
                handleChanneling(channeling);
            }
        });
    }

    private void handleChanneling(final NRChanneling channeling) {
        // The action decides the route: a NoAction is performed directly; otherwise a URL opens
        // the contact form, and a phone channeling with no URL is dialed. Any other channeling
        // with no URL does nothing.
        CallAction action = CallActions.create(getContext(), channeling, Welrolix.getInstance());

        if (action instanceof NoAction) {
            action.perform();
        } else {

            String url = action.getUrl();

            if (url != null) {
                // getView is assumed non-null here, so this must run while the fragment's view
                // exists.
                RelativeLayout thankYouLayout = getView().findViewById(FormResources.Ids.THANK_YOU_PANEL);
                thankYouLayout.setVisibility(View.VISIBLE);

                ContactFormFragment contactForm = ContactFormFragment.newInstance(url);
                contactForm.setFormDetails(channeling.getThankYouMessage(), configuration.getFeedbackConfirmationDialogButton(), configuration.getFeedbackConfirmationDialogTitle());
                contactForm.setValidator(widgetFactory);
                contactForm.setCloseListener(new ContactFormFragment.CloseListener() {
                    @Override
                    public void onClose(String message) {
                        // Only a null message pops the back stack; the keyboard is hidden and
                        // focus returns to the fragment view in both cases.
                        if(message == null){
                            getFragmentManager().popBackStack();
                        }

                        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        View view = getView();
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

                        requestViewFocus();
                    }
                });

                // Replaces the chat container's content with the form and adds it to the back
                // stack, so back navigation restores the chat.
                getFragmentManager().beginTransaction().setCustomAnimations(FormResources.Attrs.SLIDE_IN, FormResources.Attrs.SLIDE_OUT, FormResources.Attrs.SLIDE_IN, FormResources.Attrs.SLIDE_OUT).
                        replace(FormResources.Ids.CHAT_CONTAINER, contactForm).addToBackStack("linked").commit();

            } else if (channeling.getType() == NRChanneling.NRChannelingType.PhoneNumber) {
                String phoneNumber = ((NRChannelingPhoneNumber) channeling).getPhoneNumber();
                // Goes through the field listener; with the default listener, this opens the
                // dialer with the number.
                widgetListener.onChannel(NRChanneling.NRChannelingType.PhoneNumber, phoneNumber);
                String name = channeling.getName();

                // The channeling is reported with the current query text and the channel's name.
                Welrolix.getInstance().reportChanneling(query, "5", name);
            }
        }
    }

    private void requestViewFocus() {
        if (getView() != null) {
            getView().requestFocus();
        }
    }

    private NRQueryResult getCurrentResult() {
        // getChildAt returns null for index -1, so an empty container gives a null result.
        View topChild = chatContainer.getChildAt(chatContainer.getChildCount() - 1);
        if (topChild instanceof ResultView) {
            return ((ResultView) topChild).getResultItem().getResult();
        }
        return null;
    }

    /**
     * Loading changes are not reflected in this fragment's UI.
     */
    @Override
    public void onLoadingChanged(boolean started) {
    }

    @Override
    public void showAnswer(String dataId) {
        // dataId is passed as the search text. The answer is added as a folded title-type item
        // whose height comes from the configuration's title row height.
        presenter.search(dataId, null, new QueryResultCallback() {
            @Override
            public void onResult(final NRQueryResult queryResult) {
                final ResultItem item = new ResultItem(queryResult, ResultLayout.Type.TITLE);
                // The row height is parsed with Integer.valueOf, so a non-numeric value throws
                // NumberFormatException.
                item.setHeight((int) DimensionUtils.dpToPx(getContext(),Integer.valueOf(configuration.getTitle().getTitleRowHeight())));
                item.setFolded(true);

                final ResultView resultView = createResultView();
                // Added before the animation starts and before the item is set, so the fade-in
                // applies to a view that is already attached.
                chatContainer.addView(resultView);

                Animation fadeIn = AnimationUtils.loadAnimation(getContext(), FormResources.Attrs.FADE_IN);
                resultView.startAnimation(fadeIn);
                resultView.setResultItem(item);

                requestViewFocus();
            }
        });
    }

    @Override
    public void closeTopView() {

        View topChild = chatContainer.getChildAt(chatContainer.getChildCount() - 1);
        if (topChild instanceof ResultView) {
            // The fade-out only starts, and removeLastView runs straight after, so the view is
            // removed while the animation begins.
            Animation fadeOut = AnimationUtils.loadAnimation(getContext(), FormResources.Attrs.FADE_OUT);
            topChild.startAnimation(fadeOut);
        }
        removeLastView();
    }

    /**
     * Assumes at least one child, because the index becomes -1 on an empty container.
     */
    private void removeLastView() {
        chatContainer.removeViewAt(chatContainer.getChildCount() - 1);
    }
}
