/*
 * Inflates menu XML for AppMenu targets by walking the pull parser itself and sends every other
 * menu to the platform MenuInflater. inflate opens the resource and calls parseMenu. parseMenu
 * feeds group and item tags into a MenuItemState, which collects group defaults and item
 * attributes and adds each item or sub-menu to its menu. A nested menu tag recurses with a fresh
 * state bound to the new sub-menu. Action views and providers named by class are built
 * reflectively through a one-Context constructor. onClick handlers are resolved by reflection on
 * the nearest Activity, which is found once and cached.
 */
package dark;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.view.ActionProvider;
import androidx.core.view.MenuItemCompat;
import androidx.appcompat.view.menu.MenuItemImpl;

/**
 * Menu inflater that parses the menu XML itself when the target menu is an {@link AppMenu}
 * and leaves every other menu to the platform inflater.
 */
public class MenuXmlInflater extends MenuInflater {

  /**
   * Context used in inflater for creating instances
   */
  Context context;

  /**
   * Constructor signature, a single Context, used for every class created by name.
   */
  static final Class<?>[] CONTEXT_PARAM_TYPES = new Class[] { Context.class };
  static final Class<?>[] DEFAULT_PARAM_TYPES = CONTEXT_PARAM_TYPES;

  /**
   * Activity, or innermost non-wrapper context, that receives onClick calls; filled lazily by
   * getActivityContext.
   */
  private Object cachedHost;
  /** Constructor arguments for action views created by class name */
  final Object[] contextArgs;

  /** Constructor arguments for action providers created by class name; the same array as {@link #contextArgs} */
  final Object[] contextArgsCopy;

  public MenuXmlInflater(Context context) {
    super(context);
    this.context = context;
    this.contextArgs = new Object[] { context };
    // Both argument arrays are this one instance, so every class created by name receives this
    // inflater's context.
    this.contextArgsCopy = contextArgs;
  }

  /**
   * Inflates the menu resource itself if the menu is an {@link AppMenu},
   * otherwise passes it to the platform inflater.
   */
  @Override
  public void inflate(int menuRes, Menu menu) {

    // Any menu that is not an AppMenu is inflated by the platform with no custom parsing.
    if (!(menu instanceof AppMenu)) {
      super.inflate(menuRes, menu);
      return;
    }

    XmlResourceParser parser = null;
    try {
      // The parser opened here is closed in the finally block whether parsing succeeds or throws.
      parser = context.getResources().getLayout(menuRes);
      AttributeSet attrs = Xml.asAttributeSet(parser);

      parseMenu(parser, attrs, menu);
    } catch (XmlPullParserException e) {
      // Checked parse and I/O errors are rethrown as the unchecked InflateException.
      throw new InflateException("Error inflating menu XML", e);
    } catch (IOException e) {
      throw new InflateException("Error inflating menu XML", e);
    } finally {
      if (parser != null) parser.close();
    }
  }

