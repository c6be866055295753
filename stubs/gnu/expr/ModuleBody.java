// Stand-in for Kawa's gnu.expr.ModuleBody: a module whose procedures are ModuleMethods told apart by selector.
package gnu.expr;

import gnu.mapping.CallContext;

/**
 * A module overrides matchK to check and store the K arguments of the selectors it knows (0 when
 * it takes the call, else a code whose low 16 bits name the bad argument) and applyK to run them.
 * The defaults take any call that fits the method's arity, to hand it to applyN, which refuses
 * every selector that its module does not run.
 */
public abstract class ModuleBody {
  public Object apply0(ModuleMethod method) throws Throwable {
    return applyN(method, new Object[0]);
  }

  public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
    return applyN(method, new Object[] {arg1});
  }

  public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2});
  }

  public Object apply3(ModuleMethod method, Object arg1, Object arg2, Object arg3) throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3});
  }

  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
      throws Throwable {
    return applyN(method, new Object[] {arg1, arg2, arg3, arg4});
  }

  public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
    throw new IllegalStateException("no procedure " + method + " with selector " + method.selector);
  }

  public int match0(ModuleMethod proc, CallContext ctx) {
    return matchN(proc, new Object[0], ctx);
  }

  public int match1(ModuleMethod proc, Object arg1, CallContext ctx) {
    return matchN(proc, new Object[] {arg1}, ctx);
  }

  public int match2(ModuleMethod proc, Object arg1, Object arg2, CallContext ctx) {
    return matchN(proc, new Object[] {arg1, arg2}, ctx);
  }

  public int match3(ModuleMethod proc, Object arg1, Object arg2, Object arg3, CallContext ctx) {
    return matchN(proc, new Object[] {arg1, arg2, arg3}, ctx);
  }

  public int match4(ModuleMethod proc, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx) {
    return matchN(proc, new Object[] {arg1, arg2, arg3, arg4}, ctx);
  }

  /** Takes the call when the number of arguments fits the method; -1 when it does not. */
  public int matchN(ModuleMethod proc, Object[] args, CallContext ctx) {
    int min = proc.numArgs & 0xfff;
    int max = proc.numArgs >> 12;
    if (args.length < min || (max >= 0 && args.length > max)) {
      return -1;
    }
    ctx.values = args;
    ctx.proc = proc;
    ctx.pc = -1;
    return 0;
  }

  /** Runs the call that a match method stored, by the number of arguments it stored. */
  public Object apply(CallContext ctx) throws Throwable {
    ModuleMethod method = (ModuleMethod) ctx.proc;
    switch (ctx.pc) {
      case 0:
        return apply0(method);
      case 1:
        return apply1(method, ctx.value1);
      case 2:
        return apply2(method, ctx.value1, ctx.value2);
      case 3:
        return apply3(method, ctx.value1, ctx.value2, ctx.value3);
      case 4:
        return apply4(method, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
      default:
        return applyN(method, ctx.values);
    }
  }
}
