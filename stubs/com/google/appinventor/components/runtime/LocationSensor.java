// Stand-in for App Inventor's LocationSensor: GPS fixes fire LocationChanged.
package com.google.appinventor.components.runtime;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

public class LocationSensor extends AndroidNonvisibleComponent implements LocationListener, Form.OnDestroyListener {
  private final LocationManager manager;
  private int distanceInterval;

  public LocationSensor(ComponentContainer container) {
    super(container);
    manager = form.getSystemService(LocationManager.class);
    listen();
  }

  /** The least distance in metres between two fixes. */
  public void DistanceInterval(int distanceInterval) {
    this.distanceInterval = distanceInterval;
    listen();
  }

  private void listen() {
    manager.removeUpdates(this);
    // Uses GPS alone and requests no permission, while App Inventor's sensor asks for location
    // permission first.
    manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 60000, distanceInterval, this);
  }

  @Override
  public void onDestroy() {
    manager.removeUpdates(this);
  }

  @Override
  public void onLocationChanged(Location location) {
    EventDispatcher.dispatchEvent(this, "LocationChanged", location.getLatitude(), location.getLongitude(),
        location.getAltitude(), (double) location.getSpeed());
  }
}
