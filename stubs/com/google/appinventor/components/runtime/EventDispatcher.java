// Replaces the component runtime's EventDispatcher: delivers component events to the form's handlers.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class EventDispatcher {
    /** For each dispatcher, the component names registered for each event name. */
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        registry.computeIfAbsent(dispatcher, key -> new HashMap<>()).computeIfAbsent(eventName, key -> new LinkedHashSet<>()).add(componentName);
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
        Set<String> names = namesFor(dispatcher, eventName);
        if (names != null) {
            names.remove(componentName);
        }
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Raises the component's event: the dispatcher's dispatchEvent for each name registered for
     * it, then its dispatchGenericEvent. True when a handler handled it.
     */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        // The component runtime's EventDispatcher first asks the delegate's canDispatchEvent and
        // dispatches nothing when it answers no; this stub has no such check, so events reach the
        // form at any time.
        HandlesEventDispatching dispatcher = component.getDispatchDelegate();
        Set<String> names = namesFor(dispatcher, eventName);
        boolean handled = false;
        if (names != null) {
            // a copy, since a dispatch may unregister a name
            for (String componentName : new ArrayList<>(names)) {
                if (dispatcher.dispatchEvent(component, componentName, eventName, args)) {
                    handled = true;
                }
            }
        }
        dispatcher.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }

    private static Set<String> namesFor(HandlesEventDispatching dispatcher, String eventName) {
        Map<String, Set<String>> events = registry.get(dispatcher);
        return events == null ? null : events.get(eventName);
    }
}
