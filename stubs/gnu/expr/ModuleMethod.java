// Stand-in for Kawa's gnu.expr.ModuleMethod: a procedure of a ModuleBody, called through its match and apply.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

/**
 * numArgs packs the least number of arguments (low 12 bits) and the most (the rest; -1 for any).
 */
public class ModuleMethod extends Procedure {
  public final ModuleBody module;
  public final int selector;
  public final int numArgs;
  private final Object name;

  public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
    this.module = module;
    this.selector = selector;
    this.name = name;
    this.numArgs = numArgs;
  }

  @Override
  public Object apply0() throws Throwable {
    CallContext ctx = new CallContext();
    return run(module.match0(this, ctx), ctx);
  }

  @Override
  public Object apply1(Object arg1) throws Throwable {
    CallContext ctx = new CallContext();
    return run(module.match1(this, arg1, ctx), ctx, arg1);
  }

  @Override
  public Object apply2(Object arg1, Object arg2) throws Throwable {
    CallContext ctx = new CallContext();
    return run(module.match2(this, arg1, arg2, ctx), ctx, arg1, arg2);
  }

  @Override
  public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
    CallContext ctx = new CallContext();
    return run(module.match3(this, arg1, arg2, arg3, ctx), ctx, arg1, arg2, arg3);
  }

  @Override
  public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
    CallContext ctx = new CallContext();
    return run(module.match4(this, arg1, arg2, arg3, arg4, ctx), ctx, arg1, arg2, arg3, arg4);
  }

  @Override
  public Object applyN(Object[] args) throws Throwable {
    switch (args.length) {
      case 0:
        return apply0();
      case 1:
        return apply1(args[0]);
      case 2:
        return apply2(args[0], args[1]);
      case 3:
        return apply3(args[0], args[1], args[2]);
      case 4:
        return apply4(args[0], args[1], args[2], args[3]);
      default:
        CallContext ctx = new CallContext();
        return run(module.matchN(this, args, ctx), ctx, args);
    }
  }

  /** Runs a matched call; a refused one raises WrongType for the argument that the code names. */
  private Object run(int code, CallContext ctx, Object... args) throws Throwable {
    if (code != 0) {
      int position = code & 0xffff;
      throw new WrongType(null, String.valueOf(name), position,
          position >= 1 && position <= args.length ? args[position - 1] : null);
    }
    return module.apply(ctx);
  }

  @Override
  public String toString() {
    return String.valueOf(name);
  }
}
