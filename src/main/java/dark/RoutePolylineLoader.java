/*
 * Turns a GeoJSON response body into a layer on the given map and styles each feature's polygons
 * from its color property. The layer is returned without being added, so the caller decides when
 * to show it.
 */
package dark;

import android.graphics.Color;

import com.google.android.gms.maps.GoogleMap;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import com.google.maps.android.data.geojson.GeoJsonFeature;
import com.google.maps.android.data.geojson.GeoJsonLayer;
import com.google.maps.android.data.geojson.GeoJsonPolygonStyle;

public class RoutePolylineLoader {
    private GoogleMap map;
    private ResponseBody responseBody;

    public RoutePolylineLoader(GoogleMap googleMap, ResponseBody responseBody) {
        this.map = googleMap;
        this.responseBody = responseBody;
    }

    public GeoJsonLayer drawPolylines() throws JSONException, IOException {
        JSONObject parseJson = parseJson(this.responseBody);
        GeoJsonLayer heatmapData = new GeoJsonLayer(this.map, parseJson);
        for (GeoJsonFeature heatmapEntry : heatmapData.getFeatures()) {
            GeoJsonPolygonStyle style = new GeoJsonPolygonStyle();
            // A feature without a color keeps an empty default style. Color.parseColor throws
            // IllegalArgumentException for a value it cannot parse.
            if (heatmapEntry.hasProperty("color")) {
                String string = heatmapEntry.getProperty("color");
                style.setFillColor(Color.parseColor(string));
                style.setStrokeColor(Color.parseColor(string));
                style.setStrokeWidth(2.0f);
            }
            heatmapEntry.setPolygonStyle(style);
        }
        return heatmapData;
    }

    private JSONObject parseJson(ResponseBody body) throws JSONException, IOException {
        // OkHttp's string() reads the whole body, and a body can be read only once, so
        // drawPolylines works only once per loader.
        return new JSONObject(body.string());
    }
}
