package app.core;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands out one instance of each module, service and manager class, created on first use with its
 * no-argument constructor. The application context is set by the app at start.
 */
public class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public static Context context;
    public final Map<Class<?>, Object> instances = new ConcurrentHashMap<>();

    public static ServiceLocator getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public static void setContext(Context context) {
        ServiceLocator.context = context.getApplicationContext();
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> cls) {
        Object object = instances.get(cls);
        if (object == null) {
            try {
                object = cls.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create " + cls.getName(), e);
            }
            instances.put(cls, object);
        }
        return (T) object;
    }
}
