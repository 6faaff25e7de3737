/*
 * Stand-in for Google Maps' PatternItem (Google Play services is not served): one step of a
 * line's stroke pattern.
 */
package com.google.android.gms.maps.model;

public class PatternItem {
  public final float length;

  PatternItem(float length) {
    this.length = length;
  }
}
