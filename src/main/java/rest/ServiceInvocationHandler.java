/*
 * Forwards every call made on a dynamic proxy to the service object that the RestClient returns
 * for the called method's declaring interface, while Object's own methods run on this handler.
 */
package rest;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Routes calls on the service proxy to Retrofit's implementation of the service.
 */
public final class ServiceInvocationHandler implements InvocationHandler {
    public final RestClient restClient;

    public ServiceInvocationHandler(RestClient restClient) {
        this.restClient = restClient;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        if (method.getDeclaringClass() == Object.class) {
            // equals, hashCode and toString are answered by this handler itself and are not
            // forwarded to the service.
            return method.invoke(this, args);
        }
        try {
            return method.invoke(restClient.service(method.getDeclaringClass()), args);
        } catch (InvocationTargetException e) {
            // Rethrows the cause so that callers see the service's own exception instead of
            // reflection's InvocationTargetException wrapper.
            throw e.getCause();
        }
    }
}
