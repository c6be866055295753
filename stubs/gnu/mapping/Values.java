// Stand-in for Kawa's gnu.mapping.Values: the empty result of a procedure that returns nothing.
package gnu.mapping;

public class Values {
  public static final Values empty = new Values();

  private Values() {
  }
}
