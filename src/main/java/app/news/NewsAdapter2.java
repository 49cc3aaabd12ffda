/*
 * Turns a list of news items into RecyclerView rows of three kinds: a heading at position 0,
 * native ad rows at position 3 and at multiples of 8 while the network is up, and plain news rows
 * elsewhere. Every row, ad rows included, shows the item's title, category and image. Tapping a
 * row advances the static ClickCounter.count through a five-step rotation of full-screen ads shown
 * around the start of ActivityNewsDetail. Step 2 loads the AdMob interstitial that step 3 shows,
 * step 4 loads the Unity placement that step 5 shows, and step 5 resets the counter, so each ad is
 * only ready if the steps are reached in order. Ad rows request an AdMob native ad on every bind;
 * on failure NativeAdLoader and NativeAdListener load a StartApp native ad through the adapter's
 * startAppNativeAd and nativeAdDetails fields.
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
import counters.ClickCounter;

import java.util.List;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class NewsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Constants for different view types
    private final int VIEW_TYPE_AD = 3;
    /**
     * The three view-type values only need to differ from each other; getItemViewType returns them
     * and onCreateViewHolder and onBindViewHolder branch on them.
     */
    private final int VIEW_TYPE_HEADING = 1;
    private final int VIEW_TYPE_NEWS = 2;
    /**
     * Static, so it is shared by every adapter instance: the step-2 load callback sets it, step 3
     * reads it, and it goes back to null when the ad is shown or a load fails.
     */
    private static InterstitialAd interstitialAd;
    private final List<NewsItem2> items;
    /**
     * Step 3 keeps the progress dialog up for this many milliseconds (1500, ticking every 1000)
     * before showing the interstitial.
     */
    public static int adLoadDelayMs = 1500;
    /**
     * Reassigned by every bind and every tap, so it holds the last item touched rather than a
     * value per row.
     */
    NewsItem2 selectedItem;
    /**
     * Besides starting activities and showing ads, steps 3 and 5 cast it to Activity, so for those
     * steps it must be an Activity or the cast throws ClassCastException.
     */
    final Context context; // Current context
    private final String logTag = "UnityAdsExample";

    /**
     * Keeps a reference to the given list rather than a copy, so getItemCount and binding see
     * later changes to it once the adapter is notified.
     */
    public NewsAdapter2(Context context, List<NewsItem2> newsItems) {
        this.context = context;
        this.items = newsItems;
    }

    // Handle click event for news item
    private void openDetailFromHeading(int position, View v) {
        // ClickCounter.count is one static counter, so taps on heading, news and ad rows all
        // advance the same rotation; count 1 opens the detail screen and then shows a StartApp ad.
        ClickCounter.count++;
        selectedItem = items.get(position);
        // parseInt requires a decimal int id: "12" gives 12, while "a12" throws
        // NumberFormatException after the counter has already been advanced, so nothing opens.
        int newsId = Integer.parseInt(selectedItem.getId());
        Intent intent = new Intent(context, ActivityNewsDetail.class);
        // The detail screen gets the parsed numeric id under "POSITION", not the list position;
        // AppState.selectedId keeps the same id as a string.
        intent.putExtra("POSITION", newsId);
        AppState.selectedId = selectedItem.getId();
        if (ClickCounter.count == 1) {
            context.startActivity(intent);
            StartAppAd.showAd(context);
        } else if (ClickCounter.count == 2) {
            // Step 2 only starts the interstitial load; it finishes asynchronously, so it is ready
            // for step 3 only if its callback has run before the next tap.
            loadInterstitialAd();
            context.startActivity(intent);
        } else if (ClickCounter.count == 3) {
            // A failed or unfinished step-2 load leaves interstitialAd null, and step 3 then opens
            // the detail screen with a StartApp ad instead.
            if (interstitialAd != null) {
                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("load ads...");
                progressDialog.show();
                // onTick is empty, so the timer only delays the show by adLoadDelayMs while the
                // dialog is visible.
                new CountDownTimer(adLoadDelayMs, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {}
                    @Override
                    public void onFinish() {
                        progressDialog.dismiss();
                        // The detail screen opens only from the dismissed or failed-to-show
                        // callbacks below, so navigation waits until the interstitial is finished.
                        interstitialAd.show((Activity) context); // Show the ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        context.startActivity(intent);
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        Log.d("TAG", "The ad failed to show.");
                                        context.startActivity(intent);
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // With the field cleared, a later step 3 falls back to
                                        // StartApp unless step 2 has loaded a fresh interstitial
                                        // by then.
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
        } else if (ClickCounter.count == 4) {
            // Step 4 opens the detail screen at once and starts loading the Unity interstitial
            // placement that step 5 shows.
            context.startActivity(intent);
            loadUnityAd(true);
        } else if (ClickCounter.count == 5) {
            // Step 5 opens the detail screen only from the show-failure or show-complete
            // callbacks; start and click just log.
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
            // Set right after the show is requested, so the next tap on any row is step 1 again
            // and the counter cycles through 1 to 5.
            ClickCounter.count = 0;
        }
    }
    /**
     * Runs the same five-step rotation as openDetailFromHeading for plain news rows, on the same
     * shared counter and static interstitial.
     */
    private void openDetailFromNews(int position, View v) {
        ClickCounter.count++;
        selectedItem = items.get(position);
        // The same parse rule applies: a non-numeric id throws after the counter has moved on.
        int newsId = Integer.parseInt(selectedItem.getId());

        Intent intent = new Intent(context, ActivityNewsDetail.class);
        intent.putExtra("POSITION", newsId);
        AppState.selectedId = selectedItem.getId();
        if (ClickCounter.count == 1) {
            context.startActivity(intent);
            StartAppAd.showAd(context);
        } else if (ClickCounter.count == 2) {
            loadInterstitialAd();
            context.startActivity(intent);
        } else if (ClickCounter.count == 3) {
            // Null means step 2's interstitial has not loaded, so the StartApp branch below is
            // used.
            if (interstitialAd != null) {
                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("load ads...");
                progressDialog.show();
                new CountDownTimer(adLoadDelayMs, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {}
                    @Override
                    public void onFinish() {
                        progressDialog.dismiss();
                        interstitialAd.show((Activity) context); // Show the ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                context.startActivity(intent);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                context.startActivity(intent);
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
                context.startActivity(intent);
                StartAppAd.showAd(context);
            }
        } else if (ClickCounter.count == 4) {
            context.startActivity(intent);
            loadUnityAd(true);
        } else if (ClickCounter.count == 5) {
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
            // Resets the shared counter so the next tap on any row starts again at step 1.
            ClickCounter.count = 0;
        }
    }
    /**
     * Runs the same five-step rotation for taps on the news item shown in an ad row's
     * clickContainer.
     */
    private void openDetailFromAd(int position, View v) {
        ClickCounter.count++;
        selectedItem = items.get(position);
        int newsId = Integer.parseInt(selectedItem.getId());

        Intent intent = new Intent(context, ActivityNewsDetail.class);
        intent.putExtra("POSITION", newsId);
        AppState.selectedId = selectedItem.getId();
        if (ClickCounter.count == 1) {
            context.startActivity(intent);
            StartAppAd.showAd(context);
        } else if (ClickCounter.count == 2) {
            loadInterstitialAd();
            context.startActivity(intent);
        } else if (ClickCounter.count == 3) {
            // As in the other handlers, the interstitial is used only if step 2's load has already
            // succeeded.
            if (interstitialAd != null) {
                final ProgressDialog progressDialog = new ProgressDialog(context);
                progressDialog.setMessage("load ads...");
                progressDialog.show();
                new CountDownTimer(adLoadDelayMs, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {}
                    @Override
                    public void onFinish() {
                        progressDialog.dismiss();
                        interstitialAd.show((Activity) context); // Show the ad.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                context.startActivity(intent);
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                Log.d("TAG", "The ad failed to show.");
                                context.startActivity(intent);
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
                context.startActivity(intent);
                StartAppAd.showAd(context);
            }
        } else if (ClickCounter.count == 4) {
            context.startActivity(intent);
            loadUnityAd(true);
        } else if (ClickCounter.count == 5) {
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
            // Resets the shared counter so the next tap starts the rotation again at step 1.
            ClickCounter.count = 0;
        }
    }
    /**
     * Returns at once; the callback later sets or clears the static interstitialAd, and a later
     * successful load replaces the stored ad.
     */
    private void loadInterstitialAd() {
        // Create a new ad request
        AdRequest adRequest = new AdRequest.Builder().build();
        // Load the interstitial ad with the ad unit ID and ad request
        InterstitialAd.load(
                context,
                context.getString(R.string.admob_interstitial_id),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Ad failed to load
                        Log.i("", loadAdError.getMessage());
                        // A null field is what step 3 tests for, so a failed load makes step 3 use
                        // a StartApp ad.
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Ad successfully loaded
                        interstitialAd = ad;
                        Log.i("", "onAdLoaded");
                    }
                }
        );
    }
    /**
     * true selects the interstitial placement and false the rewarded one; only true is passed
     * here. The load result is only logged, and step 5 shows the same interstitial placement id.
     */
    private void loadUnityAd(boolean isInterstitial) {
        String adUnitId = isInterstitial ? context.getString(R.string.unityinter) : context.getString(R.string.rewordunity);
        Log.v(logTag, "Loading ad for " + adUnitId + "...");
        UnityAds.load(adUnitId, new IUnityAdsLoadListener() {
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
    // Check if the network is available
    public boolean isNetworkAvailable() {
        // Requires the connectivity system service.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // True only when an active network exists and reports connected; with no active network
        // the result is false and ad rows turn into news rows.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    // View holder for news items
    public static class NewsViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public TextView categoryView;
        public LinearLayout clickContainer;
        // Constructor to initialize the views
        public NewsViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.news_title);
            imageView = itemView.findViewById(R.id.news_image);
            categoryView = itemView.findViewById(R.id.category_name);
            // clickContainer is the tap target that onBindViewHolder wires to the detail rotation.
            clickContainer = itemView.findViewById(R.id.linearLayout);
        }
    }
    /**
     * Same four views as NewsViewHolder, looked up in the heading layout; an id missing from that
     * layout leaves its field null.
     */
    public static class HeadingViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView imageView;
        public TextView categoryView;
        public LinearLayout clickContainer;
        // Constructor to initialize the views
        public HeadingViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.news_title);
            imageView = itemView.findViewById(R.id.news_image);
            categoryView = itemView.findViewById(R.id.category_name);
            clickContainer = itemView.findViewById(R.id.linearLayout);
        }
    }
    /**
     * Shared by all ad rows: NativeAdListener stores the first StartApp ad received here and reads
     * it back, so a later success replaces it for every row.
     */
    NativeAdDetails nativeAdDetails = null;
    /**
     * Replaced by NativeAdLoader each time an AdMob native load fails, before the StartApp load
     * starts; NativeAdListener reads ads from whichever instance is current.
     */
    StartAppNativeAd startAppNativeAd;
    /**
     * Non-static, so each holder belongs to this adapter. It holds the news item views, the AdMob
     * TemplateView with the native ad it currently shows, and the StartApp views that
     * NativeAdListener fills.
     */
    public class AdViewHolder extends RecyclerView.ViewHolder {
        TemplateView templateView;
        /**
         * Kept so the previous AdMob ad can be destroyed when a rebind of this holder delivers a
         * new one.
         */
        com.google.android.gms.ads.nativead.NativeAd nativeAd;
        public LinearLayout adsNativeContainer;
        public TextView titleView;
        public ImageView imageView;
        public TextView categoryView;
        public LinearLayout clickContainer;
        public LinearLayout clickLayout;

        RelativeLayout bgView;
        ImageView startAppImage;
        TextView startAppTitle;
        TextView startAppDescription;
        Button startAppButton;
        // Constructor to initialize the views
        public AdViewHolder(View itemView) {
            super(itemView);

            templateView = itemView.findViewById(R.id.my_template);
            adsNativeContainer = itemView.findViewById(R.id.adsnative);
            titleView = itemView.findViewById(R.id.news_title);
            imageView = itemView.findViewById(R.id.news_image);
            categoryView = itemView.findViewById(R.id.category_name);
            clickContainer = itemView.findViewById(R.id.linearLayout);
            // clickLayout has its listener set below, so the ad layout must contain this id or the
            // constructor throws NullPointerException.
            clickLayout = itemView.findViewById(R.id.linearLayout1);
            // NativeAdListener makes this visible when a StartApp ad arrives and hides it when
            // that load fails.
            bgView = itemView.findViewById(R.id.bg_view);

            startAppImage = itemView.findViewById(R.id.startapp_native_image);
            startAppTitle = itemView.findViewById(R.id.startapp_native_title);
            startAppDescription = itemView.findViewById(R.id.startapp_native_description);
            startAppButton = itemView.findViewById(R.id.startapp_native_button);
            // Handle click events for the container
            clickLayout.setOnClickListener(this::onContainerClick);
        }
        // Handle click events for the container
        private void onContainerClick(View v) {
            // Taps on clickLayout have no handler of their own; they trigger whatever click
            // listener itemView has.
            itemView.performClick(); // Forward the click to the item view
        }
    }

    /**
     * Ad rows add no entries because they show the item at their own position, so the count equals
     * the list size.
     */
    @Override
    public int getItemCount() {
        // Return the size of the news item list
        return items.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Example with a live connection: positions 0, 1, 2, 3, 8, 16 give 1, 2, 2, 3, 3, 3;
        // offline, 3, 8 and 16 give 2. Position 0 is tested first, so it stays a heading although
        // 0 % 8 is 0, and for other positions the network is queried only when position % 8 is 0.
        if (position == 0) {
            return VIEW_TYPE_HEADING;
        } else if (position == 3) {
            // Show an ad at position 3 only when the network is available
            return isNetworkAvailable() ? VIEW_TYPE_AD : VIEW_TYPE_NEWS;
        } else if (position % 8 == 0 && isNetworkAvailable()){
            return VIEW_TYPE_AD;
        }
        else {
            return VIEW_TYPE_NEWS;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // The holder's own type, the one it was created with: ad rows depend on live connectivity,
        // which may have changed since.
        if (viewHolder.getItemViewType() == VIEW_TYPE_HEADING) {
            // Reassigned on every bind, so afterwards it refers to the last row bound, not to any
            // particular row.
            selectedItem = items.get(position);

            // The cast holds because onCreateViewHolder built a HeadingViewHolder for this view
            // type.
            HeadingViewHolder headingViewHolder = (HeadingViewHolder) viewHolder;
            headingViewHolder.titleView.setText(selectedItem.getTitle());
            headingViewHolder.categoryView.setText(selectedItem.getCategory());

            // Load and display news image
            Picasso.with(context)
                .load(selectedItem.getImage())
                .placeholder(R.drawable.ic_thumbnail).into(headingViewHolder.imageView);
            // Handle click events for the container
            headingViewHolder.clickContainer.setOnClickListener(v -> openDetailFromHeading(position, v));
        } else if (viewHolder.getItemViewType() == VIEW_TYPE_NEWS) {
            // The click lambda captures the position value of this bind, not the row's later
            // adapter position.
            selectedItem = items.get(position);

            NewsViewHolder newsViewHolder = (NewsViewHolder) viewHolder;
            newsViewHolder.titleView.setText(selectedItem.getTitle());
            newsViewHolder.categoryView.setText(selectedItem.getCategory());
            // Load and display news image
            Picasso.with(context)
                    .load(selectedItem.getImage())
                    .placeholder(R.drawable.ic_thumbnail).into(newsViewHolder.imageView);
            // Handle click events for the container
            newsViewHolder.clickContainer.setOnClickListener(v -> openDetailFromNews(position, v));
        } else if (viewHolder.getItemViewType() == VIEW_TYPE_AD) {
            // Each bind of an ad row sends a new native ad request, and a failure falls through to
            // NativeAdLoader. The row's earlier native ad is destroyed when a new one arrives.
            selectedItem = items.get(position);

            // An AdViewHolder still shows the news item at this position next to the ad, so that
            // item is not skipped.
            AdViewHolder adViewHolder = (AdViewHolder) viewHolder;
            adViewHolder.titleView.setText(selectedItem.getTitle());
            adViewHolder.categoryView.setText(selectedItem.getCategory());
            // Load and display news image
            Picasso.with(context)
                    .load(selectedItem.getImage())
                    .placeholder(R.drawable.ic_thumbnail).into(adViewHolder.imageView);
            // Handle click events for the container
            adViewHolder.clickContainer.setOnClickListener(v -> openDetailFromAd(position, v));

            // Load and display the native ad
            AdLoader.Builder builder = new AdLoader.Builder(context, context.getString(R.string.admob_native));
            // Show the native ad once it is loaded
            builder.forNativeAd(new com.google.android.gms.ads.nativead.NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(com.google.android.gms.ads.nativead.NativeAd nativeAd) {
                    // The container is revealed only once an AdMob ad arrives; NativeAdLoader
                    // hides the same container when the load fails.
                    adViewHolder.adsNativeContainer.setVisibility(View.VISIBLE);
                    if (adViewHolder.nativeAd != null) {
                        adViewHolder.nativeAd.destroy();
                    }
                    adViewHolder.nativeAd = nativeAd;
                    // Set the styles for the native ad template
                    NativeTemplateStyle styles = new NativeTemplateStyle.Builder().build();
                    // Find the TemplateView from the custom layout
                    TemplateView template = adViewHolder.templateView.findViewById(R.id.my_template);
                    // Apply the styles to the TemplateView
                    template.setStyles(styles);
                    // Bind the native ad to the template
                    template.setNativeAd(nativeAd);
                }
            }).withAdListener(new NativeAdLoader(this, adViewHolder)).withNativeAdOptions(new NativeAdOptions.Builder().build()).build().loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Builds the holder class that onBindViewHolder casts to for each view type.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == VIEW_TYPE_NEWS) {
            // Inflate the layout for news items
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.lsv_item_news_list, parent, false);
            viewHolder = new NewsViewHolder(view);
        } else if (viewType == VIEW_TYPE_HEADING) {
            // Inflate the layout for heading items
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.heading_list, parent, false);
            viewHolder = new HeadingViewHolder(view);
        } else {
            // Inflate the layout for ad items
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_to_display, parent, false);
            // Any type other than news or heading, that is VIEW_TYPE_AD, gets the ad layout and an
            // AdViewHolder.
            viewHolder = new AdViewHolder(view);
        }
        return viewHolder;
    }
}
