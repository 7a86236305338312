/*
 * Maps attribute-style names to fixed integer values so other code can look them up by field name
 * instead of repeating the numbers.
 */
package app.resources3;

/**
 * Being abstract, the class cannot be created with new; callers reach its members only through the
 * class name.
 */
public abstract class AttrIds {
	/**
	 * The fields are static but not final, so a reassignment anywhere is seen by every later
	 * reader, and the values rise in declaration order.
	 */
	public static int alpha = 0x7f040035;
	public static int font = 0x7f04026f;
	public static int fontProviderAuthority = 0x7f040271;
	public static int fontProviderCerts = 0x7f040272;
	public static int fontProviderFetchStrategy = 0x7f040273;
	public static int fontProviderFetchTimeout = 0x7f040274;
	public static int fontProviderPackage = 0x7f040275;
	public static int fontProviderQuery = 0x7f040276;
	public static int fontProviderSystemFontFamily = 0x7f040277;
	public static int fontStyle = 0x7f040278;
	public static int fontVariationSettings = 0x7f040279;
	public static int fontWeight = 0x7f04027a;
	public static int lStar = 0x7f0402e9;
	public static int nestedScrollViewStyle = 0x7f0403fe;
	public static int queryPatterns = 0x7f04045b;
	public static int shortcutMatchRequired = 0x7f0404b1;
	public static int ttcIndex = 0x7f0405da;
}