  /**
   * Fills the given menu from the parser, recursing into nested &lt;menu&gt; tags as sub-menus.
   */
  private void parseMenu(XmlPullParser parser, AttributeSet attrs, Menu menu) throws XmlPullParserException, IOException {
    // Each call, recursive ones included, gets its own state tied to the menu it fills, so a
    // parent's group defaults never apply inside a sub-menu.
    MenuItemState menuItemState = new MenuItemState(menu);
    boolean reachedEndOfMenu = false;
    String unhandledTag = null;
    boolean lookingForEndOfUnhandledTag = false;
    int eventType;

    // The first loop skips events up to the first start tag, which must be menu. In a recursive
    // call the parser already sits on the nested menu tag, so it matches at once. If the document
    // ends first, the second loop sees END_DOCUMENT and throws.
    eventType = parser.getEventType();
    // Get to the <menu> tag
    do {
      if (eventType == XmlPullParser.START_TAG) {
        String tag = parser.getName();
        if (tag.equals("menu")) {
          // Go to next tag
          eventType = parser.next();
          break;
        }

        throw new RuntimeException("Expecting menu, got " + tag);
      }
      eventType = parser.next();
    } while (eventType != XmlPullParser.END_DOCUMENT);

    // Runs until this level's own menu end tag. A nested menu's end tag is consumed by its
    // recursive call, so it never ends the outer loop.
    do {
      // Start tags inside an unhandled tag are skipped
      if (eventType == XmlPullParser.START_TAG && !lookingForEndOfUnhandledTag) {
        final String tagName = parser.getName();
        if (tagName.equals("group")) {
          // Group attributes become defaults for the items that follow, until the group end tag
          // resets them.
          menuItemState.readGroupAttributes(attrs);
        } else if (tagName.equals("item")) {
          // Only reads attributes and clears itemAdded. The item is added at its end tag, or
          // earlier if a nested menu turns it into a sub-menu.
          menuItemState.readItemAttributes(attrs);
        } else if (tagName.equals("menu")) {
          // A nested menu becomes a sub-menu of the current item
          SubMenu subMenu = menuItemState.addSubMenu();
          // Recurse into this sub-menu
          parseMenu(parser, attrs, subMenu);
        } else {
          // Skip an unknown tag up to its end tag
          unhandledTag = tagName;
          // Start tags are ignored until an end tag carries the same name as the skipped tag.
          lookingForEndOfUnhandledTag = true;
        }
      } else if (eventType == XmlPullParser.END_TAG) {
        String tagName = parser.getName();

        if (lookingForEndOfUnhandledTag && tagName.equals(unhandledTag)) {
          unhandledTag = null;
          lookingForEndOfUnhandledTag = false;
        } else if (tagName.equals("group")) {
          // Ends the group: group id 0, category, order and checkable 0, visible and enabled true.
          menuItemState.reset();
        } else if (tagName.equals("item")) {
          // An item already added as a sub-menu is skipped. An item whose action provider reports
          // a sub-menu is added as a sub-menu rather than a plain item.
          if (!menuItemState.isItemAdded()) {
            if (menuItemState.actionProvider != null && menuItemState.actionProvider.hasSubMenu()) {
              menuItemState.addSubMenu();
            } else {
              menuItemState.addItem();
            }
          }
        } else if (tagName.equals("menu")) {
          reachedEndOfMenu = true;
        }
      } else if (eventType == XmlPullParser.END_DOCUMENT) {
        // The document ended before this menu's end tag.
        throw new RuntimeException("Unexpected end of document");
      }

      eventType = parser.next();
    } while (!reachedEndOfMenu);
  }

  Object getActivityContext() {
    // The lookup runs once; later calls reuse the cached result.
    if (cachedHost == null) cachedHost = findActivity(context);
    return cachedHost;
  }

  /**
   * Unwraps ContextWrapper base contexts until an Activity is found. Activity must be tested first
   * because an Activity is itself a ContextWrapper and would otherwise be unwrapped past. A chain
   * that ends without an Activity returns its innermost context.
   */
  private Object findActivity(Object context) {
    if (context instanceof Activity) {
      return context;
    }
    return context instanceof ContextWrapper ? findActivity(((ContextWrapper) context).getBaseContext()) : context;
  }

  /**
   * State for the current menu.
   */
  class MenuItemState {
    private Menu menu;

    /*
     * Group state is set on items as they are added, allowing an item to
     * override its group state.  (As opposed to set on items at the group end tag.)
     */
    private int groupId;
    /**
     * Group defaults: category, order, checkable (0 none, 1 checkable, 2 exclusive), visible and
     * enabled.
     */
    private int defaultCategory;
    private int defaultItemOrder;
    private int defaultCheckable;
    private boolean defaultVisible;
    private boolean defaultEnabled;

