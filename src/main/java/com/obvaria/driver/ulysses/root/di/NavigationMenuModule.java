/*
 * Builds the navigation drawer's localized context and its primary and secondary menu lists. Both
 * list providers branch on whether the vehicle is a bike or truck, then add items in a fixed
 * order, each gated by a feature toggle, a remote setting read through the ConversationViewModel,
 * or a profile field. Labels are read from the locale-wrapped context, so the Context injected
 * under localeContext must be the one from createLocalizedContext for the menus to follow the
 * chosen language. The order of the add calls is the order of items in the returned list.
 */
package com.obvaria.driver.ulysses.root.di;

import android.content.Context;

import com.obvaria.driver.car.R;
import com.obvaria.driver.ulysses.root.model.PrimaryMenuItemId;
import com.obvaria.driver.ulysses.root.model.SecondaryMenuItemId;

import dark.ContextResourceUtils;
import dark.ConversationViewModel;
import dark.Driver;
import dark.FeatureToggles;
import dark.LocaleManager;
import dark.MenuItemModel;
import dark.NamedModel;
import dark.ProfileRepository;
import dark.ServiceArea;
import dark.SettingsReader;
import dark.VehicleTypeHelper;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Named;
import kotlin.text.StringsKt;

public final class NavigationMenuModule {

  /**
   * Wraps the given context with the stored locale; the menu labels are read from this wrapped
   * context, not the plain one.
   */
  @Named(value = "localeContext")
  public final Context createLocalizedContext(Context context) {
    return LocaleManager.INSTANCE.wrapContext(context);
  }

  @Named(value = "primaryMenuItems")
  public final List<MenuItemModel> createPrimaryMenuItems(
      @Named(value = "localeContext") Context localizedContext,
      ConversationViewModel logger,
      VehicleTypeHelper driverConfigLoader,
      FeatureToggles featureChecker,
      ProfileRepository profileManager) {
    // Bike and truck drivers get the pending-shipment variant, which reads the profile; everyone
    // else gets the standard menu, which never touches the profile.
    if (driverConfigLoader.isBikeOrTruck()) {
      return buildPrimaryMenuPendingShipment(logger, localizedContext, featureChecker, profileManager.getProfile());
    } else {
      return buildPrimaryMenu(logger, localizedContext, featureChecker);
    }
  }

