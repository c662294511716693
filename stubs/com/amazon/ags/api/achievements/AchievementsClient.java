// Stand-in for Amazon's GameCircle SDK.
package com.amazon.ags.api.achievements;

import com.amazon.ags.api.AGResponseHandle;

import java.util.HashMap;
import java.util.Map;

public class AchievementsClient {
	public final Map<String, Float> progress = new HashMap<>();
	public boolean overlayShown;
	/**
	 * Keeps progress locally instead of sending it to the service.
	 */
	public AGResponseHandle<UpdateProgressResponse> updateProgress(String id, float progress) {
		boolean error = id == null || id.isEmpty();
		if (!error) {
			this.progress.put(id, progress);
		}
		return new AGResponseHandle<>(new UpdateProgressResponse(error));
	}
	public void showAchievementsOverlay() {
		overlayShown = true;
	}
}
