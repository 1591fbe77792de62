/*
 * Logs each successful location result at debug level, then forwards it to the wrapped
 * LocationListener.
 */
package com.yandex.metrica.m;

import a.e.b.c.k.e_2;

import android.location.Location;
import android.location.LocationListener;
import android.util.Log;

public class b_2 implements e_2 {
    public final LocationListener a;

    public b_2(LocationListener locationListener) {
        this.a = locationListener;
    }

    @Override
    public void a(Object result) {
        // The result is cast to Location, so a result of any other type throws ClassCastException.
        Location location = (Location) result;
        Log.d("[GplOnSuccessListener]", "onSuccess: " + location);
        this.a.onLocationChanged(location);
    }
}
