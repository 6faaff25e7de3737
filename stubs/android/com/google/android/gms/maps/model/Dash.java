/*
 * Stand-in for Google Maps' Dash (Google Play services is not served): a drawn step of a pattern.
 */
package com.google.android.gms.maps.model;

public final class Dash extends PatternItem {
  public Dash(float length) {
    super(length);
  }
}
