/*
 * Runs a search-and-answer widget: a search input feeds a SearchPresenter, whose callbacks push
 * label or category, result-list and single-answer views onto a FrameLayout used as a stack, while
 * back presses and close actions pop it. The top child of contentStack is the current screen
 * throughout, read as getChildAt(getChildCount() - 1), and index 0 is kept as the base screen.
 * Fields such as breadcrumbText, currentLabel, queryId and suggestionsOnly are shared by the
 * search, breadcrumb, title and autocomplete paths, so changing one path affects the others. Views
 * come from a ViewProvider host with built-in fallbacks, and onCreateView must build the views
 * before any presenter callback runs. Like, dislike and channeling actions go through the
 * presenter and the Welrolix singleton and open forms or dialogs from their callbacks.
 */
package dark;

import androidx.appcompat.app.AlertDialog;
import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welrolix.nanoclient.Channeling.NRChanneling;
import com.welrolix.nanoclient.Channeling.NRChannelingPhoneNumber;
import com.welrolix.nanoclient.Handlers.NRErrorHandler;
import com.welrolix.nanoclient.Interfaces.NRExtraDataListener;
import com.welrolix.nanoclient.Interfaces.NRQueryResult;
import com.welrolix.nanoclient.Welrolix;
import com.welrolix.nanoclient.RequestParams.NRLikeType;
import com.welrolix.nanoclient.Response.NRAnswer;
import com.welrolix.nanoclient.Response.NRConfiguration;
import com.welrolix.nanoclient.Response.NRFAQGroupItem;
import com.welrolix.nanoclient.exception.NRConnectionException;
import com.welrolix.nanoclient.model.ContextValue;
import com.welrolix.nanoclient.model.DefaultResponse;
import com.welrolix.nanoclient.model.NRLabel;
import com.welrolix.nanoclient.network.OnDataResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import retrofit2.Response;

public class WelrolixWidgetFragment extends Fragment implements ChatMarker, LabelsView.Listener, StringCallback, CategoriesView.Listener, ResultsListView.Listener, FormUi.FieldListener, ResultHighlight.Listener, ResultView.Listener, NRErrorHandler.Listener {

    public static final String TAG = WelrolixWidgetFragment.class.getName();
    private RelativeLayout autocompleteLayout;
    private FrameLayout contentStack;
    private LinearLayout errorLayout;
    private TextView breadcrumbView;
    private LinearLayout breadcrumbLayout;
    private LinearLayout searchContainer;
    private TextView actionBarTitle;
    /**
     * Rendered breadcrumb text, not the raw path; null means no breadcrumb is active, which
     * resetSearchState and onResultSelected test for.
     */
    private String breadcrumbText;
    private LinearLayout suggestionsLayout;
    private Welrolix.WelroLixWidgetListener widgetListener;

    private SearchPresenter presenter;
    /**
     * Id of the answer last fetched or shown; loadChannelings requests channelings for it and the
     * phone channeling report sends it.
     */
    private String queryId;


    /**
     * When true, onResultsLoaded drops incoming suggestions; set after a suggestion is chosen or
     * the list is dismissed, cleared when the user types or submits.
     */
    private boolean suggestionsOnly = false;
    /**
     * Only ever switched from true to false, by updateAutocompleteFlag, so once the configuration
     * disables autocomplete it stays off for this fragment.
     */
    private boolean autocompleteEnabled = true;

    private WidgetFactory settings;

    /**
     * Chooses between the slide-out path (false) and the fold-first path (true) in back handling
     * and removeTopView; also handed to each ResultsListView.
     */
    private boolean animated = false;
    private NRConfiguration config;
    private ChatMarker contentListener;

    /**
     * Source of pluggable views: the attached activity when it implements ViewProvider, else a
     * DefaultHandler made in onCreateView; any create call may return null and a built-in view is
     * used instead.
     */
    private ViewProvider host;

    private AutocompleteView autocompleteView;
    private SearchInput searchInput;
    private ChannelListView channelList;
    private CategoriesView categoriesView;
    private ResultsListView resultsView;
    private ChannelingBaseView channelingView;
    /**
     * Like handler of the ResultView built most recently; createResultView overwrites it each
     * time, as it does channelingView.
     */
    private LikeHandler feedbackHandler;
    /**
     * Context-value dialog built in onContextValue; the chooser and clear-button listeners dismiss
     * it through this field.
     */
    private AlertDialog dialog;

    /**
     * Must be called before onCreateView, because the views and the DefaultHandler read these
     * settings; newInstance does so.
     */
    public void setSettings(WidgetFactory settings) {
        this.settings = settings;
    }

    /**
     * Stores the id in queryId before fetching, so later channeling requests use it even if the
     * fetch fails; a null result leaves the form widget unchanged, otherwise the body is written
     * into it as UTF-8 HTML.
     */
    @Override
    public void onSearch(final FormWidget answer, String id, Integer questionId) {
        queryId = id;
        presenter.fetchResult(id, questionId, new QueryResultCallback() {
            @Override
            public void onResult(NRQueryResult queryResult) {
                if (queryResult != null) {
                    answer.setFieldValue(queryResult.getBody(), "text/html", "UTF-8");
                }
            }
        });
    }

    /**
     * In non-animated mode the top view gets a slide-out animation; in animated mode an unfolded
     * ResultView is folded first. The view is removed right away, not when the animation ends.
     */
    @Override
    public void removeTopView() {
        View top = contentStack.getChildAt(contentStack.getChildCount() - 1);
        if (!animated) {
            top.startAnimation(AnimationUtils.loadAnimation(getContext(), (R.anim.push_down_out)));
        } else {
            if (top instanceof ResultView) {
                ResultView resultView = (ResultView) top;
                boolean isFolded = resultView.getResultItem().isFolded();
                if (!isFolded) {
                    resultView.setResultUnFoldState(false);
                    resultView.toggleFold();
                }
            }
        }

        contentStack.removeView(top);
    }

    /**
     * Extra data comes from the top result when it has any, else from the channeling's no-result
     * extra; the channeling is opened only after the widget listener returns the collected map.
     */
    @Override
    public void onChannelSelected(final NRChanneling channeling) {
        NRQueryResult queryResult = getTopResult();
        String extra = queryResult == null || queryResult.getExtraData() == null ? channeling.getNoResultExtra() : getTopResult().getExtraData();
        widgetListener.personalInfoWithExtraData(channeling.getChannelDescription(), extra, new NRExtraDataListener() {
            @Override
            public void onExtraData(Map<String, String> map) {
                channeling.setExtraData(map);
                openChanneling(channeling);
            }
        });

    }

