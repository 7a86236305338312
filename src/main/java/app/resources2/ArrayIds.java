package app.resources2;

/**
 * Holds the integer ids of the string-array resources the code reads by name. The build pins each
 * array that exists to the id given here, so the values must stay unique within the class.
 */
public abstract class ArrayIds {
    public static int language = 2130903296;
    public static int lanleNixCategories = 2130903297;
    public static int lanleNixStatus = 2130903298;
    public static int reflectionType = 2130903299;
}
