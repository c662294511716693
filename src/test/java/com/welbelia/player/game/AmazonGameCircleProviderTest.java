/*
 * Robolectric tests of AmazonGameCircleProvider, driven through GSPlayerActivity. Each test
 * launches the activity with the two feature extras and takes the provider it made. It then checks
 * the static current client, its score and progress maps, its overlay flags, its pop-up location
 * and PopUpPrefs. It also checks the renderer's events and the messages logged under
 * GSGameServices.
 */
package com.welbelia.player.game;

import static com.amazon.ags.api.AmazonGamesClient.current;
import static org.junit.Assert.*;

import android.content.Intent;

import com.amazon.ags.api.AmazonGamesStatus;
import com.amazon.ags.api.overlay.PopUpLocation;
import com.amazon.ags.html5.overlay.PopUpPrefs;
import com.welbelia.common.GSPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AmazonGameCircleProviderTest {
	protected ActivityController<GSPlayerActivity> _controller;
	protected AmazonGameCircleProvider _provider;
	/**
	 * setup() runs create, start and resume, so the provider is initialized and resumed before
	 * use. Each call makes a new activity and a new provider.
	 */
	protected void launch(boolean achievements, boolean leaderboards) {
		_controller = Robolectric.buildActivity(GSPlayerActivity.class, new Intent()
				.putExtra("UsesGameCircleAchievements", achievements)
				.putExtra("UsesGameCircleLeaderboards", leaderboards)).setup();
		_provider = (AmazonGameCircleProvider) _controller.get().getGameServiceProvider();
	}
	/**
	 * Within one test, messages from earlier launches still match.
	 */
	protected boolean logged(String text) {
		return ShadowLog.getLogsForTag("GSGameServices").stream().anyMatch(item -> item.msg.contains(text));
	}
	@Test
	public void connect() {
		launch(true, true);
		assertTrue(_provider.getIsServiceReady());
		assertEquals("PlatformConnected[1]", _controller.get().getRenderer().events.get(0));
		// With leaderboards off, submitting a score must not log a failure.
		launch(true, false);
		_provider.submitLeaderboardScore("board", 5);
		assertFalse(logged("failed"));
		launch(false, false);
		assertFalse(_provider.getIsServiceReady());
		assertTrue(logged("neither"));
	}
	@Test
	public void pauseAndResume() {
		launch(true, true);
		_controller.pause();
		// current is null only after release, so pausing must release the connection, and resuming
		// must initialize it again.
		assertNull(current);
		_controller.resume();
		assertNotNull(current.getLeaderboardsClient());
		assertEquals("PlatformConnected[1]", _controller.get().getRenderer().events.get(2));
	}
	@Test
	public void notReady() {
		launch(false, true);
		// Simulates a failed bind after the connection was already reported ready. The provider
		// must then report not ready and drop the score.
		_provider._agsCallback.onServiceNotReady(AmazonGamesStatus.CANNOT_BIND);
		_provider.submitLeaderboardScore("board", 5);
		assertFalse(_provider.getIsServiceReady());
		assertTrue(current.getLeaderboardsClient().scores.isEmpty());
	}
	@Test
	public void scores() {
		launch(false, true);
		_provider.submitLeaderboardScore("board", 42);
		assertEquals(42L, (long) current.getLeaderboardsClient().scores.get("board"));
		_provider.submitLeaderboardScore("", 42);
		assertTrue(logged("SubmitLeaderboardScore failed"));
	}
	@Test
	public void achievements() {
		launch(true, false);
		_provider.updateAchievementProgress("first", 0.5f);
		assertEquals(0.5f, current.getAchievementsClient().progress.get("first"), 0);
		_provider.updateAchievementProgress("", 0.5f);
		assertTrue(logged("UpdateProgress failed"));
	}
	@Test
	public void overlays() {
		launch(true, true);
		_provider.showLeaderboardsOverlay();
		_provider.showAchievementsOverlay();
		assertTrue(current.getLeaderboardsClient().overlayShown && current.getAchievementsClient().overlayShown);
	}
	@Test
	public void popUpLocation() {
		launch(true, true);
		_provider.setPopUpLocation("TOP_CENTER");
		assertEquals(PopUpLocation.TOP_CENTER, current.popUpLocation);
		// An unknown name must fall back to BOTTOM_CENTER and log the failure.
		_provider.setPopUpLocation("LEFT");
		assertEquals(PopUpLocation.BOTTOM_CENTER, current.popUpLocation);
		assertTrue(logged("popUpLocationFromString failed"));
	}
	@Test
	public void toasts() {
		// Toasts are set through PopUpPrefs even with both features off. The test ends with them
		// enabled, the initial value.
		launch(false, false);
		_provider.setToastsEnabled(false);
		assertFalse(PopUpPrefs.INSTANCE.enabled);
		_provider.setToastsEnabled(true);
		assertTrue(PopUpPrefs.INSTANCE.enabled);
	}
	
}
