package dark;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import javax.inject.Inject;

/**
 * The members injector that the screens' components call to hand an instance the object its
 * component built (its presenter, view model, router or controller). The value goes into the
 * instance's field that takes it: an @Inject field first, searched from the instance's own class
 * up, else any field of a type that takes the value. The names are the ones the components use.
 */
public final class ReflectiveMembersInjector {
    private ReflectiveMembersInjector() {
    }

    public static void injectMembers(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectPresenter(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectViewModel(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectController(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBase(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBaseMembers(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectFields(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectFragment(Object instance, Object value) {
        inject(instance, value);
    }

    public static void attach(Object instance, Object value) {
        inject(instance, value);
    }

    public static void bind(Object instance, Object value) {
        inject(instance, value);
    }

    public static void bindPresenter(Object instance, Object value) {
        inject(instance, value);
    }

    public static void bindState(Object instance, Object value) {
        inject(instance, value);
    }

    public static void bindView(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectAction(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectActionBinder(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectActiveBookingRepository(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectAdapter(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectAnalytics(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectAppExecutors(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBackPressListener(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBaseScreenHelper(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBaseScreenService(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBaseScreenSettings(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBookingEventsTracker(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBookingNavigator(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBookingRepository(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBookingRepository2(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBookingRepository3(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBookingRouterFactory(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBookingStateRouter(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBookingSubject(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectBookingTracker(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectCallbacks(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectCardBinder(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectChatPresenter(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectClock(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectConfig(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectConfigService(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectCourierPartnerLogger(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectCrashReporter(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectCurrentBooking(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectDependency(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectDialog(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectDialogHelper(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectDriverLocationService(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectDriverProfileRepository(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectDriverStatus(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectDriverStatusStore(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectEventBus(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectEventTracker(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectEvents(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectFeatureFlags(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectFoodTrackerService(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectFragmentFactory(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectHttpClient(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectKeyboardHelper(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectLayout(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectListener(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectLocationTracker(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectMapController(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectNavigator(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectNotificationHelper(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectOrderInformationRepository(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectPermissionChecker(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectPermissionHelper(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectPermissions(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectPresenterDependency(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectPriceScreenState(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectProfileRepository(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectProvider(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectRemoteConfig(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectRepository(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectResources(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectReverseDistribution(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectRouter(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectScreenConfig(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectScreenHelper(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectScreenTracker(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectScreenDependency(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectScreenState(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectSendCardDependency(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectSessionManager(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectSessionProvider(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectSessionTokenStore(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectShoppingItemFormatter(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectSingle(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectSlideController(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectStatusRepository(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectStore(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectToaster(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectTracker(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectTransportBookingRepository(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectTransportRepository(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectView(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectViewBinder(Object instance, Object value) {
        inject(instance, value);
    }

    public static void injectWith(Object instance, Object value) {
        inject(instance, value);
    }

    public static void install(Object instance, Object value) {
        inject(instance, value);
    }

    public static void inject(Object instance, Object value) {
        Field field = findField(instance.getClass(), value, true);
        if (field == null) {
            field = findField(instance.getClass(), value, false);
        }
        if (field == null) {
            throw new IllegalStateException(instance.getClass().getName() + " has no field for " + value.getClass().getName());
        }
        try {
            field.setAccessible(true);
            field.set(instance, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // A field typed Object takes the value only when no field of a narrower type does.
    private static Field findField(Class<?> type, Object value, boolean injectOnly) {
        Field untyped = null;
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || (injectOnly && !field.isAnnotationPresent(Inject.class))) {
                    continue;
                }
                if (field.getType() == Object.class) {
                    untyped = untyped != null ? untyped : field;
                } else if (field.getType().isInstance(value)) {
                    return field;
                }
            }
        }
        return untyped;
    }
}
