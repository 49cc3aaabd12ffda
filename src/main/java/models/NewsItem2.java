/*
 * Mutable bean for one GDPR.json entry, filled by fromJson or by setters; unlike Category, it
 * keeps cid as a string.
 */
package models;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A news item of GDPR.json, as the news lists and the detail screen read it.
 */
public class NewsItem2 {

    /**
     * fromJson fills six of these; date and link have no setters in this class.
     */
    private String cid, id, category, image, title, content, date, link;

    /** An entry of GDPR.json's "data" array. */
    public static NewsItem2 fromJson(JSONObject obj) throws JSONException {
        NewsItem2 news = new NewsItem2();
        // Each key is read with getString, which throws JSONException when the key is missing, so
        // one incomplete entry ends the caller's loop; a numeric cid comes back in its string
        // form.
        news.setCid(obj.getString("cid"));
        news.setId(obj.getString("id"));
        news.setCategory(obj.getString("category_name"));
        news.setImage(obj.getString("image"));
        // judul and langkah are the file's keys for the title and the content.
        news.setTitle(obj.getString("judul"));
        news.setContent(obj.getString("langkah"));
        return news;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDate() {
        return date;
    }

    public String getLink() {
        return link;
    }
}
