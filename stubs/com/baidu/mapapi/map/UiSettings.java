package com.baidu.mapapi.map;

/**
 * Stand-in for the Baidu map SDK's UiSettings (no map is drawn): which gestures the map accepts.
 */
public final class UiSettings {

    private boolean rotateGestures = true;
    private boolean zoomGestures = true;
    private boolean scrollGestures = true;
    private boolean overlookingGestures = true;

    public void setAllGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
        zoomGestures = enabled;
        scrollGestures = enabled;
        overlookingGestures = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGestures;
    }

    public boolean isZoomGesturesEnabled() {
        return zoomGestures;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public boolean isOverlookingGesturesEnabled() {
        return overlookingGestures;
    }
}