  private List<MenuItemModel> buildPrimaryMenu(
          ConversationViewModel logger,
          @Named(value = "localeContext") Context localizedContext,
          FeatureToggles featureChecker) {
    // Standard order: optional Settings, Messages, Wallet, Incentives or Performance, Income
    // Summary, optional Learning Program, Order History, optional Ratings, then the feature items.
    List<MenuItemModel> menuItemModels = (List<MenuItemModel>) new ArrayList<MenuItemModel>();
    // The trailing mask (24, null) leaves the last two item arguments at their defaults.
    if (featureChecker.isEnabled("nav_drawer_show_settings")) {
      menuItemModels.add(new MenuItemModel((NamedModel) PrimaryMenuItemId.Settings.INSTANCE,
          R.drawable.ic_drawer_settings,
          ContextResourceUtils.getString(localizedContext, R.string.drawer_settings), 0, false, 24, null));
    }
    menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.Messages.INSTANCE, R.drawable.ic_drawer_message,
        ContextResourceUtils.getString(localizedContext, R.string.drawer_messages), 0, false, 24, null));
    menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.Wallet.INSTANCE, R.drawable.ic_drawer_wallet,
        ContextResourceUtils.getString(localizedContext, R.string.drawer_wallet), 0, false, 24, null));
    // Exactly one of Incentives and Performance is added; both use the performance icon, and only
    // the id and label change.
    if (featureChecker.isEnabled("feature_incentive_schemes_enabled")) {
      menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.Incentives.INSTANCE, R.drawable.ic_drawer_performance, ContextResourceUtils.getString(localizedContext, R.string.drawer_incentives), 0, false, 24, null));
    } else {
      menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.Performance.INSTANCE, R.drawable.ic_drawer_performance, ContextResourceUtils.getString(localizedContext, R.string.drawer_performance), 0, false, 24, null));
    }
    menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.IncomeSummary.INSTANCE,
        R.drawable.ic_drawer_income_summary,
        ContextResourceUtils.getString(localizedContext, R.string.drawer_income_summary),
        0, false, 24, null));
    if (featureChecker.isEnabled("feature_lms")) {
      menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.LearningProgram.INSTANCE, R.drawable.ic_drawer_learning_program, ContextResourceUtils.getString(localizedContext, R.string.drawer_learning_program), 0, false, 24, null));
    }
    menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.OrderHistory.INSTANCE, R.drawable.ic_drawer_order_history, ContextResourceUtils.getString(localizedContext, R.string.drawer_order_history), 0, false, 24, null));
    if (featureChecker.isEnabled("nav_drawer_show_ratings")) {
      menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.Ratings.INSTANCE, R.drawable.ic_drawer_ratings,
          ContextResourceUtils.getString(localizedContext, R.string.drawer_ratings), 0, false, 24, null));
    }
    // Chat history and help are appended last, so in both primary variants they follow the core
    // items.
    menuItemModels.addAll(buildFeatureMenuItems(logger, localizedContext, featureChecker));
    return menuItemModels;
  }

  /**
   * Returns zero to two items; an empty list leaves the caller's menu unchanged.
   */
  private List<MenuItemModel> buildFeatureMenuItems(ConversationViewModel logger,
      Context localizedContext,
      FeatureToggles featureChecker) {
    List<MenuItemModel> menuItemModels = (List<MenuItemModel>) new ArrayList<MenuItemModel>();
    if (featureChecker.isEnabled("feature_chat_history")) {
      // Chat history needs both toggles on; with only feature_chat_history enabled nothing is
      // added.
      if (featureChecker.isEnabled("feature_chat_babble_force_enabled")) {
        menuItemModels.add(new MenuItemModel((NamedModel) PrimaryMenuItemId.ChatHistory.INSTANCE,
            R.drawable.ic_drawer_chat_history,
            ContextResourceUtils.getString(localizedContext, R.string.drawer_chat_history), 0, false, 24, null));
      }
    }
    // Help visibility is a remote boolean setting, with false passed as the default.
    if (SettingsReader.DefaultImpls.readBoolean(logger, "help_section_enabled",
        false, 2, null)) {
      menuItemModels.add(new MenuItemModel((NamedModel) PrimaryMenuItemId.Help.INSTANCE, R.drawable.ic_drawer_help,
          ContextResourceUtils.getString(localizedContext, R.string.drawer_help), 0, false, 24, null));
    }
    return menuItemModels;
  }

  /**
   * Compared with the standard menu, this adds Pending Shipments after Messages and leaves out
   * Income Summary, Learning Program and Ratings.
   */
  private List<MenuItemModel> buildPrimaryMenuPendingShipment(
      ConversationViewModel logger,
      @Named(value = "localeContext") Context localizedContext,
      FeatureToggles featureChecker,
      Driver profile
  ) {
    List<MenuItemModel> menuItemModels = (List<MenuItemModel>) new ArrayList<MenuItemModel>();
    if (featureChecker.isEnabled("nav_drawer_show_settings")) {
      menuItemModels.add(new MenuItemModel((NamedModel) PrimaryMenuItemId.Settings.INSTANCE,
          R.drawable.ic_drawer_settings,
          ContextResourceUtils.getString(localizedContext, R.string.drawer_settings), 0, false, 24, null));
    }
    menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.Messages.INSTANCE, R.drawable.ic_drawer_message,
        ContextResourceUtils.getString(localizedContext, R.string.drawer_messages), 0, false, 24, null));
    // Pending Shipments shows unless the profile disables it; the profile is read once, when the
    // provider runs, so the list reflects the profile as it was at that moment.
    if (!profile.isPendingShipmentsDisabled()) {
      menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.PendingShipment.INSTANCE, R.drawable.ic_drawer_pending_shipments,
          ContextResourceUtils.getString(localizedContext, R.string.drawer_pending_shipments), 0, false, 24, null));
    }
    menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.Wallet.INSTANCE,
        R.drawable.ic_drawer_wallet,
        ContextResourceUtils.getString(localizedContext, R.string.drawer_wallet),
        0, false, 24, null));
    if (featureChecker.isEnabled("feature_incentive_schemes_enabled")) {
      menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.Incentives.INSTANCE, R.drawable.ic_drawer_performance, ContextResourceUtils.getString(localizedContext, R.string.drawer_incentives), 0, false, 24, null));
    } else {
      menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.Performance.INSTANCE, R.drawable.ic_drawer_performance, ContextResourceUtils.getString(localizedContext, R.string.drawer_performance), 0, false, 24, null));
    }
    menuItemModels.add(new MenuItemModel(PrimaryMenuItemId.OrderHistory.INSTANCE, R.drawable.ic_drawer_order_history, ContextResourceUtils.getString(localizedContext, R.string.drawer_order_history), 0, false, 24, null));
    menuItemModels.addAll(buildFeatureMenuItems(logger, localizedContext, featureChecker));
    return menuItemModels;
  }

  /**
   * Named secondaryMenuItems so it can be injected apart from the primary list of the same type.
   */
  @Named(value = "secondaryMenuItems")
  public final List<MenuItemModel> createSecondaryMenuItems(
      @Named(value = "localeContext") Context localizedContext,
      ConversationViewModel logger,
      ProfileRepository profileManager,
      VehicleTypeHelper configLoader
  ) {
    // Both secondary builders produce the same items in the same order: the insurance-related
    // items, then Agreement.
    if (configLoader.isBikeOrTruck()) {
      return buildSecondaryMenu(logger, localizedContext, profileManager);
    }
    return buildSecondaryMenuDefault(logger, localizedContext, profileManager);
  }

  private List<MenuItemModel> buildSecondaryMenu(
      ConversationViewModel logger,
      @Named(value = "localeContext") Context context, ProfileRepository profileManager) {
    List<MenuItemModel> menuItemModels = (List<MenuItemModel>) new ArrayList<MenuItemModel>();
    // Insurance, document submission and DSU items come first, and the partnership agreement is
    // then always added.
    menuItemModels.addAll(buildInsuranceMenuItems(logger, context, profileManager));
    menuItemModels
        .add(new MenuItemModel((NamedModel) SecondaryMenuItemId.Agreement.INSTANCE,
            R.drawable.ic_drawer_partnership_agreement,
            ContextResourceUtils.getString(context, R.string.drawer_partnership_agreement),
            0, false, 24, null));
    return menuItemModels;
  }

  private List<MenuItemModel> buildSecondaryMenuDefault(
      ConversationViewModel logger,
      @Named(value = "localeContext") Context localizedContext,
      ProfileRepository profileManager
  ) {
    List<MenuItemModel> menuItemModels = (List<MenuItemModel>) new ArrayList<MenuItemModel>();
    menuItemModels.addAll(buildInsuranceMenuItems(logger, localizedContext, profileManager));
    menuItemModels
        .add(new MenuItemModel((NamedModel) SecondaryMenuItemId.Agreement.INSTANCE,
            R.drawable.ic_drawer_partnership_agreement,
            ContextResourceUtils.getString(localizedContext, R.string.drawer_partnership_agreement),
            0, false, 24, null));
    return menuItemModels;
  }

  private List<MenuItemModel> buildInsuranceMenuItems(ConversationViewModel logger,
      @Named(value = "localeContext") Context localizedContext,
      ProfileRepository profileManager
  ) {
    List<MenuItemModel> menuItemModels = (List<MenuItemModel>) new ArrayList<MenuItemModel>();
    // The insurance item's label is the remote insurance_name string rather than a resource
    // string, so the wrapped context does not localize it; readString is given null as its
    // default.
    if (SettingsReader.DefaultImpls
        .readBoolean(logger, "allianz_toggle", false, 2, null)) {
      menuItemModels.add(new MenuItemModel((NamedModel) SecondaryMenuItemId.Insurance.INSTANCE,
          R.drawable.ic_drawer_insurance,
          SettingsReader.DefaultImpls.readString(logger, "insurance_name",
              null, 2, null), 0, false, 24, null));
    }
    if (SettingsReader.DefaultImpls.readBoolean(logger,
        "document_submission_toggle", false, 2, null)) {
      menuItemModels
          .add(new MenuItemModel((NamedModel) SecondaryMenuItemId.DocumentSubmission.INSTANCE,
              R.drawable.ic_drawer_document_submission,
              ContextResourceUtils.getString(localizedContext, R.string.drawer_document_submission),
              0, false, 24, null));
    }
    // A profile without a service area yields a null id, which makes the DSU check return false.
    ServiceArea serviceArea = profileManager.getProfile().getServiceArea();
    Integer serviceAreaId = serviceArea != null ? Integer.valueOf(serviceArea.getId()) : null;
    if (isDsuAppointmentEnabled(logger, serviceAreaId)) {
      menuItemModels.add(new MenuItemModel((NamedModel) SecondaryMenuItemId.DSUAppointment.INSTANCE,
              R.drawable.drawer_dsu_queuing,
              ContextResourceUtils.getString(localizedContext, R.string.drawer_dsu_queuing),
              0, false, 24, null));
    }
    return menuItemModels;
  }

  /**
   * Returns true only when the remote dsu_service_area_list is non-empty and contains the area id
   * as a whole entry. Example: list 12,34 with id 34 splits into [12, 34] and matches, while id 3
   * does not, since whole entries are compared, not substrings. Entries are not trimmed, so 12, 34
   * with a space fails to match 34.
   */
  private boolean isDsuAppointmentEnabled(ConversationViewModel logger, Integer serviceAreaId) {
    String serviceAreaList = SettingsReader.DefaultImpls
        .readString(logger, "dsu_service_area_list", null, 2, null);
    boolean enabled = false;
    // A missing or empty list turns the item off for every area before the id is checked.
    if (serviceAreaList == null || serviceAreaList.length() == 0) {
      return false;
    }
    if (serviceAreaId != null) {
      int intValue = serviceAreaId.intValue();
      // The list is a comma-separated string of service area ids.
      enabled = StringsKt.split(serviceAreaList, new String[]{
          ","
      }, false, 0).contains(String.valueOf(intValue));
    }
    return enabled;
  }
}
