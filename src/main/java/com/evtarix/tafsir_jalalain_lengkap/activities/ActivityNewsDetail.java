/*
 * Shows one entry from a bundled JSON asset in a WebView, with banner ads, an interstitial ad and
 * a favorite toggle stored through NewsDatabase. onCreate reads the ad ids and containers, starts
 * the AdMob banner, the Unity banner and the interstitial load, then loadNewsFromAssets collects
 * the entries whose id matches AppState.selectedId, and displayNews renders the first of them. A
 * failed AdMob banner is replaced by a StartApp banner in bannerContainer, and a failed Unity
 * banner by one in placeholderContainer. The fields that displayNews sets are later read by the
 * share and favorite menu actions, so the menu depends on displayNews having run.
 */
package com.evtarix.tafsir_jalalain_lengkap.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.ads.banner.BannerListener;
import com.startapp.sdk.adsbase.StartAppAd;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;
import com.evtarix.tafsir_jalalain_lengkap.R;

import models.NewsItem;
import models.NewsItem2;

import database.NewsDatabase;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import state.AppState;

public class ActivityNewsDetail extends AppCompatActivity {
    /**
     * Milliseconds between showing the "load ads..." dialog and showing the interstitial. As a
     * public static field, one value applies to every instance of this activity.
     */
    public static int interstitialDelayMs = 1500;

    /**
     * Copied from currentNews by displayNews and read by the share and favorite actions; subtitle
     * is never assigned in this class, so NewsItem receives it as null.
     */
    String id, category, title, content, date, imageUrl, cid, link, subtitle;
    /**
     * Filled by loadNewsFromAssets with the matching entries; displayNews reads only index 0.
     */
    List<NewsItem2> newsList;
    NewsItem2 currentNews;
    NewsDatabase favoriteDb;
    WebView webView;
    AdView adView;    ProgressBar progressBar;
    FrameLayout bannerContainer;
    FrameLayout placeholderContainer;
    String bannerAdUnitId, startAppId;
    private String unityBannerId;
    /**
     * Set by the load callback and set to null when loading fails or the ad has been shown;
     * showInterstitialAd picks its path on whether this is null.
     */
    private InterstitialAd interstitialAd;
    private BannerView bottomBanner;
    /**
     * Kept so that onDestroy can cancel a pending interstitial countdown.
     */
    private CountDownTimer countDownTimer;

