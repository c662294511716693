// Stand-in for Amazon's GameCircle SDK.
package com.amazon.ags.api.leaderboards;

import com.amazon.ags.api.AGResponseHandle;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardsClient {
	public final Map<String, Long> scores = new HashMap<>();
	public boolean overlayShown;
	/**
	 * Keeps scores locally instead of sending them to the service.
	 */
	public AGResponseHandle<SubmitScoreResponse> submitScore(String id, long score) {
		boolean error = id == null || id.isEmpty();
		if (!error) {
			scores.put(id, score);
		}
		return new AGResponseHandle<>(new SubmitScoreResponse(error));
	}
	public void showLeaderboardsOverlay() {
		overlayShown = true;
	}
}
