package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for the Baidu map SDK's MapView (the SDK needs native code; no map is drawn). Like the
 * real view it holds the map surface as child 0 and the logo as child 1, and shows each marker's
 * icon at its place (Mercator, the map's centre in the middle, scaled by its zoom, anchored at the
 * icon's bottom centre). A tap on a marker's icon goes to the marker click listener, a tap
 * elsewhere to the map's click listener with the map's centre.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap();
    private boolean zoomControls = true;
    private boolean scaleControl = true;
    private float touchX = -1;
    private float touchY = -1;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        View surface = new View(context);
        surface.setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xF4));
        surface.setOnTouchListener((v, event) -> {
            touchX = event.getX();
            touchY = event.getY();
            return false;
        });
        surface.setOnClickListener(v -> map.dispatchClick(markerAt(touchX, touchY)));
        addView(surface, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView logo = new TextView(context);
        logo.setText("Baidu");
        logo.setTextColor(Color.GRAY);
        addView(logo, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    /** Where the marker's icon shows on the view. */
    private RectF iconBounds(Marker marker) {
        MapStatus status = map.getMapStatus();
        double pixelsPerRadian = 6378137 * Math.pow(2, status.zoom - 18) * getResources().getDisplayMetrics().density;
        float x = getWidth() / 2f + (float) (Math.toRadians(marker.getPosition().longitude - status.target.longitude) * pixelsPerRadian);
        float y = getHeight() / 2f - (float) ((mercator(marker.getPosition().latitude) - mercator(status.target.latitude)) * pixelsPerRadian);
        Bitmap icon = marker.getIcon().getBitmap();
        return new RectF(x - icon.getWidth() / 2f, y - icon.getHeight(), x + icon.getWidth() / 2f, y);
    }

    private static double mercator(double latitude) {
        return Math.log(Math.tan(Math.PI / 4 + Math.toRadians(latitude) / 2));
    }

    /** The topmost marker whose icon is under the point, or null. */
    private Marker markerAt(float x, float y) {
        List<Overlay> overlays = map.getOverlays();
        for (int i = overlays.size() - 1; i >= 0; i--) {
            if (iconBounds((Marker) overlays.get(i)).contains(x, y)) {
                return (Marker) overlays.get(i);
            }
        }
        return null;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        Paint paint = new Paint();
        for (Overlay overlay : map.getOverlays()) {
            Marker marker = (Marker) overlay;
            paint.setAlpha(Math.round(marker.getAlpha() * 255));
            canvas.drawBitmap(marker.getIcon().getBitmap(), null, iconBounds(marker), paint);
        }
    }

    public BaiduMap getMap() {
        return map;
    }

    public void showZoomControls(boolean show) {
        this.zoomControls = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControls;
    }

    public void showScaleControl(boolean show) {
        this.scaleControl = show;
    }

    public boolean isScaleControlShown() {
        return scaleControl;
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.clear();
    }
}
