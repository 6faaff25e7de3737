/*
 * Stand-in for Google Maps' Marker (Google Play services is not served): a marker on a map, drawn
 * by the map's view with its icon.
 */
package com.google.android.gms.maps.model;

public final class Marker {
  /** What the marker's map does when it is removed or asked for its info window. */
  public interface Owner {
    void remove(Marker marker);

    void showInfoWindow(Marker marker);
  }

  private final Owner owner;
  private final MarkerOptions options;

  public Marker(Owner owner, MarkerOptions options) {
    if (options.position == null) {
      throw new IllegalArgumentException("no position");
    }
    this.owner = owner;
    this.options = options;
  }

  public LatLng getPosition() {
    return options.position;
  }

  public String getTitle() {
    return options.title;
  }

  public BitmapDescriptor getIcon() {
    return options.icon;
  }

  public float getAnchorU() {
    return options.anchorU;
  }

  public float getAnchorV() {
    return options.anchorV;
  }

  public void remove() {
    owner.remove(this);
  }

  /** As a tap on the real map does, asks the map's info window adapter for this marker's window. */
  public void showInfoWindow() {
    owner.showInfoWindow(this);
  }
}
