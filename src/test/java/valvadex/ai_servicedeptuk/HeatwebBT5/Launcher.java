/*
 * Starts the activity named by the package's launch intent, as a phone's launcher would, and
 * prints its title. It then walks the content view tree depth first. Each visible text view prints
 * its text, or its hint in brackets when the text is empty.
 */
package valvadex.ai_servicedeptuk.HeatwebBT5;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone's launcher does, in Robolectric, and prints what its screen shows.
 * Run it with: mvn -q test -Dtest=Launcher
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
  @Test
  public void start() throws Exception {
    Application phone = RuntimeEnvironment.getApplication();
    Intent launch = phone.getPackageManager().getLaunchIntentForPackage(phone.getPackageName());
    // The activity class comes from the launch intent by name, so this works with whatever
    // activity the manifest marks as the launcher.
    Activity screen = Robolectric.buildActivity(
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
    System.out.println("Title: " + screen.getTitle());
    print(screen.getWindow().getDecorView().findViewById(android.R.id.content));
  }

  private static void print(View view) {
    // Returning here skips a hidden group's whole subtree, not just the group itself.
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    // TextView is tested before ViewGroup, so a view that is both prints as text and its children
    // are not visited.
    if (view instanceof TextView) {
      TextView text = (TextView) view;
      System.out.println(text.getText().length() > 0 ? text.getText() : "[" + text.getHint() + "]");
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        print(((ViewGroup) view).getChildAt(i));
      }
    }
  }
}
