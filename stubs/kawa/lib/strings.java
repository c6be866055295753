// Stand-in for Kawa's kawa.lib.strings: the string procedures that the app calls.
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;

public class strings extends ModuleBody {
  static final strings $instance = new strings();
  public static final ModuleMethod string$Mnappend =
      new ModuleMethod($instance, 1, Symbol.valueOf("string-append"), -4096);
  public static final ModuleMethod string$Mnlength =
      new ModuleMethod($instance, 2, Symbol.valueOf("string-length"), 4097);

  /** The pieces' text, one after the other. */
  public static String stringAppend(Object... pieces) {
    StringBuilder text = new StringBuilder();
    for (Object piece : pieces) {
      // Any object is appended by its text, with no check that it is a string, unlike Kawa's
      // string-append, which takes only strings.
      text.append(piece);
    }
    return text.toString();
  }

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return stringAppend(args);
      case 2:
        return ((CharSequence) args[0]).length();
      default:
        return super.applyN(method, args);
    }
  }
}
