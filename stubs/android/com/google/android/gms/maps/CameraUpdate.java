/*
 * Stand-in for Google Maps' CameraUpdate (Google Play services is not served): a new camera
 * position, or bounds that the map fits into its view.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public final class CameraUpdate {
  final CameraPosition position;
  final LatLngBounds bounds;
  final int padding;

  CameraUpdate(CameraPosition position, LatLngBounds bounds, int padding) {
    this.position = position;
    this.bounds = bounds;
    this.padding = padding;
  }
}
