/*
 * Adapts an AppToolbar to the DecorToolbar interface. Title, subtitle, icon, logo, navigation icon
 * and description, and custom view are kept in fields and pushed to the toolbar only as the
 * displayOptions bit mask allows. Bits used here: 1 picks icon over logo, 2 shows a logo at all, 4
 * shows the navigation icon and description, 8 shows title and subtitle, and 16 attaches the
 * custom view. setIconResource stores a new mask and refreshes only the parts whose bits changed.
 * The constructor seeds the fields from the toolbar and, optionally, from the ActionBar style
 * attributes.
 */
package dark;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import androidx.appcompat.view.menu.ActionMenuItem;
import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ScrollingTabContainerView;

public class ToolbarWidgetWrapper implements DecorToolbar {
    private View customView;
    private int displayOptions;
    private View embeddedTabView;
    private Drawable icon;
    private Drawable logo;
    private CharSequence navigationContentDescription;
    private int navigationContentDescriptionRes;
    private Drawable navigationIcon;
    private int navigationMode;
    private ActionMenuPresenter menuPresenter;
    private Drawable defaultNavigationIcon;
    /**
     * Set to true by clearMenu; until then, navigation clicks are not forwarded to windowCallback.
     */
    boolean menuPrepared;
    Window.Callback windowCallback;
    AppToolbar toolbar;
    /**
     * Kept even while bit 8 hides it. The navigation home item captures the value current at
     * construction.
     */
    CharSequence title;
    private CharSequence subtitle;
    /**
     * Once true, setTitle has no effect. It is set when the toolbar already had a title, or by
     * setDescription.
     */
    private boolean titleSet;

    // Shows the toolbar when the animation starts and applies the target visibility unless cancelled.
    private class VisibilityAnimationListener extends ViewPropertyAnimatorListenerAdapter {

        /**
         * Set on cancel, so a cancelled animation leaves the toolbar visible instead of applying
         * the target visibility.
         */
        private boolean canceled = false;

        final int visibility;

        VisibilityAnimationListener(int i) {
            this.visibility = i;
        }

        @Override
        public void onAnimationStart(View view) {
            // Making the toolbar visible first lets a fade-out be seen even if the toolbar was
            // hidden before.
            ToolbarWidgetWrapper.this.toolbar.setVisibility(0);
        }

        @Override
        public void onAnimationEnd(View view) {
            if (!this.canceled) {
                ToolbarWidgetWrapper.this.toolbar.setVisibility(this.visibility);
            }
        }

        @Override
        public void onAnimationCancel(View view) {
            this.canceled = true;
        }
    }

    @Override
    public void collapseActionView() {
        this.toolbar.collapseActionView();
    }

    @Override
    public int getDisplayOptions() {
        return this.displayOptions;
    }

    @Override
    public Menu getMenu() {
        return this.toolbar.getMenu();
    }

    @Override
    public ViewGroup getViewGroup() {
        return this.toolbar;
    }

    @Override
    public Context getContext() {
        return this.toolbar.getContext();
    }

    @Override
    public boolean hasExpandedView() {
        return this.toolbar.hasExpandedActionView();
    }

    /**
     * Uses the default up-description string and back-arrow drawable resources.
     */
    public ToolbarWidgetWrapper(AppToolbar toolbar2, boolean z) {
        this(toolbar2, z, R.string.abc_action_bar_up_description, R.drawable.abc_ic_ab_back_material);
    }

