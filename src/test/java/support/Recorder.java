package support;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A listener of any interface that records the calls it gets, in order.
 */
public final class Recorder implements InvocationHandler {
    /**
     * These lists are synchronized because listener calls may arrive on other threads while the
     * test reads them. calls and args share indexes.
     */
    public final List<String> calls = Collections.synchronizedList(new ArrayList<>());
    private final List<Object[]> args = Collections.synchronizedList(new ArrayList<>());

    public static <T> T of(Class<T> type, Recorder recorder) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, recorder));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] arguments) {
        // Object methods are answered by identity and not recorded, so proxies work in equals and
        // hashCode.
        if (method.getDeclaringClass() == Object.class) {
            return method.getName().equals("equals") ? proxy == arguments[0]
                    : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : "Recorder";
        }
        calls.add(method.getName());
        args.add(arguments == null ? new Object[0] : arguments);
        Class<?> type = method.getReturnType();
        // A non-void primitive return needs a value, since null would fail unboxing. It returns
        // 10f for float, false for boolean and 0 otherwise.
        return type == float.class ? 10f : type == boolean.class ? Boolean.FALSE : type.isPrimitive() && type != void.class ? 0 : null;
    }

    /**
     * The arguments of the last call to the method.
     */
    public Object[] argsOf(String method) {
        // Searching from the end finds the latest call.
        for (int i = calls.size() - 1; i >= 0; i--) {
            if (calls.get(i).equals(method)) {
                return args.get(i);
            }
        }
        throw new AssertionError(method + " not called; calls: " + calls);
    }

    public void clear() {
        calls.clear();
        args.clear();
    }

    public boolean has(String method) {
        return calls.contains(method);
    }
}
