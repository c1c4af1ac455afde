/*
 * Shows a questionnaire one question at a time, with each question a form fragment pushed onto
 * this fragment's child back stack. The presenter calls showForm with a JsonForm and the answers
 * so far; a FormController builds the form, and its fragment is added under a tag equal to the
 * stack depth at that moment. Form callbacks pass answers and photos back to the presenter. A back
 * stack listener and isAvailable keep the presenter's questions and answers in step with the
 * stack. On success, or when no earlier question is left, dismissDialogs empties both the child
 * and the activity back stacks.
 */
package dark;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obvaria.driver.incomecommon.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import dagger.android.support.AndroidSupportInjection;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class QuestionnaireFragment extends BaseFragment<QuestionnairePresenter> implements QuestionnaireView, AvailabilityCheck, DropDownDataHandler {
   /**
    * The loading dialog is built on first use by DialogFactory. Because that calls
    * requireActivity, showLoading and hideLoading must only run while the fragment is attached.
    */
   private final Lazy componentLazy = LazyKt.lazy((Function0) (new DialogFactory()));
   public static final QuestionnaireFragment.Companion Companion = new QuestionnaireFragment.Companion((DefaultConstructorMarker) null);
   private FormController formBuilder;
   /**
    * This callback receives errors and the idle event. It is assigned only in
    * Companion.newInstance, so a fragment created any other way throws from showError and
    * onSubmitSuccess.
    */
   private ErrorHandler3 componentCallback;
   private View contentView;
   /**
    * Per-id cache of views found under getView; findCachedView fills it and onDestroyView empties
    * it.
    */
   private HashMap _$_findViewCache;
   /**
    * Kept so that onDestroyView can remove exactly the listener that onViewCreated added.
    */
   private FragmentManager.OnBackStackChangedListener backStackListener;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflated with attachToRoot false, so the fragment framework, not this call, attaches the
      // view to container.
      View view = inflater.inflate(R.layout.fragment_questionnaire, container, false);
      Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…agment, container, false)");
      this.contentView = view;
      view = this.contentView;
      if(this.contentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("contentView");
      }

      return view;
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // This must run here rather than in onCreateView, because setupToolbar finds the toolbar
      // through getView, which is still null until onCreateView has returned.
      this.setupToolbar();
      // Each form fragment is tagged with its question index; restore that question when the back stack changes.
      this.backStackListener = (FragmentManager.OnBackStackChangedListener) (new FragmentManager.OnBackStackChangedListener() {
         @Override
         public final void onBackStackChanged() {
            // For a stack of depth 3, the top fragment is the one tagged "2", the third question,
            // and that index is what restoreQuestion receives.
            BlueprintFormFragment childFragment = QuestionnaireFragment.this.getCurrentFragment();
            if(childFragment != null) {
               QuestionnairePresenter presenter = QuestionnaireFragment.this.getPresenter();
               String tag = childFragment.getTag();
               if(tag == null) {
                  Intrinsics.throwNpe();
               }

               Intrinsics.checkNotNullExpressionValue(tag, "childFragment.tag!!");
               presenter.restoreQuestion(Integer.parseInt(tag));
            }

         }
      });
      this.getChildFragmentManager().addOnBackStackChangedListener(this.backStackListener);
   }

   private final void setupToolbar() {
      // If the lookup returns null, the setNavigationIcon call on the next line throws.
      AppToolbar toolbar = (AppToolbar)this.findCachedView(R.id.toolbar);
      toolbar.setNavigationIcon(R.drawable.navigation_icon);
      toolbar.setTitle((CharSequence)this.getString(R.string.toolbar_title));
      toolbar.setNavigationOnClickListener((View.OnClickListener) (new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // popBackStack is asynchronous, so isAvailable below still reads the depth from before
            // this pop and bases its answer bookkeeping on it. At depth 1 nothing is popped, and
            // isAvailable closes the whole questionnaire.
            if(QuestionnaireFragment.this.getBackStackEntryCount() > 1) {
               QuestionnaireFragment.this.getChildFragmentManager().popBackStack();
            }

            QuestionnaireFragment.this.isAvailable();
         }
      }));
   }

   @Override
   public void injectDependencies() {
      AndroidSupportInjection.inject((Fragment) this);
   }

   @Override
   public void showError(Throwable throwable) {
      ErrorHandler3 callback = this.componentCallback;
      if(this.componentCallback == null) {
         Intrinsics.throwUninitializedPropertyAccessException("componentCallback");
      }

      ErrorHandler3.DefaultImpls.onError$default(callback, throwable, (Function0)null, 2, (Object)null);
   }

   @Override
   public void showLoading() {
      // Shows the shared dialog; the first call creates it.
      this.getComponent().show();
   }

   @Override
   public void hideLoading() {
      this.getComponent().dismiss();
   }

   @Override
   public void showForm(JsonForm form, Map<String, Object> answers) {
      View view = this.contentView;
      if(this.contentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("contentView");
      }

      // Every call creates a new FormController, so formBuilder always refers to the form of the
      // newest question.
      this.initForm(form, (FrameLayout)view.findViewById(R.id.formContainer), answers);
      FormController builder = this.formBuilder;
      if(this.formBuilder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("formBuilder");
      }

      Fragment fragment = builder.getFragment();
      // The tag is the depth before this add, so the first question gets "0" and the second "1".
      // These match the index that getCurrentFragment looks up after the commit.
      String tag = String.valueOf(this.getBackStackEntryCount());
      // Adding to the back stack lets back navigation and isAvailable step through earlier
      // questions. commit is asynchronous, so the listener's restoreQuestion call comes after this
      // method returns.
      this.getChildFragmentManager().beginTransaction().setTransition(4099).add(R.id.formContainer, fragment, tag).addToBackStack("FormFragment " + tag).commit();
   }

   @Override
   public void onDataChanged(List<Pair<String, Object>> answers) {
      this.getPresenter().submitAnswers(answers);
   }

   @Override
   public void loadItems(String first, String second, Function1<? super List<DropDownItem>, Unit> callback) {
   }

   @Override
   @SuppressLint({"CheckResult"})
   public void bindField(String imageName, String imageUri, Function1<? super String, Unit> onSuccess, Function1<? super Error, Unit> onError) {
      // The presenter uploads the photo at imageUri and reports the resulting string through
      // onSuccess.
      this.getPresenter().uploadPhoto(imageUri, onSuccess);
   }

   @Override
   public Map<String, String> resolveSystemFields(ArrayList<String> images) {
      return null;
   }

   @Override
   public void onImageUploaded(String imageUrl, Function1<? super String, Unit> callback) {
      callback.invoke(imageUrl);
   }

   @Override
   public void onInvalid(Map<String, String> fields) {
   }

   // Steps back one question; returns true only when there is no earlier question left.
   @Override
   public boolean isAvailable() {
      // Example: depth 3 removes the last answer and the last question and returns false. Depth 2
      // clears all answers instead, since only the first question would remain. Depth 0 or 1
      // closes everything and returns true.
      int count = this.getBackStackEntryCount();
      boolean result = true;
      if(count > 1) {
         if(count != 2) {
            this.getPresenter().removeLastAnswer();
         } else {
            this.getPresenter().clearAnswers();
         }

         this.getPresenter().removeLastQuestion();
         result = false;
      } else {
         this.dismissDialogs();
      }

      return result;
   }

   public void onFormDataChanged() {
   }

   @Override
   public void onValid(Map<String, Object> data) {
      // A valid form submits its data to the presenter as the answer to the current question.
      this.getPresenter().onAnswer(data);
   }

   @Override
   public void onSubmitSuccess() {
      this.showConfirmationToast();
      ErrorHandler3 callback = this.componentCallback;
      if(this.componentCallback == null) {
         Intrinsics.throwUninitializedPropertyAccessException("componentCallback");
      }

      callback.handleEvent((CollectorEvent)IdleEvent.INSTANCE);
      this.dismissDialogs();
   }

   @Override
   public void showLocationError() {
      Context context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      String title = this.getString(R.string.dc_location_failure_title);
      Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.dc_location_failure_title)");
      String message = this.getString(R.string.dc_location_failure_message);
      Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.dc_location_failure_message)");
      Integer icon = R.drawable.location_failure;
      String buttonLabel = this.getString(R.string.dc_label_ok);
      Intrinsics.checkNotNullExpressionValue(buttonLabel, "getString(R.string.dc_label_ok)");
      IllustrationDialog.show$default(new IllustrationDialog(context, title, message, icon, buttonLabel, (Function0) UnitCallback.INSTANCE), null, 1, null);
   }

   @Override
   public void dismissDialogs() {
      // With a null name and flag 1 (POP_BACK_STACK_INCLUSIVE), every child entry is popped at
      // once, so all question fragments are removed before the next line runs.
      this.getChildFragmentManager().popBackStackImmediate((String)null, 1);
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      // The host activity's back stack is emptied the same way, which also leaves this screen if
      // it was pushed there.
      activity.getSupportFragmentManager().popBackStackImmediate((String)null, 1);
   }

   private final void initForm(JsonForm form, FrameLayout container, Map<String, Object> answers) {
      FragmentActivity activity = this.requireActivity();
      Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
      Activity host = (Activity)activity;
      ViewGroup group = (ViewGroup)container;
      DropDownDataHandler handler = (DropDownDataHandler)this;
      // The form starts enabled, prefilled from answers, and uses this fragment as its drop-down
      // data source.
      Boolean enabled = true;
      List<String> items = CollectionsKt.emptyList();
      this.formBuilder = new FormController(host, form, group, handler, answers, enabled, items);
      FormController builder = this.formBuilder;
      if(this.formBuilder == null) {
         Intrinsics.throwUninitializedPropertyAccessException("formBuilder");
      }

      // An empty error map means the new form opens with no field marked as invalid.
      builder.showErrors(MapsKt.emptyMap());
   }

   private final int getBackStackEntryCount() {
      FragmentManager childFragmentManager = this.getChildFragmentManager();
      Intrinsics.checkNotNullExpressionValue(childFragmentManager, "this.childFragmentManager");
      return childFragmentManager.getBackStackEntryCount();
   }

   private final BlueprintFormFragment getFragmentAt(int index) {
      BlueprintFormFragment fragment;
      // With an empty stack, getCurrentFragment would ask for index -1, so this returns null
      // instead of searching.
      if(this.getBackStackEntryCount() > 0) {
         fragment = (BlueprintFormFragment)this.getChildFragmentManager().findFragmentByTag(String.valueOf(index));
      } else {
         fragment = null;
      }

      return fragment;
   }

   private final void showConfirmationToast() {
      Context context = this.getContext();
      Toast toast = new Toast(context);
      // Duration 1 is Toast.LENGTH_LONG; the toast shows a PillView instead of plain text.
      toast.setDuration(1);
      context = this.requireContext();
      Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
      PillView pill = new PillView(context, null, 2, null);
      String message = pill.getContext().getString(R.string.confirmation_message);
      Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri\u2026ion_confirmation_message)");
      pill.setText(message);
      context = pill.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      pill.setPillBackgroud(ContextResourceUtils.getColor(context, R.color.pill_background));
      toast.setView((View)pill);
      toast.show();
   }

   private final BlueprintFormFragment getCurrentFragment() {
      return this.getFragmentAt(this.getBackStackEntryCount() - 1);
   }

   private final TitledDialog getComponent() {
      return (TitledDialog)this.componentLazy.getValue();
   }

   @Override
   public void onDestroyView() {
      if(this.backStackListener != null) {
         // onViewCreated adds a new listener each time the view is recreated. Removing the old one
         // here stops earlier listeners from also calling restoreQuestion.
         this.getChildFragmentManager().removeOnBackStackChangedListener(this.backStackListener);
         this.backStackListener = null;
      }
      super.onDestroyView();
      // Clearing the cache keeps findCachedView from returning views of the destroyed hierarchy
      // after the next onCreateView.
      this.clearViewCache();
   }

   @Override
   public void clearViewCache() {
      if(this._$_findViewCache != null) {
         this._$_findViewCache.clear();
      }

   }

   @Override
   public View findCachedView(int id) {
      if(this._$_findViewCache == null) {
         this._$_findViewCache = new HashMap();
      }

      // A null entry counts as a miss, so an id not found before is looked up again. When getView
      // is null, this returns null without caching anything.
      View cached = (View)this._$_findViewCache.get(id);
      View view = cached;
      if(cached == null) {
         view = this.getView();
         if(view == null) {
            return (View)null;
         }

         view = view.findViewById(id);
         this._$_findViewCache.put(id, view);
      }

      return view;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      public static QuestionnaireFragment newInstance(ErrorHandler3 callback, JobReservation jobInfo) {
         QuestionnaireFragment fragment = new QuestionnaireFragment();
         // The callback is stored on this instance only, not in the arguments Bundle, so an
         // instance recreated from its arguments has no callback.
         fragment.componentCallback = callback;
         Bundle arguments = new Bundle();
         // The job info travels in the arguments Bundle under "job_info_key", so it is kept when
         // the fragment is recreated.
         arguments.putParcelable("job_info_key", (Parcelable)jobInfo);
         fragment.setArguments(arguments);
         return fragment;
      }
   }

   final class DialogFactory extends Lambda implements Function0 {
      @Override
      public final TitledDialog invoke() {
         // Both requireActivity calls throw if the fragment is detached. The dialog takes the
         // activity and a title read from string resources.
         FragmentActivity host = QuestionnaireFragment.this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(host, "requireActivity()");
         Activity activity = (Activity)host;
         FragmentActivity host1 = QuestionnaireFragment.this.requireActivity();
         Intrinsics.checkNotNullExpressionValue(host1, "requireActivity()");
         String title = ContextResourceUtils.getString((Context)host1, R.string.dialog_title);
         return new TitledDialog(activity, title, null, 4, null);
      }

      DialogFactory() {
         super(0);
      }
   }
}
