package net.minecraftforge.common;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Stand-in for Forge's entry point: only its event bus, which really dispatches posted events. */
public class MinecraftForge {
    public static final EventBus EVENT_BUS = new EventBus();

    /** Calls each registered {@code @SubscribeEvent} method whose parameter takes the event. */
    public static class EventBus {
        private final List<Object> listeners = new ArrayList<>();

        public void register(Object listener) {
            listeners.add(listener);
        }

        /** Tells whether the event ended canceled; as in Forge, later handlers then miss it. */
        public boolean post(Event event) throws ReflectiveOperationException {
            for (Object listener : listeners) {
                for (Method method : listener.getClass().getMethods()) {
                    if (!event.canceled && method.isAnnotationPresent(SubscribeEvent.class)
                            && method.getParameterTypes()[0].isInstance(event)) {
                        method.invoke(listener, event);
                    }
                }
            }
            return event.canceled;
        }
    }

    /** An event a handler may cancel, so that the game skips its own part. */
    public static class Event {
        private boolean canceled;

        public void setCanceled(boolean canceled) {
            this.canceled = canceled;
        }
    }
}
