/*
 * Runs the whole flow once and prints the results instead of asserting. The activity is launched
 * from the package's launch intent with both features on, then paused and resumed. Each provider
 * call is made once. The output lists the renderer events, the stored scores and progress, and the
 * pop-up location.
 */
package com.welbelia.player.game;

import static com.amazon.ags.api.AmazonGamesClient.current;

import com.welbelia.common.GSPlayerActivity;
import com.welbelia.common.GameServiceProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayerExample {
	@Test
	public void play() {
		// Sends Robolectric's log lines to standard output, so the provider's messages appear
		// beside the summary.
		ShadowLog.stream = System.out;
		GSPlayerActivity activity = Robolectric.buildActivity(GSPlayerActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.welbelia.player")
				.putExtra("UsesGameCircleAchievements", true)
				.putExtra("UsesGameCircleLeaderboards", true)).setup().pause().resume().get();
		GameServiceProvider provider = activity.getGameServiceProvider();
		provider.submitLeaderboardScore("high_scores", 1200);
		provider.updateAchievementProgress("first_win", 100f);
		provider.showLeaderboardsOverlay();
		provider.showAchievementsOverlay();
		provider.setPopUpLocation("TOP_CENTER");
		provider.setToastsEnabled(false);
		System.out.println("Game events: " + activity.getRenderer().events + "\nScores: " + current.getLeaderboardsClient().scores
				+ "\nAchievements: " + current.getAchievementsClient().progress + "\nPop-up location: " + current.popUpLocation);
	}
}
