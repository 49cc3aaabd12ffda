/*
 * Stores favourite news items in one SQLite table in news.db. addFavorite inserts a row per item,
 * removeFavorite deletes by id, and both getters read rows back through one shared query ordered
 * by rowid. Each call gets the database through SQLiteOpenHelper, so callers can make an instance
 * wherever needed.
 */
package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import models.NewsItem;

/**
 * The favourite news items, kept in SQLite.
 */
public class NewsDatabase extends SQLiteOpenHelper {

    private static final String TABLE = "favorites";

    public NewsDatabase(Context context) {
        super(context, "news.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The table has no key or unique constraint, so adding the same id twice stores two rows;
        // this column order is the index order that query reads with getString(0) to getString(6).
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT, category TEXT, image TEXT, title TEXT,"
                + " link TEXT, content TEXT, subtitle TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * An empty list means the id is not a favourite, and repeated adds give more than one row.
     */
    public List<NewsItem> getFavorites(String id) {
        return query("id = ?", new String[]{id});
    }

    /** Every stored favourite, in the order they were stored. */
    public List<NewsItem> getAllFavorites() {
        return query(null, null);
    }

    private List<NewsItem> query(String selection, String[] selectionArgs) {
        List<NewsItem> items = new ArrayList<>();
        // A null projection returns every column in table order, which matches the NewsItem
        // constructor; ordering by rowid returns rows in insertion order, and try-with-resources
        // closes the cursor.
        try (Cursor c = getReadableDatabase().query(TABLE, null, selection, selectionArgs,
                null, null, "rowid")) {
            while (c.moveToNext()) {
                items.add(new NewsItem(c.getString(0), c.getString(1), c.getString(2),
                        c.getString(3), c.getString(4), c.getString(5), c.getString(6)));
            }
        }
        return items;
    }

    public void addFavorite(NewsItem item) {
        ContentValues values = new ContentValues();
        values.put("id", item.getId());
        values.put("category", item.getCategoryName());
        values.put("image", item.getImage());
        values.put("title", item.getTitle());
        values.put("link", item.getLink());
        values.put("content", item.getContent());
        values.put("subtitle", item.getSubtitle());
        getWritableDatabase().insert(TABLE, null, values);
    }

    public void removeFavorite(NewsItem item) {
        // Deletes every row with this id, duplicates included; only the item's id is read.
        getWritableDatabase().delete(TABLE, "id = ?", new String[]{item.getId()});
    }
}
