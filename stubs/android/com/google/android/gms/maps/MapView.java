/*
 * Stand-in for Google Maps' MapView (Google Play services, its host and renderer are not served).
 * Once created, it hands its GoogleMap to getMapAsync callers, draws the map's lines and markers
 * in the Web Mercator projection of the map's camera over a plain ground whose colour shows the map
 * type, and turns a tap into a marker's info window or a map click.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

public class MapView extends FrameLayout {
  private static final double TILE = 256.0;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private final List<OnMapReadyCallback> pending = new ArrayList<>();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private GoogleMap map;
  private float downX;
  private float downY;

  public MapView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setWillNotDraw(false);
  }

  public void onCreate(Bundle savedInstanceState) {
    if (map == null) {
      map = new GoogleMap(this);
    }
    for (OnMapReadyCallback callback : pending) {
      deliver(callback);
    }
    pending.clear();
  }

  public void getMapAsync(OnMapReadyCallback callback) {
    if (map == null) {
      pending.add(callback);
    } else {
      deliver(callback);
    }
  }

  private void deliver(OnMapReadyCallback callback) {
    handler.post(() -> callback.onMapReady(map));
  }

  /**
   * Empty, like onPause and onLowMemory, whereas the real MapView passes these lifecycle calls on
   * to its map.
   */
  public void onResume() {}

  public void onPause() {}

  public void onDestroy() {
    handler.removeCallbacksAndMessages(null);
  }

  public void onLowMemory() {}

  float density() {
    return getResources().getDisplayMetrics().density;
  }

  /** Web Mercator pixel coordinates of a point at a zoom, for 256-pixel tiles. */
  static double[] project(LatLng point, double zoom) {
    double world = TILE * Math.pow(2, zoom);
    double sin = Math.sin(Math.toRadians(point.latitude));
    double x = (point.longitude + 180.0) / 360.0 * world;
    double y = (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * world;
    return new double[] {x, y};
  }

  static LatLng unproject(double x, double y, double zoom) {
    double world = TILE * Math.pow(2, zoom);
    double longitude = x / world * 360.0 - 180.0;
    double latitude = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / world))));
    return new LatLng(latitude, longitude);
  }

  /**
   * The camera's bearing is ignored, so north always points up here, unlike Google Maps, which
   * rotates the map by the bearing.
   */
  private float[] toScreen(LatLng point, CameraPosition camera) {
    double[] p = project(point, camera.zoom);
    double[] c = project(camera.target, camera.zoom);
    float d = density();
    return new float[] {(float) ((p[0] - c[0]) * d + getWidth() / 2.0), (float) ((p[1] - c[1]) * d + getHeight() / 2.0)};
  }

  private LatLng fromScreen(float x, float y, CameraPosition camera) {
    double[] c = project(camera.target, camera.zoom);
    float d = density();
    return unproject(c[0] + (x - getWidth() / 2.0) / d, c[1] + (y - getHeight() / 2.0) / d, camera.zoom);
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    if (map == null) {
      return;
    }
    switch (map.getMapType()) {
      case GoogleMap.MAP_TYPE_SATELLITE:
        canvas.drawColor(Color.rgb(0x3E, 0x4A, 0x35));
        break;
      case GoogleMap.MAP_TYPE_TERRAIN:
        canvas.drawColor(Color.rgb(0xDD, 0xE8, 0xC8));
        break;
      default:
        canvas.drawColor(Color.rgb(0xEE, 0xEE, 0xEE));
    }
    CameraPosition camera = map.getCameraPosition();
    List<Polyline> lines = new ArrayList<>(map.polylines);
    lines.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
    paint.setStyle(Paint.Style.STROKE);
    for (Polyline line : lines) {
      paint.setColor(line.getColor());
      paint.setStrokeWidth(line.getWidth());
      float[] last = null;
      for (LatLng point : line.getPoints()) {
        float[] next = toScreen(point, camera);
        if (last != null) {
          canvas.drawLine(last[0], last[1], next[0], next[1], paint);
        }
        last = next;
      }
    }
    for (Marker marker : map.markers) {
      Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().load(getContext());
      // A marker with no icon is neither drawn nor hit by a tap, whereas Google Maps shows its
      // default pin for it.
      if (icon != null) {
        float[] at = toScreen(marker.getPosition(), camera);
        canvas.drawBitmap(icon, at[0] - icon.getWidth() * marker.getAnchorU(), at[1] - icon.getHeight() * marker.getAnchorV(), null);
      }
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = event.getX();
      downY = event.getY();
      return true;
    }
    int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    if (event.getActionMasked() == MotionEvent.ACTION_UP && map != null
        && Math.abs(event.getX() - downX) <= slop && Math.abs(event.getY() - downY) <= slop) {
      tap(event.getX(), event.getY());
      return true;
    }
    // Drags and pinches end up here without moving the camera, whereas Google Maps pans and zooms
    // on them.
    return super.onTouchEvent(event);
  }

  /** The topmost marker under the tap shows its info window; a tap elsewhere is a map click. */
  private void tap(float x, float y) {
    CameraPosition camera = map.getCameraPosition();
    for (int i = map.markers.size() - 1; i >= 0; i--) {
      Marker marker = map.markers.get(i);
      Bitmap icon = marker.getIcon() == null ? null : marker.getIcon().load(getContext());
      float[] at = toScreen(marker.getPosition(), camera);
      float width = icon == null ? 0 : icon.getWidth();
      float height = icon == null ? 0 : icon.getHeight();
      float left = at[0] - width * marker.getAnchorU();
      float top = at[1] - height * marker.getAnchorV();
      if (x >= left && x <= left + width && y >= top && y <= top + height) {
        // By default Google Maps also centres the camera on a tapped marker; this stub leaves the
        // camera where it is.
        marker.showInfoWindow();
        return;
      }
    }
    map.click(fromScreen(x, y, camera));
  }
}
