/*
 * Shows a list of about-screen rows, each with a title, a subtitle and an icon. The three arrays
 * are read in parallel, using the row position as the shared index.
 */
package app.news;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtarix.tafsir_jalalain_lengkap.R;

public class AboutAdapter extends ArrayAdapter<String> {

    private final Activity activity;
    private final String[] titles;
    private final String[] subtitles;
    private final Integer[] icons;

    /**
     * The titles array passed to the superclass decides how many rows there are. So subtitles and
     * icons must be at least as long as titles, or getView throws ArrayIndexOutOfBoundsException.
     */
    public AboutAdapter(Activity activity, String[] titles, String[] subtitles, Integer[] icons) {
        super(activity, R.layout.lsv_item_about, titles);
        this.activity = activity;
        this.titles = titles;
        this.subtitles = subtitles;
        this.icons = icons;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A new row view is inflated on every call, and the incoming view argument is overwritten.
        view = inflater.inflate(R.layout.lsv_item_about, null, true);

        TextView titleView = view.findViewById(R.id.title);
        TextView subtitleView = view.findViewById(R.id.subtitle);
        ImageView iconView = view.findViewById(R.id.image);

        titleView.setText(titles[position]);
        subtitleView.setText(subtitles[position]);
        // Each entry is a drawable resource id. It is auto-unboxed here, so a null entry throws
        // NullPointerException.
        iconView.setImageResource(icons[position]);
        return view;
    }

}
