// Stand-in for App Inventor's Form: the activity that a screen is, with its layout, environments and events.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import com.google.youngandroid.runtime;
import gnu.mapping.Symbol;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A screen's activity. The screen's generated class defines its blocks in $define and runs their
 * handlers in dispatchEvent; the form keeps the two environments that they live in, the screen's
 * components, the functions and the global variables.
 */
public abstract class Form extends Activity implements Component, ComponentContainer {
  /** Components and event handlers, by name. */
  public final HashMap<Symbol, Object> form$Mnenvironment = new HashMap<>();
  /** Global variables and procedures, by name. */
  public final HashMap<Symbol, Object> global$Mnvar$Mnenvironment = new HashMap<>();
  private final List<ActivityResultListener> resultListeners = new ArrayList<>();
  private LinearLayout layout;

  /** A component that starts another activity for its result. */
  public interface ActivityResultListener {
    void resultReturned(int requestCode, int resultCode, Intent data);
  }

  /** A component that runs something (a timer, a link, location updates) to stop with the screen. */
  public interface OnDestroyListener {
    void onDestroy();
  }

  /** Lays out the screen, defines its blocks and components, then fires Initialize. */
  @Override
  public void onCreate(Bundle icicle) {
    super.onCreate(icicle);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    runtime.$Stthis$Mnform$St = this;
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  /** Stops what the components run, so that nothing goes on once the screen is gone. */
  @Override
  protected void onDestroy() {
    for (Object component : form$Mnenvironment.values()) {
      if (component instanceof OnDestroyListener) {
        ((OnDestroyListener) component).onDestroy();
      }
    }
    super.onDestroy();
  }

  public abstract void $define();

  public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

  public abstract void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled,
      Object[] args);

  @Override
  public Form getDispatchDelegate() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView());
  }

  public void Title(String title) {
    setTitle(title);
  }

  /** Fires ErrorOccurred on this screen for an error of the component. */
  public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber, String message) {
    EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber, message);
  }

  /** The request code under which the listener gets the results of the activities it starts. */
  public int registerForActivityResult(ActivityResultListener listener) {
    resultListeners.add(listener);
    return resultListeners.size();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (requestCode >= 1 && requestCode <= resultListeners.size()) {
      resultListeners.get(requestCode - 1).resultReturned(requestCode, resultCode, data);
    }
  }

  public void finishApplication() {
    finish();
  }
}
