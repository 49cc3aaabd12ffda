/*
 * Static fields, so screens read whatever was stored last, and the values last as long as the
 * process.
 */
package state;

/**
 * What the user chose last: the category that the news list shows and the news item that the
 * detail screen opens.
 */
public class AppState {
    public static int categoryId;
    public static String categoryName;
    public static String selectedId;
}
