// Stand-in for Kawa's gnu.expr.ModuleInfo: the one instance of each module class.
package gnu.expr;

import java.util.HashMap;
import java.util.Map;

public class ModuleInfo {
  private static final Map<String, Object> instances = new HashMap<>();

  public static synchronized void register(Object module) {
    instances.put(module.getClass().getName(), module);
  }

  /** The registered instance of the module class, made and registered at its first use. */
  public static synchronized Object find(String className) throws ReflectiveOperationException {
    Object module = instances.get(className);
    if (module == null) register(module = Class.forName(className).getConstructor().newInstance());
    return module;
  }
}
