/*
 * Immutable launcher category: the numeric cid, name and image string taken from the first
 * GDPR.json entry of that cid.
 */
package models;

public class Category {

    private final int id;
    private final String name;
    private final String image;

    public Category(int id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }
}
