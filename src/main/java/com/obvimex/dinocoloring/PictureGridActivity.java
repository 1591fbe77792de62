package com.obvimex.dinocoloring;

import app.main.AdErrorLogger;
import app.main.EmptyAdCallback;
import app.main.ResourceIds;
import app.picker.PictureAdapter;

import a.e.b.c.a.d_2;
import a.e.b.c.a.h_2;
import a.e.c.r.e_2;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.b.k.l;
import c.r.d.r;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import f.f.a.c_2;

import java.util.HashMap;

/**
 * Horizontal picture picker that snaps to one page at a time. Ads are loaded only when the "paid"
 * preference is false.
 */
public final class PictureGridActivity extends l {
    public int currentPage;
    public h_2 interstitialAd; //Полноэкранная реклама
    public a.e.b.c.a.x.a_2 rewardedAd;
    public final r snapHelper = new r();

    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_grid);

        // checking if its paid version or not by receiving information from sharedPref
        SharedPreferences values = getSharedPreferences(getString(R.string.preference_file_key), 0);

        //Реклама
        ((b.a.a.a.a_2) null).a(this, PictureGridActivity$AdsInitListener.instance);
        interstitialAd = new h_2(this);
        interstitialAd.a(getString(R.string.interstitial_ad_id));
        rewardedAd = new a.e.b.c.a.x.a_2(this, getString(R.string.rewarded_ad_id));

        // A missing "paid" preference reads as false, so a fresh install is treated as the free
        // version and loads ads.
        boolean paid = values.getBoolean("paid", false);
        if (!paid) {
            d_2 interstitialRequest = new d_2.a_2().a();
            interstitialAd.a_6.a(interstitialRequest.a);
            EmptyAdCallback rewardedCallback = new EmptyAdCallback();
            d_2 rewardedRequest = new d_2.a_2().a();
            rewardedAd.a_6.a(rewardedRequest.a, rewardedCallback);
            Bundle extras = new Bundle();
            // This content-rating extra is attached only to the banner request through
            // AdMobAdapter. The interstitial and rewarded requests above are built without it.
            extras.putString("max_ad_content_rating", "G");

            d_2 adRequest = new d_2.a_2()
                    .a(AdMobAdapter.class, extras)
                    .a();

            AdView adView = (AdView) _$_findCachedViewById(ResourceIds.ad_view_grid);
            c_2.a(adView, "ad_view_grid");
            adView.setAdListener(new AdErrorLogger());

            ((AdView) _$_findCachedViewById(ResourceIds.ad_view_grid)).a(adRequest);
        }

        //Скрываем панель действий, если она есть
        c.b.k.a_2 actionBar = l();
        if (actionBar != null) {
            actionBar.d();
        }

        // The adapter gets the ad objects even when paid is true. In that case they were created
        // but no request was loaded into them.
        PictureAdapter adapter = new PictureAdapter(this, interstitialAd, rewardedAd, paid);

        TextView picture_list_last = (TextView) _$_findCachedViewById(ResourceIds.picture_list_last);
        c_2.a(picture_list_last, "picture_list_last");

        // Total page count. Keep it in step with the bound of 15 in the right-button handler: 16
        // pages, indices 0 to 15.
        picture_list_last.setText(String.valueOf(16));

        RecyclerView recycler_view = (RecyclerView) _$_findCachedViewById(ResourceIds.recycler_view);
        c_2.a(recycler_view, "recycler_view");
        recycler_view.setAdapter(adapter);

        RecyclerView recycler_view2 = (RecyclerView) _$_findCachedViewById(ResourceIds.recycler_view);
        c_2.a(recycler_view2, "recycler_view");
        recycler_view2.setLayoutManager(new LinearLayoutManager(0, false));

        r snapHelper = this.snapHelper;
        // The snap helper makes scrolling settle on one item, and the scroll listener reads the
        // current page back from it.
        snapHelper.a((RecyclerView) _$_findCachedViewById(ResourceIds.recycler_view));

        ((RecyclerView) _$_findCachedViewById(ResourceIds.recycler_view)).a(new RecyclerView.s() {
            @Override
            public void a(RecyclerView recyclerView, int xAxisScroll, int yAxisScroll) {
                if (recyclerView == null) {
                    c_2.a("recyclerView");
                    throw null;
                }
                r snapHelper = PictureGridActivity.this.snapHelper;
                int snapPosition = e_2.a(snapHelper, recyclerView);

                // currentPage changes only here, in scroll callbacks. Both buttons step from it,
                // so a press that causes no scroll leaves it unchanged.
                if (currentPage != snapPosition) {
                    currentPage = snapPosition;
                }

                TextView picture_list_current = (TextView) _$_findCachedViewById(ResourceIds.picture_list_current);
                c_2.a(picture_list_current, "picture_list_current");
                // The shown page is 1-based: snap position 0 displays "1".
                picture_list_current.setText(String.valueOf(snapPosition + 1));
            }
        });

        ((ImageButton) _$_findCachedViewById(ResourceIds.picture_list_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Nothing happens on the first page, so the list never scrolls to position -1.
                if (currentPage < 1) {
                    return;
                }

                ((RecyclerView) _$_findCachedViewById(ResourceIds.recycler_view)).f(currentPage - 1);
            }
        });

        ((ImageButton) _$_findCachedViewById(ResourceIds.picture_list_right)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                int position = currentPage;
                // adapter.a() runs on every right press, even on the last page, because it comes
                // before the bound check.
                adapter.a();
                // Position 15 is the last of 16 pages, so pressing right there stops instead of
                // scrolling to 16.
                if (position > 15) {
                    return;
                }

                ((RecyclerView) _$_findCachedViewById(ResourceIds.recycler_view)).f(currentPage + 1);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        SharedPreferences values = getSharedPreferences(getString(R.string.preference_file_key), 0);

        // Only the free version does this. Unlike onStart, a missing adapter here throws.
        if (!values.getBoolean("paid", false)) {
            RecyclerView recycler_view = (RecyclerView) _$_findCachedViewById(ResourceIds.recycler_view);
            c_2.a(recycler_view, "recycler_view");
            RecyclerView.f_2 adapter = recycler_view.getAdapter();
            if (adapter != null) {
                adapter.a_6.a();
            } else {
                c_2.a();
                throw null;
            }
        }
    }

    @Override
    public void onStart() {
        RecyclerView recycler_view = (RecyclerView) _$_findCachedViewById(ResourceIds.recycler_view);
        c_2.a(recycler_view, "recycler_view");
        RecyclerView.f_2 adapter = recycler_view.getAdapter();
        // Runs whether or not the version is paid, and before super.onStart(). A missing adapter
        // is skipped.
        if (adapter != null) {
            adapter.a_6.a();
        }
        super.onStart();
    }

    /**
     * Looks each id up once and reuses the view. A null result is stored but looked up again on
     * the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
