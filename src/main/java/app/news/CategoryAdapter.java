/*
 * Binds categories into a RecyclerView and, on a tap, records the category in AppState and opens
 * the news list for it, mixing in ads on a five-click cycle. The cycle is counted in the static
 * ClickCounter.categoryClicks, which every instance shares. Click 1 just opens the list. Click 2
 * requests a Unity interstitial, opens the list and shows a StartApp ad. Click 3 shows that Unity
 * ad and opens the list once it completes or fails. Click 4 opens the list and requests an AdMob
 * interstitial. Click 5 shows that interstitial if it has loaded, or else a StartApp ad, and
 * resets the counter to 0.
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
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityNewsListByCategory;

import state.AppState;

import models.Category;

import com.squareup.picasso.Picasso;

import java.util.List;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import counters.ClickCounter;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

    /**
     * Holds the row's views, found once per inflated row so that binding doesn't search the view
     * tree again.
     */
    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView imageView;
        public LinearLayout container;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.category_title);
            imageView = itemView.findViewById(R.id.category_image);
            container = itemView.findViewById(R.id.linearLayout);
        }
    }

    private final Context context;
    /**
     * Overwritten on every bind and every tap, so it only holds the most recently touched item.
     */
    Category selectedCategory;
    private final List<Category> categories;

    public CategoryAdapter(Context c, List<Category> categories) {
        this.context = c;
        this.categories = categories;
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder viewholder, @SuppressLint("RecyclerView") int position) {
        // Each bind overwrites selectedCategory. That is why openCategory reads the list again by
        // position instead of trusting this field.
        selectedCategory = categories.get(position);
        viewholder.titleView.setText(this.selectedCategory.getName());
        Picasso.with(context)
                .load(this.selectedCategory.getImage())
                .placeholder(R.drawable.ic_thumbnail)//placeholder image from drawable
                .into(viewholder.imageView);

        // The lambda captures the position from bind time. If the list changes without a rebind, a
        // tap resolves that old index.
        viewholder.container.setOnClickListener(view -> openCategory(position, view));

    }


    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.lsv_item_category, viewGroup, false);

        return new CategoryViewHolder(view);
    }

    @Override
    public int getItemCount() {

        return categories.size();
    }


    /*
     * open specific category on clicked
     * */
    private void openCategory(int position, View v) {
        // The counter is static and shared, so taps on any CategoryAdapter instance move the same
        // cycle forward. Any value outside 1 to 5 matches no branch below, and then no activity is
        // started.
        ClickCounter.categoryClicks++;
        selectedCategory = categories.get(position);
        int cat_id = selectedCategory.getId();
        // ActivityNewsListByCategory reads the id and name from these static AppState fields
        // rather than from Intent extras. So they must be set before startActivity.
        AppState.categoryId = selectedCategory.getId();
        Log.e("cat_id", "" + cat_id);
        AppState.categoryName = selectedCategory.getName();
        Intent intent = new Intent(context, ActivityNewsListByCategory.class);


        if (ClickCounter.categoryClicks == 1) {
            context.startActivity(intent);
        } else if (ClickCounter.categoryClicks == 2) {

            // Loading is asynchronous. This only queues the Unity ad that the third click will try
            // to show.
            loadUnityAd(true);
            context.startActivity(intent);
            StartAppAd.showAd(context);
        }
        else if (ClickCounter.categoryClicks == 3) {

            // The context must be an Activity here, or the cast throws ClassCastException. The
            // news list is opened only from the failure or completion callback, so a tap with no
            // ad ready still navigates through onUnityAdsShowFailure.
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
        } else if (ClickCounter.categoryClicks == 4) {
            context.startActivity(intent);
            // The load runs in the background and fills the static interstitialAd field. Click 5
            // can only show it if loading has finished by then.
            loadInterstitial();
        } else if (ClickCounter.categoryClicks == 5) {
            // Null means the ad has not loaded yet, failed to load, or was already shown and
            // cleared.
            if (interstitialAd != null) {
                final ProgressDialog progress = new ProgressDialog(context);
                progress.setMessage("load ads...");
                progress.show();
                // With adDelayMs at 1500 and a 1000 ms tick, onTick fires about once and onFinish
                // runs after 1.5 seconds. After the dialog closes, the ad is shown.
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
            // The reset happens only in the fifth branch, so the next tap starts the cycle again
            // at 1.
            ClickCounter.categoryClicks = 0;
        }
    }


    /**
     * The field is static, so an ad loaded by one adapter instance is visible to all of them and
     * outlives the instance.
     */
    private static InterstitialAd interstitialAd;

    /**
     * The interstitial ad unit id comes from the admob_interstitial_id string resource. Every call
     * issues a new request, and whichever callback arrives last decides the field's value.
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
     * Picks the interstitial placement when isInter is true, and the rewordunity placement
     * otherwise. In this class it is only called with true.
     */
    private void loadUnityAd(boolean isInter) {
        String unityID;
        if (isInter) {
            unityID = context.getString(R.string.unityinter);
        } else {
            unityID = context.getString(R.string.rewordunity);
        }

        Log.v(logTag, "Loading ad for " + unityID + "...");
        // The callbacks here only log. Whether the ad is ready is seen later, through the show
        // callbacks.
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
     * This is the countdown length in milliseconds before the fifth-click interstitial appears. It
     * is public, static and mutable, so changing it affects every instance.
     */
    public static int adDelayMs = 1500;

}
