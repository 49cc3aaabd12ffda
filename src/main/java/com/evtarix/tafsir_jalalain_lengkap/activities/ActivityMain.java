/*
 * Builds the launcher's category list from the same GDPR.json entries that the news list reads,
 * keeping each category once, in the order of its first entry. The options menu gets About and
 * Favourites items, and each starts its screen.
 */
package com.evtarix.tafsir_jalalain_lengkap.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtarix.tafsir_jalalain_lengkap.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.news.CategoryAdapter;
import models.Category;

/**
 * The launcher: one row per category of GDPR.json, and the About and Favourites screens in the
 * options menu.
 */
public class ActivityMain extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<Category> categories = new ArrayList<>();
        // Holds the cids already taken. Many entries share a category and add returns false for a
        // repeat, so only the first entry of each cid gives the name and image; entries with cids
        // 1, 1, 2 give two categories.
        Set<Integer> categoryIds = new HashSet<>();
        try {
            JSONArray data = ActivityNewsListByCategory.readNews(this);
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                int cid = obj.getInt("cid");
                if (categoryIds.add(cid)) {
                    categories.add(new Category(cid, obj.getString("category_name"), obj.getString("image")));
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CategoryAdapter(this, categories));
        setContentView(recyclerView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Items are added in this order, so About is item 0 and Favourites item 1; returning true
        // from a listener marks the click as handled.
        menu.add(R.string.about).setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, ActivityAbout.class));
            return true;
        });
        menu.add(R.string.favorites).setOnMenuItemClickListener(item -> {
            startActivity(new Intent(this, ActivityFavorite.class));
            return true;
        });
        // Returning true lets the menu be shown.
        return true;
    }
}
