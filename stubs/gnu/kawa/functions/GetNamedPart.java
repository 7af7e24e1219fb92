// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: obj:name, the object's method of that name.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.Method;

public class GetNamedPart {
  public static final Procedure getNamedPart = new Procedure() {
    @Override
    public Object applyN(Object[] part) {
      return new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
          // Only public methods matched by name and argument count are found, unlike Kawa, which
          // also resolves fields and static parts.
          for (Method method : part[0].getClass().getMethods())
            if (method.getName().equals(part[1].toString()) && method.getParameterCount() == args.length)
              return method.invoke(part[0], args);
          throw new NoSuchMethodException(part[0].getClass().getName() + "." + part[1]);
        }
      };
    }
  };
}
