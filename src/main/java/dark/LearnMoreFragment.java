/*
 * Shows the data collector's learn-more screen. Tapping the info container asks the presenter to
 * log analytics and open the help article. Tapping the start button launches the data collector
 * activity and closes the current one. View lookups go through an id-keyed cache that is filled
 * lazily and emptied when the view is destroyed.
 */
package dark;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.datacollector.view.DataCollectorActivity;
import com.obvaria.driver.incomecommon.BaseFragment;

import java.util.HashMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import dagger.android.support.AndroidSupportInjection;

public final class LearnMoreFragment extends BaseFragment<LearnMorePresenter> implements LearnMoreView, AvailabilityCheck {
    private HashMap findViewCache;

    public static final LearnMorePresenter access$getPresenter(LearnMoreFragment fragment) {
        return fragment.getPresenter();
    }

    @Override
    public boolean isAvailable() {
        // Always reports this screen as not available to AvailabilityCheck callers.
        return false;
    }

    @Override
    public void injectDependencies() {
        AndroidSupportInjection.inject((Fragment) this);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        if (viewGroup == null) {
            // Without a parent container no view is created, so getView stays null and every
            // findCachedView call returns null.
            return null;
        }
        return ViewUtils3.inflate(viewGroup, AppResources4.Layouts.fragment_learn_more, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @Override
    public void setupClickListeners() {
        // Must run after the view exists. Otherwise findCachedView returns null and the
        // setOnClickListener calls below throw a NullPointerException.
        getView();
        ((ConstraintLayout) findCachedView(AppResources4.Ids.learn_more_container)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LearnMoreFragment.access$getPresenter(LearnMoreFragment.this).onLearnMoreClicked();
            }
        });
        ((LoadingButton) findCachedView(AppResources4.Ids.button_start)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                LearnMoreFragment fragment = LearnMoreFragment.this;
                fragment.startActivity(new Intent(fragment.requireActivity(), DataCollectorActivity.class));
                // Finishing the host activity right after starting the new one removes this screen
                // from the back stack.
                LearnMoreFragment.this.requireActivity().finish();
            }
        });
    }

    @Override
    public void openLearnMoreArticle() {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("exampleapp://helpcenter.example?articleId=f4b17864-8fb2-4029-99dd-cabd1b6a3bf3"));
        startActivity(intent);
    }

    @Override
    public View findCachedView(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        // A cached null counts as a miss, so an id not found earlier is looked up again on the
        // next call.
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        // Runs from onDestroyView so views from a destroyed hierarchy are not handed out after the
        // view is recreated.
        if (this.findViewCache != null) {
            this.findViewCache.clear();
        }
    }
}
