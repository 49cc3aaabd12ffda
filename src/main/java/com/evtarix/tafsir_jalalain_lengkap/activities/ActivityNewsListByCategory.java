/*
 * Shows one category's news. It reads all of GDPR.json, keeps the entries whose cid equals
 * AppState.categoryId and hands them to NewsAdapter3 as NewsItem2 objects. readNews is shared with
 * ActivityMain, so both screens parse the same asset.
 */
package com.evtarix.tafsir_jalalain_lengkap.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import app.news.NewsAdapter3;
import models.NewsItem2;
import state.AppState;

/**
 * The news of the category in AppState, opened from CategoryAdapter.
 */
public class ActivityNewsListByCategory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title and the filter both come from AppState, not from the intent, so AppState must
        // be set before this screen starts.
        setTitle(AppState.categoryName);
        List<NewsItem2> newsList = new ArrayList<>();
        try {
            JSONArray data = readNews(this);
            for (int i = 0; i < data.length(); i++) {
                JSONObject obj = data.getJSONObject(i);
                // cid is compared here as a number with getInt, while NewsItem2 keeps it as a
                // string.
                if (obj.getInt("cid") == AppState.categoryId) {
                    newsList.add(NewsItem2.fromJson(obj));
                }
            }
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }
        RecyclerView recyclerView = new RecyclerView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new NewsAdapter3(this, newsList));
        setContentView(recyclerView);
    }

    /**
     * The "data" array of assets/GDPR.json: the news of every category.
     */
    static JSONArray readNews(Context context) throws IOException, JSONException {
        try (Scanner scanner = new Scanner(context.getAssets().open("GDPR.json"), "UTF-8")) {
            // The \A delimiter matches only the start of the input, so next() returns the whole
            // file as one token; try-with-resources closes the scanner and with it the asset
            // stream.
            return new JSONObject(scanner.useDelimiter("\\A").next()).getJSONArray("data");
        }
    }
}
