/*
 * Binds news items into a RecyclerView and, on a tap, opens the detail screen for the item, mixing
 * in ads on a five-click cycle counted in the static ClickCounter.newsClicks. The cycle order
 * differs from the category list. Click 1 opens the item and shows a StartApp ad. Click 2 requests
 * an AdMob interstitial and opens the item. Click 3 shows that interstitial after a short delay,
 * or else opens the item with a StartApp ad. Click 4 opens the item and requests a Unity
 * interstitial. Click 5 shows that Unity ad, opens the item from its callbacks, and resets the
 * counter. The interstitial is held in this class's own static field, separate from the one in
 * CategoryAdapter.
 */
package app.news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.evtarix.tafsir_jalalain_lengkap.R;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityNewsDetail;

import state.AppState;

import models.NewsItem;

import com.squareup.picasso.Picasso;

import java.util.List;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import counters.ClickCounter;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    private final Context context;
    /**
     * Overwritten on every bind and every tap, so it only holds the most recently touched item.
     */
    NewsItem selectedNews;
    private final List<NewsItem> items;

    public NewsAdapter(Context c, List<NewsItem> items) {
        this.context = c;
        this.items = items;
    }

    /**
     * Caches the title, image, category label and tap-target views for one row.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView imageView;
        public TextView categoryView;
        public LinearLayout container;

        public NewsViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.news_title);
            imageView = itemView.findViewById(R.id.news_image);
            categoryView = itemView.findViewById(R.id.category_name);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }

    @Override
    public void onBindViewHolder(NewsViewHolder viewholder, @SuppressLint("RecyclerView") int position) {
        // Each bind overwrites selectedNews. That is why openNewsDetail fetches the item again by
        // position.
        selectedNews = items.get(position);

        viewholder.titleView.setText(selectedNews.getTitle());
        viewholder.categoryView.setText(selectedNews.getCategoryName());
        Picasso.with(context)
                .load(selectedNews.getImage())
                .placeholder(R.drawable.ic_thumbnail)
                .into(viewholder.imageView);

        // The position captured at bind time is the one used when the tap arrives.
        viewholder.container.setOnClickListener(view -> openNewsDetail(position, view));

    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsv_item_news_list, viewGroup, false);

        return new NewsViewHolder(view);
    }

    @Override
    public int getItemCount() {

        return items.size();
    }


    /*
     * open news details on clicked
     * */
    private void openNewsDetail(int position, View v) {
        // The counter is shared across instances through the static ClickCounter. Any value
        // outside 1 to 5 matches no branch, and then no activity is started.
        ClickCounter.newsClicks++;
        selectedNews = items.get(position);

        // The id is stored as a String and must be numeric. For example, "42" becomes 42, while a
        // non-numeric id throws NumberFormatException before anything is opened.
        int lastDetailId = Integer.parseInt(selectedNews.getId());
        Intent intent = new Intent(context, ActivityNewsDetail.class);
        // "POSITION" carries the parsed item id, not the list position; AppState.selectedId keeps the
        // string form.
        intent.putExtra("POSITION", lastDetailId);

        AppState.selectedId = selectedNews.getId();

        if (ClickCounter.newsClicks == 1) {
            context.startActivity(intent);
            StartAppAd.showAd(context);
        } else if (ClickCounter.newsClicks == 2) {
            // The load is asynchronous. The third click shows the ad only if the load has finished
            // by then.
            loadInterstitial();
            context.startActivity(intent);
        }
        else if (ClickCounter.newsClicks == 3) {
            // Null means the ad is not loaded yet, failed to load, or was already shown and
            // cleared.
            if (interstitialAd != null) {
                final ProgressDialog progress = new ProgressDialog(context);
                progress.setMessage("load ads...");
                progress.show();
                // With the default adDelayMs of 1500, the progress dialog stays up for about 1.5
                // seconds before the interstitial is shown.
                new CountDownTimer(adDelayMs, 1000) {

                    public void onTick(long millisUntilFinished) {

                    }

                    public void onFinish() {
                        progress.dismiss();

                        interstitialAd.show((Activity) context);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                context.startActivity(intent);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                Log.d("TAG", "The ad failed to show.");
                                context.startActivity(intent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                }.start();


            } else {
                context.startActivity(intent);
                StartAppAd.showAd(context);
            }

        }
        else if (ClickCounter.newsClicks == 4) {

            context.startActivity(intent);
            // This queues the Unity interstitial placement for the fifth click. Load results are
            // only logged.
            loadUnityAd(true);
        } else if (ClickCounter.newsClicks == 5) {

            // The context must be an Activity for this cast to succeed. The detail screen is
            // opened only from the failure or completion callback.
            UnityAds.show((Activity) context, context.getString(R.string.unityinter), new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    Log.e(logTag, "onUnityAdsShowFailure: " + error + " - " + message);

                    context.startActivity(intent);

                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    Log.v(logTag, "onUnityAdsShowStart: " + placementId);
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    Log.v(logTag, "onUnityAdsShowClick: " + placementId);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    context.startActivity(intent);
                    Log.v(logTag, "onUnityAdsShowComplete: " + placementId);

                }
            });
            // The counter is reset as soon as the show is requested, before any callback runs.
            ClickCounter.newsClicks = 0;
        }
    }


    /**
     * The field is static, so a loaded ad is shared by every NewsAdapter instance.
     */
    private static InterstitialAd interstitialAd;

    /**
     * Each call makes a new request for the admob_interstitial_id unit. Success stores the ad, and
     * failure clears the field.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd2) {
                        interstitialAd = interstitialAd2;
                        Log.i("", "onAdLoaded");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i("", loadAdError.getMessage());
                        interstitialAd = null;
                    }
                });


    }

    /**
     * Chooses the unityinter placement when isInter is true, and otherwise the rewordunity
     * placement.
     */
    private void loadUnityAd(boolean isInter) {
        String unityID;
        if (isInter) {
            unityID = context.getString(R.string.unityinter);
        } else {
            unityID = context.getString(R.string.rewordunity);
        }

        Log.v(logTag, "Loading ad for " + unityID + "...");
        UnityAds.load(unityID, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                Log.v(logTag, "Ad for " + placementId + " loaded");
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.e(logTag, "Ad for " + placementId + " failed to load: [" + error + "] " + message);
            }
        });
    }

    private final String logTag = "UnityAdsExample";
    /**
     * This is the countdown in milliseconds before the third-click interstitial appears. It is
     * public, static and shared by all instances.
     */
    public static int adDelayMs = 1500;

}
