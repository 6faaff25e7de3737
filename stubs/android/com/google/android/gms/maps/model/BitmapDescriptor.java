/*
 * Stand-in for Google Maps' BitmapDescriptor (Google Play services is not served): the image of a
 * marker, given as a bitmap or as the name of an asset that is read when the marker is drawn.
 */
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class BitmapDescriptor {
  private Bitmap bitmap;
  private final String asset;

  BitmapDescriptor(Bitmap bitmap, String asset) {
    this.bitmap = bitmap;
    this.asset = asset;
  }

  public Bitmap load(Context context) {
    if (bitmap == null && asset != null) {
      try (InputStream in = context.getAssets().open(asset)) {
        bitmap = BitmapFactory.decodeStream(in);
      } catch (IOException e) {
        throw new IllegalArgumentException("Failed to decode image. The provided image must be a Bitmap.", e);
      }
    }
    return bitmap;
  }
}
