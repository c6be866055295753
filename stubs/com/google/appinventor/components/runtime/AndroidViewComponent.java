// Stand-in for App Inventor's AndroidViewComponent: the base of the visible components, each on an Android view.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  protected final Form form;

  protected AndroidViewComponent(ComponentContainer container) {
    form = container.$form();
  }

  public abstract View getView();

  @Override
  public Form getDispatchDelegate() {
    return form;
  }

  /** Width in pixels; -1 sizes to the content, -2 fills the container. */
  public void Width(int width) {
    getView().getLayoutParams().width = size(width);
    getView().requestLayout();
  }

  /** Height in pixels; -1 sizes to the content, -2 fills the container. */
  public void Height(int height) {
    getView().getLayoutParams().height = size(height);
    getView().requestLayout();
  }

  private static int size(int blocksSize) {
    return blocksSize == -2 ? ViewGroup.LayoutParams.MATCH_PARENT
        : blocksSize == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : blocksSize;
  }
}
