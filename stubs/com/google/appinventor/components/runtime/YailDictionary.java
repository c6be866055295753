// Stand-in for App Inventor's YailDictionary: the blocks' dictionary, keeping its keys in the order they came.
package com.google.appinventor.components.runtime;

import java.util.LinkedHashMap;
import org.json.JSONObject;

public class YailDictionary extends LinkedHashMap<Object, Object> {
  /** Its JSON text, the form in which a dictionary is shown and saved. */
  @Override
  public String toString() {
    return new JSONObject(this).toString();
  }
}
