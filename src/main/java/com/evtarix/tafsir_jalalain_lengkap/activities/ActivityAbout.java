/*
 * Shows the About screen as a ListView built in code, filled by AboutAdapter from the about_titles
 * and about_subtitles string arrays and two icons.
 */
package com.evtarix.tafsir_jalalain_lengkap.activities;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.evtarix.tafsir_jalalain_lengkap.R;

import app.news.AboutAdapter;

public class ActivityAbout extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.about);
        ListView listView = new ListView(this);
        // Titles, subtitles and icons go in as three separate arrays, and the icon array holds
        // exactly two entries.
        listView.setAdapter(new AboutAdapter(this, getResources().getStringArray(R.array.about_titles),
                getResources().getStringArray(R.array.about_subtitles),
                new Integer[]{R.drawable.ic_info, R.drawable.ic_thumbnail}));
        setContentView(listView);
    }
}