    /**
     * An action of type NoAction is performed directly; an action with a URL opens a form fragment
     * over the content stack; an action without a URL is handled only for phone channelings.
     */
    private void openChanneling(NRChanneling channeling) {
        CallAction action = CallActions.create(getContext(), channeling, Welrolix.getInstance());
        if (action instanceof NoAction) {
            action.perform();
        } else {
            String url = action.getUrl();
            if (url != null) {
                // A numeric contact form id on a device older than KitKat opens the native
                // FormFragment, with the id parsed as an int; every other URL case loads the URL
                // in a ContactFormFragment.
                if (channeling.getType() == NRChanneling.NRChannelingType.ContactForm && TextUtils.isDigitsOnly(channeling.getContactForm()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                    String thankyou = channeling.getThankYouMessage();
                    FormFragment formFragment = FormFragment.newInstance(Integer.parseInt(channeling.getContactForm()), thankyou, config.getFeedbackConfirmationDialogTitle(), config.getFeedbackConfirmationDialogButton());
                    // Replacing content_stack inside a back-stack transaction lets popBackStack
                    // restore the widget underneath.
                    getFragmentManager().beginTransaction().setCustomAnimations(R.anim.pull_up_from_bottom, R.anim.pull_none, R.anim.pull_up_from_bottom, R.anim.pull_none).replace(R.id.content_stack, formFragment).addToBackStack("ContactForm").commit();
                } else {
                    // For a chat form the autocomplete layout is made visible again before the
                    // form is shown.
                    if (channeling.getType() == NRChanneling.NRChannelingType.ChatForm && getView() != null) {
                        ((RelativeLayout) getView().findViewById(R.id.autocomplete_layout)).setVisibility(View.VISIBLE);
                    }
                    final ContactFormFragment contactForm = ContactFormFragment
                            .newInstance(url);
                    contactForm.setFormDetails(channeling.getThankYouMessage(), config.getFeedbackConfirmationDialogButton(), config.getFeedbackConfirmationDialogTitle());
                    contactForm.setValidator(settings);
                    contactForm.setCloseListener(new ContactFormFragment.CloseListener() {
                        @Override
                        public void onClose(String id) {
                            // A null id pops the back stack twice and any other id once;
                            // afterwards the keyboard is hidden and the root view takes focus
                            // again so its back-key listener works.
                            if (id == null) {
                                getFragmentManager().popBackStack();
                            }
                            getFragmentManager().popBackStack();
                            hideKeyboard();
                            requestFocusView();
                        }
                    });
                    getFragmentManager()
                            .beginTransaction()
                            .setCustomAnimations(R.anim.pull_up_from_bottom, R.anim.pull_none, R.anim.pull_up_from_bottom, R.anim.pull_none)
                            .replace(R.id.content_stack, contactForm).addToBackStack("chatForm").commit();
                }
            } else if (channeling.getType() == NRChanneling.NRChannelingType.PhoneNumber) {
                // The widget listener gets the phone number itself, while the report sends
                // queryId, a fixed type argument and the channeling name.
                String number = ((NRChannelingPhoneNumber) channeling).getPhoneNumber();
                widgetListener.onChannel(NRChanneling.NRChannelingType.PhoneNumber, number);
                String phoneNumber = channeling.getName();
                Welrolix.getInstance()
                        .reportChanneling(queryId, "5", phoneNumber);
            }
        }
    }

    /**
     * Yields the query result only when the top view is a ResultView; any other top view gives
     * null, which onChannelSelected treats as no result.
     */
    private NRQueryResult getTopResult() {
        View top = contentStack.getChildAt(contentStack.getChildCount() - 1);
        if (top instanceof ResultView) {
            ResultView result = (ResultView) top;
            return result.getResultItem().getQueryResult();
        }
        return null;
    }

    /**
     * Fetches an answer by query text and pushes it as an expanded ResultView; a null result
     * pushes nothing.
     */
    @Override
    public void showAnswer(final String query) {

        presenter.fetchResult(query, null, new QueryResultCallback() {
            @Override
            public void onResult(NRQueryResult queryResult) {
                if (queryResult == null) {
                    return;
                }
                ResultItem result = new ResultItem(queryResult, ResultLayout.Type.TITLE);
                // The configured title row height is a dp string parsed with Integer.valueOf, so
                // "40" on a density of 2 becomes 80 px; a non-numeric value throws
                // NumberFormatException.
                int defaultHeight = Integer.valueOf(config.getTitle().getTitleRowHeight());
                result.setHeight((int) DimensionUtils.dpToPx(getContext(), defaultHeight));
                result.setExpanded(true);

                ResultView resultView = createResultView();
                contentStack.addView(resultView);
                resultView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pull_down));
                resultView.setResultItem(result);

                requestFocusView();
            }
        });

    }

    @Override
    public void closeTopView() {
        View top = contentStack.getChildAt(contentStack.getChildCount() - 1);
        // Only a ResultView top gets the slide-out animation, whose start callback resets and
        // clears the search bar.
        if (top instanceof ResultView) {
            Animation anim = AnimationUtils.loadAnimation(getContext(), (R.anim.push_down_out));
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                    searchInput.showSearch(false, "");
                    searchInput.clear();

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            top.setAnimation(anim);

        }
        // Runs for every top view type, removing the top and refreshing the newly exposed one.
        popAndRefresh();
    }


    /**
     * b true is a like and b false a dislike; the text argument is not used. A like sets the
     * positive state before sending and rolls it back if the send fails.
     */
    @Override
    public void onLikeClicked(final ResultView resultView, final LikeHandler feedbackHandler, String s, boolean b) {
        final ResultItem resultItem = resultView.getResultItem();
        if (resultItem == null || resultItem.getQueryResult() == null) {
            return;
        }
        final NRQueryResult queryResult = resultItem.getQueryResult();
        if (b) {
            queryResult.setLikeState(NRQueryResult.LikeState.positive);
            presenter.sendLike(NRLikeType.POSITIVE, "", resultItem.getQueryResult(), new Welrolix.OnLikeSentListener() {
                @Override
                public void onLikeSent(boolean success) {
                    // getContext is null once the fragment is detached; then a successful send
                    // shows nothing.
                    Context ctx = getContext();
                    if (!success) {
                        queryResult
                                .setLikeState(NRQueryResult
                                        .LikeState
                                        .notSelected);
                        feedbackHandler.reset();
                    } else if (ctx != null) {
                        View widget =
                                LayoutInflater.from(ctx)
                                        .inflate(R.layout.final_feedback_view, null);
                        // The like confirmation appears only when settings enable it, unlike the
                        // dislike confirmation in sendDislike.
                        if (settings.isConfirmationEnabled()) {
                            new ConfirmationDialog(ctx, widget, config
                                    .getFeedbackConfirmationDialogBody(), config
                                    .getFeedbackConfirmationDialogButton(), config
                                    .getFeedbackConfirmationDialogTitle());
                        }
                    }
                }
            });

        } else {
            // A dislike opens the feedback dialog when the handler asks for feedback; otherwise it
            // is sent at once as INCORRECT_ANSWER with empty text.
            if (feedbackHandler.needsFeedback()) {
                showDislikeDialog(queryResult, feedbackHandler);
            } else {
                sendDislike(queryResult, feedbackHandler, NRLikeType.INCORRECT_ANSWER, "");
            }
        }


    }

    /**
     * Marks the result negative before sending. On failure the state goes back to notSelected, the
     * handler resets, a toast shows if still attached and the top view is popped; on success the
     * confirmation shows without a settings check.
     */
    private void sendDislike(final NRQueryResult queryResult, final LikeHandler feedbackHandler, NRLikeType type, String text) {
        queryResult
                .setLikeState(NRQueryResult
                        .LikeState
                        .negative);
        presenter.sendLike(type, text, queryResult, new Welrolix.OnLikeSentListener() {
            @Override
            public void onLikeSent(boolean success) {
                Context ctx = getContext();
                if (!success) {
                    queryResult
                            .setLikeState(NRQueryResult
                                    .LikeState
                                    .notSelected);
                    feedbackHandler.reset();
                    if (ctx != null) {
                        Toast.makeText(ctx, ctx.getString(R.string.dislike_error_message), Toast.LENGTH_LONG).show();
                    }
                    popAndRefresh();
                } else if (ctx != null) {
                    View widget = LayoutInflater.from(ctx).inflate(R.layout.final_feedback_view, null);
                    new ConfirmationDialog(ctx, widget, config.getFeedbackConfirmationDialogBody(), config.getFeedbackConfirmationDialogButton(), config.getFeedbackConfirmationDialogTitle());
                }
            }
        });

    }

    /**
     * Requests channelings for queryId; on success each one is tied to the top ResultView's query
     * result, if the top is a ResultView, and listed in the channeling view of the newest
     * ResultView; on error that view is hidden.
     */
    private void loadChannelings() {
        Welrolix.getInstance().getChanneling(queryId, false, new OnDataResponse() {
            @Override
            public void onSuccess(Object o) {
                showChannelings((List<NRChanneling>) o);
            }

            public void showChannelings(List<NRChanneling> data) {
                View top = contentStack.getChildAt(contentStack.getChildCount() - 1);
                if (top instanceof ResultView) {
                    ResultView resultView = (ResultView) top;
                    NRQueryResult result = resultView.getResultItem().getQueryResult();
                    for (NRChanneling channeling : data) {
                        channeling.setQueryResult(result);
                    }
                }
                channelingView.setVisibility(View.VISIBLE);
                channelingView.setChanneling(data);
            }

            @Override
            public void onError(NRConnectionException exception) {
                exception.getData();
                channelingView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Returns without a dialog when the configured dialog type is -1 or there is no context or
     * fragment manager, so no dislike is sent and the like state is left as it was.
     */
    private void showDislikeDialog(final NRQueryResult queryResult, final LikeHandler feedbackHandler) {
        if (config.getFeedbackDialogType() == -1 || getContext() == null || getFragmentManager() == null) {
            return;
        }

        FeedbackDialogSpec feedbackDialog = new FeedbackDialogSpec(config) {
            @Override
            public FeedbackCallback createCallback() {
                return new FeedbackCallback() {
                    // Cancelling the feedback dialog resets the handler and loads channelings in
                    // place of sending a dislike.
                    @Override
                    public void onFeedbackCancelled() {
                        feedbackHandler.reset();
                        loadChannelings();

                    }

                    // Submitting sends the dislike with the type and text chosen in the dialog.
                    @Override
                    public void onFeedbackSubmitted(NRLikeType type, String text) {
                        sendDislike(queryResult, feedbackHandler, type, text);
                    }
                };
            }
        };
        settings.createDialog(feedbackDialog).show(getFragmentManager(), "dislike");
    }


    /**
     * Takes the host from the activity only when it implements ViewProvider; otherwise host stays
     * null until onCreateView supplies a DefaultHandler.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ViewProvider) {
            host = (ViewProvider) context;
        }
    }

    /**
     * Uses the default provider's factory when the given provider returns null, so a fragment made
     * here always has settings.
     */
    public static WelrolixWidgetFragment newInstance(WidgetFactoryProvider provider) {
        WelrolixWidgetFragment fragment = new WelrolixWidgetFragment();
        WidgetFactory s = provider.createWidgetFactory();
        if (s == null) s = new WidgetFactoryProvider.DefaultWidgetFactoryProvider().createWidgetFactory();
        fragment.setSettings(s);
        return fragment;
    }

    /**
     * Builds the presenter with a channeling callback for empty states, FAQ groups, selected
     * results and context values, then installs the results callback that turns search results
     * into stack views. The callbacks use views set up by setupSearchViews.
     */
    private void setupSearch() {
        presenter = new SearchPresenter(getContext(), new ChannelingCallback() {
            // Empty state: a NoResultsView on top is removed, the action bar and search bar are
            // styled, the autocomplete flag is read from configuration and the autocomplete layout
            // is hidden.
            @Override
            public void onEmpty() {
                View top = contentStack.getChildAt(contentStack.getChildCount() - 1);
                if (top instanceof NoResultsView)
                    contentStack.removeView(top);
                setupActionBar();
                applySearchStyle();
                updateAutocompleteFlag();
                autocompleteLayout.setVisibility(View.GONE);
            }

            @Override
            public void onGroupsFetched(ArrayList<NRFAQGroupItem> faqGroups) {
                try {
                    // Three groups, or labels mode, show the category or label view; exactly one
                    // group skips it and lists that group's answers under its title; null or no
                    // groups with labels mode off show nothing. Any exception here is ignored.
                    if ((faqGroups != null && faqGroups.size() > 1) || Welrolix.getInstance().getAccountParams().isLabelsMode()) {
                        showLabels(faqGroups);
                    } else if (faqGroups != null && faqGroups.size() == 1) {
                        showResultList(SearchPresenter.toResultItems(faqGroups.get(0).getAnswers(), getContext()),
                                faqGroups.get(0).getTitle());
                    }
                } catch (Exception e) {

                }
            }


            // Wraps the single result in a list and sends it through the same results callback a
            // search uses.
            @Override
            public void onResultSelected(ResultItem result, String breadTitle) {
                List<ResultItem> results = new ArrayList<>();
                results.add(result);
                presenter.getResultsCallback().onGroupsLoaded(results, breadTitle);
                // Checked after the callback, which may already have set breadcrumbText through
                // showBreadcrumb; the server context is cleared only when no breadcrumb resulted.
                if (breadcrumbText == null) {

                    resetContext();

                }
            }

            // Shows a dialog listing the context value's options with the current key in its
            // summary line; it can't be dismissed by touching outside.
            @Override
            public void onContextValue(ContextValue contextValue) {
                View v = LayoutInflater.from(getContext()).inflate(R.layout.context_value_view, null);
                final TextView titleView = (TextView) v.findViewById(R.id.value_summary);
                Button button = v.findViewById(R.id.clear_btn);
                RecyclerView recycler = v.findViewById(R.id.recyclerView);
                recycler.setLayoutManager(new LinearLayoutManager(v.getContext()));
                recycler.addItemDecoration(new DividerItemDecoration(v.getContext(), 1));
                final ContextValueAdapter adapter = new ContextValueAdapter(contextValue);
                // Choosing a value rewrites the summary and the adapter's selection; choosing a
                // query string submits it and closes the dialog.
                adapter.setOnItemClickListener(new ContextValueChooser(contextValue, new ContextValueChooser.Listener() {
                    @Override
                    public void onValueChosen(ContextValue string) {
                        titleView.setText(R.string.you_chose);
                        String value = " " + string.getContextKey();
                        titleView.append(value);
                        adapter.setContextValue(string);
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onString(String query) {
                        presenter.submit(query);
                        dialog.dismiss();
                    }
                }));
                recycler.setAdapter(adapter);
                // The clear button resets search state, suppresses suggestions, shows the content
                // stack and closes the dialog.
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resetSearchState();
                        suggestionsOnly = true;
                        hideSuggestions();
                        contentStack.setVisibility(View.VISIBLE);
                        dialog.dismiss();
                    }
                });
                titleView.setText(R.string.you_chose);
                String title = " " + contextValue.getContextKey();
                titleView.append(title);
                AlertDialog.Builder builder = new AlertDialog.Builder(v.getContext());
                dialog = builder.setView(v).create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    // The back key runs the clear button's action; every key returns true, so the
                    // dialog consumes all keys and can only close through its own actions.
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                        if (i == KeyEvent.KEYCODE_BACK) {
                            button.callOnClick();
                            return true;
                        } else {
                            return true;
                        }
                    }
                });
                dialog.show();
            }
        });
        presenter.setResultsCallback(new ResultsCallback() {
            // Ignores results once detached. Several items push a list view; one item with a query
            // result pushes an expanded ResultView; null or one item without a query result pushes
            // an empty ResultView.
            @Override
            public void onGroupsLoaded(final List<ResultItem> results, final String currentPath) {
                if (isDetached() || getContext() == null) {
                    return;
                }
                hideKeyboard();
                hideSuggestions();
                showBreadcrumb(currentPath);

                // An empty list passes this test, since 0 is not 1, but matches neither size
                // branch below, so nothing is pushed.
                if (results != null && (results.size() != 1 || results.get(0).getQueryResult() != null)) {

                    if (results.size() == 1) {
                        ResultItem result = results.get(0);
                        if (result != null) {
                            final NRQueryResult queryResult = result.getQueryResult();
                            if (queryResult != null) {
                                // Sets queryId so channelings and reports refer to this answer.
                                queryId = queryResult.getId();
                                final ResultView resultView = createResultView();
                                contentStack.setVisibility(View.VISIBLE);
                                contentStack.addView(resultView);
                                // The title and breadcrumb are applied when the pull-down
                                // animation starts, and the top view is forced visible when it
                                // ends.
                                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.pull_down);
                                anim.setAnimationListener(new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                        setTitleText(queryResult.getTitle());
                                        showBreadcrumb(currentPath);
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        View top = contentStack.getChildAt(contentStack.getChildCount() - 1);
                                        top.setVisibility(View.VISIBLE);
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {

                                    }
                                });
                                resultView.setAnimation(anim);
                                resultView.startAnimation(anim);
                                ResultItem res = results.get(0);
                                res.setExpanded(true);
                                resultView.setResultItem(res);
                                requestFocusView();
                            }
                        }
                    } else if (results.size() > 1) {
                        contentStack.setVisibility(View.VISIBLE);
                        showResultList(results, null);
                    }
                } else {


                    // Trims the stack to its first two views before the empty result is pushed, so
                    // five children become two.
                    if (searchInput.getText() != null) {
                        while (contentStack.getChildCount() > 2) {
                            contentStack.removeViewAt(contentStack.getChildCount() - 1);
                        }
                    }

                    ResultItem result;
                    // Null results build a placeholder item from a metadata map with an empty
                    // originalSearch entry.
                    if (results == null) {
                        HashMap<String, Object> meta = new HashMap<>();
                        meta.put("originalSearch", "");
                        result = new ResultItem(meta);
                    } else {
                        result = results.get(0);
                    }
                    ResultView resultView = createResultView();
                    resultView.setVisibility(View.VISIBLE);
                    contentStack.setVisibility(View.VISIBLE);
                    contentStack.addView(resultView);
                    // Stores the raw path here, so a later showBreadcrumb with the same path shows
                    // it unchanged.
                    breadcrumbText = currentPath;
                    showResult(result, 0, resultView);
                }
            }

            // Drops suggestions while suggestionsOnly is set, while autocomplete is off, or when
            // the input has grown more than one character past the query they were made for.
            @Override
            public void onResultsLoaded(String query, ArrayList<Spannable> list) {
                // For example, input "refun" against query "ref" differs by 2 and is dropped,
                // while "refu" differs by 1 and is shown.
                if (suggestionsOnly || searchInput.getText().length() - query.length() > 1 || !autocompleteEnabled) {
                    return;
                }

                autocompleteView.setSuggestions(list);
                suggestionsLayout.setVisibility(View.VISIBLE);
                // The suggestion list replaces the content stack on screen until hideSuggestions
                // and a visibility reset bring it back.
                contentStack.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Uses the root view's window token; with no view yet, or after it is destroyed, nothing
     * happens.
     */
    private void hideKeyboard() {
        View view = getView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the shared Welrolix instance whenever this view is destroyed.
        Welrolix.getInstance().reset();
    }

    /**
     * Lets onResume call checkSession only on resumes that follow a pause, not on the first
     * resume.
     */
    private boolean wasPaused;

    @Override
    public void onPause() {
        super.onPause();
        // The error listener is set in onCreateView and onResume and cleared here, so errors raised while
        // paused don't reach this fragment.
        wasPaused = true;
        NRErrorHandler.getInstance().setListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        NRErrorHandler.getInstance().setListener(this);
        if (wasPaused) {
            checkSession();
            wasPaused = false;
        }
    }

    private void checkSession() {

        String id = Welrolix.getInstance().getSessionId();
        if (id == null) {
        }
    }

    /**
     * Item layout comes from the settings' text resource. In labels mode the view takes this
     * fragment as label listener and the groups aren't passed; otherwise the groups are shown as
     * categories with the host.
     */
    private void showLabels(ArrayList<NRFAQGroupItem> faqGroups) {
        categoriesView = new CategoriesView(getActivity(), settings.getHintResId());
        if (settings != null) {
            categoriesView.setLabelItemTitleView(settings.getTextResId());
        } else {
            categoriesView.setLabelItemTitleView(R.layout.result_item);
        }

        if (Welrolix.getInstance().getAccountParams().isLabelsMode()) {
            categoriesView.setLabels(this);
        } else {
            categoriesView.setCategories(faqGroups, host, this);
        }

        contentStack.addView(categoriesView);
    }

    /**
     * Builds a ResultView from host parts, each replaced by a built-in default when the host
     * returns null: title, form content, like handler and channeling view.
     */
    private ResultView createResultView() {
        ResultView result = new ResultView(getActivity(), settings);
        result.setListener(this);
        TitleView titleView = host.createTitleView(getContext());
        if (titleView == null) {
            titleView = new DefaultTitleView(getContext(), settings);
        }
        if (titleView instanceof DefaultTitleView) {
            ((DefaultTitleView) titleView).setConfig(config);
        }

        FormWidget formView = host.createContentView(getContext());
        if (formView == null) {
            formView = new FormUi(getContext());
        }
        if (contentListener != null) {
            formView.setApplicationContentListener(contentListener);
        }
        // Overwrites the shared feedbackHandler and channelingView fields, so loadChannelings
        // always targets the newest ResultView.
        feedbackHandler = host.createLikeButton(getContext());
        if (feedbackHandler == null) {
            feedbackHandler = new LikeWidget(getContext(), settings);
        }
        channelingView = host.createChannelingView(getContext());
        if (channelingView == null) {
            channelingView = new ChannelListView(getContext(), settings);
        }
        FeedbackView feedbackView = host.createFeedbackView(getContext());
        result.setTitleView(titleView);
        result.setContentView(formView, this);
        // When the host supplies a FeedbackView it wraps the like and channeling views and the
        // ResultView takes them from it; otherwise they are attached directly.
        if (feedbackView != null) {
            feedbackView.setChannelView(channelingView);
            feedbackView.setLikeHandler(feedbackHandler);
            result.setLikeView(feedbackView.getLikeView());
            result.setChannelView(feedbackView.getChannelView(), this);
            result.setFeedbackView(feedbackView);
        } else {
            result.setLikeView(feedbackHandler);
            result.setChannelView(channelingView, this);
        }
        return result;
    }

    /**
     * Reads configuration and the widget listener from the Welrolix singleton first, because later
     * styling and dialogs read config.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        config = Welrolix.getInstance().getNRConfiguration();
        widgetListener = Welrolix.getInstance().getWidgetListener();
        // A host from onAttach is kept; otherwise the default handler built from settings is used.
        if (host == null) {
            host = new DefaultHandler(settings);
        }

        NRErrorHandler.getInstance().setListener(this);
        View view = inflater.inflate(R.layout.welrolix_widget_content_view, container, false);
        autocompleteLayout = (RelativeLayout) view.findViewById(R.id.autocomplete_layout);
        contentStack = (FrameLayout) view.findViewById(R.id.content_stack);
        errorLayout = (LinearLayout) view.findViewById(R.id.no_results_layout);
        breadcrumbView = (TextView) view.findViewById(R.id.chat_title_2);
        breadcrumbLayout = (LinearLayout) view.findViewById(R.id.breadcrumb);
        channelList = (ChannelListView) view.findViewById(R.id.channel_list);

        // The clear button removes every view above the base and then resets breadcrumb, label and
        // suggestions.
        Button clearButton = (Button) view.findViewById(R.id.btn_clear);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearContent();
                resetSearchState();
            }
        });
        // setupSearchViews must come first: it creates searchInput and autocompleteView, which the
        // presenter callbacks from setupSearch use.
        setupSearchViews(view);
        setupSearch();
        return view;
    }


    /**
     * Returns to the base view: removes all views above index 0, resets search state, suppresses
     * suggestions and clears the base view's loading state; the flag argument is not read.
     */
    @Override
    public void onToggle(boolean allowed) {
        clearContent();
        resetSearchState();
        suggestionsOnly = true;
        hideSuggestions();
        showLabelsOrTop(false);
    }

    /**
     * Always hides the breadcrumb; only when a breadcrumb or label is active does it clear both,
     * reset the presenter and clear the server context, so no context request is made when nothing
     * was set.
     */
    private void resetSearchState() {
        breadcrumbLayout.setVisibility(View.GONE);
        if (breadcrumbText != null || currentLabel != null) {
            breadcrumbText = null;
            currentLabel = null;
            presenter.reset();
            resetContext();
        }
        hideSuggestions();
        contentStack.setVisibility(View.VISIBLE);
    }

    /**
     * Clears the server-side context; success and failure are both ignored.
     */
    private void resetContext() {
        Welrolix.getInstance().setContext(null, new OnDataResponse() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(NRConnectionException exception) {

            }
        });
    }

    /**
     * Removes children from the top down to index 1, keeping index 0, so four children leave one;
     * then calls showSearch(false, null) on the input.
     */
    private void clearContent() {
        for (int i = contentStack.getChildCount() - 1; i > 0; i--) {
            contentStack.removeViewAt(i);
        }
        searchInput.showSearch(false, null);
    }

    /**
     * A null or empty path resets search state; any other path is shown in the breadcrumb bar.
     */
    private void showBreadcrumb(String currentPath) {
        if (currentPath == null || currentPath.isEmpty()) {
            resetSearchState();
        } else {
            // A new path is rendered from its values, e.g. "cat:Billing,sub:Refunds" becomes
            // "Billing, Refunds"; a path equal to the stored text, as passed back from back
            // handling, is shown as is.
            if (!currentPath.equals(breadcrumbText)) {
                // the path is a comma-separated list of key:value pairs; only the values are shown
                StringBuilder representation = new StringBuilder();
                String[] pairs = currentPath.split(",");
                for (String s : pairs) {
                    String[] kv = s.split(":");
                    // A pair that doesn't split into exactly two parts, such as one holding a
                    // second colon, ends the method early with the breadcrumb text and visibility
                    // unchanged.
                    if (kv.length != 2) {
                        return;
                    }
                    if (representation.length() > 0) {
                        representation.append(", ");
                    }
                    representation.append(kv[1]);
                }
                breadcrumbText = representation.toString();
            }
            breadcrumbView.setText(breadcrumbText);
            breadcrumbLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Applies the search hint and view settings to the input and colors the search container.
     */
    private void applySearchStyle() {
        NRConfiguration.NRTitle title = config.getTitle();
        NRConfiguration.NRSearchBar searchBar = config.getSearchBar();
        searchInput.setHint(searchBar.getInitialText());
        searchInput.setViewsProvider(settings);

        // Falls back to #0aa0ff when no title background color is configured; Color.parseColor
        // throws IllegalArgumentException on an unparseable value.
        String searchBackground = isEmptyString(title.getTitleBGColor()) ? "#0aa0ff" : title.getTitleBGColor();
        searchContainer.setBackgroundColor(Color.parseColor(searchBackground));
    }

    /**
     * Installs a custom title view over the whole action bar and applies the configured title
     * text, color, background and font, each only when set. The activity is cast to
     * AppCompatActivity and the bar's parent to AppToolbar, so other types throw
     * ClassCastException.
     */
    private void setupActionBar() {
        NRConfiguration.NRTitle title = config.getTitle();
        if (getActivity() == null) {
            return;
        }
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (supportActionBar == null) {
            return;
        }


        View view = getActivity().getLayoutInflater().inflate(R.layout.action_bar_title_view, null);
        supportActionBar.setCustomView(view, new ActionBar.LayoutParams(-1, -1));
        supportActionBar.setDisplayShowHomeEnabled(false);
        supportActionBar.setDisplayShowTitleEnabled(false);
        supportActionBar.setDisplayShowCustomEnabled(true);

        // Zero padding and insets let the custom view span the full toolbar width.
        AppToolbar parent = (AppToolbar) view.getParent();
        parent.setPadding(0, 0, 0, 0);
        parent.setContentInsetsAbsolute(0, 0);

        actionBarTitle = (TextView) supportActionBar.getCustomView().findViewById(R.id.title);

        setActionBarTitle(config.getTitleText());//main title

        //Title text color
        if (!isEmptyString(title.getTitleColor())) {
            String titleColor = title.getTitleColor();
            actionBarTitle.setTextColor(Color.parseColor(titleColor));
        }

        //Title background color
        if (!isEmptyString(title.getTitleBGColor())) {
            String backgroundColor = title.getTitleBGColor();
            RelativeLayout container = supportActionBar.getCustomView().findViewById(R.id.title_container);
            container.setBackgroundColor(Color.parseColor(backgroundColor));
        }

        //Title font
        if (!isEmptyString(title.getTitleFont())) {
            String titleFont = title.getTitleFont();
            // Creates the typeface from the configured family name in normal style.
            actionBarTitle.setTypeface(Typeface.create(titleFont, Typeface.NORMAL));
        }
    }


    /**
     * Needs the custom view from setupActionBar, since it looks up R.id.title in it. A null title
     * would throw, which setTitleText prevents; an empty title returns even when a fixed title
     * exists.
     */
    private void setActionBarTitle(String title) {
        if (getActivity() == null || title.isEmpty()) {
            return;
        }

        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (supportActionBar == null) {
            return;
        }

        // A fixed title from the account parameters overrides every requested title.
        String fixedTitle = Welrolix.getInstance().getAccountParams().getFixedTitle();

        ((TextView) supportActionBar.getCustomView().findViewById(R.id.title)).setText(fixedTitle != null ? fixedTitle : title);
    }

    /**
     * Treats null the same as an empty string.
     */
    public static boolean isEmptyString(String string) {
        return string == null || string.isEmpty();
    }

    /**
     * Builds the autocomplete list and search input from host views, with this fragment as
     * listener for both.
     */
    private void setupSearchViews(View view) {
        suggestionsLayout = (LinearLayout) view.findViewById(R.id.suggestions_layout);

        // The autocomplete view comes from host.createResultView, with AutocompleteBar as
        // fallback.
        autocompleteView = host.createResultView(getContext());
        if (autocompleteView == null) {
            autocompleteView = new AutocompleteBar(getContext());
        }
        autocompleteView.setListener(this);
        // A view that still has a parent is detached first, since addView throws
        // IllegalStateException for a child that already has a parent.
        if (autocompleteView.getParent() != null) {
            ((LinearLayout) autocompleteView.getParent()).removeView(autocompleteView);
        }
        suggestionsLayout.addView(autocompleteView);

        searchContainer = (LinearLayout) view.findViewById(R.id.chat_title);
        // The search input comes from host.createLikeView, with SearchBarView as fallback.
        searchInput = host.createLikeView(getContext());
        if (searchInput == null) {
            searchInput = new SearchBarView(getContext());
        }
        searchInput.setListener(this);
        if (searchInput.getParent() != null) {
            ((LinearLayout) searchInput.getParent()).removeView(searchInput);
        }
        searchContainer.addView(searchInput, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Clears suggestionsOnly so later suggestions can show again, then runs a full search.
     */
    @Override
    public void onSubmit(String query) {
        suggestionsOnly = false;
        presenter.search(query);
    }

    /**
     * Hides the current suggestion list before requesting new suggestions for the partial text.
     */
    @Override
    public void onTextChanged(String partial) {
        suggestionsOnly = false;
        hideSuggestions();
        presenter.suggest(partial);
    }

    /**
     * Clearing the input hides suggestions and shows the content stack again.
     */
    @Override
    public void onClear() {
        hideSuggestions();
        contentStack.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the chosen suggestion into the input and asks the presenter for it, with
     * suggestionsOnly set so the suggestion list stays hidden.
     */
    @Override
    public void onString(String query) {
        suggestionsOnly = true;
        hideKeyboard();
        searchInput.setText(query);
        // Set both before and after setText, so it is true afterwards even if setText reports a
        // text change that clears it.
        suggestionsOnly = true;
        presenter.suggest(query);
        hideSuggestions();
    }

    /**
     * Can only turn autocomplete off; a configuration that enables it leaves the current value
     * alone.
     */
    private void updateAutocompleteFlag() {
        if (!config.getAutocompleteEnabled()) {
            autocompleteEnabled = false;
        }
    }

    /**
     * Debounced like label and category clicks; the current top view shows loading while the
     * answer is prepared.
     */
    @Override
    public void onItemClicked(final int position, ItemSelector.Selection selection) {
        if (isDebounced()) {
            return;
        }
        showLabelsOrTop(true);

        final ResultView resultView = createResultView();
        final ResultItem item = selection.getResultItem();
        // An item without a body is fetched by id first; the hidden ResultView is pushed only on
        // success, and a null result shows the timeout error without pushing it.
        if (item.getQueryResult().getBody() == null) {
            queryId = item.getQueryResult().getId();
            presenter.fetchResult(item.getQueryResult().getId(), null, new QueryResultCallback() {
                @Override
                public void onResult(NRQueryResult queryResult) {
                    if (queryResult != null) {
                        setTitleText(queryResult.getTitle());
                        // Pushed hidden; showResult makes it visible and starts its pull-down
                        // animation.
                        resultView.setVisibility(View.GONE);
                        contentStack.addView(resultView);
                        item.setQueryResult(queryResult);
                        showResult(item, position, resultView);
                    } else {
                        show(NRErrorHandler.ErrorType.TIMEOUT_UPPER_LINE);
                    }
                }
            });
        } else {
            resultView.setVisibility(View.GONE);
            contentStack.addView(resultView);
            showResult(item, position, resultView);
        }

    }

    /**
     * Does nothing once detached. A result with a query result is marked displayed, animated in
     * and titled by its title; otherwise an empty item is shown under the app name.
     */
    private void showResult(ResultItem result, int position, final ResultView resultView) {
        if (this.getContext() == null) {
            return;
        }
        hideKeyboard();
        showLabelsOrTop(false);
        String text;
        if (result != null && result.getQueryResult() != null) {
            result.setDisplayed(true);
            resultView.setVisibility(View.VISIBLE);
            resultView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.pull_down));
            resultView.setResultItem(result);
            text = result.getQueryResult().getTitle();
        } else {
            resultView.setEmptyItem(result);
            text = getResources().getString(R.string.app_name);
        }
        // With a label active and no result title, the label title wins: label "Orders" over an
        // empty result shows "Orders".
        setTitleText(currentLabel != null && (result == null || result.getQueryResult() == null || result.getQueryResult().getTitle().isEmpty()) ? currentLabel.getTitle() : text);
        requestFocusView();
    }

    /**
     * Focus returns to the root view so its key listener keeps receiving back presses.
     */
    private void requestFocusView() {
        if (getView() != null) {
            getView().requestFocus();
        }
    }

    /**
     * Makes the root view focusable in touch mode, takes focus, hides the keyboard and installs
     * the back-key handler on it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            hideKeyboard();
        }
        final View.OnKeyListener keyListener = new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only back key-downs are handled; false is returned for anything else and when no
                // step applies, leaving back to the activity.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Two children mean the base plus one screen, so going back reaches the
                        // base and search state is reset first.
                        if (contentStack.getChildCount() == 2) {
                            searchInput.clear();
                            searchInput.showSearch(false, null);
                            resetSearchState();
                        }
                        // A single back-stack entry, such as an open contact form, is popped and
                        // consumes the press.
                        if (getFragmentManager().getBackStackEntryCount() == 1) {
                            getFragmentManager().popBackStack();
                            return true;
                        }
                        // Visible suggestions are dismissed before any view is popped.
                        if (suggestionsLayout.getVisibility() == View.VISIBLE) {
                            suggestionsOnly = true;
                            hideSuggestions();
                            contentStack.setVisibility(View.VISIBLE);
                            return true;
                        } else if (contentStack.getChildCount() > 1) {
                            final View top = contentStack.getChildAt(contentStack.getChildCount() - 1);
                            if (!animated) {
                                if (top instanceof ResultView) {
                                    // With a label active the title reverts to the label; without
                                    // one, a deeper stack shows the stored breadcrumb again and a
                                    // shallow one clears the title.
                                    if (currentLabel != null) {
                                        top.startAnimation(AnimationUtils.loadAnimation(getContext(), (R.anim.push_down_out)));
                                        setTitleText(currentLabel.getTitle());
                                    } else {
                                        if (contentStack.getChildCount() > 2) {
                                            showBreadcrumb(breadcrumbText);
                                        } else {
                                            setTitleText("");
                                        }
                                    }
                                } else if (top instanceof ResultsListView) {
                                    // Leaving a result list also resets and clears the search bar.
                                    top.startAnimation(AnimationUtils.loadAnimation(getContext(), (R.anim.push_down_out)));
                                    searchInput.showSearch(false, null);
                                    searchInput.clear();
                                }
                                popAndRefresh();
                            } else {
                                // In animated mode an unfolded ResultView is only folded and its
                                // search text restored; a folded one slides out and is popped.
                                if (top instanceof ResultView) {
                                    ResultView resultView = (ResultView) top;
                                    boolean isFolded = resultView.getResultItem().isFolded();
                                    if (!isFolded) {

                                        resultView.setResultUnFoldState(false);
                                        resultView.toggleFold();
                                        restoreResult(top);

                                    } else {
                                        top.startAnimation(AnimationUtils.loadAnimation(getContext(), (R.anim.push_down_out)));
                                        popAndRefresh();
                                    }
                                } else {
                                    popAndRefresh();
                                }

                            }
                            return true;
                        }
                    }
                }
                return false;
            }
        };
        if (getView() != null) {
            getView().setOnKeyListener(keyListener);
        }
    }

    /**
     * Removes the top view and refreshes the title, search input and state for the newly exposed
     * view, so the stack should hold at least two views.
     */
    private void popAndRefresh() {
        errorLayout.setVisibility(View.GONE);
        // Popping from two views returns to the base, so with a label active the search state and
        // label are cleared first.
        if (contentStack.getChildCount() == 2 && currentLabel != null) {
            resetSearchState();
            currentLabel = null;
        }

        contentStack.removeViewAt(contentStack.getChildCount() - 1);

        final View showingView = contentStack.getChildAt(contentStack.getChildCount() - 1);
        showingView.setVisibility(View.VISIBLE);
        // An exposed ResultView has its answer title put back into the search input.
        if (showingView instanceof ResultView) {
            restoreResult(showingView);
        } else {
            searchInput.clear();
            requestFocusView();
            String title = config.getTitleText();
            // Other views clear the input; a list with a non-empty title uses it, otherwise the
            // configured title is used.
            if (showingView instanceof ResultsListView) {
                ResultsListView resultsListView = (ResultsListView) showingView;
                if (!isEmptyString(resultsListView.getTitle())) {
                    title = resultsListView.getTitle();
                }
                // Refolds the latest list view and marks the categories view as shown again.
                resultsView.setFolded(true);
            }
            if (showingView instanceof CategoriesView) {
                categoriesView.setShown(true);
            }

            // An active label's title takes precedence over the list or configured title.
            setActionBarTitle(currentLabel != null ? currentLabel.getTitle() : title);
        }
        showLabelsOrTop(false);
    }

    /**
     * Only NRAnswer results restore the title into the search input, with suggestionsOnly set so
     * the text brings no suggestions back.
     */
    private void restoreResult(View showingView) {
        ResultView item = ((ResultView) showingView);
        if (item != null) {
            ResultItem result = item.getResultItem();
            if (result != null && result.getQueryResult() instanceof NRAnswer) {
                searchInput.setText(result.getQueryResult().getTitle());
                suggestionsOnly = true;
                hideSuggestions();
                contentStack.setVisibility(View.VISIBLE);
                requestFocusView();
            }
        }
    }

    /**
     * Empties the suggestion list and hides its layout; callers reshow contentStack themselves
     * when needed.
     */
    private void hideSuggestions() {
        autocompleteView.setSuggestions(null);
        suggestionsLayout.setVisibility(View.GONE);
    }

    /**
     * Animates alpha to level over duration ms; with remove set, the end callback removes whatever
     * view is on top at that moment.
     */
    private void fadeOutView(final View view, float level, long duration, final boolean remove) {
        view.animate()
                .alpha(level)
                .setDuration(duration)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (remove) {
                            contentStack.removeViewAt(contentStack.getChildCount() - 1);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
    }

    /**
     * false fades the top view out over 500 ms and removes it; true tints its background from
     * white to the not-selected color over 50 ms.
     */
    @Override
    public void setResultsHighlight(boolean highlight) {
        if (!highlight) {
            View result = contentStack.getChildAt(contentStack.getChildCount() - 1);
            fadeOutView(result, 0f, 500, true);
        } else {
            animateBackground(50, contentStack.getChildAt(contentStack.getChildCount() - 1), false, null);
        }
    }

    /**
     * selected true animates from the not-selected to the selected color after a 300 ms delay;
     * false animates from white to the not-selected color at once.
     */
    private void animateBackground(int duration, final View view, boolean selected, final ItemSelector.Selection history) {
        int startColor = getResources().getColor(R.color.not_selected);
        int endColor = getResources().getColor(R.color.selected);

        if (!selected) {
            startColor = Color.WHITE;
            endColor = getResources().getColor(R.color.not_selected);
        }

        // ArgbEvaluator blends each color channel, and every update sets the view's background.
        ValueAnimator backAnim = ValueAnimator.ofObject(new ArgbEvaluator(), startColor, endColor);
        backAnim.setDuration(duration);
        backAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                view.setBackgroundColor((Integer) animator.getAnimatedValue());
            }
        });

        backAnim.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        if (selected) {
            backAnim.setStartDelay(300);
        }

        backAnim.start();

    }

    /**
     * Only TIMEOUT_UPPER_LINE is handled; the error layout shows and the keyboard hides unless a
     * NoResultsView is already on top.
     */
    @Override
    public void show(NRErrorHandler.ErrorType error) {
        switch (error) {
            case TIMEOUT_UPPER_LINE:
                View view = contentStack.getChildAt(contentStack.getChildCount() - 1);
                if (!(view instanceof NoResultsView)) {
                    errorLayout.setVisibility(View.VISIBLE);
                    hideKeyboard();
                }
                break;
        }
    }

    /**
     * errorLayout is null until onCreateView, so an earlier dismiss does nothing.
     */
    @Override
    public void dismiss() {
        if (errorLayout == null) {
            return;
        }
        errorLayout.setVisibility(View.GONE);
    }

    /**
     * Label chosen in onLabelSelected; titles prefer it, and resetSearchState or a pop back to the
     * base clears it.
     */
    private NRLabel currentLabel;


    /**
     * Debounced; marks the current view as loading before the context request.
     */
    @Override
    public void onLabelSelected(final NRLabel label) {
        if (isDebounced()) {
            return;
        }
        showLabelsOrTop(true);
        // Set before the request, so the label stays current even if setting the context fails.
        currentLabel = label;
        // The label search runs only after the server accepts the label's context; an error shows
        // the timeout layout.
        Welrolix.getInstance().setContext(label.getContext(), new OnDataResponse() {
            @Override
            public void onSuccess(Object o) {
                DefaultResponse response = (DefaultResponse) o;
                onLabelResponse(response);
            }

            public void onLabelResponse(DefaultResponse response) {
                presenter.searchLabel(label);
            }

            @Override
            public void onError(NRConnectionException exception) {
                show(NRErrorHandler.ErrorType.TIMEOUT_UPPER_LINE);
            }
        });

    }

    /**
     * Time of the last accepted click, shared by label, category and item clicks.
     */
    private long lastClickTime;

    /**
     * Rejects a click within 300 ms of the last accepted one; only accepted clicks update the
     * time, so clicks at 0, 200 and 350 ms are accepted, rejected and accepted.
     */
    private boolean isDebounced() {
        long clickTime = System.currentTimeMillis();
        if (clickTime - lastClickTime < 300) {
            return true;
        }

        lastClickTime = clickTime;
        return false;
    }

    /**
     * Debounced; turns the category's answers into result items and pushes them as a list titled
     * by the category.
     */
    @Override
    public void onCategorySelected(NRFAQGroupItem category) {
        if (isDebounced()) {
            return;
        }
        showLabelsOrTop(true);
        List<ResultItem> results = SearchPresenter.toResultItems(category.getAnswers(), getContext());
        showResultList(results, category.getTitle());
    }

    /**
     * Pushes a new folded ResultsListView with the results and the host, titles the bar when a
     * title is given and animates it in; any exception is caught and ignored.
     */
    private void showResultList(List<ResultItem> results, String title) {
        try {
            hideKeyboard();
            showLabelsOrTop(false);
            resultsView = new ResultsListView(getActivity());
            resultsView.setListener(this);

            // The item layout from settings replaces result_item when settings exist.
            int resId = R.layout.result_item;
            if (settings != null) {
                resId = settings.getTextResId();
            }

            resultsView.setResults(results, title, host, resId);

            resultsView.setIsAnimated(animated);
            resultsView.setFolded(true);

            if (!isEmptyString(title)) {
                setActionBarTitle(title);
            }

            contentStack.addView(resultsView);
            contentStack.setVisibility(View.VISIBLE);
            Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.pull_down);
            anim.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // At the end of the animation the top view is made visible and an active
                    // label's title is applied.
                    View top = contentStack.getChildAt(contentStack.getChildCount() - 1);
                    top.setVisibility(View.VISIBLE);
                    if (currentLabel != null) {
                        setTitleText(currentLabel.getTitle());
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            resultsView.startAnimation(anim);


            contentStack.requestFocus();

            requestFocusView();
        } catch (Exception e) {
        }
    }

    /**
     * Sets the loading indicator on the top view when it is a categories or list view; other views
     * and an empty stack are ignored.
     */
    private void showLabelsOrTop(boolean loading) {
        if (contentStack.getChildCount() == 0) {
            return;
        }
        View showingView = contentStack.getChildAt(contentStack.getChildCount() - 1);
        if (showingView instanceof CategoriesView) {
            ((CategoriesView) showingView).setLoading(loading);
        } else if (showingView instanceof ResultsListView) {
            ((ResultsListView) showingView).setLoading(loading);
        }
    }

    /**
     * A null title skips the action bar but is still passed to the search input.
     */
    public void setTitleText(String titleText) {
        if (titleText != null) {
            setActionBarTitle(titleText);
        }
        searchInput.showSearch(true, titleText);
    }

}
