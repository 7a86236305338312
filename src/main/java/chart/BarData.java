/*
 * A mutable holder for one bar. Its strings start empty, and value and color start at 0.
 */
package chart;

/**
 * One bar of a BarChart: its title, its value against the chart's maximum, the text shown on the
 * bar (the value itself when empty), its colour (the chart's own when 0), and the key the poll
 * matches votes against.
 */
public class BarData {
    public String key = "";
    public String title = "";
    public int value;
    public String text = "";
    public int color;
}
