// Stand-in for Amazon's GameCircle SDK.
package com.amazon.ags.api;

import android.app.Activity;

import com.amazon.ags.api.achievements.AchievementsClient;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;
import com.amazon.ags.api.overlay.PopUpLocation;

import java.util.EnumSet;

public class AmazonGamesClient {
	// The open connection, or null.
	public static AmazonGamesClient current;
	public PopUpLocation popUpLocation;
	protected AchievementsClient _achievementsClient;
	protected LeaderboardsClient _leaderboardsClient;
	/**
	 * Calls onServiceReady before returning, whereas the real SDK calls back later, after binding.
	 */
	public static void initialize(Activity activity, AmazonGamesCallback callback, EnumSet<AmazonGamesFeature> features) {
		current = new AmazonGamesClient();
		current._achievementsClient = features.contains(AmazonGamesFeature.Achievements) ? new AchievementsClient() : null;
		current._leaderboardsClient = features.contains(AmazonGamesFeature.Leaderboards) ? new LeaderboardsClient() : null;
		callback.onServiceReady(current);
	}
	public static void release() {
		current = null;
	}
	public AchievementsClient getAchievementsClient() {
		return _achievementsClient;
	}
	public LeaderboardsClient getLeaderboardsClient() {
		return _leaderboardsClient;
	}
	public void setPopUpLocation(PopUpLocation location) {
		popUpLocation = location;
	}
}
