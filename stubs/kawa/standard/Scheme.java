// Stand-in for Kawa's kawa.standard.Scheme: the two procedures of the language that the app calls.
package kawa.standard;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import java.util.Arrays;

public class Scheme extends ModuleBody {
  static final Scheme $instance = new Scheme();
  /** (> x y) on two numbers. */
  public static final ModuleMethod numGrt = new ModuleMethod($instance, 1, Symbol.valueOf(">"), 8194);
  /** Calls its first argument, a procedure, with the others. */
  public static final ModuleMethod applyToArgs =
      new ModuleMethod($instance, 2, Symbol.valueOf("apply-to-args"), -4095);

  @Override
  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    switch (method.selector) {
      case 1:
        return ((Number) args[0]).doubleValue() > ((Number) args[1]).doubleValue() ? Boolean.TRUE : Boolean.FALSE;
      case 2:
        return ((Procedure) args[0]).applyN(Arrays.copyOfRange(args, 1, args.length));
      default:
        return super.applyN(method, args);
    }
  }
}
