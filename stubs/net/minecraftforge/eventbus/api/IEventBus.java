// Stand-in for Forge's event bus: register(Object) takes non-static @SubscribeEvent methods, register(Class) static ones, addListener a listener by event type.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean isClass = target instanceof Class<?>;
        Class<?> type = isClass ? (Class<?>) target : target.getClass();
        for (Method method : type.getMethods()) {
            if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != isClass) {
                continue;
            }
            Class<?> eventType = method.getParameterTypes()[0];
            Object instance = isClass ? null : target;
            listeners.add(event -> {
                if (eventType.isInstance(event)) {
                    invoke(method, instance, event);
                }
            });
        }
    }

    /** The listener's event type is not known at run time, so an event of another type is found out by the cast that fails on the way in. */
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add(event -> {
            try {
                listener.accept((T) event);
            } catch (ClassCastException e) {
                // Thrown inside the listener, the cast's frame is not this class: that is a fault of the listener.
                if (!e.getStackTrace()[0].getClassName().equals(IEventBus.class.getName())) {
                    throw e;
                }
            }
        });
    }

    /** Calls every listener of the event's type; true when a cancelable event was cancelled. */
    public boolean post(Event event) {
        for (Consumer<Event> listener : List.copyOf(listeners)) {
            listener.accept(event);
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static void invoke(Method method, Object instance, Event event) {
        try {
            method.invoke(instance, event);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            if (e.getCause() instanceof RuntimeException cause) {
                throw cause;
            }
            throw new IllegalStateException(e.getCause());
        }
    }
}
