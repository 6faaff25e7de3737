/*
 * Stand-in for Google Maps' BitmapDescriptorFactory (Google Play services is not served).
 */
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
  private BitmapDescriptorFactory() {}

  public static BitmapDescriptor fromBitmap(Bitmap image) {
    return new BitmapDescriptor(image, null);
  }

  public static BitmapDescriptor fromAsset(String assetName) {
    return new BitmapDescriptor(null, assetName);
  }
}
