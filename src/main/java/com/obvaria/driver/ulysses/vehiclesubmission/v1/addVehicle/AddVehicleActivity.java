/*
 * Hosts the add-vehicle flow in one fragment container. On first creation it shows the vehicle
 * info form, optionally prefilled from a VehicleSubmission extra; when the form reports its values
 * through submitVehicleInfo, the STNK camera screen replaces it on the back stack. The injected
 * screen injector is exposed through getScreenInjector, and the Companion builds launch intents
 * using the same extra key that onCreate reads.
 */
package com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.base.BaseActivity;
import com.obvaria.driver.ulysses.vehiclesubmission.v1.addVehicle.form.VehicleInfoFormFragment;

import androidx.appcompat.app.ActionBar;
import dark.AddVehicleRouter;
import dark.AddVehicleRouterContract;
import dark.AppToolbar;
import dark.Backable;
import dark.DispatchingScreenInjector;
import dark.ScreenInjectorProvider;
import dark.StnkCameraFragment;
import dark.VehicleFormCallback;
import dark.VehicleSubmission;

import id.idi.faceliveness.R;

import java.util.HashMap;
import androidx.fragment.app.FragmentTransaction;
import javax.inject.Inject;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import dagger.android.AndroidInjection;

public final class AddVehicleActivity extends BaseActivity<AddVehicleRouter> implements AddVehicleRouterContract, Backable, VehicleFormCallback, ScreenInjectorProvider {
   @Inject
   public DispatchingScreenInjector dispatchingScreenInjector;
   /**
    * Created lazily and filled by _$_findCachedViewById.
    */
   private HashMap viewCache;
   public static final AddVehicleActivity.Companion companion = new AddVehicleActivity.Companion((DefaultConstructorMarker)null);

   /**
    * Throws if read before AndroidInjection.inject in onCreate has set the field.
    */
   public DispatchingScreenInjector getDispatchingScreenInjector() {
      DispatchingScreenInjector dispatchingScreenInjector = this.dispatchingScreenInjector;
      if (dispatchingScreenInjector == null) {
         Intrinsics.throwUninitializedPropertyAccessException("dispatchingScreenInjector");
      }

      return dispatchingScreenInjector;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // Injection runs before super.onCreate so the field is set before any fragment restored
      // during the base class's creation asks for the screen injector.
      AndroidInjection.inject((Activity)this);
      super.onCreate(savedInstanceState);
      this.setContentView(2131558429);
      this.setSupportActionBar((AppToolbar)this.findViewById(R.id.toolbar));
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
         ActionBar it = actionBar;
         Intrinsics.checkNotNullExpressionValue(it, "it");
         it.setTitle((CharSequence)this.getResources().getString(2131886422));
      }

      // Only on a fresh start; after recreation the fragment manager restores the current
      // fragment, and adding the form again would replace the restored screen.
      if (savedInstanceState == null) {
         // the submission extra is optional; without intent or extras the form starts empty
         Intent intent = this.getIntent();
         Bundle extras;
         Object vehicleSubmission;
         if (intent != null && (extras = intent.getExtras()) != null) {
            vehicleSubmission = extras.get("extra_vehicle_submission");
         } else {
            vehicleSubmission = null;
         }
         // The cast expects the extra to be a VehicleSubmission or null; a null submission is
         // passed to newInstance as is.
         Fragment createdFragment = (Fragment)VehicleInfoFormFragment.companion.newInstance((VehicleSubmission)vehicleSubmission);
         FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
         transaction.replace(2131363036, createdFragment, createdFragment.getClass().getName());
         transaction.commit();
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch(item.getItemId()) {
      // For this item id the activity behaves as a back press and consumes the event; other ids
      // fall through to the base class.
      case 16908332:
         this.onBackPressed();
         return true;
      default:
         return super.onOptionsItemSelected(item);
      }
   }

   @Override
   public void submitVehicleInfo(String inventoryCode, String vehicleTypeID, String manufactureName, String regionName, String provinceName, String modelName, String submodelName) {
      // Takes the seven form values in order and passes them straight to the camera fragment; none
      // are checked here.
      Fragment createdFragment = (Fragment)StnkCameraFragment.Factory.newInstance(inventoryCode, vehicleTypeID, manufactureName, regionName, provinceName, modelName, submodelName);
      FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
      transaction.replace(2131363036, createdFragment, createdFragment.getClass().getName());
      // Unlike the form, the camera screen goes on the back stack, so pressing back returns to the
      // form.
      transaction.addToBackStack((String)null);
      transaction.commit();
   }

   public void handleEvent(Function0<Unit> function) {
   }

   /**
    * Looks a view up once and caches it by id; if findViewById returns null the null is stored, so
    * later calls search again.
    */
   public View _$_findCachedViewById(int viewId) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View)this.viewCache.get(viewId);
      if (view == null) {
         view = this.findViewById(viewId);
         this.viewCache.put(viewId, view);
      }

      return view;
   }

   public static final class Companion {
      /**
       * Intent without the extra, so onCreate starts with an empty form.
       */
      public final Intent intentFor(Context context) {
         return new Intent(context, AddVehicleActivity.class);
      }

      public final Intent intentWithVehicle(Context context, VehicleSubmission vehicleSubmission) {
         Intent intent = this.intentFor(context);
         // Stored under the key onCreate reads; the submission must be Parcelable for this cast.
         intent.putExtra("extra_vehicle_submission", (Parcelable)vehicleSubmission);
         return intent;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   @Override
   public DispatchingScreenInjector getScreenInjector() {
      return getDispatchingScreenInjector();
   }
}
