/*
 * Stand-in for Google Maps' UiSettings (Google Play services is not served): the switches of the
 * map's own controls and gestures, kept as given.
 */
package com.google.android.gms.maps;

/**
 * Setting these changes nothing on screen, because MapView draws no controls and handles no drag,
 * pinch or rotate, whereas on Google Maps each switch shows a control or allows a gesture.
 */
public final class UiSettings {
  private boolean mapToolbarEnabled = true;
  private boolean zoomControlsEnabled;
  private boolean scrollGesturesEnabled = true;
  private boolean zoomGesturesEnabled = true;
  private boolean rotateGesturesEnabled = true;
  private boolean tiltGesturesEnabled = true;
  private boolean compassEnabled = true;
  private boolean scrollGesturesEnabledDuringRotateOrZoom = true;

  public boolean isMapToolbarEnabled() {
    return mapToolbarEnabled;
  }

  public void setMapToolbarEnabled(boolean enabled) {
    mapToolbarEnabled = enabled;
  }

  public boolean isZoomControlsEnabled() {
    return zoomControlsEnabled;
  }

  public void setZoomControlsEnabled(boolean enabled) {
    zoomControlsEnabled = enabled;
  }

  public boolean isScrollGesturesEnabled() {
    return scrollGesturesEnabled;
  }

  public void setScrollGesturesEnabled(boolean enabled) {
    scrollGesturesEnabled = enabled;
  }

  public boolean isZoomGesturesEnabled() {
    return zoomGesturesEnabled;
  }

  public void setZoomGesturesEnabled(boolean enabled) {
    zoomGesturesEnabled = enabled;
  }

  public boolean isRotateGesturesEnabled() {
    return rotateGesturesEnabled;
  }

  public void setRotateGesturesEnabled(boolean enabled) {
    rotateGesturesEnabled = enabled;
  }

  public boolean isTiltGesturesEnabled() {
    return tiltGesturesEnabled;
  }

  public void setTiltGesturesEnabled(boolean enabled) {
    tiltGesturesEnabled = enabled;
  }

  public boolean isCompassEnabled() {
    return compassEnabled;
  }

  public void setCompassEnabled(boolean enabled) {
    compassEnabled = enabled;
  }

  public boolean isScrollGesturesEnabledDuringRotateOrZoom() {
    return scrollGesturesEnabledDuringRotateOrZoom;
  }

  public void setScrollGesturesEnabledDuringRotateOrZoom(boolean enabled) {
    scrollGesturesEnabledDuringRotateOrZoom = enabled;
  }
}
