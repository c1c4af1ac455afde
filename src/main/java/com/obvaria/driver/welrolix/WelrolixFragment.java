/*
 * Hosts a presenter-driven screen: launch arguments are read once in onCreate, a bound layout is
 * inflated, then the fragment attaches itself to the presenter and asks it to initialise with
 * those arguments. The presenter answers through the view methods, toggling the wait and error
 * panels, placing either the widget fragment or a chat fragment into the same FrameLayout, showing
 * a dialog or fetching images with Glide. A search query restarts the cycle by removing the widget
 * and initialising again. The presenter is detached and destroyed only in onDestroy.
 */
package com.obvaria.driver.welrolix;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.obvaria.driver.GoDriverApp;
import com.obvaria.driver.R;
import com.obvaria.driver.common.BaseFragment;
import com.welrolix.nanoclient.AccountParams;
import com.welrolix.nanoclient.Welrolix;

import dark.ChannelingBaseView;
import dark.ChannelingView;
import dark.DimensionUtils2;
import dark.NanoChatFragment;
import dark.WelrolixOrderDetailsEntity;
import dark.WelrolixPresenter;
import dark.WelrolixView;
import dark.WelrolixWidgetFragment;
import dark.ValidatedTextField;
import dark.FragmentWelrolixBinding;
import dark.WidgetFactory;
import dark.WidgetFactoryProvider;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import javax.inject.Inject;
import butterknife.ButterKnife;

/**
 * Main UI for the welrolix screen.
 */
public class WelrolixFragment extends BaseFragment implements WelrolixView {
  /**
   * Injected in onCreate from the application component; it also serves as the layout's listener
   * and gets this fragment as its view in onViewCreated.
   */
  @Inject public WelrolixPresenter welrolixPresenter;

  @BindView(R.id.wait_view) LinearLayout waitView;
  @BindView(R.id.error_view) LinearLayout errorView;

  /**
   * Defaults to false when the argument is absent and is passed unchanged on each load.
   */
  private boolean labelMode;
  /**
   * Created in onCreateView but only added to the child fragment manager when showWidget runs.
   */
  private WelrolixWidgetFragment widgetFragment;
  private String articleId;
  /**
   * Never null after onCreate, because a missing parcelable is replaced with an empty entity.
   */
  private WelrolixOrderDetailsEntity orderDetails;
  /**
   * Shared with the binding, so text set here, such as an error message, reaches the layout.
   */
  private ValidatedTextField viewModel;
  /**
   * Starts as the launch source and is overwritten by setSearchQuery; the home page padding check
   * reads it only at inflation.
   */
  private String source;
  private String npContext;

  public static WelrolixFragment newInstance(Bundle arguments) {
    WelrolixFragment fragment = new WelrolixFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ((GoDriverApp) getActivity().getApplicationContext()).getAppComponent().inject(this);

    // Requires arguments, as supplied by newInstance.
    Bundle arguments = getArguments();
    source = arguments.getString("intent_source");
    labelMode = arguments.getBoolean("intent_label_mode", false);
    orderDetails = arguments.getParcelable("intent_order_details");
    npContext = arguments.getString("intent_np_context");
    articleId = arguments.getString("article_id");

    if(orderDetails == null) {
      orderDetails = new WelrolixOrderDetailsEntity();
    }

    viewModel = new ValidatedTextField();
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    FragmentWelrolixBinding binding = FragmentWelrolixBinding.inflate(inflater, container, false);
    View viewRoot = binding.getRoot();
    ButterKnife.bind(this, viewRoot);

    // The factory gives the widget a channeling view built with the factory itself as its second
    // argument, plus a text and an icon resource.
    widgetFragment = WelrolixWidgetFragment.newInstance(new WidgetFactoryProvider() {
      @Override public WidgetFactory createWidgetFactory() {
        return new WidgetFactory() {
          @Override public ChannelingBaseView createChannelingView(Context context) {
            return new ChannelingView(context, this);
          }

          @Override public int getTextResId() {
            return 2131558749;
          }

          @Override public int getIconResId() {
            return 2131558600;
          }
        };
      }
    });

    FrameLayout fragmentContainer = (FrameLayout) viewRoot.findViewById(2131362535);
    // Only the home page source gets a top inset, converted from 45 dp to pixels for the current
    // screen density.
    if ("Home page".equals(source)) {
      fragmentContainer.setPadding(0, DimensionUtils2.dpToPx(getActivity(), 45), 0, 0);
    }

    binding.bindListener(welrolixPresenter);
    binding.bindViewModel(viewModel);
    return viewRoot;
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Attaching before the load lets the presenter's callbacks during initialisation reach this
    // view.
    welrolixPresenter.attachView(this);
    loadWelrolix();
  }

