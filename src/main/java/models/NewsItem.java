/*
 * Immutable holder of a favourite's seven fields, in the same order as NewsDatabase's columns, so
 * the database can build one from a cursor row and write it back field by field.
 */
package models;

/**
 * A news item as the favourites store keeps it.
 */
public class NewsItem {

    private final String id;
    private final String category;
    private final String image;
    private final String title;
    private final String link;
    private final String content;
    private final String subtitle;

    public NewsItem(String id, String category, String image, String title, String link,
                    String content, String subtitle) {
        this.id = id;
        this.category = category;
        this.image = image;
        this.title = title;
        this.link = link;
        this.content = content;
        this.subtitle = subtitle;
    }

    /**
     * Carries only the id, which is the one field removeFavorite reads; every other getter returns
     * null.
     */
    public NewsItem(String id) {
        this(id, null, null, null, null, null, null);
    }

    public String getId() {
        return id;
    }

    public String getCategoryName() {
        return category;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }

    public String getContent() {
        return content;
    }

    public String getSubtitle() {
        return subtitle;
    }
}
