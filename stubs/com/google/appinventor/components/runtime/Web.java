// Stand-in for App Inventor's Web: here only its JSON decoding.
package com.google.appinventor.components.runtime;

import java.util.Iterator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class Web extends AndroidNonvisibleComponent {
  public Web(ComponentContainer container) {
    super(container);
  }

  /** The JSON text's value, objects as dictionaries and arrays as lists, in their order; "" for bad JSON. */
  public Object JsonTextDecodeWithDictionaries(String jsonText) {
    try {
      return decode(new JSONTokener(jsonText).nextValue());
    } catch (JSONException e) {
      form.dispatchErrorOccurredEvent(this, "JsonTextDecodeWithDictionaries", 1101,
          "Unable to decode the JSON text: " + e.getMessage());
      return "";
    }
  }

  private static Object decode(Object json) throws JSONException {
    if (json instanceof JSONObject) {
      YailDictionary dictionary = new YailDictionary();
      for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
        String key = keys.next();
        dictionary.put(key, decode(((JSONObject) json).get(key)));
      }
      return dictionary;
    }
    if (json instanceof JSONArray) {
      YailList list = new YailList();
      for (int i = 0; i < ((JSONArray) json).length(); i++) {
        list.add(decode(((JSONArray) json).get(i)));
      }
      return list;
    }
    return json;
  }
}
