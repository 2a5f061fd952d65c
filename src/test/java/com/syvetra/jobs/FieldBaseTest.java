/*
 * Shared set-up for the field job tests. Two Robolectric shadows stand in for the platform
 * geocoder and the map SDK's AMap: the first answers from coordinates a test registered, and the
 * second logs markers, lines and camera moves while still running the real calls. standAt feeds
 * both the LocationManager's last fix and the geocoder table, so a screen that reads its position
 * also finds a street for it. Both shadows keep static lists that outlive a test, so freshLocation
 * empties them before each test. The rest are view helpers: a search for a text cell, a synthetic
 * swipe and a lookup of the newest stored row.
 */
package com.syvetra.jobs;

import android.app.Activity;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.autonavi.amap.mapcore.AbstractCameraUpdateMessage;
import com.syvetra.AppTestBase;
import com.syvetra.map.GetLocationInfo;

import org.junit.Before;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

/** What the field job tests (sign-in, map, monitor, journal, calculator, equipment) share: the phone's fix, dialogs, photos, voice. */
@Config(shadows = {FieldBaseTest.Streets.class, FieldBaseTest.MapLog.class}, instrumentedPackages = "com.amap.api.maps")
public abstract class FieldBaseTest extends AppTestBase {

    /** The geocoder of the test device: the addresses that the test put at given coordinates. */
    @Implements(Geocoder.class)
    public static class Streets {
        /**
         * Static, so it is shared by every Geocoder instance and by all tests in the process;
         * reset clears it.
         */
        static final Map<String, String> ADDRESSES = new HashMap<>();

        static void put(double latitude, double longitude, String address) {
            ADDRESSES.put(key(latitude, longitude), address);
        }

        private static String key(double latitude, double longitude) {
            // Four decimals with Locale.ROOT keep a locale's decimal comma out of the key. Points
            // that agree to four decimals share an address: 30.27412 and 30.27408 both give
            // 30.2741.
            return String.format(Locale.ROOT, "%.4f,%.4f", latitude, longitude);
        }

        /**
         * Reports a geocoder as available, so code that checks for one goes on to call it.
         */
        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> out = new ArrayList<>();
            // Coordinates nobody registered give an empty list, not null and not an exception.
            String line = ADDRESSES.get(key(latitude, longitude));
            if (line != null) {
                Address address = new Address(Locale.CHINA);
                address.setAddressLine(0, line);
                out.add(address);
            }
            return out;
        }

        @Implementation(minSdk = 33)
        protected void getFromLocation(double latitude, double longitude, int maxResults, Geocoder.GeocodeListener listener) {
            // The listener form from API 33 answers from the same table and calls the listener
            // before this method returns.
            listener.onGeocode(getFromLocation(latitude, longitude, maxResults));
        }