    /**
     * With z true, the ActionBar attributes of actionBarStyle are read and applied. With z false,
     * only a default mask is chosen from the toolbar's navigation icon. i is the string resource
     * for the navigation description.
     */
    public ToolbarWidgetWrapper(AppToolbar toolbar2, boolean z, int i, int i2) {
        this.navigationMode = 0;
        this.navigationContentDescriptionRes = 0;
        this.toolbar = toolbar2;
        this.title = toolbar2.getTitle();
        this.subtitle = toolbar2.getSubtitle();
        this.titleSet = this.title != null;
        this.navigationIcon = toolbar2.getNavigationIcon();
        // The typed array is recycled after the last attribute read and must not be read after
        // that.
        TintTypedArray a = TintTypedArray.obtainStyledAttributes(toolbar2.getContext(), null, R.styleable.ActionBar, R.attr.actionBarStyle, 0);
        this.defaultNavigationIcon = a.getDrawable(R.styleable.ActionBar_homeAsUpIndicator);
        if (z) {
            CharSequence text = a.getText(R.styleable.ActionBar_title);
            if (!TextUtils.isEmpty(text)) {
                setDescription(text);
            }
            CharSequence text2 = a.getText(R.styleable.ActionBar_subtitle);
            if (!TextUtils.isEmpty(text2)) {
                setSubtitle(text2);
            }
            // The logo attribute is stored into icon through setIcon, and the icon attribute into
            // logo through setBackgroundDrawable. updateLogo then chooses between the two by bits
            // 1 and 2.
            Drawable drawable = a.getDrawable(R.styleable.ActionBar_logo);
            if (drawable != null) {
                setIcon(drawable);
            }
            Drawable drawable2 = a.getDrawable(R.styleable.ActionBar_icon);
            if (drawable2 != null) {
                setBackgroundDrawable(drawable2);
            }
            // The style's up indicator is used only when the toolbar had no navigation icon of its
            // own.
            if (this.navigationIcon == null && this.defaultNavigationIcon != null) {
                setNavigationIcon(this.defaultNavigationIcon);
            }
            // displayOptions is still 0 here, so every bit set in the attribute counts as changed
            // and its part is refreshed.
            setIconResource(a.getInt(R.styleable.ActionBar_displayOptions, 0));
            int resourceId = a.getResourceId(R.styleable.ActionBar_customNavigationLayout, 0);
            if (resourceId != 0) {
                setCustomView(LayoutInflater.from(this.toolbar.getContext()).inflate(resourceId, (ViewGroup) this.toolbar, false));
                // The custom view was stored while bit 16 was off, so setCustomView did not attach
                // it. Setting bit 16 now makes setIconResource add it.
                setIconResource(this.displayOptions | 16);
            }
            // Only a positive height overrides the layout params; 0, the default, and negative
            // values leave them as they are.
            int layoutDimension = a.getLayoutDimension(R.styleable.ActionBar_height, 0);
            if (layoutDimension > 0) {
                ViewGroup.LayoutParams layoutParams = this.toolbar.getLayoutParams();
                layoutParams.height = layoutDimension;
                this.toolbar.setLayoutParams(layoutParams);
            }
            // -1 means unset. If either inset is set, an unset one is clamped to 0: start 16 with
            // end unset gives (16, 0).
            int dimensionPixelOffset = a.getDimensionPixelOffset(R.styleable.ActionBar_contentInsetStart, -1);
            int dimensionPixelOffset2 = a.getDimensionPixelOffset(R.styleable.ActionBar_contentInsetEnd, -1);
            if (dimensionPixelOffset >= 0 || dimensionPixelOffset2 >= 0) {
                this.toolbar.setContentInsetsRelative(Math.max(dimensionPixelOffset, 0), Math.max(dimensionPixelOffset2, 0));
            }
            // The text appearances and the popup theme are applied only for non-zero resource ids.
            int resourceId2 = a.getResourceId(R.styleable.ActionBar_titleTextStyle, 0);
            if (resourceId2 != 0) {
                this.toolbar.setTitleTextAppearance(this.toolbar.getContext(), resourceId2);
            }
            int resourceId3 = a.getResourceId(R.styleable.ActionBar_subtitleTextStyle, 0);
            if (resourceId3 != 0) {
                this.toolbar.setSubtitleTextAppearance(this.toolbar.getContext(), resourceId3);
            }
            int resourceId4 = a.getResourceId(R.styleable.ActionBar_popupTheme, 0);
            if (resourceId4 != 0) {
                this.toolbar.setPopupTheme(resourceId4);
            }
        } else {
            // Sets the mask without touching the toolbar: 11 (bits 8, 2, 1) when it has no
            // navigation icon, otherwise 15, which adds bit 4.
            this.displayOptions = chooseDefaultNavigationIcon();
        }
        a.recycle();
        // navigationContentDescriptionRes was set to 0 above, so a non-zero i always counts as a
        // change. The resulting description is then read back from the toolbar.
        setNavigationContentDescriptionRes(i);
        this.navigationContentDescription = this.toolbar.getNavigationContentDescription();
        this.toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            // Built once with the title at construction time and a fixed item id; later title
            // changes do not reach it.
            final ActionMenuItem homeItem = new ActionMenuItem(ToolbarWidgetWrapper.this.toolbar.getContext(), 0, 16908332, 0, 0, ToolbarWidgetWrapper.this.title);

            @Override
            public void onClick(View view) {
                // The click is forwarded as a menu selection only after a window callback is set
                // and clearMenu has run.
                if (ToolbarWidgetWrapper.this.windowCallback != null && ToolbarWidgetWrapper.this.menuPrepared) {
                    ToolbarWidgetWrapper.this.windowCallback.onMenuItemSelected(0, this.homeItem);
                }
            }
        });
    }

    /**
     * The new string resource becomes the navigation description only when the id changes and the
     * toolbar currently has no description text.
     */
    public void setNavigationContentDescriptionRes(int i) {
        if (i != this.navigationContentDescriptionRes) {
            this.navigationContentDescriptionRes = i;
            if (TextUtils.isEmpty(this.toolbar.getNavigationContentDescription())) {
                setCustomViewResource(this.navigationContentDescriptionRes);
            }
        }
    }

    /**
     * Returns a display mask, not an icon. When the toolbar has a navigation icon, it also records
     * that icon as the default.
     */
    private int chooseDefaultNavigationIcon() {
        if (this.toolbar.getNavigationIcon() == null) {
            return 11;
        }
        this.defaultNavigationIcon = this.toolbar.getNavigationIcon();
        return 15;
    }

    @Override
    public void setWindowCallback(Window.Callback callback) {
        this.windowCallback = callback;
    }

    @Override
    public void setTitle(CharSequence charSequence) {
        if (!this.titleSet) {
            setTitleInternal(charSequence);
        }
    }

    /**
     * Sets the title and marks it as explicit, so later setTitle calls have no effect.
     */
    @Override
    public void setDescription(CharSequence charSequence) {
        this.titleSet = true;
        setTitleInternal(charSequence);
    }

    /**
     * The field is updated even while bit 8 is off, so the title appears once that bit is turned
     * on.
     */
    private void setTitleInternal(CharSequence charSequence) {
        this.title = charSequence;
        if ((this.displayOptions & 8) != 0) {
            this.toolbar.setTitle(charSequence);
        }
    }

    @Override
    public void setSubtitle(CharSequence charSequence) {
        this.subtitle = charSequence;
        if ((this.displayOptions & 8) != 0) {
            this.toolbar.setSubtitle(charSequence);
        }
    }

    /**
     * Loads drawable resource i as the logo; 0 clears it.
     */
    @Override
    public void setTitleResource(int i) {
        setBackgroundDrawable(i != 0 ? ResourcesCompatHelper.getDrawable(getContext(), i) : null);
    }

    @Override
    public void setBackgroundDrawable(Drawable drawable) {
        this.logo = drawable;
        updateLogo();
    }

    /**
     * Loads drawable resource i as the icon; 0 clears it. No visibility changes here.
     */
    @Override
    public void setProgressVisibility(int i) {
        Drawable drawable = null;
        if (i != 0) {
            drawable = ResourcesCompatHelper.getDrawable(getContext(), i);
        }
        setIcon(drawable);
    }

    public void setIcon(Drawable drawable) {
        this.icon = drawable;
        updateLogo();
    }

    /**
     * With bit 2 off, no logo is shown. With bits 2 and 1, the icon wins and the logo is the
     * fallback. With only bit 2, the logo is shown. Example: mask 3 with a null icon shows the
     * logo.
     */
    private void updateLogo() {
        Drawable drawable;
        if ((this.displayOptions & 2) == 0) {
            drawable = null;
        } else if ((this.displayOptions & 1) != 0) {
            drawable = this.icon != null ? this.icon : this.logo;
        } else {
            drawable = this.logo;
        }
        this.toolbar.setLogo(drawable);
    }

    @Override
    public boolean isOverflowShowing() {
        return this.toolbar.isOverflowMenuShowing();
    }

    @Override
    public boolean canShowOverflow() {
        return this.toolbar.canShowOverflowMenu();
    }

    @Override
    public boolean hasIcon() {
        return this.toolbar.hasIcon();
    }

    @Override
    public boolean isNavigationVisible() {
        return this.toolbar.hasNavigationButton();
    }

    @Override
    public boolean hasOverflowMenu() {
        return this.toolbar.hasOverflowMenu();
    }

    /**
     * Only marks the menu as prepared, which enables forwarding of navigation clicks; nothing is
     * cleared.
     */
    @Override
    public void clearMenu() {
        this.menuPrepared = true;
    }

    /**
     * The ActionMenuPresenter is created once and reused, while its callback is replaced on each
     * call. menu must be a MenuBuilder, or the cast throws.
     */
    @Override
    public void populateMenu(Menu menu, MenuPresenter.Callback listener) {
        if (this.menuPresenter == null) {
            this.menuPresenter = new ActionMenuPresenter(this.toolbar.getContext());
            this.menuPresenter.setId(R.id.action_menu_presenter);
        }
        this.menuPresenter.setCallback(listener);
        this.toolbar.setMenu((MenuBuilder) menu, this.menuPresenter);
    }

    @Override
    public void dismissPopupMenus() {
        this.toolbar.dismissPopupMenus();
    }

    /**
     * Stores the whole new mask and XORs it with the old one to get the changed bits; only those
     * parts are refreshed. Example: old 11 and new 15 give 4, so the navigation description and
     * icon are updated while logo and title stay as they are.
     */
    @Override
    public void setIconResource(int i) {
        int i2 = i ^ this.displayOptions;
        this.displayOptions = i;
        if (i2 == 0) {
            return;
        }
        if ((i2 & 4) != 0) {
            // The description is pushed only when bit 4 turns on. Turning the bit off clears the
            // icon but leaves the description on the toolbar.
            if ((i & 4) != 0) {
                updateNavigationContentDescription();
            }
            updateNavigationIcon();
        }
        if ((i2 & 3) != 0) {
            updateLogo();
        }
        if ((i2 & 8) != 0) {
            if ((i & 8) != 0) {
                this.toolbar.setTitle(this.title);
                this.toolbar.setSubtitle(this.subtitle);
            } else {
                this.toolbar.setTitle(null);
                this.toolbar.setSubtitle(null);
            }
        }
        // Without a stored custom view, a change of bit 16 does nothing here; setCustomView
        // attaches the view later.
        if ((i2 & 16) != 0 && this.customView != null) {
            if ((i & 16) != 0) {
                this.toolbar.addView(this.customView);
            } else {
                this.toolbar.removeView(this.customView);
            }
        }
    }

    /**
     * Replaces the embedded tab view. The old one is removed only if the toolbar is its parent.
     * The new one is added at index 0, with its layout adjusted, only when navigationMode is 2.
     */
    @Override
    public void setMenuPresenter(ScrollingTabContainerView toolbarMenuPresenter) {
        if (this.embeddedTabView != null) {
            ViewParent parent = this.embeddedTabView.getParent();
            if (parent == this.toolbar) {
                this.toolbar.removeView(this.embeddedTabView);
            }
        }
        this.embeddedTabView = toolbarMenuPresenter;
        if (toolbarMenuPresenter != null && this.navigationMode == 2) {
            this.toolbar.addView(this.embeddedTabView, 0);
            AppToolbar.LayoutParams layoutParams = (AppToolbar.LayoutParams) this.embeddedTabView.getLayoutParams();
            layoutParams.width = -2;
            layoutParams.height = -2;
            layoutParams.gravity = 8388691;
            toolbarMenuPresenter.setAllowCollapse(true);
        }
    }

    /**
     * Sets whether the toolbar is collapsible.
     */
    @Override
    public void setOverflowEnabled(boolean z) {
        this.toolbar.setCollapsible(z);
    }

    @Override
    public int getNavigationMode() {
        return this.navigationMode;
    }

    /**
     * The old view is detached and the new one attached only while bit 16 is set, so attachment
     * always follows the mask.
     */
    @Override
    public void setCustomView(View view) {
        if (!(this.customView == null || (this.displayOptions & 16) == 0)) {
            this.toolbar.removeView(this.customView);
        }
        this.customView = view;
        if (!(this.customView == null || (this.displayOptions & 16) == 0)) {
            this.toolbar.addView(this.customView);
        }
    }

    @Override
    public View getCustomView() {
        return this.customView;
    }

    /**
     * Fades to full alpha when i is 0 and to zero otherwise, over j milliseconds. The listener
     * then applies i as the final visibility.
     */
    @Override
    public ViewPropertyAnimatorCompat createTabAnimation(int i, long j) {
        return ViewCompat.animate(this.toolbar).alpha(i == 0 ? 1.0f : 0.0f).setDuration(j).setListener(new VisibilityAnimationListener(i));
    }

    public void setNavigationIcon(Drawable drawable) {
        this.navigationIcon = drawable;
        updateNavigationIcon();
    }

    @Override
    public void setNavigationContentDescription(int i) {
        // Loads drawable resource i as the navigation icon; 0 clears it, leaving the default icon
        // as the fallback.
        setNavigationIcon(i != 0 ? ResourcesCompatHelper.getDrawable(getContext(), i) : null);
    }

    /**
     * While bit 4 is set, shows navigationIcon, or defaultNavigationIcon when that is null.
     * Otherwise it removes the toolbar's navigation icon.
     */
    private void updateNavigationIcon() {
        if ((this.displayOptions & 4) != 0) {
            AppToolbar toolbar2 = this.toolbar;
            Drawable drawable = this.navigationIcon;
            if (drawable == null) {
                drawable = this.defaultNavigationIcon;
            }
            toolbar2.setNavigationIcon(drawable);
            return;
        }
        this.toolbar.setNavigationIcon(null);
    }

    public void setNavigationContentDescription(CharSequence charSequence) {
        this.navigationContentDescription = charSequence;
        updateNavigationContentDescription();
    }

    @Override
    public void setCustomViewResource(int i) {
        // Loads string resource i as the navigation description. 0 clears it, so the resource-id
        // fallback applies.
        setNavigationContentDescription(i == 0 ? null : getContext().getString(i));
    }

    /**
     * While bit 4 is set, an empty stored description falls back to
     * navigationContentDescriptionRes. With the bit off, nothing is pushed.
     */
    private void updateNavigationContentDescription() {
        if ((this.displayOptions & 4) != 0) {
            if (TextUtils.isEmpty(this.navigationContentDescription)) {
                this.toolbar.setNavigationContentDescription(this.navigationContentDescriptionRes);
            } else {
                this.toolbar.setNavigationContentDescription(this.navigationContentDescription);
            }
        }
    }

    @Override
    public void setMenuResource(int i) {
        // Passes i straight to the toolbar's setVisibility.
        this.toolbar.setVisibility(i);
    }

    @Override
    public void setMenuCallbacks(MenuPresenter.Callback listener, MenuBuilder.Callback menuCallbackListener) {
        this.toolbar.setMenuCallbacks(listener, menuCallbackListener);
    }
}
