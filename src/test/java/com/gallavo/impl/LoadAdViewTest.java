/*
 * Tests that LoadAdViewFactory returns MvLoadAdView, BaiDuLoadAdView or QQLoadAdView according to
 * sdk, and null for any other sdk. It also tests that each banner lands in the given ViewGroup and
 * when each interstitial appears. Dialogs are counted through ShadowDialog after idling the main
 * looper, which runs the posted ad-ready callbacks. The Baidu loader opens a dialog only on a call
 * made after its ad is ready. The QQ loader opens one as soon as its ad arrives, and again from
 * the preloaded ad on the next call.
 */
package com.gallavo.impl;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.gallavo.AdvertVo;
import com.gallavo.LoadAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LoadAdViewTest {
	/**
	 * setup() takes the activity through create, start and resume, so dialogs can be shown on it.
	 */
	private Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

	private LoadAdView loader(String sdk) {
		AdvertVo vo = new AdvertVo();
		vo.setSdk(sdk);
		vo.setAppid("a1");
		vo.setAdid("d1");
		return LoadAdViewFactory.getInstance(vo);
	}

	/**
	 * Idles first so that ad-ready callbacks have run. The count covers every dialog shown in the
	 * test so far, so later asserts are cumulative.
	 */
	private int shown() {
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowDialog.getShownDialogs().size();
	}

	@Test
	public void picksLoaderBySdk() {
		assertTrue(loader("360") instanceof MvLoadAdView);
		assertTrue(loader("baidu") instanceof BaiDuLoadAdView);
		assertTrue(loader("qq") instanceof QQLoadAdView);
		assertNull(loader("youmi"));
	}

	@Test
	public void bannerGoesIntoViewGroup() {
		FrameLayout group = new FrameLayout(activity);
		loader("360").loadBannerView(activity, group);
		loader("baidu").loadBannerView(activity, group);
		loader("qq").loadBannerView(activity, group);
		assertEquals(3, group.getChildCount());
	}

	@Test
	public void mvInterstitialShowsAtOnce() {
		loader("360").loadInterAdView(activity);
		assertEquals(1, shown());
	}

	@Test
	public void baiduInterstitialShowsOnceReady() {
		LoadAdView baidu = loader("baidu");
		baidu.loadInterAdView(activity);
		// The first call only starts the load; the ad becomes ready during idle, but no dialog
		// opens until the second call.
		assertEquals(0, shown());
		baidu.loadInterAdView(activity);
		assertEquals(1, shown());
	}

	@Test
	public void qqInterstitialShowsOnReceiptThenPreloadedOne() {
		LoadAdView qq = loader("qq");
		qq.loadInterAdView(activity);
		// QQ shows on receipt without a second call.
		assertEquals(1, shown());
		qq.loadInterAdView(activity);
		assertEquals(2, shown());
	}

	@Test
	public void preloadShowsWhenReadyOnlyIfAsked() {
		// Each loader() call builds a new loader. With false, the ready ad is kept but not shown,
		// so no dialog opens until a call passes true.
		loader("baidu").initInterAdview(activity, false);
		loader("qq").initInterAdview(activity, false);
		assertEquals(0, shown());
		loader("baidu").initInterAdview(activity, true);
		assertEquals(1, shown());
		loader("qq").initInterAdview(activity, true);
		assertEquals(2, shown());
	}
}