    private int itemId;
    /**
     * Combined category and order value passed to Menu.add.
     */
    private int order;
    private CharSequence title;
    private CharSequence titleCondensed;
    private CharSequence contentDescription;
    private CharSequence tooltip;
    private int iconResId;
    private int alphabeticModifiers;
    private char alphabeticShortcut;
    private int numericModifiers;
    private char numericShortcut;
    /**
     * Whether the item is checkable. See {@link android.view.MenuItem#setCheckable}.
     * See also {@link #defaultCheckable} for the default value for this property.
     */
    private int checkable;
    private boolean checked;
    private boolean visible;
    private boolean enabled;
    /**
     * -1 means no value was given, and the item's show-as-action setting is left untouched.
     */
    private int showAsAction;
    private String onClickMethod;
    /**
     * The ID of an optional layout to use as the action view for this item.
     * See {@link android.view.MenuItem#setActionView(int)}
     */
    private int actionViewId;
    /**
     * The action view class name. See {@link android.view.MenuItem#setActionView(View)}
     */
    private String actionViewClass;
    private String itemActionClassName;

    private ColorStateList iconTintList = null;
    private PorterDuff.Mode iconTintMode = null;

    ActionProvider actionProvider;
    /**
     * Set when the item or its sub-menu has been added; cleared for each new item.
     */
    private boolean itemAdded;

    public MenuItemState(Menu menu) {
      this.menu = menu;
      reset();
    }

    /**
     * Clears only group fields; item fields are overwritten whenever an item start tag is read.
     */
    public void reset() {
      groupId = 0;
      defaultCategory = 0;
      defaultItemOrder = 0;
      defaultCheckable = 0;
      defaultVisible = true;
      defaultEnabled = true;
    }

    public void readGroupAttributes(AttributeSet attrs) {
      TypedArray groupStyledAttr = context.obtainStyledAttributes(attrs, R.StyleableIds.GROUP_STYLEABLE);

      groupId = groupStyledAttr.getResourceId(R.StyleableIds.GROUP_ID, 0);
      defaultCategory = groupStyledAttr.getInt(R.StyleableIds.GROUP_CATEGORY, 0);
      defaultItemOrder = groupStyledAttr.getInt(R.StyleableIds.GROUP_ORDER, 0);
      defaultCheckable = groupStyledAttr.getInt(R.StyleableIds.GROUP_CHECKABLE, 0);
      defaultVisible = groupStyledAttr.getBoolean(R.StyleableIds.GROUP_VISIBLE, true);
      defaultEnabled = groupStyledAttr.getBoolean(R.StyleableIds.GROUP_ENABLED, true);

      // The styled attribute array is released once its values have been copied.
      groupStyledAttr.recycle();
    }

