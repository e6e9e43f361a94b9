// Stand-in for com.google.maps.android.data.kml.KmlLayer (Google Maps Android API utility library):
// reads a KML document and keeps the coordinates of its geometries, and whether it is on its map;
// with no map renderer here, nothing of it is drawn.
package com.google.maps.android.data.kml;

import android.content.Context;
import android.util.Xml;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class KmlLayer {

    private final GoogleMap mMap;
    private final List<List<LatLng>> mGeometries = new ArrayList<>();
    private boolean mOnMap;

    /** Reads the whole document; a stream that is not KML throws XmlPullParserException. */
    public KmlLayer(GoogleMap map, InputStream stream, Context context)
            throws XmlPullParserException, IOException {
        mMap = map;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(stream, null);
            parser.nextTag();
            if (!"kml".equals(parser.getName())) {
                throw new XmlPullParserException("Not a KML document: <" + parser.getName() + ">");
            }
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "coordinates".equals(parser.getName())) {
                    mGeometries.add(readCoordinates(parser.nextText()));
                }
            }
        } finally {
            stream.close();
        }
    }

    public void addLayerToMap() {
        mOnMap = true;
    }

    public void removeLayerFromMap() {
        mOnMap = false;
    }

    public boolean isLayerOnMap() {
        return mOnMap;
    }

    /** KML coordinates: "longitude,latitude[,altitude]" tuples split by white space. */
    private static List<LatLng> readCoordinates(String text) throws XmlPullParserException {
        List<LatLng> points = new ArrayList<>();
        for (String tuple : text.trim().split("\\s+")) {
            if (tuple.isEmpty()) {
                continue;
            }
            String[] values = tuple.split(",");
            try {
                points.add(new LatLng(Double.parseDouble(values[1]), Double.parseDouble(values[0])));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                throw new XmlPullParserException("Bad KML coordinates: " + tuple);
            }
        }
        return points;
    }
}
