/*
 * Stand-in for Google Maps' GoogleMap (Google Play services, its host and renderer are not
 * served). It keeps the markers, lines, map type, camera, settings and listeners that it is given;
 * its MapView draws them and turns taps into marker and map clicks. With the my-location layer on,
 * it reports the device location from LocationManager to its my-location listener.
 */
package com.google.android.gms.maps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap implements Marker.Owner, Polyline.Owner {
  /**
   * The real class also defines MAP_TYPE_NONE and MAP_TYPE_HYBRID; this stub does not define
   * either.
   */
  public static final int MAP_TYPE_NORMAL = 1;
  public static final int MAP_TYPE_SATELLITE = 2;
  public static final int MAP_TYPE_TERRAIN = 3;

  public interface OnMyLocationChangeListener {
    void onMyLocationChange(Location location);
  }

  public interface OnMapClickListener {
    void onMapClick(LatLng point);
  }

  public interface OnCameraMoveListener {
    void onCameraMove();
  }

  public interface OnCameraIdleListener {
    void onCameraIdle();
  }

  public interface OnCameraChangeListener {
    void onCameraChange(CameraPosition position);
  }

  public interface InfoWindowAdapter {
    View getInfoWindow(Marker marker);

    View getInfoContents(Marker marker);
  }

  final List<Marker> markers = new ArrayList<>();
  final List<Polyline> polylines = new ArrayList<>();
  private final MapView view;
  private final UiSettings uiSettings = new UiSettings();
  private int mapType = MAP_TYPE_NORMAL;
  private CameraPosition cameraPosition = new CameraPosition(new LatLng(0, 0), 2f, 0f);
  private boolean myLocationEnabled;
  private Location myLocation;
  private OnMyLocationChangeListener myLocationChangeListener;
  private OnMapClickListener mapClickListener;
  private OnCameraMoveListener cameraMoveListener;
  private OnCameraIdleListener cameraIdleListener;
  private OnCameraChangeListener cameraChangeListener;
  private InfoWindowAdapter infoWindowAdapter;

  private final LocationListener locationListener = new LocationListener() {
    @Override
    public void onLocationChanged(Location location) {
      reportLocation(location);
    }

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}

    @Override
    public void onStatusChanged(String provider, int status, android.os.Bundle extras) {}
  };

  GoogleMap(MapView view) {
    this.view = view;
  }

  public int getMapType() {
    return mapType;
  }

  public void setMapType(int type) {
    mapType = type;
    view.invalidate();
  }

  public UiSettings getUiSettings() {
    return uiSettings;
  }

  public CameraPosition getCameraPosition() {
    return cameraPosition;
  }

  public boolean isMyLocationEnabled() {
    return myLocationEnabled;
  }

  /** Like the real layer, needs fine or coarse location, or throws SecurityException. */
  public void setMyLocationEnabled(boolean enabled) {
    Context context = view.getContext();
    LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    if (enabled == myLocationEnabled || manager == null) {
      myLocationEnabled = enabled;
      return;
    }
    if (!enabled) {
      manager.removeUpdates(locationListener);
      myLocationEnabled = false;
      return;
    }
    if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
        && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
      throw new SecurityException("my location requires ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION");
    }
    myLocationEnabled = true;
    for (String provider : manager.getProviders(true)) {
      Location last = manager.getLastKnownLocation(provider);
      if (last != null && (myLocation == null || last.getTime() > myLocation.getTime())) {
        myLocation = last;
      }
      manager.requestLocationUpdates(provider, 0L, 0f, locationListener, Looper.getMainLooper());
    }
  }

  public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
    myLocationChangeListener = listener;
    if (myLocationEnabled && myLocation != null) {
      reportLocation(myLocation);
    }
  }

  private void reportLocation(Location location) {
    myLocation = location;
    if (myLocationChangeListener != null) {
      myLocationChangeListener.onMyLocationChange(location);
    }
  }

  public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
    infoWindowAdapter = adapter;
  }

  public void setOnMapClickListener(OnMapClickListener listener) {
    mapClickListener = listener;
  }

  public void setOnCameraMoveListener(OnCameraMoveListener listener) {
    cameraMoveListener = listener;
  }

  public void setOnCameraIdleListener(OnCameraIdleListener listener) {
    cameraIdleListener = listener;
  }

  public void setOnCameraChangeListener(OnCameraChangeListener listener) {
    cameraChangeListener = listener;
  }

  public Marker addMarker(MarkerOptions options) {
    Marker marker = new Marker(this, options);
    markers.add(marker);
    view.invalidate();
    return marker;
  }

  public Polyline addPolyline(PolylineOptions options) {
    Polyline polyline = new Polyline(this, options);
    polylines.add(polyline);
    view.invalidate();
    return polyline;
  }

  /** Drops every marker and line. */
  public void clear() {
    markers.clear();
    polylines.clear();
    view.invalidate();
  }

  /** Moves the camera at once and reports the move, the new position and the stop. */
  public void animateCamera(CameraUpdate update) {
    if (update.position != null) {
      cameraPosition = update.position;
    } else {
      cameraPosition = fit(update.bounds, update.padding);
    }
    view.invalidate();
    if (cameraMoveListener != null) {
      cameraMoveListener.onCameraMove();
    }
    if (cameraChangeListener != null) {
      cameraChangeListener.onCameraChange(cameraPosition);
    }
    if (cameraIdleListener != null) {
      cameraIdleListener.onCameraIdle();
    }
  }

  private CameraPosition fit(LatLngBounds bounds, int padding) {
    double[] sw = MapView.project(bounds.southwest, 0);
    double[] ne = MapView.project(bounds.northeast, 0);
    // The real map throws IllegalStateException for newLatLngBounds with padding while the map has
    // no size; here a zero-sized view is treated as 1 pixel and a zoom is still computed.
    double width = Math.max(1, view.getWidth() - 2 * padding);
    double height = Math.max(1, view.getHeight() - 2 * padding);
    double spanX = Math.abs(ne[0] - sw[0]) * view.density();
    double spanY = Math.abs(sw[1] - ne[1]) * view.density();
    double zoom = 21;
    if (spanX > 0) zoom = Math.min(zoom, Math.log(width / spanX) / Math.log(2));
    if (spanY > 0) zoom = Math.min(zoom, Math.log(height / spanY) / Math.log(2));
    LatLng center = MapView.unproject((sw[0] + ne[0]) / 2, (sw[1] + ne[1]) / 2, 0);
    return new CameraPosition(center, (float) Math.max(0, zoom), cameraPosition.bearing);
  }

  void click(LatLng point) {
    if (mapClickListener != null) {
      mapClickListener.onMapClick(point);
    }
  }

  @Override
  public void remove(Marker marker) {
    markers.remove(marker);
    view.invalidate();
  }

  @Override
  public void remove(Polyline polyline) {
    polylines.remove(polyline);
    view.invalidate();
  }

  @Override
  public void showInfoWindow(Marker marker) {
    if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
      infoWindowAdapter.getInfoContents(marker);
    }
  }
}
