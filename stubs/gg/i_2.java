package gg;

import android.util.Xml;

import com.google.android.gms.internal.ads.xn_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Stands for XmlToJson under its R8 name (i_2; the fr.arnaudguyon.xmltojson builds are not
 * served): reads the builder's XML into a JSON object keyed by tag names (prefixes kept, e.g.
 * "yt:videoId"), attributes as string members, repeated tags as arrays, and an element's text as
 * its value, or as "content" beside its attributes; toString is that JSON, or null when the XML
 * could not be read.
 */
public final class i_2 {

    private JSONObject json;

    public i_2(xn_2 builder, int flags) {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(builder.X);
            json = read(parser);
        } catch (Exception e) {
            json = null;
        }
    }

    private static JSONObject read(XmlPullParser parser) throws Exception {
        JSONObject root = new JSONObject();
        Deque<JSONObject> objects = new ArrayDeque<>();
        Deque<String> names = new ArrayDeque<>();
        Deque<StringBuilder> texts = new ArrayDeque<>();
        objects.push(root);
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlPullParser.START_TAG) {
                JSONObject element = new JSONObject();
                for (int i = 0; i < parser.getAttributeCount(); i++) {
                    element.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                }
                objects.push(element);
                names.push(parser.getName());
                texts.push(new StringBuilder());
            } else if (event == XmlPullParser.TEXT && !texts.isEmpty()) {
                texts.peek().append(parser.getText());
            } else if (event == XmlPullParser.END_TAG) {
                JSONObject element = objects.pop();
                String text = texts.pop().toString().trim();
                Object value = element;
                if (!text.isEmpty()) {
                    if (element.length() == 0) {
                        value = text;
                    } else {
                        element.put("content", text);
                    }
                }
                add(objects.peek(), names.pop(), value);
            }
        }
        return root;
    }

    private static void add(JSONObject parent, String name, Object value) throws JSONException {
        Object existing = parent.opt(name);
        if (existing == null) {
            parent.put(name, value);
        } else if (existing instanceof JSONArray) {
            ((JSONArray) existing).put(value);
        } else {
            parent.put(name, new JSONArray().put(existing).put(value));
        }
    }

    @Override
    public String toString() {
        return json != null ? json.toString() : null;
    }
}
