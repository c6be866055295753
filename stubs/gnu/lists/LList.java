// Stand-in for Kawa's gnu.lists.LList: Scheme's linked lists, with the members the app calls.
package gnu.lists;

import java.util.ArrayList;

/**
 * A Scheme list: either Empty or a chain of Pairs ending in Empty.
 */
public class LList {
  public static final LList Empty = new LList();

  public static Pair list1(Object x1) {
    return new Pair(x1, Empty);
  }

  public static Pair list2(Object x1, Object x2) {
    return new Pair(x1, list1(x2));
  }

  public static Pair list3(Object x1, Object x2, Object x3) {
    return new Pair(x1, list2(x2, x3));
  }

  public static Pair list4(Object x1, Object x2, Object x3, Object x4) {
    return new Pair(x1, list3(x2, x3, x4));
  }

  /** Appends x1 after the pair last (the end of a list) in place; gives the new last pair. */
  public static Pair chain1(Pair last, Object x1) {
    Pair pair = list1(x1);
    last.cdr = pair;
    return pair;
  }

  /** Appends x1 to x4 after the pair last in place; gives the new last pair. */
  public static Pair chain4(Pair last, Object x1, Object x2, Object x3, Object x4) {
    return chain1(chain1(chain1(chain1(last, x1), x2), x3), x4);
  }

  /** The list of vals from offset on. */
  public static LList makeList(Object[] vals, int offset) {
    LList list = Empty;
    for (int i = vals.length; --i >= offset; ) {
      list = new Pair(vals[i], list);
    }
    return list;
  }

  public Object[] toArray() {
    ArrayList<Object> items = new ArrayList<>();
    for (LList list = this; list instanceof Pair; list = (LList) ((Pair) list).cdr) {
      items.add(((Pair) list).car);
    }
    return items.toArray();
  }
}
