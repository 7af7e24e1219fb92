// Stand-in for Kawa's gnu.kawa.functions.Format: format strings whose ~A stands for the next argument.
package gnu.kawa.functions;

public class Format {
  public static String formatToString(int column, String format, Object[] args) {
    StringBuilder out = new StringBuilder();
    int from = 0;
    int next = 0;
    for (int at; (at = format.indexOf("~A", from)) >= 0; from = at + 2)
      out.append(format, from, at).append(args[next++]);
    return out.append(format.substring(from)).toString();
  }
}
