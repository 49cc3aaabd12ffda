/*
 * Binds news items to a RecyclerView as one heading row, plain news rows and news rows that also
 * carry a native ad, and sends each row tap through a five-step cycle of interstitial ads before
 * the detail screen opens. getItemViewType picks the row kind from position and network state,
 * onCreateViewHolder inflates a matching layout, and onBindViewHolder fills it; for ad rows it
 * also starts an AdMob native load that falls back to StartApp through NativeAdLoadCallback. All
 * three tap handlers share the static ClickCounter.count and the static interstitialAd, so an
 * interstitial loaded on one row's tap can be shown on another row's tap.
 */
package app.news;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.ads.nativetemplates.NativeTemplateStyle;
import com.google.android.ads.nativetemplates.TemplateView;
import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.startapp.sdk.ads.nativead.StartAppNativeAd;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsShowOptions;
import com.evtarix.tafsir_jalalain_lengkap.R;
import com.evtarix.tafsir_jalalain_lengkap.activities.ActivityNewsDetail;

import state.AppState;

import models.NewsItem2;

import com.squareup.picasso.Picasso;

import java.util.List;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import counters.ClickCounter;

public class NewsAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * getItemViewType returns only these three values. onCreateViewHolder inflates the ad layout
     * for any type that is neither news nor heading.
     */
    private final int viewTypeAd = 3, viewTypeHeading = 1, viewTypeNews = 2;
    /**
     * Must be an Activity, since steps 3 and 5 of the tap cycle cast it to show full-screen ads;
     * it also starts the detail screen and drives every ad load.
     */
    final Context context;
    private final List<NewsItem2> items;
    /**
     * Overwritten by every bind and every tap, so it only holds the last item touched; handlers
     * reload it from the position they captured.
     */
    NewsItem2 currentItem;
    /**
     * Static, so it is shared by all adapter instances: set when step 2's load succeeds, cleared
     * when that load fails or once the ad has shown.
     */
    private static InterstitialAd interstitialAd;
    /**
     * Milliseconds the progress dialog stays up before step 3 shows the interstitial; the timer
     * ticks every 1000 ms but onTick does nothing, so only the end matters.
     */
    public static int adLoadTimeout = 1500; 
    /**
     * Set by NativeAdEventListener from the first returned StartApp ad and never cleared here, so
     * it can belong to an earlier row.
     */
    NativeAdDetails nativeAdDetails = null;
    /**
     * Created anew by NativeAdLoadCallback on each AdMob native failure; null until the first one.
     */
    StartAppNativeAd startAppNativeAd;
  private final String unityLogTag = "UnityAdsExample";
    
    /**
     * Handles a tap on the heading row. The counter goes up first, so the first tap after a reset
     * runs step 1. Steps 1, 2 and 4 open the detail screen at once; steps 3 and 5 open it from ad
     * callbacks, so the screen waits for the ad to close or fail. Step 5 resets the counter to 0.
     */
    private void onHeadingClick(int pos, View v) {
        ClickCounter.count++;
        currentItem = items.get(pos);
        // The item id must be a decimal integer string, or parseInt throws NumberFormatException
        // before any navigation or ad. The number goes into the intent, the string into AppState.
        int newsId = Integer.parseInt(currentItem.getId());
        Intent detailIntent = new Intent(context, ActivityNewsDetail.class);
        detailIntent.putExtra("POSITION", newsId);
        AppState.selectedId = currentItem.getId();
        // Each click in the cycle shows a different ad network
        int clickCount = ClickCounter.count;
        if(clickCount == 1){
            context.startActivity(detailIntent);
            // Step 1 starts the detail screen, then asks StartApp to show an interstitial.
            StartAppAd.showAd(context);
        } else if(clickCount == 2){
            context.startActivity(detailIntent);
            // Step 2 only starts loading an AdMob interstitial into the static field; it is shown
            // on step 3 if the load has finished by then.
            loadAdmobInterstitial();
        } else if(clickCount == 3){
            // If step 2's load failed or has not finished, step 3 falls back to StartApp exactly
            // as step 1 does.
            if(interstitialAd != null){
                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("load ads...");
                progressDialog.show();
                // Example: with adLoadTimeout at 1500 the dialog stays for about 1.5 s, then
                // onFinish dismisses it and shows the interstitial.
                new CountDownTimer(adLoadTimeout, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        progressDialog.dismiss();
                        interstitialAd.show((Activity) context);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // The detail screen opens only once the user closes the
                                // interstitial.
                                context.startActivity(detailIntent);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                context.startActivity(detailIntent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // After this, a later step 3 finds no AdMob ad unless step 2 has
                                // loaded a new one.
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                }.start();

            } else {
                context.startActivity(detailIntent);
                StartAppAd.showAd(context);
            }
        } else if(clickCount == 4){
            context.startActivity(detailIntent);
            // Step 4 preloads the Unity interstitial placement that step 5 shows.
            loadUnityAd(true);
        } else if(clickCount == 5){
            // Step 5 shows the placement loaded on step 4; if showing fails, the failure callback
            // still opens the detail screen.
            UnityAds.show((Activity) context, context.getString(R.string.unityinter), new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    Log.e(unityLogTag, "onUnityAdsShowFailure: " + error + " - " + message);
                    context.startActivity(detailIntent);
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    Log.v(unityLogTag, "onUnityAdsShowStart: " + placementId);
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    Log.v(unityLogTag, "onUnityAdsShowClick: " + placementId);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    // Runs whatever the completion state, so both skipped and finished ads lead to
                    // the detail screen.
                    context.startActivity(detailIntent);
                    Log.v(unityLogTag, "onUnityAdsShowComplete: " + placementId);
                }
            });
            // Runs right after the show call, not in a callback, so the next tap begins at step 1.
            ClickCounter.count = 0;
        }
    }

    /**
     * Handles a tap on a plain news row with the same five steps; because ClickCounter.count is
     * shared, tapping the heading and then a news row runs steps 1 and 2 in turn.
     */
    private void onNewsClick(int pos, View v) {
        ClickCounter.count++;
        currentItem = items.get(pos);
        // The counter has already advanced when a non-numeric id makes this throw.
        int newsId = Integer.parseInt(currentItem.getId());
        Intent detailIntent = new Intent(context, ActivityNewsDetail.class);
        detailIntent.putExtra("POSITION", newsId);
        AppState.selectedId = currentItem.getId();
        // Each click in the cycle shows a different ad network
        int clickCount = ClickCounter.count;
        if(clickCount == 1){
            context.startActivity(detailIntent);
            StartAppAd.showAd(context);
        } else if(clickCount == 2){
            context.startActivity(detailIntent);
            loadAdmobInterstitial();
        } else if(clickCount == 3){
            // Reads the static field shared with the other handlers, so an interstitial loaded
            // from a heading or ad row tap is used here too.
            if(interstitialAd != null){
                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("load ads...");
                progressDialog.show();
                // Nothing is shown until the countdown ends, so the dialog covers the screen for
                // adLoadTimeout ms.
                new CountDownTimer(adLoadTimeout, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        progressDialog.dismiss();
                        interstitialAd.show((Activity) context);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                context.startActivity(detailIntent);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                // A failed show still opens the detail screen, so navigation does
                                // not depend on the ad appearing.
                                context.startActivity(detailIntent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                }.start();

            } else {
                context.startActivity(detailIntent);
                StartAppAd.showAd(context);
            }
        } else if(clickCount == 4){
            context.startActivity(detailIntent);
            // The detail screen opens before the load result is known; the load only prepares step
            // 5.
            loadUnityAd(true);
        } else if(clickCount == 5){
            UnityAds.show((Activity) context, context.getString(R.string.unityinter), new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    Log.e(unityLogTag, "onUnityAdsShowFailure: " + error + " - " + message);
                    // Show failure is the only path that still reaches the detail screen when step
                    // 4's load did not succeed.
                    context.startActivity(detailIntent);
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    Log.v(unityLogTag, "onUnityAdsShowStart: " + placementId);
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    Log.v(unityLogTag, "onUnityAdsShowClick: " + placementId);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    context.startActivity(detailIntent);
                    Log.v(unityLogTag, "onUnityAdsShowComplete: " + placementId);
                }
            });
            ClickCounter.count = 0;
        }
    }

    /**
     * Handles a tap on the news part of an ad row (clickContainer) with the same shared cycle as
     * the other rows.
     */
    private void onAdClick(int position, View v) {
        ClickCounter.count++;
        currentItem = items.get(position);
        int NewsPostId = Integer.parseInt(currentItem.getId());
        Intent detailIntent = new Intent(context, ActivityNewsDetail.class);
        detailIntent.putExtra("POSITION", NewsPostId);
        // Set before any ad step runs, so it is in place when the detail screen starts, whichever
        // step opens it.
        AppState.selectedId = currentItem.getId();
        // Each click in the cycle shows a different ad network
        int clickCount = ClickCounter.count;
        if(clickCount == 1){
            context.startActivity(detailIntent);
            StartAppAd.showAd(context);
        } else if(clickCount == 2){
            context.startActivity(detailIntent);
            loadAdmobInterstitial();
        } else if(clickCount == 3){
            // The null check is made now, but show runs only after the timer, when onFinish reads
            // the field again.
            if(interstitialAd != null){
                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("load ads...");
                progressDialog.show();
                new CountDownTimer(adLoadTimeout, 1000) {
                    public void onTick(long millisUntilFinished) {
                    }

                    public void onFinish() {
                        progressDialog.dismiss();
                        interstitialAd.show((Activity) context);
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                context.startActivity(detailIntent);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                context.startActivity(detailIntent);
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                interstitialAd = null;
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                }.start();

            } else {
                context.startActivity(detailIntent);
                StartAppAd.showAd(context);
            }
        } else if(clickCount == 4){
            context.startActivity(detailIntent);
            loadUnityAd(true);
        } else if(clickCount == 5){
            UnityAds.show((Activity) context, context.getString(R.string.unityinter), new UnityAdsShowOptions(), new IUnityAdsShowListener() {
                @Override
                public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
                    Log.e(unityLogTag, "onUnityAdsShowFailure: " + error + " - " + message);
                    context.startActivity(detailIntent);
                }

                @Override
                public void onUnityAdsShowStart(String placementId) {
                    Log.v(unityLogTag, "onUnityAdsShowStart: " + placementId);
                }

                @Override
                public void onUnityAdsShowClick(String placementId) {
                    Log.v(unityLogTag, "onUnityAdsShowClick: " + placementId);
                }

                @Override
                public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
                    context.startActivity(detailIntent);
                    Log.v(unityLogTag, "onUnityAdsShowComplete: " + placementId);
                }
            });
            // Resetting here keeps the cycle at five taps whichever row type took the fifth tap.
            ClickCounter.count = 0;
        }
    }
    
    /**
     * Holds the news views of an ad row plus its two ad areas: the AdMob TemplateView inside
     * adContainer and the StartApp views inside background.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        public TextView newsTitle;
        public TextView categoryName;
        public ImageView newsImage;
        public LinearLayout clickContainer;
        public LinearLayout adClickArea;
        RelativeLayout background;
        public LinearLayout adContainer;

        ImageView startAppImage;
        TextView startAppTitle;
        TextView startAppDescription;
        Button startAppButton;
        TemplateView templateView;
        /**
         * The AdMob native ad shown in this row; the next successful load destroys it before
         * replacing it.
         */
        com.google.android.gms.ads.nativead.NativeAd nativeAd;

        public AdViewHolder(View view) {
            super(view);
            templateView = view.findViewById(R.id.my_template);
            newsTitle = view.findViewById(R.id.news_title);
            newsImage = view.findViewById(R.id.news_image);
            categoryName = view.findViewById(R.id.category_name);
            clickContainer = view.findViewById(R.id.linearLayout);
            adClickArea = view.findViewById(R.id.linearLayout1);
            background = view.findViewById(R.id.bg_view);
            adContainer = view.findViewById(R.id.adsnative);

            startAppImage = view.findViewById(R.id.startapp_native_image);
            startAppTitle = view.findViewById(R.id.startapp_native_title);
            startAppDescription = view.findViewById(R.id.startapp_native_description);
            startAppButton = view.findViewById(R.id.startapp_native_button);

            // Taps on this area are replayed on the row's root view, which is the view StartApp
            // registers for ad interaction.
            adClickArea.setOnClickListener(v -> onNativeAdClick(v));
        }

        // Forwards the click to the item view
        private void onNativeAdClick(View v) {
            itemView.performClick();
        }

    }

    /**
     * Looks up the same view ids as HeadingViewHolder but wraps the news row layout.
     */
    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView categoryText;
        public ImageView thumbnail;
        public LinearLayout container;

        public NewsViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.news_title);
            thumbnail = view.findViewById(R.id.news_image);
            categoryText = view.findViewById(R.id.category_name);
            container = view.findViewById(R.id.linearLayout);
        }
    }

    /**
     * A separate type over the heading layout so onBindViewHolder can cast by view type.
     */
    public static class HeadingViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView categoryText;
        public ImageView thumbnail;
        public LinearLayout container;

        public HeadingViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.news_title);
            thumbnail = view.findViewById(R.id.news_image);
            categoryText = view.findViewById(R.id.category_name);
            container = view.findViewById(R.id.linearLayout);
        }
    }

    /**
     * The list is stored as given, not copied. getItemCount and onBindViewHolder read it at call
     * time.
     */
    public NewsAdapter3(Context mContext, List<NewsItem2> items) {
        this.context = mContext;
        this.items = items;
    }
    
    /**
     * Starts an asynchronous AdMob interstitial load; the ad reaches the static field only later,
     * so the caller cannot show it right away. A failure sets the field to null, which sends step
     * 3 to StartApp.
     */
    private void loadAdmobInterstitial(){
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getString(R.string.admob_interstitial_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("", loadAdError.getMessage());
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd iAd) {
                        interstitialAd = iAd;
                        Log.i("", "onAdLoaded");
                    }
                });
    }

  /**
   * Picks the interstitial placement when true and the rewordunity placement when false; every
   * call here passes true. The result is only logged, so step 5 learns of a failed load only
   * through its show-failure callback.
   */
  private void loadUnityAd(boolean isInterstitial){
        String adUnitId;
        if(isInterstitial) adUnitId = context.getString(R.string.unityinter); 
        else adUnitId = context.getString(R.string.rewordunity);

        Log.v(unityLogTag, "Loading ad for " + adUnitId + "...");
        UnityAds.load(adUnitId, new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
                Log.v(unityLogTag, "Ad for " + placementId + " loaded");
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                Log.e(unityLogTag, "Ad for " + placementId + " failed to load: [" + error + "] " + message);
            }
        });
    }
	  
    /**
     * getActiveNetworkInfo returns null with no active network, which counts as offline.
     * getItemViewType calls this for every position, so offline rows become news rows.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    public int getItemCount() {
        // Counts every item, ad rows included, because an ad row also shows the item at its
        // position.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the heading, even offline and even though 0 is a multiple of 7.
        if (position == 0) return viewTypeHeading;
        else if (position == 2){
            // Example online with 16 items: heading at 0, ad rows at 2, 7 and 14, news elsewhere.
            // Offline, every row but 0 is news.
            return isNetworkAvailable() ? viewTypeAd : viewTypeNews;
        } else {
            // Network state is read on each call, so a connectivity change alters the type of rows
            // bound afterwards.
            return position % 7 == 0 && isNetworkAvailable() ? viewTypeAd : viewTypeNews;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder view_holder, @SuppressLint("RecyclerView") final int position) {
        if (view_holder.getItemViewType() == viewTypeHeading) {
            currentItem = items.get(position);
            HeadingViewHolder holder = (HeadingViewHolder) view_holder;
            holder.titleText.setText(currentItem.getTitle());
            holder.categoryText.setText(currentItem.getCategory());
            // The placeholder stays until the remote image has loaded into the thumbnail.
            Picasso.with(context)
                    .load(currentItem.getImage())
                    .placeholder(R.drawable.ic_thumbnail)
                    .into(holder.thumbnail);

            // The lambda captures the bind-time position; a recycled holder gets a new listener on
            // its next bind.
            holder.container.setOnClickListener(v -> onHeadingClick(position, v));

        } else if (view_holder.getItemViewType() == viewTypeNews) {
            currentItem = items.get(position);
            NewsViewHolder holder = (NewsViewHolder) view_holder;
            holder.titleText.setText(currentItem.getTitle());
            holder.categoryText.setText(currentItem.getCategory());
            Picasso.with(context)
                    .load(currentItem.getImage())
                    .placeholder(R.drawable.ic_thumbnail)
                    .into(holder.thumbnail);

            holder.container.setOnClickListener(v -> onNewsClick(position, v));

        } else if (view_holder.getItemViewType() == viewTypeAd) {
            currentItem = items.get(position);
            AdViewHolder holder = (AdViewHolder) view_holder;
            // An ad row still shows the item at this position with its ad, so no news item is
            // skipped.
            holder.newsTitle.setText(currentItem.getTitle());
            holder.categoryName.setText(currentItem.getCategory());
            Picasso.with(context)
                    .load(currentItem.getImage())
                    .placeholder(R.drawable.ic_thumbnail)
                    .into(holder.newsImage);

            holder.clickContainer.setOnClickListener(v -> onAdClick(position, v));
            // A fresh AdMob native load starts every time an ad row binds, including when it
            // scrolls back into view. The row's earlier native ad is destroyed when it arrives.
            AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.admob_native))
                    .forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                        @Override
                        public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd unifiedNativeAd) {
                            // Made visible again because an earlier failed load in this holder may
                            // have hidden it.
                            holder.adContainer.setVisibility(View.VISIBLE);
                            // Destroys the previous native ad of this reused holder before keeping
                            // the new one.
                            if (holder.nativeAd != null) {
                                holder.nativeAd.destroy();
                            }
                            holder.nativeAd = unifiedNativeAd;
                            NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                            // findViewById checks the view itself first, so this returns
                            // templateView when it carries that id.
                            TemplateView template = holder.templateView.findViewById(R.id.my_template);
                            template.setStyles(styles);
                            template.setNativeAd(unifiedNativeAd);
                        }
                    });

            // NativeAdLoadCallback receives this holder's load failure and starts the StartApp
            // fallback.
            AdLoader adLoader = builder.withAdListener(new NativeAdLoadCallback(this, holder))
                    .withNativeAdOptions(new NativeAdOptions.Builder().build())
                    .build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        if (viewType == viewTypeNews) {
            // attachToRoot is false because RecyclerView adds the view itself; parent only
            // supplies layout params.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_news_list, parent, false);
            vh = new NewsViewHolder(view);
        } else if (viewType == viewTypeHeading) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.heading_list, parent, false);
            vh = new HeadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_to_display, parent, false);
            vh = new AdViewHolder(view);
        }
        return vh;
    }
}
