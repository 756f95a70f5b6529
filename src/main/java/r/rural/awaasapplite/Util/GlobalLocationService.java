/*
 * A started service that listens to the network and GPS providers and copies each fix into the
 * static location fields of CommonMethods, where other code reads them. START_STICKY asks the
 * system to restart it after it is killed. onDestroy unregisters the listener.
 */
package r.rural.awaasapplite.Util;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

/**
 * Keeps CommonMethods.latitude, longitude and accuracy at the latest GPS or network fix. Starting
 * it again only refreshes the fields from the last known locations.
 */
public class GlobalLocationService extends Service implements LocationListener {
    /**
     * Network comes before GPS, so when both have a last known location, the GPS one is applied
     * last and is what stays in the fields.
     */
    private static final String[] PROVIDERS = {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER};
    private LocationManager locationManager;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // locationManager is null only on this instance's first start, so listeners are registered
        // once.
        boolean first = locationManager == null;
        if (first) {
            locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        }
        for (String provider : PROVIDERS) {
            try {
                if (first) {
                    // Asks for updates at most every 1000 ms, with no minimum distance.
                    locationManager.requestLocationUpdates(provider, 1000, 0, this);
                }
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null) {
                    onLocationChanged(location);
                }
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        return START_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        CommonMethods.latitude = location.getLatitude();
        CommonMethods.longitude = location.getLongitude();
        // The float accuracy is widened into the Double field.
        CommonMethods.accuracy = (double) location.getAccuracy();
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and works only when started.
        return null;
    }
}
