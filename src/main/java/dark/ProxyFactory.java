/*
 * Wraps target in a dynamic proxy that implements only interfaceType, and sends every call through
 * a ReactiveProxyHandler built around target.
 */
package dark;

import java.lang.reflect.Proxy;

public class ProxyFactory<T> {
    private final Class<T> interfaceType;
    private final T target;

    public ProxyFactory(Class<T> interfaceType, T target) {
        this.interfaceType = interfaceType;
        this.target = target;
    }

    public T createProxy() {
        return (T) Proxy.newProxyInstance(this.interfaceType.getClassLoader(), new Class[]{this.interfaceType}, new ReactiveProxyHandler(this.target));
    }
}
