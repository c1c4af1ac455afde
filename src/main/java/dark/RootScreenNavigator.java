/*
 * Changes the screen shown in the root activity's container: openScreen shows a shipments screen
 * for a tag, and showInitialScreen shows the pending shipments screen. Both first refresh the
 * stored screen type from the outgoing fragment. When the remote config flag "debug_tracking" is
 * on, they push a "Root Navigation Trace" event naming the outgoing and incoming screens. They
 * then build an AddRootScreenAction, which runs at once unless the current fragment is added and
 * is a BaseView2; in that case it waits on that view's runWhenReady. The current fragment is held
 * only weakly, and AddRootScreenAction swaps in the new one after each add.
 */
package dark;

import androidx.fragment.app.Fragment;

import com.obvaria.driver.ulysses.root.RootActivity;

import java.lang.ref.WeakReference;
import dagger.internal.Preconditions;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RootScreenNavigator {
   private static int flowState = 1;
   private static int flowSeed;
   private static int charOffset = 286;
   private static char[] charTable = {'\u016c', '\u015f'};
   private static boolean decodeFromChars = true;
   private static boolean decodeFromBytes = true;
   /**
    * Current root fragment. It starts as an empty reference, so the first screen change finds no
    * current fragment and adds the new one at once.
    */
   private WeakReference<Fragment> fragmentRef;
   /**
    * Screen type taken from the current fragment's class by resolveScreenType; it keeps its old
    * value while there is no current fragment.
    */
   private ScreenCommand<?> currentScreenType;
   private final RootActivity activity;
   private final CompositeAnalyticsTracker eventTracker;
   /**
    * Source of the "debug_tracking" boolean that controls navigation trace events.
    */
   private final ConversationViewModel remoteConfigDelegate;

   public RootScreenNavigator(RootActivity activity, CompositeAnalyticsTracker eventTracker, ConversationViewModel remoteConfigDelegate) {
      this.activity = activity;
      this.eventTracker = eventTracker;
      this.remoteConfigDelegate = remoteConfigDelegate;
      this.fragmentRef = new WeakReference<>(null);
   }

   /**
    * Static accessor that gives AddRootScreenAction the activity whose fragment manager performs
    * the add.
    */
   public static final RootActivity getActivity(RootScreenNavigator $this) {
      int parity;
      try {
         int next = flowSeed + 65;
         flowState = next % 128;
         parity = next % 2 == 0 ? 0 : 1;
      } catch (Exception e) {
         throw e;
      }
      RootActivity activity = $this.activity;
      if (parity != 1) {
         try {
            int length = ((Object[]) null).length;
         } catch (Throwable e) {
            throw e;
         }
      }
      int next = flowSeed + 25;
      flowState = next % 128;
      if ((next % 2 == 0 ? 0 : 1) != 1) {
         try {
            int quotient = 55 / 0;
            return activity;
         } catch (Throwable e) {
            throw e;
         }
      }
      return activity;
   }

   /**
    * Called before the new fragment is added, so currentScreenType describes the outgoing screen,
    * not the one being attached.
    */
   public static final void refreshScreenType(RootScreenNavigator $this) {
      int next = flowSeed + 55;
      flowState = next % 128;
      int parity = next % 2 == 0 ? 0 : 1;
      $this.resolveScreenType();
      if (parity == 0) {
         try {
            int quotient = 5 / 0;
         } catch (Throwable e) {
            throw e;
         }
      }
      int next2 = flowState + 1;
      flowSeed = next2 % 128;
      if ((next2 % 2 != 0 ? 73 : 71) != 71) {
         try {
            int quotient = 26 / 0;
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   /**
    * Called by AddRootScreenAction after its commit, so the fragment just added is what the next
    * screen change sees as current.
    */
   public static final void setFragmentRef(RootScreenNavigator $this, WeakReference fragmentRef) {
      int next = flowSeed + 31;
      flowState = next % 128;
      int parity = next % 2;
      $this.fragmentRef = fragmentRef;
      int marker;
      try {
         int next2 = flowState + 11;
         flowSeed = next2 % 128;
         marker = next2 % 2 != 0 ? 70 : 35;
      } catch (Exception e) {
         throw e;
      }
      if (marker != 70) {
         return;
      }
      try {
         int length = ((Object[]) null).length;
         return;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Accessor for the config delegate that both screen-change methods query for "debug_tracking".
    */
   public static final ConversationViewModel getRemoteConfigDelegate(RootScreenNavigator $this) {
      int next = flowSeed + 45;
      flowState = next % 128;
      int parity = next % 2;
      ConversationViewModel delegate = $this.remoteConfigDelegate;
      int next2 = flowSeed + 29;
      flowState = next2 % 128;
      if ((next2 % 2 == 0 ? 0 : 1) != 0) {
         return delegate;
      }
      try {
         int quotient = 88 / 0;
         return delegate;
      } catch (Throwable e) {
         throw e;
      }
   }

   /**
    * Accessor for the weak current-fragment reference; callers must handle get() returning null.
    */
   public static final WeakReference getFragmentRef(RootScreenNavigator $this) {
      int next = flowSeed + 21;
      flowState = next % 128;
      WeakReference<Fragment> fragmentRef;
      if ((next % 2 == 0 ? 0 : 1) != 0) {
         fragmentRef = $this.fragmentRef;
      } else {
         try {
            fragmentRef = $this.fragmentRef;
         } catch (Exception e) {
            throw e;
         }
         try {
            ((RootScreenNavigator) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
      int next2 = flowState + 75;
      flowSeed = next2 % 128;
      int parity = next2 % 2;
      return fragmentRef;
   }

   /**
    * Accessor for the tracker that receives navigation trace events.
    */
   public static final CompositeAnalyticsTracker getEventTracker(RootScreenNavigator $this) {
      int next = flowSeed + 99;
      flowState = next % 128;
      CompositeAnalyticsTracker tracker;
      if ((next % 2 == 0 ? 1 : 0) != 1) {
         tracker = $this.eventTracker;
      } else {
         tracker = $this.eventTracker;
         try {
            ((RootScreenNavigator) null).superHashCode();
         } catch (Throwable e) {
            throw e;
         }
      }
      int next2 = flowState + 33;
      flowSeed = next2 % 128;
      if ((next2 % 2 != 0 ? 19 : 7) != 7) {
         try {
            ((RootScreenNavigator) null).superHashCode();
            return tracker;
         } catch (Throwable e) {
            throw e;
         }
      }
      return tracker;
   }

   /**
    * Creates a ShipmentsFragment for tag and attaches it as the new root screen, after the
    * screen-type refresh and the optional trace event.
    */
   public final void openScreen(String tag) {
      int next = flowSeed + 107;
      flowState = next % 128;
      int parity = next % 2;
      // The new fragment is built first so its class name can go into the trace event.
      Fragment fragment = (Fragment) ShipmentsFragment.Companion.newInstance(tag);
      refreshScreenType(this);
      // Tracing runs only when getBoolean returns true for "debug_tracking"; false is passed as
      // the second argument.
      if ((getRemoteConfigDelegate(this).getBoolean("debug_tracking", false) ? 20 : 98) == 20) {
         // The weak reference may already be cleared; that case is handled the same way as having
         // no current screen.
         Fragment current = (Fragment) getFragmentRef(this).get();
         String currentScreen;
         if (current != null) {
            int next2 = flowSeed + 101;
            flowState = next2 % 128;
            int parity2 = next2 % 2;
            Class currentClass = current.getClass();
            if ((currentClass != null ? 62 : 59) == 62) {
               currentScreen = currentClass.getSimpleName();
            } else {
               currentScreen = decodeString(null, 127, new byte[]{}, null).intern();
            }
         } else {
            // With no current fragment, the name recorded is the decodeString result instead of a
            // class name.
            currentScreen = decodeString(null, 127, new byte[]{}, null).intern();
         }
         String attachingScreen;
         resolveName: {
            if (fragment != null) {
               int next2 = flowState + 93;
               flowSeed = next2 % 128;
               Class fragmentClass;
               if ((next2 % 2 != 0 ? 84 : 46) != 46) {
                  fragmentClass = fragment.getClass();
                  try {
                     int quotient = 30 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
                  if (fragmentClass == null) {
                     attachingScreen = decodeString(null, 127, new byte[]{}, null).intern();
                     break resolveName;
                  }
               } else {
                  fragmentClass = fragment.getClass();
                  if (fragmentClass == null) {
                     attachingScreen = decodeString(null, 127, new byte[]{}, null).intern();
                     break resolveName;
                  }
               }
               int next3 = flowSeed + 79;
               flowState = next3 % 128;
               int parity3 = next3 % 2;
               attachingScreen = fragmentClass.getSimpleName();
            } else {
               attachingScreen = decodeString(null, 127, new byte[]{}, null).intern();
            }
         }
         // Attributes hold simple class names without the package, for example Current Screen
         // taken from the outgoing fragment's class and Attaching Screen from the class returned
         // by newInstance.
         CompositeAnalyticsTracker.pushEvent$default(getEventTracker(this),
               new AnalyticsEvent("Root Navigation Trace",
               MapsKt.mutableMapOf(TuplesKt.to("Current Screen", currentScreen), TuplesKt.to("Attaching Screen", attachingScreen)), null, 4, null), null,
               2, null);
      }
      // 2131364559 is the container view that hosts the root screens
      Function0<Unit> onAttached = (Function0) new AddRootScreenAction(this, 2131364559, fragment);
      // The add waits only if the current fragment is still added and implements BaseView2; a
      // detached or plain fragment cannot delay it.
      Fragment current = (Fragment) getFragmentRef(this).get();
      if ((current != null ? 27 : 33) != 33) {
         Preconditions.checkNotNull(current, "");
         if (current.isAdded() && current instanceof BaseView2) {
            ((BaseView2) current).runWhenReady((Function0) new OpenScreenAttachCallback(onAttached));
         } else {
            // The current fragment cannot report readiness, so the add is committed straight from
            // this call.
            onAttached.invoke();
         }
      } else {
         onAttached.invoke();
      }
   }

   /**
    * Follows the same sequence as openScreen, but attaches a KilatPendingShipmentsFragment and
    * wraps the action in InitialScreenAttachCallback.
    */
   public final void showInitialScreen() {
      Fragment fragment = (Fragment) KilatPendingShipmentsFragment.Companion.newInstance();
      refreshScreenType(this);
      // Tracing is gated on "debug_tracking" in the same way as in openScreen.
      int marker = getRemoteConfigDelegate(this).getBoolean("debug_tracking", false) ? 30 : 86;
      int presentMarker = 89;
      int oddMarker = 1;
      if (marker == 30) {
         Fragment current = (Fragment) getFragmentRef(this).get();
         String currentScreen;
         if ((current != null ? 0 : 1) != 1) {
            Class currentClass = current.getClass();
            if ((currentClass != null ? 89 : 8) == 89) {
               currentScreen = currentClass.getSimpleName();
            } else {
               currentScreen = decodeString(null, 127, new byte[]{}, null).intern();
            }
         } else {
            currentScreen = decodeString(null, 127, new byte[]{}, null).intern();
         }
         Class fragmentClass;
         String attachingScreen;
         // Falls back to the decodeString result when there is no new fragment.
         if (fragment != null && (fragmentClass = fragment.getClass()) != null) {
            attachingScreen = fragmentClass.getSimpleName();
            int next = flowState + 63;
            flowSeed = next % 128;
            int parity = next % 2;
         } else {
            attachingScreen = decodeString(null, 127, new byte[]{}, null).intern();
         }
         CompositeAnalyticsTracker.pushEvent$default(getEventTracker(this),
               new AnalyticsEvent("Root Navigation Trace",
               MapsKt.mutableMapOf(TuplesKt.to("Current Screen", currentScreen), TuplesKt.to("Attaching Screen", attachingScreen)), null, 4,
               null), null, 2, null);
      }
      // Uses the same container id as openScreen, so both methods add into one container.
      Function0<Unit> onAttached = (Function0) new AddRootScreenAction(this, 2131364559, fragment);
      Fragment current = (Fragment) getFragmentRef(this).get();
      // As in openScreen, the add waits for runWhenReady only when the current fragment is added
      // and implements BaseView2; otherwise it runs at once.
      if ((current == null ? 72 : presentMarker) != 72) {
         Preconditions.checkNotNull(current, "");
         checkReady: {
            if (current.isAdded()) {
               int next = flowState + 9;
               flowSeed = next % 128;
               if ((next % 2 == 0 ? 0 : oddMarker) != 0) {
                  boolean isView = current instanceof BaseView2;
                  try {
                     int quotient = 80 / 0;
                  } catch (Throwable e) {
                     throw e;
                  }
                  if (!isView) {
                     break checkReady;
                  }
               } else if (!(current instanceof BaseView2)) {
                  break checkReady;
               }
               ((BaseView2) current).runWhenReady((Function0) new InitialScreenAttachCallback(onAttached));
               // Returns without invoking onAttached; from here on the view's runWhenReady is
               // responsible for running it.
               return;
            }
         }
         onAttached.invoke();
      } else {
         onAttached.invoke();
      }
   }

   /**
    * Maps the current fragment's class to a ScreenCommand through ScreenCommands.forClass. With no
    * fragment, or a cleared reference, the previous value stays.
    */
   private final void resolveScreenType() {
      int next = flowState + 21;
      flowSeed = next % 128;
      int parity = next % 2;
      Fragment fragment = fragmentRef.get();
      if ((fragment != null ? 0 : 1) == 0) {
         int next2 = flowState + 99;
         flowSeed = next2 % 128;
         int marker = next2 % 2 != 0 ? 48 : 77;
         currentScreenType = ScreenCommands.forClass(fragment.getClass());
         if (marker != 77) {
            try {
               int quotient = 12 / 0;
            } catch (Throwable e) {
               throw e;
            }
         }
         try {
            int next3 = flowSeed + 63;
            flowState = next3 % 128;
            int parity3 = next3 % 2;
         } catch (Exception e) {
            throw e;
         }
      }
      int next4 = flowSeed + 97;
      flowState = next4 % 128;
      if (next4 % 2 == 0) {
         try {
            ((RootScreenNavigator) null).superHashCode();
            return;
         } catch (Throwable e) {
            throw e;
         }
      }
   }

   // Rebuilds a string by reading the index array backwards and mapping each index through the character table.
   private static String decodeString(char[] chars, int offset, byte[] bytes, int[] ints) {
      char[] table = RootScreenNavigator.charTable;
      int shift = charOffset;
      boolean fromBytes = decodeFromBytes;
      int index = 0;
      // The static flags pick the input array: bytes first, then chars, then ints. Every caller in
      // this class passes only a byte array.
      if (fromBytes) {
         int next = flowSeed + 55;
         flowState = next % 128;
         int length;
         char[] result;
         int position;
         if ((next % 2 == 0 ? 0 : 1) != 0) {
            length = bytes.length;
            result = new char[length];
            position = 0;
         } else {
            length = bytes.length;
            result = new char[length];
            position = 1;
         }
         while ((position < length ? 0 : 1) == 0) {
            // Each output char is the table entry at byte plus offset, minus charOffset.
            result[position] = (char) (table[bytes[length - 1 - position] + offset] - shift);
            position++;
            int next2 = flowSeed + 5;
            flowState = next2 % 128;
            int parity = next2 % 2;
         }
         return new String(result);
      }
      if ((decodeFromChars ? 82 : 56) != 56) {
         int length = chars.length;
         char[] result = new char[length];
         for (; index < length; index++) {
            // In this branch offset is subtracted from the index rather than added.
            result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
         }
         return new String(result);
      }
      int length = ints.length;
      char[] result = new char[length];
      for (; index < length; index++) {
         try {
            int next = flowSeed + 51;
            flowState = next % 128;
            int parity = next % 2;
         } catch (Exception e) {
            throw e;
         }
         result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
      }
      return new String(result);
   }

   /**
    * Returns Object's hashCode for this instance; this class defines no override.
    */
   private int superHashCode() {
      return super.hashCode();
   }
}