    /**
     * Converts the screen width from pixels to dp, because the adaptive banner size is given in
     * dp; for example, 1080 px at density 2.625 gives 411 dp once the cast truncates.
     */
    private AdSize computeAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float adWidthPixels = outMetrics.widthPixels;
        int adWidth = (int) (adWidthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    /**
     * bannerContainer and startAppId must already be set, because the failure path uses both. Only
     * the onAdLoaded override makes the container VISIBLE. On failure the container is emptied and
     * showStartAppBanner fills it, unless startAppId is empty.
     */
    private void setupAdmobBanner() {
        adView = new AdView(this);
        adView.setAdUnitId(bannerAdUnitId);
        AdSize adSize = computeAdSize();
        adView.setAdSize(adSize);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // Clears the container first, so it holds only this ad view.
        bannerContainer.removeAllViews();
        bannerContainer.addView(adView);
        adView.setAdListener(
                new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        bannerContainer.removeAllViews();
                        showStartAppBanner();
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        bannerContainer.setVisibility(View.VISIBLE);
                    }
                });
    }
    /**
     * The load is asynchronous, and interstitialAd stays null until onAdLoaded runs, so a favorite
     * added before then takes the StartApp path in showInterstitialAd. This is called only from
     * onCreate.
     */
    private void loadInterstitialAd() {
        AdRequest request = new AdRequest.Builder().build();
        String interstitialAdUnitId = getString(R.string.admob_interstitial_id);
        InterstitialAd.load(
                this, interstitialAdUnitId, request,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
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
     * Puts a 320 by 50 Unity banner into fl_adplaceholder, the same view that placeholderContainer
     * holds. The listener shows that view on success, or hides it and calls showFallbackBanner on
     * failure.
     */
    private void setupUnityBanner() {
        FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
        UnityBannerListener unityBannerListener = new UnityBannerListener();
        bottomBanner = new BannerView(this, unityBannerId, new UnityBannerSize(320, 50));

        fl_adplaceholder.addView(bottomBanner);

        bottomBanner.load();
        bottomBanner.setListener(unityBannerListener);
    }

    /**
     * Each callback looks the placeholder up again by id instead of using placeholderContainer;
     * both refer to the same view. The click and left-application callbacks do nothing.
     */
    private class UnityBannerListener implements BannerView.IListener {
        @Override
        public void onBannerLoaded(BannerView bannerView) {
            FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
            fl_adplaceholder.setVisibility(View.VISIBLE);
        }

        @Override
        public void onBannerClick(BannerView bannerView) {

        }

        @Override
        public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo bannerErrorInfo) {
            Log.d("SupportTest", "Banner Error");
            FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
            fl_adplaceholder.setVisibility(View.GONE);
            // The StartApp banner replaces the failed Unity banner in the same container.
            showFallbackBanner();
        }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) {

        }
    }
    /**
     * Parses the asset as an object whose "data" array holds the entries. Each entry whose "id"
     * string equals AppState.selectedId is converted with NewsItem2.fromJson and added. For
     * example, with selectedId "7" and entries "3", "7" and "9", newsList ends with one item. A
     * JSONException is logged, and displayNews still runs on whatever was collected.
     */
    private void loadNewsFromAssets() {
        // load from Assets/GDPR.json
        try {
            JSONObject jsonObject = new JSONObject(readAssetJson());
            JSONArray jsonArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject obj = jsonArray.getJSONObject(i);
                // getString throws JSONException for an entry without "id", which ends the loop at
                // that entry. The progress bar is hidden only when a match is found.
                if ((obj.getString("id").equals(AppState.selectedId))) {
                    progressBar.setVisibility(View.GONE);
                    newsList.add(NewsItem2.fromJson(obj));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        displayNews();

    }

    /**
     * With an ad loaded, shows a progress dialog and, after interstitialDelayMs, dismisses it and
     * shows the ad. With no ad loaded, it shows the favorite toast and a StartApp interstitial at
     * once. It is called only after a favorite has been added.
     */
    private void showInterstitialAd() {
        if (interstitialAd != null) {
            final ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("load ads...");
            dialog.show();

            // onTick does nothing, so only onFinish matters; the 1000 ms interval only sets how
            // often onTick is called.
            countDownTimer = new CountDownTimer(interstitialDelayMs, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Leave empty
                }
                @Override
                public void onFinish() {
// When the timer finishes, stop showing the progressDialog
                    dialog.dismiss();
                    // This reads interstitialAd when the timer finishes, not when the timer was
                    // started: an earlier timer may have shown it and cleared it by then.
                    if (interstitialAd == null) {
                        return;
                    }
                    interstitialAd.show(ActivityNewsDetail.this);
                    // The callback is attached after show(). Once the ad appears,
                    // onAdShowedFullScreenContent sets interstitialAd to null, and nothing here
                    // starts a new load, so later favorites take the StartApp branch.
                    interstitialAd.setFullScreenContentCallback(
                            new FullScreenContentCallback() {
                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when fullscreen content is dismissed.
                                    Log.d("TAG", "The ad was dismissed.");
                                    // The favorite toast appears again when the ad closes or fails
                                    // to show, in addition to the one from onOptionsItemSelected.
                                    Toast.makeText(getApplicationContext(),
                                            getResources().getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    Log.d("TAG", "The ad failed to show.");
                                    Toast.makeText(getApplicationContext(),
                                            getResources().getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when fullscreen content is shown.
                                    // Make sure to set your reference to null so you don't
                                    // show it a second time.
                                    interstitialAd = null;
                                    Log.d("TAG", "The ad was shown.");
                                }
                            });                }
            };
            countDownTimer.start();
        }else {
            Toast.makeText(getApplicationContext(),
                    getResources().getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();
            StartAppAd.showAd(this);
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Sizes the buffer from available() and decodes it as UTF-8. On IOException it logs the error
     * and returns null.
     */
    public String readAssetJson() {
        try {
            InputStream is = getAssets().open("GDPR.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    public void displayNews() {
        currentNews = newsList.get(0);

        category = currentNews.getCategory();
        imageUrl = currentNews.getImage();
        cid = currentNews.getCid();
        id = currentNews.getId();
        title = currentNews.getTitle();
        content = currentNews.getContent();
        date = currentNews.getDate();
        link = currentNews.getLink();


        // An exception from any setting is swallowed. The settings applied before it stay in
        // effect, and loading still goes ahead.
        try {
            final WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setJavaScriptEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setDomStorageEnabled(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setSaveFormData(false);
            webSettings.setSavePassword(false);
            webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
            webSettings.setPluginState(WebSettings.PluginState.ON);
            webSettings.setJavaScriptEnabled(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // An https page loads no plain-http parts. The method exists only from API 21,
                // hence the guard.
                webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
            }
            webSettings.setDomStorageEnabled(true);
            webSettings.setAllowContentAccess(true);
            webSettings.setAllowFileAccess(true);
            webSettings.setAllowFileAccessFromFileURLs(true);
            webSettings.setAllowUniversalAccessFromFileURLs(true);
            webView.getSettings().setBuiltInZoomControls(true);
            webView.getSettings().setDisplayZoomControls(false);
            webSettings.setAllowFileAccess(true);
            webView.requestDisallowInterceptTouchEvent(true);
            webSettings.setGeolocationEnabled(true);
            webSettings.setGeolocationDatabasePath("/data/data/" + "selendroid");
        } catch (Exception ex) {

        }
        if (content.startsWith("https://")) {
            webView.loadUrl(content);
        } else if (content.startsWith("file:///android_asset")) {
            webView.loadUrl(content);
        } else {//content adalah text
            // The style rule limits every image to the view width and keeps its aspect ratio.
            webView.loadDataWithBaseURL(null, "<head><style>img{max-width: 100%; width:auto; height: auto;}</style></head>" + content,"text/html","UTF-8",  null);
        }

    }

    /**
     * Does nothing when startAppId is blank. Otherwise it replaces whatever bannerContainer holds
     * with a bottom-aligned StartApp banner, shows the container when an ad arrives and hides it
     * on failure.
     */
    public void showStartAppBanner() {
        if (startAppId.equals("")) {
            return;
        }
        Banner startAppBanner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                bannerContainer.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onImpression(View view) {

            }
        });
        FrameLayout.LayoutParams bannerParameters =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.gravity = Gravity.BOTTOM;
        bannerContainer.removeAllViews();
        bannerContainer.addView(startAppBanner, bannerParameters);
    }

    /**
     * Mirrors showStartAppBanner, but for placeholderContainer with top alignment; it toggles
     * fl_adplaceholder, which is the same view.
     */
    public void showFallbackBanner() {
        if (startAppId.equals("")) {
            return;
        }
        Banner startAppBanner = new Banner(this, new BannerListener() {
            @Override
            public void onReceiveAd(View view) {
                FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
                fl_adplaceholder.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailedToReceiveAd(View view) {
                FrameLayout fl_adplaceholder = findViewById(R.id.fl_adplaceholder);
                fl_adplaceholder.setVisibility(View.GONE);
            }

            @Override
            public void onClick(View view) {

            }

            @Override
            public void onImpression(View view) {

            }
        });
        FrameLayout.LayoutParams bannerParameters =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        bannerParameters.gravity = Gravity.TOP;
        placeholderContainer.removeAllViews();
        placeholderContainer.addView(startAppBanner, bannerParameters);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * The order matters. The ad ids and both containers are assigned before the banner setups,
     * whose failure paths use them. progressBar, webView and newsList exist before
     * loadNewsFromAssets, which uses them directly and through displayNews. favoriteDb is used
     * later by the menu.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.news_detail);

        // The completion callback is empty, and the loads below start without waiting for
        // initialization to finish.
        MobileAds.initialize(this, initializationStatus -> {
        });
        bannerAdUnitId = getString(R.string.admob_banner_id);
        startAppId = getString(R.string.startapp_app_id);
        bannerContainer = findViewById(R.id.banner_main);
        placeholderContainer = findViewById(R.id.fl_adplaceholder);
        unityBannerId = getString(R.string.unitybanner);
        Log.d("ActivityNewsDetail", "Working in Normal Mode, RTL Mode is Disabled");


        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        loadInterstitialAd();
        setupAdmobBanner();
        setupUnityBanner();
        progressBar =  findViewById(R.id.progressBar);

        webView =  findViewById(R.id.desc);
        favoriteDb = new NewsDatabase(this);
        newsList = new ArrayList<>();

        loadNewsFromAssets();
    }

    /**
     * Sets the title from currentNews, so it relies on displayNews having picked an entry. No
     * stored favorite for id gives the outline icon. The filled icon is used only when the first
     * record's id equals id; otherwise the icon from the menu resource stays.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_news, menu);
        setTitle(currentNews.getTitle());
        MenuItem itemFavorite = menu.findItem(R.id.menu_favorite);
        List<NewsItem> favoriteList = favoriteDb.getFavorites(id);
        if (favoriteList.size() == 0) {
            itemFavorite.setIcon(R.drawable.ic_favorite_outline_white);
        } else if (favoriteList.get(0).getId().equals(id)) {
            itemFavorite.setIcon(R.drawable.ic_favorite_white);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Cancelling the countdown keeps onFinish from showing an interstitial after the activity is
     * gone. adView and bottomBanner are both created in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        adView.destroy();
        bottomBanner.destroy();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.menu_share:
                // fromHtml removes the markup. When content is a URL, the URL text itself is what
                // gets shared.
                Spanned spanned = Html.fromHtml(content);
                String contentNews = spanned.toString();
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,
                        title + "\n" + contentNews + "\n" + getResources().getString(R.string.share_text) +
                                "https://play.google.com/store/apps/details?id=" + getPackageName());
                sendIntent.setType("text/plain");
                startActivity(sendIntent);
                break;
            case R.id.menu_favorite:
                List<NewsItem> favoriteList = favoriteDb.getFavorites(id);
                if (favoriteList.size() == 0) {
                    favoriteDb.addFavorite(new NewsItem(id, category, imageUrl, title, link, content, subtitle));
                    Toast.makeText(getApplicationContext(),
                            getResources().getString(R.string.favorite_added), Toast.LENGTH_SHORT).show();
                    item.setIcon(R.drawable.ic_favorite_white);
                    showInterstitialAd();

                } else {
                    if (favoriteList.get(0).getId().equals(id)) {
                        favoriteDb.removeFavorite(new NewsItem(id));
                        Toast.makeText(getApplicationContext(),
                                getResources().getString(R.string.favorite_removed), Toast.LENGTH_SHORT).show();
                        item.setIcon(R.drawable.ic_favorite_outline_white);
                    }
                }
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * These lifecycle overrides only call super; no ad or WebView state is paused or resumed in
     * them.
     */
    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
