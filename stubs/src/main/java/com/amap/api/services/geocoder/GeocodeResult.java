/*
 * Stand-in for the AMap search SDK (com.amap.api.services): the answer to a forward geocoding
 * request. Nothing here asks one, so it is only the listener's parameter type.
 */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
