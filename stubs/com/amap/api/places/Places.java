// The place data set of the stand-ins for the AMap location and search SDKs (com.amap.api.location,
// com.amap.api.services), whose servers can't be had here: a few cities, their districts and named
// places (places.json beside this file), and the lookups the stand-ins make over them.
package com.amap.api.places;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Places {
    private static List<City> cities;
    private static List<Line> lines;

    private Places() {
    }

    public static final class City {
        public String province, name, cityCode, adCode;
        public double lat, lon;
        public final List<District> districts = new ArrayList<>();
    }

    public static final class District {
        public City city;
        public String name, adCode;
        public double lat, lon;
        public final List<Place> places = new ArrayList<>();
    }

    public static final class Place {
        public District district;
        public String id, name, type, township, street, number;
        public double lat, lon;

        public City city() {
            return district.city;
        }

        /** Province (where it differs from the city), city, district, street and number. */
        public String address() {
            City city = city();
            return (city.province.equals(city.name) ? "" : city.province) + city.name + district.name + street + number;
        }
    }

    /** A subway line of a city, its stations in the data set's order. */
    public static final class Line {
        public String id, name, cityName, cityCode;
        public final List<Station> stations = new ArrayList<>();
    }

    public static final class Station {
        public String id, name;
        public double lat, lon;
    }

    /** Every city's subway lines (cities.json's subway_lines). */
    public static synchronized List<Line> lines() {
        if (lines == null) {
            try {
                JSONArray array = new JSONArray(read("/standin/server/data/cities.json"));
                List<Line> list = new ArrayList<>();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject c = array.getJSONObject(i);
                    JSONArray ofCity = c.optJSONArray("subway_lines");
                    for (int j = 0; ofCity != null && j < ofCity.length(); j++) {
                        JSONObject l = ofCity.getJSONObject(j);
                        Line line = new Line();
                        line.id = l.getString("id");
                        line.name = l.getString("name");
                        line.cityName = c.getString("city_name");
                        line.cityCode = c.getString("city_code");
                        JSONArray stations = l.getJSONArray("sub");
                        for (int k = 0; k < stations.length(); k++) {
                            JSONObject s = stations.getJSONObject(k);
                            Station station = new Station();
                            station.id = s.getString("id");
                            station.name = s.getString("name");
                            station.lat = s.getDouble("lat");
                            station.lon = s.getDouble("lon");
                            line.stations.add(station);
                        }
                        list.add(line);
                    }
                }
                lines = Collections.unmodifiableList(list);
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("cities.json", e);
            }
        }
        return lines;
    }

    /** The lines of the city a name ("上海", "上海市") or city code ("021") names; every line when it names none. */
    public static List<Line> lines(String city) {
        List<Line> found = new ArrayList<>();
        for (Line line : lines()) {
            if (line.cityCode.equals(city) || line.cityName.equals(city) || line.cityName.equals(city + "市")) {
                found.add(line);
            }
        }
        return found.isEmpty() ? lines() : found;
    }

    public static synchronized List<City> cities() {
        if (cities == null) {
            cities = load();
        }
        return cities;
    }

    public static List<Place> all() {
        List<Place> all = new ArrayList<>();
        for (City city : cities()) {
            for (District district : city.districts) {
                all.addAll(district.places);
            }
        }
        return all;
    }

    /** The city a name ("上海", "上海市"), city code ("021") or area code ("310000", "310104") names, or null. */
    public static City city(String nameOrCode) {
        if (nameOrCode == null || nameOrCode.isEmpty()) {
            return null;
        }
        for (City city : cities()) {
            if (city.cityCode.equals(nameOrCode) || city.name.equals(nameOrCode) || city.name.equals(nameOrCode + "市")) {
                return city;
            }
            for (District district : city.districts) {
                if (district.adCode.equals(nameOrCode) || city.adCode.equals(nameOrCode)) {
                    return city;
                }
            }
        }
        return null;
    }

    public static Place nearest(double lat, double lon) {
        Place nearest = null;
        for (Place place : all()) {
            if (nearest == null || distance(lat, lon, place.lat, place.lon) < distance(lat, lon, nearest.lat, nearest.lon)) {
                nearest = place;
            }
        }
        return nearest;
    }

    /** Metres between two points on the earth's surface (haversine). */
    public static double distance(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static String read(String resource) throws IOException {
        try (InputStream in = Places.class.getResourceAsStream(resource)) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static List<City> load() {
        try {
            JSONArray array = new JSONArray(read("places.json"));
            List<City> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                JSONObject c = array.getJSONObject(i);
                City city = new City();
                city.province = c.getString("province");
                city.name = c.getString("city");
                city.cityCode = c.getString("citycode");
                city.adCode = c.getString("adcode");
                city.lat = c.getDouble("lat");
                city.lon = c.getDouble("lon");
                JSONArray districts = c.getJSONArray("districts");
                for (int j = 0; j < districts.length(); j++) {
                    JSONObject d = districts.getJSONObject(j);
                    District district = new District();
                    district.city = city;
                    district.name = d.getString("name");
                    district.adCode = d.getString("adcode");
                    district.lat = d.getDouble("lat");
                    district.lon = d.getDouble("lon");
                    JSONArray places = d.getJSONArray("places");
                    for (int k = 0; k < places.length(); k++) {
                        JSONObject p = places.getJSONObject(k);
                        Place place = new Place();
                        place.district = district;
                        place.id = district.adCode + "-" + k;
                        place.name = p.getString("name");
                        place.type = p.getString("type");
                        place.township = p.getString("township");
                        place.street = p.getString("street");
                        place.number = p.getString("number");
                        place.lat = p.getDouble("lat");
                        place.lon = p.getDouble("lon");
                        district.places.add(place);
                    }
                    city.districts.add(district);
                }
                list.add(city);
            }
            return Collections.unmodifiableList(list);
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("places.json", e);
        }
    }
}
