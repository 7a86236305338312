package com.google.android.gms.internal.ads;

import java.io.Reader;
import java.util.Map;
import java.util.Set;

/**
 * Stands for XmlToJson's Builder under its R8 name (xn_2; the fr.arnaudguyon.xmltojson builds are
 * not served): the XML input {@code X}, its encoding {@code Z}, and the option sets and maps the
 * code creates empty (force-list paths and patterns, attribute and content name replacements,
 * forced classes, skipped attributes and tags), which gg.i_2 converts to JSON.
 */
public final class xn_2 {
    public Reader X;
    public String Z;
    public Set<String> u0;
    public Set<String> v0;
    public Map<String, String> w0;
    public Map<String, String> x0;
    public Map<String, Class<?>> y0;
    public Set<String> z0;
    public Set<String> A0;
}
