/*
 * Process-wide static counts that persist across screens, so tests must reset them.
 */
package counters;

/**
 * Click counts that drive the five-step ad cycles: categoryClicks for CategoryAdapter, newsClicks
 * for NewsAdapter, count for NewsAdapter2 and NewsAdapter3.
 */
public class ClickCounter {
    public static int categoryClicks;
    public static int newsClicks;
    public static int count;
}
