/*
 * Stand-in for Google Maps' Polyline (Google Play services is not served): a line on a map, drawn
 * by the map's view.
 */
package com.google.android.gms.maps.model;

import java.util.Collections;
import java.util.List;

public final class Polyline {
  /** What the line's map does when it is removed. */
  public interface Owner {
    void remove(Polyline polyline);
  }

  private final Owner owner;
  private final PolylineOptions options;

  public Polyline(Owner owner, PolylineOptions options) {
    this.owner = owner;
    this.options = options;
  }

  public List<LatLng> getPoints() {
    return Collections.unmodifiableList(options.points);
  }

  public int getColor() {
    return options.color;
  }

  public float getWidth() {
    return options.width;
  }

  public float getZIndex() {
    return options.zIndex;
  }

  public void remove() {
    owner.remove(this);
  }
}
