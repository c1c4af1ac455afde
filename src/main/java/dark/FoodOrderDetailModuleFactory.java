package dark;

import com.obvaria.driver.ulysses.pickup.shopping.food.pooling.di.OrderDetailsScreenInjector;

public final class FoodOrderDetailModuleFactory implements cpA {
    private OrderDetailsScreenInjector.FoodOrderDetailModule module;

    public FoodOrderDetailModuleFactory() {
    }

    @Override
    public Object get() {
        return provide();
    }

    public BookingStateUsecase provide() {
        return provideDetailModule(module);
    }

    public static BookingStateUsecase provideDetailModule(
            OrderDetailsScreenInjector.FoodOrderDetailModule module
    ) {
        return cpF.Ι(module.provideBookingStateUsecase(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
