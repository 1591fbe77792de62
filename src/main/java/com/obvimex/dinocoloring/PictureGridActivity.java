/*
 * Shows the coloring pictures as a horizontal pager that moves one page at a time, with a
 * current/total counter and left and right arrow buttons, and sets up ads unless the stored "paid"
 * flag is true. onCreate reads that flag, loads the interstitial, rewarded and banner ads only for
 * unpaid users, and passes both full-screen ads and the flag to the PictureAdapter. The scroll
 * listener writes the snapped page into currentPage, and the arrow buttons read it to pick their
 * target. findCachedView remembers view lookups by id, and onStart and onResume refresh the
 * adapter when the activity comes back into view.
 */
package com.obvimex.dinocoloring;

import app.main.AdErrorLogger;
import app.main.EmptyAdCallback;
import app.main.ResourceIds;
import app.picker.PictureAdapter;
import app.util.SnapUtils;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class PictureGridActivity extends AppCompatActivity {
    /**
     * Zero-based index of the page last snapped to. The scroll listener writes it and the arrow
     * buttons read it, so it stays 0 until the first scroll event.
     */
    public int currentPage;
    public InterstitialAd interstitialAd; //Полноэкранная реклама
    public RewardedAd rewardedAd;
    /**
     * The same instance is attached to the recycler view and queried in onScrolled, so the
     * reported position matches where scrolling settles.
     */
    public final PagerSnapHelper snapHelper = new PagerSnapHelper();

    /**
     * Created by findCachedView on first use; maps a view id to the view found for it.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_grid);

        // checking if its paid version or not by receiving information from sharedPref
        SharedPreferences values = getSharedPreferences(getString(R.string.preference_file_key), 0);

        //Реклама
        b.a.a.a.a_2.a(this, AdsInitListener.instance);
        // Both full-screen ad objects are built for paid users too, so the adapter always gets
        // non-null instances; only loading them depends on the flag.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id));
        rewardedAd = new RewardedAd(this, getString(R.string.rewarded_ad_id));

        // A missing key counts as unpaid, so a fresh install loads ads.
        boolean paid = values.getBoolean("paid", false);
        if (!paid) {
            AdRequest interstitialRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(interstitialRequest);
            EmptyAdCallback rewardedCallback = new EmptyAdCallback();
            AdRequest rewardedRequest = new AdRequest.Builder().build();
            rewardedAd.loadAd(rewardedRequest, rewardedCallback);
            Bundle extras = new Bundle();
            // Limits the banner to G-rated content; only the banner request carries this extra,
            // while the interstitial and rewarded requests are plain.
            extras.putString("max_ad_content_rating", "G");

            AdRequest adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();

            AdView adView = (AdView) findCachedView(ResourceIds.ad_view_grid);
            Intrinsics.checkNotNullExpressionValue(adView, "ad_view_grid");
            adView.setAdListener(new AdErrorLogger());

            ((AdView) findCachedView(ResourceIds.ad_view_grid)).loadAd(adRequest);
        }

        //Скрываем панель действий, если она есть
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        PictureAdapter adapter = new PictureAdapter(this, interstitialAd, rewardedAd, paid);

        TextView picture_list_last = (TextView) findCachedView(ResourceIds.picture_list_last);
        Intrinsics.checkNotNullExpressionValue(picture_list_last, "picture_list_last");

        // The total is fixed at 16 and not read from the adapter; it matches the right button's
        // stop at index 15, which gives pages numbered 1 to 16.
        picture_list_last.setText(String.valueOf(16));

        RecyclerView recycler_view = (RecyclerView) findCachedView(ResourceIds.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recycler_view, "recycler_view");
        recycler_view.setAdapter(adapter);

        RecyclerView recycler_view2 = (RecyclerView) findCachedView(ResourceIds.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recycler_view2, "recycler_view");
        recycler_view2.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        PagerSnapHelper snapHelper = this.snapHelper;
        snapHelper.attachToRecyclerView((RecyclerView) findCachedView(ResourceIds.recycler_view));

        ((RecyclerView) findCachedView(ResourceIds.recycler_view)).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int xAxisScroll, int yAxisScroll) {
                if (recyclerView == null) {
                    Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                    throw null;
                }
                PagerSnapHelper snapHelper = PictureGridActivity.this.snapHelper;
                int snapPosition = SnapUtils.getSnapPosition(snapHelper, recyclerView);

                if (currentPage != snapPosition) {
                    currentPage = snapPosition;
                }

                TextView picture_list_current = (TextView) findCachedView(ResourceIds.picture_list_current);
                Intrinsics.checkNotNullExpressionValue(picture_list_current, "picture_list_current");
                // The counter is one-based: snap position 0 shows 1 and position 15 shows 16.
                picture_list_current.setText(String.valueOf(snapPosition + 1));
            }
        });

        ((ImageButton) findCachedView(ResourceIds.picture_list_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // On the first page, where currentPage is 0, a left press does nothing; from page
                // 3 it scrolls to 2.
                if (currentPage < 1) {
                    return;
                }

                ((RecyclerView) findCachedView(ResourceIds.recycler_view)).smoothScrollToPosition(currentPage - 1);
            }
        });

        ((ImageButton) findCachedView(ResourceIds.picture_list_right)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int position = currentPage;
                // adapter.getItemCount() runs on every right press, even on the last page, because it
                // comes before the bound check.
                adapter.getItemCount();
                // Index 15 is the last page, so a right press there does nothing; from 14 it
                // scrolls to 15.
                if (position >= 15) {
                    return;
                }

                ((RecyclerView) findCachedView(ResourceIds.recycler_view)).smoothScrollToPosition(currentPage + 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences values = getSharedPreferences(getString(R.string.preference_file_key), 0);

        // Unpaid users get every item rebound each time the activity resumes; a missing adapter
        // throws here, unlike in onStart.
        if (!values.getBoolean("paid", false)) {
            RecyclerView recycler_view = (RecyclerView) findCachedView(ResourceIds.recycler_view);
            Intrinsics.checkNotNullExpressionValue(recycler_view, "recycler_view");
            RecyclerView.Adapter adapter = recycler_view.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }

    @Override
    public void onStart() {
        // Rebinds all items before the superclass start. Unlike onResume, this also runs for paid
        // users, and it skips quietly when no adapter is set.
        RecyclerView recycler_view = (RecyclerView) findCachedView(ResourceIds.recycler_view);
        Intrinsics.checkNotNullExpressionValue(recycler_view, "recycler_view");
        RecyclerView.Adapter adapter = recycler_view.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        super.onStart();
    }

    /**
     * Checks the cache first and calls findViewById only on a miss, then stores the result. A null
     * result is stored too, but get returns null for it again, so such ids are searched on every
     * call.
     */
    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Completion listener that does nothing, shared through a single instance and passed to the
     * initialization call in onCreate.
     */
    public static final class AdsInitListener implements OnInitializationCompleteListener {
        public static final AdsInitListener instance = new AdsInitListener();

        @Override
        public final void onInitializationComplete(InitializationStatus status) {
        }
    }
}
