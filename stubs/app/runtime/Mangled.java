// Helper of the compose stand-ins: finds a library member whose JVM name Kotlin mangled (e.g.
// Text-fLXpl1I, not callable from Java by name) and calls it.
package app.runtime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Mangled {
    public static Method find(Class<?> owner, String name, Class<?> first) {
        for (Method method : owner.getMethods()) {
            if (method.getName().equals(name) && (first == null || method.getParameterTypes()[0] == first)) {
                return method;
            }
        }
        throw new NoSuchMethodError(owner.getName() + "." + name);
    }

    public static Object call(Method method, Object... args) {
        return callOn(null, method, args);
    }

    public static Object callOn(Object receiver, Method method, Object... args) {
        try {
            return method.invoke(receiver, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
