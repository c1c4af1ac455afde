/*
 * Answers whether an order information type is enabled for a service type by passing both values
 * straight to the checker.
 */
package dark;

public final class ServiceTypeProviderImpl implements ServiceTypeProvider {
    private final ServiceTypeChecker checker;

    public ServiceTypeProviderImpl(ServiceTypeChecker checker)  {
        this.checker = checker;
    }

    @Override
    public boolean isEnabledFor(int serviceType, OrderInformationType type) {
        return this.checker.isEnabledFor(serviceType, type);
    }
}
