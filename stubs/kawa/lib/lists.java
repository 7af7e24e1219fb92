// Stand-in for Kawa's kawa.lib.lists: the list procedures that the form calls.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
  public static final Procedure car = cxr(0, true);
  public static final Procedure cdr = cxr(1, false);
  public static final Procedure cadr = cxr(1, true);
  public static final Procedure caddr = cxr(2, true);
  public static final Procedure cadddr = cxr(3, true);

  /** Takes the cdr so many times, then the car if asked. */
  private static Procedure cxr(int cdrs, boolean thenCar) {
    return new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        Object list = args[0];
        for (int i = 0; i < cdrs; i++) list = ((Pair) list).getCdr();
        return thenCar ? ((Pair) list).getCar() : list;
      }
    };
  }

  public static Pair cons(Object car, Object cdr) {
    return new Pair(car, cdr);
  }

  public static LList reverse(LList list) {
    return LList.reverseInPlace(LList.makeList(list.toArray(), 0));
  }
}
