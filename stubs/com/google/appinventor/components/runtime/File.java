// Stand-in for App Inventor's File: saves texts in the app's files folder.
package com.google.appinventor.components.runtime;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class File extends AndroidNonvisibleComponent {
  public File(ComponentContainer container) {
    super(container);
  }

  /** Writes the text to the file name under the app's files folder; AfterFileSaved gets its full path. */
  public void SaveFile(String text, String fileName) {
    java.io.File file = new java.io.File(form.getFilesDir(), fileName);
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(text.getBytes(StandardCharsets.UTF_8));
    } catch (IOException e) {
      form.dispatchErrorOccurredEvent(this, "SaveFile", 2101, e.getMessage());
      return;
    }
    EventDispatcher.dispatchEvent(this, "AfterFileSaved", file.getAbsolutePath());
  }
}