        public static void reset() {
            ADDRESSES.clear();
        }
    }

    /** The map draws nothing here; this keeps what the screens asked of it: markers, lines, camera moves, clears. */
    @Implements(value = AMap.class, isInAndroidSdk = false)
    public static class MapLog {
        static final List<MarkerOptions> MARKERS = new ArrayList<>();
        static final List<PolylineOptions> LINES = new ArrayList<>();
        static final List<CameraUpdate> MOVES = new ArrayList<>();

        /**
         * The AMap instance being shadowed; each logging method passes its call on to it through
         * Direct.
         */
        @RealObject
        private AMap real;

        @Implementation
        public final Marker addMarker(MarkerOptions options) {
            MARKERS.add(options);
            // reflector with Direct runs AMap's own method instead of entering this shadow again,
            // so each call is both logged and performed.
            return reflector(Direct.class, real).addMarker(options);
        }

        @Implementation
        public final Polyline addPolyline(PolylineOptions options) {
            LINES.add(options);
            return reflector(Direct.class, real).addPolyline(options);
        }

        @Implementation
        public final void moveCamera(CameraUpdate update) {
            MOVES.add(update);
            reflector(Direct.class, real).moveCamera(update);
        }

        @Implementation
        public final void clear(boolean keepMyLocation) {
            // Markers and lines are forgotten, as on the map, but MOVES is kept, so camera moves
            // made before a clear can still be checked.
            MARKERS.clear();
            LINES.clear();
            reflector(Direct.class, real).clear(keepMyLocation);
        }

        public static void reset() {
            MARKERS.clear();
            LINES.clear();
            MOVES.clear();
        }

        /**
         * Direct accessors to AMap's real methods, used to get past the shadowed ones.
         */
        @ForType(AMap.class)
        interface Direct {
            @org.robolectric.util.reflector.Direct
            Marker addMarker(MarkerOptions options);

            @org.robolectric.util.reflector.Direct
            Polyline addPolyline(PolylineOptions options);

            @org.robolectric.util.reflector.Direct
            void moveCamera(CameraUpdate update);

            @org.robolectric.util.reflector.Direct
            void clear(boolean keepMyLocation);
        }
    }

    /** Whether a camera move centres on the given point (compared with the move that the factory builds for it). */
    protected static boolean centresOn(CameraUpdate update, double latitude, double longitude) {
        // Builds the move that changeLatLng makes for the point and compares the geoPoint
        // coordinates exactly. An update that carries no geoPoint gives false rather than failing.
        AbstractCameraUpdateMessage wanted = CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)).getCameraUpdateFactoryDelegate();
        AbstractCameraUpdateMessage made = update.getCameraUpdateFactoryDelegate();
        return made.geoPoint != null && made.geoPoint.x == wanted.geoPoint.x && made.geoPoint.y == wanted.geoPoint.y;
    }

    @Before
    public void freshLocation() {
        // Without these resets, one test's addresses and map calls would carry over into the next
        // test.
        Streets.reset();
        MapLog.reset();
        // GetLocationInfo keeps the context of the first screen that asked; each test has a new application
        ReflectionHelpers.setStaticField(GetLocationInfo.class, "instance", null);
    }

    /** Puts the phone at a place: the last GPS fix and the street that the geocoder gives for it. */
    protected static void standAt(double latitude, double longitude, String address) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix is stamped with the current time, so it reads as a fresh last-known location.
        fix.setTime(System.currentTimeMillis());
        LocationManager manager = (LocationManager) app().getSystemService(Context.LOCATION_SERVICE);
        // The provider is enabled and given the fix, and the same coordinates are registered with
        // Streets so that the geocoder resolves them.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        Streets.put(latitude, longitude, address);
    }

    protected static String shown(Activity screen) {
        // The text of the screen's whole window, decor included, for contains checks against
        // everything shown.
        return texts(screen.getWindow().getDecorView());
    }

    /** The visible TextView under root whose text starts with the given text (a calendar day, a row). */
    protected static TextView cell(View root, String start) {
        // A view that is not VISIBLE is skipped together with all its children, so hidden rows or
        // calendar days never match.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Adding a newline to both sides matches whole first lines only: start "1" finds "1" or
        // "1\n5" but not "12".
        if (root instanceof TextView && (((TextView) root).getText() + "\n").startsWith(start + "\n")) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            // The search is depth-first in child order, and the first match wins.
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = cell(((ViewGroup) root).getChildAt(i), start);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A horizontal swipe across a view: to the left shows the next page, to the right the previous. */
    protected static void swipe(View view, boolean toLeft) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // The gesture starts and ends 10% in from the edges. For a 1000 px wide view, a swipe to
        // the left goes 900, 740, 580, 420, 260 and then lifts at 100.
        float from = toLeft ? view.getWidth() * 0.9f : view.getWidth() * 0.1f;
        float to = toLeft ? view.getWidth() * 0.1f : view.getWidth() * 0.9f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from, y, 0));
        // Four moves 10 ms apart and the up at 50 ms give the gesture both distance and speed.
        for (int i = 1; i <= 4; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 5, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, to, y, 0));
        // Idling the main looper runs the scroll and page callbacks that the gesture posted,
        // before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The newest row of a table that a user made (rows are kept in insertion order). */
    protected static Map<String, String> newest(String table, String... nameValues) {
        // This relies on the store returning matches in insertion order; an empty result fails the
        // test with the table's name.
        List<Map<String, String>> rows = server.store.select(table, nameValues);
        assertTrue("nothing in " + table, !rows.isEmpty());
        return rows.get(rows.size() - 1);
    }
}
