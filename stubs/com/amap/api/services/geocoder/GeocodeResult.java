// Stand-in for the AMap search SDK (com.amap.api.services; see GeocodeSearch): the answer to a search
// of a place by name, which the app names in its listeners but never asks for.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
