package chart;

/**
 * Told when a bar of a BarChart is tapped; the chart keeps no listener yet, so nothing calls it.
 */
public interface OnBarClickListener {
}
