// Stand-in for App Inventor's BarcodeScanner: has the scanner app read a code, then fires AfterScan with it.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Intent;

public class BarcodeScanner extends AndroidNonvisibleComponent implements Form.ActivityResultListener {
  private int requestCode;

  public BarcodeScanner(ComponentContainer container) {
    super(container);
  }

  public void DoScan() {
    if (requestCode == 0) {
      requestCode = form.registerForActivityResult(this);
    }
    form.startActivityForResult(new Intent("com.google.zxing.client.android.SCAN"), requestCode);
  }

  @Override
  public void resultReturned(int requestCode, int resultCode, Intent data) {
    if (resultCode == Activity.RESULT_OK) {
      EventDispatcher.dispatchEvent(this, "AfterScan", data.getStringExtra("SCAN_RESULT"));
    }
  }
}
