/*
 * GSPlayerActivity creates an AmazonGameCircleProvider, calls initialize in onCreate, and forwards
 * onResume and onPause. Score, achievement, overlay and notification calls follow.
 */
package com.welbelia.common;

// The game's calls to a game-services backend.
public interface GameServiceProvider {
	void onPause();
	void onResume();
	void initialize();
	boolean getIsServiceReady();
	void submitLeaderboardScore(String leaderboardID, long score);
	void showLeaderboardsOverlay();
	void resetAchievements();
	void updateAchievementProgress(String achievementID, float progress);
	void showAchievementsOverlay();
	void setPopUpLocation(String name);
	void setToastsEnabled(boolean Enabled);
}