    public void readItemAttributes(AttributeSet attrs) {
      TintTypedArray a = TintTypedArray.obtain(context, attrs, R.StyleableIds.ITEM_STYLEABLE);

      itemId = a.getResourceId(R.StyleableIds.ITEM_ID, 0);
      // Item category and order fall back to the current group's defaults.
      int category = a.getInt(R.StyleableIds.ITEM_CATEGORY_ORDER, defaultCategory);
      int order = a.getInt(R.StyleableIds.ITEM_ORDER, defaultItemOrder);
      // Category in the upper 16 bits, order within the category in the lower 16 bits
      this.order = (category & ~0xffff) | (order & 0xffff);
      title = a.getText(R.StyleableIds.ITEM_TITLE);
      titleCondensed = a.getText(R.StyleableIds.ITEM_TITLE_CONDENSED);
      iconResId = a.getResourceId(R.StyleableIds.ITEM_ICON, 0);
      String shortcutLabel = a.getString(R.StyleableIds.ITEM_ALPHABETIC_SHORTCUT);
      // Only the first character of the shortcut string is used; a null string gives char 0.
      alphabeticShortcut = firstChar(shortcutLabel);
      // Shortcut modifiers default to Ctrl when the attribute is absent.
      alphabeticModifiers = a.getInt(R.StyleableIds.ITEM_ALPHABETIC_MODIFIERS, KeyEvent.META_CTRL_ON);
      shortcutLabel = a.getString(R.StyleableIds.ITEM_NUMERIC_SHORTCUT);
      numericShortcut = firstChar(shortcutLabel);
      numericModifiers = a.getInt(R.StyleableIds.ITEM_NUMERIC_MODIFIERS, KeyEvent.META_CTRL_ON);
      // An explicit item value gives only 0 or 1. Exclusive checking (2) can therefore come only
      // from the group default.
      if (a.hasValue(R.StyleableIds.ITEM_CHECKABLE)) {
        checkable = a.getBoolean(R.StyleableIds.ITEM_CHECKABLE, false) ? 1 : 0;
      } else {
        checkable = defaultCheckable;
      }
      checked = a.getBoolean(R.StyleableIds.ITEM_CHECKED, false);
      visible = a.getBoolean(R.StyleableIds.ITEM_VISIBLE, defaultVisible);
      enabled = a.getBoolean(R.StyleableIds.ITEM_ENABLED, defaultEnabled);
      // -1 when absent, which applyItemAttributes treats as unset.
      showAsAction = a.getInt(R.StyleableIds.ITEM_SHOW_AS_ACTION, -1);
      onClickMethod = a.getString(R.StyleableIds.ITEM_ON_CLICK);
      actionViewId = a.getResourceId(R.StyleableIds.ITEM_ACTION_VIEW_ID, 0);
      actionViewClass = a.getString(R.StyleableIds.ITEM_ACTION_VIEW_CLASS);
      itemActionClassName = a.getString(R.StyleableIds.ITEM_ACTION_PROVIDER_CLASS);
      // An action provider is only created when no action view is given
      if (itemActionClassName != null && actionViewId == 0 && actionViewClass == null) {
        actionProvider = (ActionProvider) createInstance(itemActionClassName, DEFAULT_PARAM_TYPES, contextArgsCopy);
      } else {
        actionProvider = null;
      }
      tooltip = a.getText(R.StyleableIds.ITEM_TOOLTIP);
      contentDescription = a.getText(R.StyleableIds.ITEM_CONTENT_DESCRIPTION);

      if (a.hasValue(R.StyleableIds.ITEM_ICON_TINT_MODE)) {
        iconTintMode = ColorStateLists.parseTintMode(a.getInt(R.StyleableIds.ITEM_ICON_TINT_MODE, -1), iconTintMode);
      } else {
        iconTintMode = null;
      }

      if (a.hasValue(R.StyleableIds.ITEM_ICON_TINT)) {
        iconTintList = a.getColorStateList(R.StyleableIds.ITEM_ICON_TINT);
      } else {
        iconTintList = null;
      }

      a.recycle();

      // Cleared so the item's end tag will add it.
      itemAdded = false;
    }

    private char firstChar(String shortcut) {
      return shortcut == null ? 0 : shortcut.charAt(0);
    }