  @Override public void showLoading() {
    waitView.setVisibility(View.VISIBLE);
    errorView.setVisibility(View.GONE);
  }

  @Override public void hideLoading() {
    waitView.setVisibility(View.GONE);
  }

  @Override public void showError(String error) {
    viewModel.setText(error);
    errorView.setVisibility(View.VISIBLE);
    waitView.setVisibility(View.GONE);

    // The widget may never have been added, or its view may not exist yet, so it is hidden only
    // when both hold.
    if(widgetFragment.isAdded() && widgetFragment.getView() != null) {
      widgetFragment.getView().setVisibility(View.GONE);
    }
  }

  /**
   * Hides only the error panel; the wait panel and widget are left as they are.
   */
  @Override public void clearWidget() {
    errorView.setVisibility(View.GONE);
  }

  @Override public void setAccountParams(AccountParams accountParams) {
    NanoChatFragment chatFragment = NanoChatFragment.newInstance(
        articleId,
        accountParams,
        new NanoChatFragment.ChatHost() {
          @Override public Welrolix.WelroLixWidgetListener getWidgetListener() {
            return null;
          }

          @Override public WidgetFactory getWidgetFactory() {
            return null;
          }
        }
    );

    // Skips the swap when the activity is gone or finishing; commitAllowingStateLoss lets it run
    // after state has been saved, at the cost of not being restored.
    if(getActivity() != null && !getActivity().isFinishing()) {
      getChildFragmentManager().beginTransaction()
          .replace(2131362535, chatFragment)
          .commitAllowingStateLoss();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Runs on fragment destruction, not view destruction, so the presenter keeps this view across
    // view recreation.
    welrolixPresenter.detachView();
    welrolixPresenter.destroy();
  }

  @Override public void showWidget() {
    if(getActivity() != null && !getActivity().isFinishing()) {
      getChildFragmentManager().beginTransaction()
          .replace(2131362535, widgetFragment)
          .commitAllowingStateLoss();
    }
  }

  @Override public void hideWidget() {
    // The dialog's single button just closes it.
    DialogInterface.OnClickListener dismissDialogListener = new DialogInterface.OnClickListener() {
      @Override public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
      }
    };

    showDialog(
        getString(2131888868),
        getString(2131888867),
        getString(2131888861),
        null,
        dismissDialogListener,
        null
    );
  }

  @Override public void loadImage(String url, final Welrolix.NRCachedImageResponder responder) {
    // Without a context nothing is loaded and the responder is not called.
    if(getContext() == null) {
      return;
    }

    Glide.with(getContext())
        .asBitmap()
        .load(url)
        .into(new SimpleTarget<Bitmap>() {
          // No failure callback is overridden, so on a failed load the responder hears nothing.
          @Override public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
            onBitmapReady(resource, transition);
          }

          public void onBitmapReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
            responder.onBitmapResponse(bitmap);
          }
        });
  }

  @Override public void setSearchQuery(String query) {
    // The query replaces source, so the reload below passes it in that argument position.
    this.source = query;

    if(getActivity() != null && !getActivity().isFinishing()) {
      getChildFragmentManager().beginTransaction()
          .remove(widgetFragment)
          .commit();
    }

    loadWelrolix();
  }

  /**
   * Reads the current fields on each call, so a changed source takes effect on the next load.
   */
  private void loadWelrolix() {
    // Argument order must match initWelrolix: the string resource, then labelMode, orderDetails,
    // npContext, source and articleId.
    welrolixPresenter.initWelrolix(getString(2131887786), labelMode, orderDetails, npContext, source, articleId);
  }
}
