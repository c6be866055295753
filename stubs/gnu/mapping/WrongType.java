// Stand-in for Kawa's gnu.mapping.WrongType: a procedure was called with an argument of the wrong type.
package gnu.mapping;

public class WrongType extends IllegalArgumentException {
  /** The argument's position, counted from 1. */
  public final int number;

  public WrongType(ClassCastException cause, String procname, int number, Object argValue) {
    super("Argument #" + number + " (" + argValue + ") to '" + procname + "' has the wrong type", cause);
    this.number = number;
  }
}
