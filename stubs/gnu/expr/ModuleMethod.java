// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure that its module answers by selector.
package gnu.expr;

import gnu.mapping.Procedure;
import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  private final Object name;
  /** The least argument count in the low 12 bits, the most above them (-1: any). */
  private final int numArgs;
  private final Map<String, Object> properties = new HashMap<>();

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  public void setProperty(String key, Object value) {
    properties.put(key, value);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    int most = numArgs >> 12;
    // A wrong count throws a plain IllegalArgumentException here, where Kawa throws its
    // WrongArguments, a subclass of it.
    if (args.length < (numArgs & 0xfff) || (most >= 0 && args.length > most))
      throw new IllegalArgumentException("call to " + this + " has wrong number of arguments (" + args.length + ")");
    switch (args.length) {
      case 0: return module.apply0(this);
      case 1: return module.apply1(this, args[0]);
      case 2: return module.apply2(this, args[0], args[1]);
      case 4: return module.apply4(this, args[0], args[1], args[2], args[3]);
      default: return module.applyN(this, args);
    }
  }

  @Override
  public String toString() {
    // Gives the bare name, unlike Kawa's Procedure, which prints it as #<procedure name>.
    return String.valueOf(name);
  }
}
