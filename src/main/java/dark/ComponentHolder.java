/*
 * Keeps the pin feature's dependencies and UI configuration in two static fields and uses them to
 * build injectors for a pin activity and for a PinFeatureImpl. setComponents must run before
 * startPin or startPayment. Each start method reads both fields and throws NullPointerException if
 * either is still null. It then passes them, together with the target, to a builder, builds the
 * component and injects the target. The nested interfaces declare those two components and the
 * builders that make them.
 */
package dark;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentHolder {
   /**
    * This is process-wide state shared by every caller; only the setters change it, so a later
    * setComponents call replaces whatever an earlier one stored.
    */
   private static PinFeature.PinUi pinComponent;
   private static PinFeature.PinDependencies paymentComponent;
   public static final ComponentHolder.ComponentHolderCompanion Companion = new ComponentHolder.ComponentHolderCompanion((DefaultConstructorMarker)null);

   public static final void setPinComponent(PinFeature.PinUi pinUi) {
      pinComponent = pinUi;
   }

   public static final PinFeature.PinUi getPinComponent() {
      return pinComponent;
   }

   public static final void setPaymentComponent(PinFeature.PinDependencies dependencies) {
      paymentComponent = dependencies;
   }

   public static final PinFeature.PinDependencies getPaymentComponent() {
      return paymentComponent;
   }

   public static final class ComponentHolderCompanion {
      public final void startPin(PinActivity activity) {
         PinComponent.PinComponentBuilder builder = PinComponentImpl.builder().target(activity);
         PinFeature.PinDependencies input = ComponentHolder.getPaymentComponent();
         // Intrinsics.throwNpe throws NullPointerException, so calling startPin before
         // setComponents fails here, before the builder is given any input.
         if(input == null) {
            Intrinsics.throwNpe();
         }

         PinComponent.PinComponentBuilder withInput = builder.input(input);
         PinFeature.PinUi config = ComponentHolder.getPinComponent();
         if(config == null) {
            Intrinsics.throwNpe();
         }

         // PinComponentImpl's builder checks in build that target, input and config were all set,
         // so the order of the calls does not matter but none of them may be skipped.
         PinComponent component = withInput.config(config).build();
         component.inject(activity);
      }

      public final void startPayment(PinFeatureImpl pinFeature) {
         // This builder comes from dark.PinComponent, which is a different type from the nested
         // ComponentHolder.PinComponent interface.
         PaymentComponent.PaymentComponentBuilder builder = dark.PinComponent.builder().paymentRequest(pinFeature);
         PinFeature.PinDependencies input = ComponentHolder.getPaymentComponent();
         if(input == null) {
            Intrinsics.throwNpe();
         }

         PaymentComponent.PaymentComponentBuilder withInput = builder.input(input);
         PinFeature.PinUi config = ComponentHolder.getPinComponent();
         if(config == null) {
            Intrinsics.throwNpe();
         }

         PaymentComponent component = withInput.config(config).build();
         component.inject(pinFeature);
      }

      /**
       * input is stored as paymentComponent and config as pinComponent, and these are the same
       * fields the start methods read back as input and config.
       */
      public final void setComponents(PinFeature.PinDependencies input, PinFeature.PinUi config) {
         ComponentHolder.setPaymentComponent(input);
         ComponentHolder.setPinComponent(config);
      }

      private ComponentHolderCompanion() {
      }

      /**
       * The marker argument is ignored; this constructor only delegates to the private one.
       */
      public ComponentHolderCompanion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

   public interface PinComponent {
      void inject(PinActivity activity);

      public interface PinComponentBuilder {
         ComponentHolder.PinComponent.PinComponentBuilder input(PinFeature.PinDependencies input);

         ComponentHolder.PinComponent.PinComponentBuilder config(PinFeature.PinUi config);

         ComponentHolder.PinComponent.PinComponentBuilder target(PinActivity activity);

         ComponentHolder.PinComponent build();
      }
   }

   public interface PaymentComponent {
      void inject(PinFeatureImpl pinFeature);

      public interface PaymentComponentBuilder {
         ComponentHolder.PaymentComponent.PaymentComponentBuilder input(PinFeature.PinDependencies input);

         ComponentHolder.PaymentComponent.PaymentComponentBuilder config(PinFeature.PinUi config);

         ComponentHolder.PaymentComponent.PaymentComponentBuilder paymentRequest(PinFeatureImpl pinFeature);

         ComponentHolder.PaymentComponent build();
      }
   }
}
