// Stand-in for App Inventor's YailList: the blocks' list, whose items are counted from 1 by the blocks.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Arrays;

public class YailList extends ArrayList<Object> {
  public YailList(Object... items) {
    super(Arrays.asList(items));
  }
}
