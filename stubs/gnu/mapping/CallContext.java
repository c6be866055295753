// Stand-in for Kawa's gnu.mapping.CallContext: the slots that a module's match methods fill.
package gnu.mapping;

/**
 * One call on its way from a ModuleMethod to its module: the procedure, how many arguments were
 * stored (pc), and the arguments themselves.
 */
public class CallContext {
  public Procedure proc;
  public int pc;
  public Object value1;
  public Object value2;
  public Object value3;
  public Object value4;
  /** The arguments of a call with more than four of them (pc is then -1). */
  public Object[] values;
}
