package models;

/**
 * A news item as the favourites store keeps it.
 */
public class NewsItem {

    private final String id;
    private String category;
    private String image;
    private String title;
    private String link;
    private String content;
    private String subtitle;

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

    public NewsItem(String id) {
        this.id = id;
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
