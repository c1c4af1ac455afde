/*
 * Data-binding class that fills five text views of a card from a FareSummary view model. Setting
 * the model through setVariable or setViewModel sets a dirty bit and requests a rebind.
 * executeBindings later takes a snapshot of the dirty flags and clears them under the lock, then
 * reads five strings from the model and writes them to the views. The flags field is the only
 * state shared between these steps, and it is guarded by synchronizing on the instance.
 */
package dark;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContactCardBinding extends TriStateMuteViewBinding {

        private static final ViewDataBinding.IncludedLayouts sIncludes;
        private static final SparseIntArray sViewsWithIds;
        private final RelativeLayout cardContainer;
        /**
         * Dirty bits: 1 means the view model changed and 2 means everything must be rebound;
         * executeBindings acts when either is set (mask 3).
         */
        private long mDirtyFlags;

        static {
            sIncludes = null;
            sViewsWithIds = null;
        }

        public ContactCardBinding(DataBindingComponent bindingComponent, View root) {
            // Maps the six views under root into an array: index 0 is the container, and indices 1
            // to 5 are the text views handed to the superclass constructor.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        }

        private ContactCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The text views are passed in the order 1, 3, 4, 2, 5 to the superclass constructor's
            // parameters, so reordering them changes which view receives which text.
            super(bindingComponent, root, 0
                    , (TextView) bindings[1]
                    , (TextView) bindings[3]
                    , (TextView) bindings[4]
                    , (TextView) bindings[2]
                    , (TextView) bindings[5]
            );
            // -1 sets every bit; invalidateAll below then replaces the value with 2.
            this.mDirtyFlags = -1;
            this.primaryText.setTag(null);
            this.cardContainer = (RelativeLayout) bindings[0];
            this.cardContainer.setTag((Object) null);
            this.secondaryText.setTag((Object) null);
            this.tertiaryText.setTag((Object) null);
            this.quaternaryText.setTag((Object) null);
            this.quinaryText.setTag((Object) null);
            setRootTag(root);
            this.invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                // Assigns rather than ORs, so a pending model-change bit is replaced; bit 2 still
                // falls inside mask 3, so the next pass rewrites every text.
                this.mDirtyFlags = 2;
            }

            this.requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                // Any nonzero flag, whether from setViewModel or invalidateAll, means a rebind is
                // pending.
                if (this.mDirtyFlags == 0) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Only variable id 158 is accepted; for any other id the model is left unchanged and
            // false is returned.
            if (158 == variableId) {
                // A value that is not a FareSummary throws ClassCastException here.
                this.setViewModel((FareSummary) variable);
            } else {
                variableSet = false;
            }

            return variableSet;
        }

        @Override
        public void setViewModel(FareSummary viewModel) {
            this.viewModel = viewModel;
            synchronized (this) {
                // Sets bit 1 under the lock, so a concurrent executeBindings either clears it
                // after seeing it or runs again later.
                this.mDirtyFlags |= 1;
            }

            this.notifyPropertyChanged(158);
            super.requestRebind();
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            String description = null;
            String label = null;
            String price = null;
            String count = null;
            String name = null;
            synchronized (this) {
                // Reading and clearing happen in one locked step, so a change made after this
                // point sets the flags again and triggers a later pass.
                dirtyFlags = this.mDirtyFlags;
                this.mDirtyFlags = 0;
            }

            FareSummary viewModel = this.viewModel;
            // With a null model all five strings stay null, so each view is given null text.
            if ((dirtyFlags & 3L) != 0L && viewModel != null) {
                description = viewModel.getDescription();
                label = viewModel.getLabel();
                price = viewModel.getPrice();
                count = viewModel.getCount();
                name = viewModel.getName();
            }

            // Example: after setViewModel the flags are 1, and 1 & 3 is nonzero, so all five views
            // are written; primaryText gets the description and secondaryText gets the count.
            if ((dirtyFlags & 3L) != 0L) {
                TextViewBindingAdapter.setText(this.primaryText, description);
                TextViewBindingAdapter.setText(this.secondaryText, count);
                TextViewBindingAdapter.setText(this.tertiaryText, name);
                TextViewBindingAdapter.setText(this.quaternaryText, label);
                TextViewBindingAdapter.setText(this.quinaryText, price);
            }

        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No observable fields are tracked, so a field change never schedules a rebind.
            return false;
        }
    }
