// Stand-in for the component runtime's EventDispatcher: which dispatcher handles which
// (component name, event name), and delivery of an event raised by a component.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
  private static final Map<String, List<Map.Entry<HandlesEventDispatching, String>>> registrations = new HashMap<>();

  public static void registerEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registrations.computeIfAbsent(eventName, event -> new ArrayList<>()).add(Map.entry(dispatcher, componentName));
  }

  public static void unregisterEventForDelegation(HandlesEventDispatching dispatcher, String componentName, String eventName) {
    registrations.getOrDefault(eventName, new ArrayList<>()).remove(Map.entry(dispatcher, componentName));
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  /** Offers the event under each registered component name until a dispatcher takes it. */
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    for (Map.Entry<HandlesEventDispatching, String> registration : new ArrayList<>(registrations.getOrDefault(eventName, new ArrayList<>())))
      if (registration.getKey().dispatchEvent(component, registration.getValue(), eventName, args)) return true;
    return false;
  }
}
