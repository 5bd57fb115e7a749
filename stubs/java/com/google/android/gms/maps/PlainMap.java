// Local stand-in for the map renderer of Google Play services (the maps module that
// play-services-maps loads from the Google Play services app; it cannot load on the JVM).
// It keeps what the app puts on the map (the camera's centre and zoom, circles, markers) and
// draws it plainly: the circles and the camera's centre as rings and a dot, each marker as a dot
// with its title, placed by its distance from the centre. The library's own GoogleMap,
// CameraUpdateFactory and model classes run over it.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

public final class PlainMap {
    /** A camera update as CameraUpdateFactory makes it: a new centre and/or a new zoom. */
    private static final class Move {
        final LatLng target;
        final Float zoom;
        Move(LatLng target, Float zoom) { this.target = target; this.zoom = zoom; }
    }

    static {
        // What MapsInitializer does with the module's factory on a device.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate.class, (self, m, args) -> {
            switch (m.getName()) {
                case "newLatLng": return ObjectWrapper.wrap(new Move((LatLng) args[0], null));
                case "newLatLngZoom": return ObjectWrapper.wrap(new Move((LatLng) args[0], (Float) args[1]));
                case "zoomTo": return ObjectWrapper.wrap(new Move(null, (Float) args[0]));
                default: return ObjectWrapper.wrap(new Move(null, null));
            }
        }));
    }

    public LatLng center;
    public float zoom = 10f;
    public boolean myLocationEnabled;
    public final List<CircleOptions> circles = new ArrayList<>();
    public final List<MarkerOptions> markers = new ArrayList<>();
    private Runnable onChange;

    final GoogleMap googleMap = new GoogleMap(proxy(IGoogleMapDelegate.class, (self, m, args) -> {
        switch (m.getName()) {
            case "clear": circles.clear(); markers.clear(); break;
            case "addCircle": circles.add((CircleOptions) args[0]); break;
            case "addMarker": markers.add((MarkerOptions) args[0]); break;
            case "setMyLocationEnabled": myLocationEnabled = (Boolean) args[0]; break;
            case "isMyLocationEnabled": return myLocationEnabled;
            case "moveCamera": case "animateCamera": case "animateCameraWithCallback": case "animateCameraWithDurationAndCallback":
                Move move = (Move) ObjectWrapper.unwrap((IObjectWrapper) args[0]);
                if (move.target != null) center = move.target;
                if (move.zoom != null) zoom = move.zoom;
                break;
            default: return answer(m);
        }
        if (onChange != null) onChange.run();
        return answer(m);
    }));

    /** What an interface method of the module answers when the map keeps nothing for it. */
    private static Object answer(Method m) {
        Class<?> t = m.getReturnType();
        if (t == boolean.class) return false;
        if (t == int.class) return 0;
        if (t == float.class) return 0f;
        if (t == double.class) return 0d;
        if (t == long.class) return 0L;
        if (t.isInterface() && !t.getName().equals("android.os.IBinder")) return proxy(t, (self, mm, a) -> answer(mm));
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> T proxy(Class<T> type, InvocationHandler handler) {
        return (T) Proxy.newProxyInstance(PlainMap.class.getClassLoader(), new Class<?>[]{type}, (self, m, args) -> {
            if (m.getDeclaringClass() == Object.class) {
                switch (m.getName()) {
                    case "equals": return self == args[0];
                    case "hashCode": return System.identityHashCode(self);
                    default: return type.getSimpleName() + " of the plain map";
                }
            }
            return handler.invoke(self, m, args);
        });
    }

    /** The map drawn: light land, the circles as rings, the centre as a dot, markers as titled dots. */
    public static final class View extends FrameLayout {
        private final PlainMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        public View(Context context, PlainMap map) {
            super(context);
            this.map = map;
            setWillNotDraw(false);
            setBackgroundColor(0xFFE8F0E0);
            map.onChange = this::showMarkers;
            showMarkers();
        }

        private void showMarkers() {
            removeAllViews();
            for (MarkerOptions marker : map.markers) {
                TextView label = new TextView(getContext());
                label.setText("\u25CF " + marker.getTitle());
                label.setTextColor(0xFFB00020);
                label.setTextSize(13);
                label.setTag(marker);
                addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
            }
            requestLayout();
            invalidate();
        }

        /** Pixels per km: the largest circle fills most of the smaller side (10 km when there is none). */
        private double scale() {
            double km = 0;
            for (CircleOptions c : map.circles) km = Math.max(km, c.getRadius() / 1000);
            return Math.min(getWidth(), getHeight()) * 0.45 / (km > 0 ? km : 10);
        }

        private float[] place(LatLng p) {
            LatLng c = map.center != null ? map.center : p;
            double kmX = (p.longitude - c.longitude) * 111.32 * Math.cos(Math.toRadians(c.latitude));
            double kmY = (p.latitude - c.latitude) * 110.57;
            return new float[]{(float) (getWidth() / 2.0 + kmX * scale()), (float) (getHeight() / 2.0 - kmY * scale())};
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            for (int i = 0; i < getChildCount(); i++) {
                android.view.View label = getChildAt(i);
                float[] xy = place(((MarkerOptions) label.getTag()).getPosition());
                int x = Math.max(0, Math.min(getWidth() - label.getMeasuredWidth(), (int) xy[0] - label.getMeasuredHeight() / 4));
                int y = Math.max(0, Math.min(getHeight() - label.getMeasuredHeight(), (int) xy[1] - label.getMeasuredHeight() / 2));
                label.layout(x, y, x + label.getMeasuredWidth(), y + label.getMeasuredHeight());
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (map.center == null) return;
            for (CircleOptions c : map.circles) {
                float[] xy = place(c.getCenter());
                float r = (float) (c.getRadius() / 1000 * scale());
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(c.getFillColor() != 0 ? c.getFillColor() : 0x220000FF);
                canvas.drawCircle(xy[0], xy[1], r, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2);
                paint.setColor(0xFF3F51B5);
                canvas.drawCircle(xy[0], xy[1], r, paint);
            }
            float[] me = place(map.center);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(map.myLocationEnabled ? 0xFF1E88E5 : Color.DKGRAY);
            canvas.drawCircle(me[0], me[1], 10, paint);
        }
    }
}
