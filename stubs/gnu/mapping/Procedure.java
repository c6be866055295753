// Stand-in for Kawa's gnu.mapping.Procedure: only the calls that the app and the other stand-ins make.
package gnu.mapping;

/**
 * Something that can be called with any number of arguments.
 */
public abstract class Procedure {
  public abstract Object apply0() throws Throwable;

  public abstract Object apply1(Object arg1) throws Throwable;

  public abstract Object apply2(Object arg1, Object arg2) throws Throwable;

  public abstract Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable;

  public abstract Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable;

  public abstract Object applyN(Object[] args) throws Throwable;
}