    /**
     * Applies the parsed item attributes to the given item.
     */
    private void applyItemAttributes(MenuItem item) {
      boolean actionViewSpecified = false;

      item
        .setChecked(checked)
        .setVisible(visible)
        .setEnabled(enabled)
        .setCheckable(checkable >= 1)
        .setTitleCondensed(titleCondensed)
        .setIcon(iconResId);

      if (showAsAction >= 0) {
        item.setShowAsAction(showAsAction);
      }

      if (onClickMethod != null) {
        // onClick handlers cannot be used from a restricted context, so inflation fails here.
        if (context.isRestricted()) {
          throw new IllegalStateException("The android:onClick attribute cannot "

            + "be used within a restricted context");
        }

        // The method is looked up now; a missing handler throws InflateException during inflation,
        // not on click.
        item.setOnMenuItemClickListener(new MenuItemClickHandler(getActivityContext(), onClickMethod));
      }

      // Exclusive checking is set only on MenuItemImpl or MenuItemWrapperICS; other item types
      // stay plain checkable.
      if (checkable >= 2) {
        if (item instanceof MenuItemImpl) {
          ((MenuItemImpl) item).setExclusiveCheckable(true);
        } else if (item instanceof MenuItemWrapperICS) {
          ((MenuItemWrapperICS) item).setExclusiveCheckable(true);
        }
      }

      // A view class takes precedence over a layout id. A failed instantiation still passes null
      // to setActionView and still suppresses the layout id.
      if (actionViewClass != null) {
        View actionView = (View) createInstance(actionViewClass, CONTEXT_PARAM_TYPES, contextArgs);
        item.setActionView(actionView);
        actionViewSpecified = true;
      }
      if (actionViewId > 0 && !actionViewSpecified) {
        item.setActionView(actionViewId);
      }

      if (actionProvider != null) {
        MenuItemCompat.setActionProvider(item, actionProvider);
      }

      // Tooltip, description and shortcuts are always applied, even when null or 0.
      MenuItemCompat.setTooltipText(item, tooltip);
      MenuItemCompat.setContentDescription(item, contentDescription);
      MenuItemCompat.setAlphabeticShortcut(item, alphabeticShortcut, alphabeticModifiers);
      MenuItemCompat.setNumericShortcut(item, numericShortcut, numericModifiers);

      if (iconTintMode != null) {
        MenuItemCompat.setIconTintMode(item, iconTintMode);
      }
      if (iconTintList != null) {
        MenuItemCompat.setIconTintList(item, iconTintList);
      }
    }

    public void addItem() {
      itemAdded = true;
      // Attributes are applied to the item that Menu.add returns, after the item is in the menu.
      applyItemAttributes(menu.add(groupId, itemId, order, title));
    }

    public SubMenu addSubMenu() {
      itemAdded = true;
      SubMenu subMenu = menu.addSubMenu(groupId, itemId, order, title);
      // Attributes go on the sub-menu's header item.
      applyItemAttributes(subMenu.getItem());
      return subMenu;
    }

    public boolean isItemAdded() {
      return itemAdded;
    }

    /**
     * Loads the class through the context's class loader without initializing it and calls its
     * public constructor with the given signature. Any failure, such as a missing class or
     * constructor or a throwing constructor, returns null. Because T is erased, a wrong type shows
     * up as ClassCastException at the caller's cast.
     */
    private <T> T createInstance(String className, Class<?>[] constructorSignature, Object[] constructorArgs) {
      try {
        Class<?> clazz = Class.forName(className, false, context.getClassLoader());
        Constructor<?> constructor = clazz.getConstructor(constructorSignature);
        constructor.setAccessible(true);
        return (T) constructor.newInstance(constructorArgs);
      } catch (Exception e) {
        return null;
      }
    }
  }

  /**
   * Calls a public method on the receiver, looked up by name, that takes a single MenuItem.
   */
  static class MenuItemClickHandler implements MenuItem.OnMenuItemClickListener {

    private static final Class<?>[] PARAM_TYPES = new Class[] { MenuItem.class };

    private Object receiver;
    private Method handler;

    public MenuItemClickHandler(Object receiver, String methodName) {
      this.receiver = receiver;

      final Class<?> c = receiver.getClass();

      try {
        // getMethod finds public methods only, including inherited ones.
        handler = c.getMethod(methodName, PARAM_TYPES);
      } catch (Exception e) {
        InflateException ex = new InflateException("Couldn't resolve menu item onClick handler " + methodName

          + " in class " + c.getName());
        ex.initCause(e);
        throw ex;
      }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
      try {
        // Only a primitive boolean return value is passed through; a method returning void or any
        // other type counts as handled and yields true. Failures, including exceptions thrown by
        // the handler, are wrapped in RuntimeException.
        if (handler.getReturnType() == Boolean.TYPE) {
          return (Boolean) handler.invoke(receiver, item);
        }

        handler.invoke(receiver, item);
        return true;
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    }
  }
}
