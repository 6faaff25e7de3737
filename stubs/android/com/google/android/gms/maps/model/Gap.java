/*
 * Stand-in for Google Maps' Gap (Google Play services is not served): an empty step of a pattern.
 */
package com.google.android.gms.maps.model;

public final class Gap extends PatternItem {
  public Gap(float length) {
    super(length);
  }
}
