// Stand-in for Kawa's gnu.kawa.reflect.Invoke: make, a new instance of the named class.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;

public class Invoke {
  /** (make class-name arg): the class's constructor that takes the argument. */
  public static final Procedure make = new Procedure() {
    @Override
    public Object applyN(Object[] args) throws Throwable {
      for (Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors())
        if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(args[1]))
          return constructor.newInstance(args[1]);
      throw new NoSuchMethodException("no constructor of " + args[0] + " takes " + args[1]);
    }
  };
}
