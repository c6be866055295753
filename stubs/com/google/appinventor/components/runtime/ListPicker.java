// Stand-in for App Inventor's ListPicker: a button that fires BeforePicking, lists its elements in a dialog,
// and fires AfterPicking with the one picked as its Selection.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import com.google.youngandroid.runtime;

public class ListPicker extends Button {
  private YailList elements = new YailList();
  private String selection = "";

  public ListPicker(ComponentContainer container) {
    super(container);
  }

  public void Elements(YailList elements) {
    this.elements = elements;
  }

  public String Selection() {
    return selection;
  }

  @Override
  protected void click() {
    EventDispatcher.dispatchEvent(this, "BeforePicking");
    String[] items = new String[elements.size()];
    for (int i = 0; i < items.length; i++) {
      items[i] = runtime.getDisplayRepresentation(elements.get(i));
    }
    new AlertDialog.Builder(form).setItems(items, (dialog, which) -> {
      selection = items[which];
      EventDispatcher.dispatchEvent(this, "AfterPicking");
    }).show();
  }
}
