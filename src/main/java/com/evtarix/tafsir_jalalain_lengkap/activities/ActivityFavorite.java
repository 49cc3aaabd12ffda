/*
 * Lists the favourites stored in NewsDatabase through NewsAdapter, in a RecyclerView built in
 * code.
 */
package com.evtarix.tafsir_jalalain_lengkap.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtarix.tafsir_jalalain_lengkap.R;

import app.news.NewsAdapter;
import database.NewsDatabase;

/**
 * The stored favourites, opened from the launcher's options menu; read again whenever the screen
 * comes back to the front.
 */
public class ActivityFavorite extends AppCompatActivity {

    /**
     * Kept as a field so onResume can put a new adapter on the view that onCreate built.
     */
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.favorites);
        recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        setContentView(recyclerView);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume queries again and builds a new adapter, so a favourite removed on the detail
        // screen is gone when the user comes back; filling the list once in onCreate would keep
        // the stale rows.
        recyclerView.setAdapter(new NewsAdapter(this, new NewsDatabase(this).getAllFavorites()));
    }
}
