/*
 * Connects the game to Amazon GameCircle leaderboards and achievements. initialize builds the
 * feature set from the host activity's flags and starts the client. The shared callback stores the
 * ready client in _agsClient, clears it when the service is not ready, and raises a
 * "PlatformConnected" event to the renderer. onPause releases the client and onResume
 * re-initializes it with the saved features, so initialize must run first. Score, achievement,
 * overlay and pop-up calls do nothing while _agsClient is null, and failed asynchronous responses
 * are only logged.
 */
package com.welbelia.player.game;

import android.app.Activity;
import android.util.Log;

import com.amazon.ags.api.AGResponseCallback;
import com.amazon.ags.api.AGResponseHandle;
import com.amazon.ags.api.AmazonGamesCallback;
import com.amazon.ags.api.AmazonGamesClient;
import com.amazon.ags.api.AmazonGamesFeature;
import com.amazon.ags.api.AmazonGamesStatus;
import com.amazon.ags.api.achievements.AchievementsClient;
import com.amazon.ags.api.achievements.UpdateProgressResponse;
import com.amazon.ags.api.leaderboards.LeaderboardsClient;
import com.amazon.ags.api.leaderboards.SubmitScoreResponse;
import com.amazon.ags.api.overlay.PopUpLocation;
import com.amazon.ags.html5.overlay.PopUpPrefs;
import com.welbelia.common.GSPlayerActivity;
import com.welbelia.common.GameRenderer;
import com.welbelia.common.GameServiceProvider;

import java.util.EnumSet;

public class AmazonGameCircleProvider implements GameServiceProvider {
	
	protected static final String _LogTag = "GSGameServices";
	
	protected Activity _activity;
	
	protected AmazonGamesClient _agsClient;
	
	/**
	 * Stays null until initialize finds at least one enabled feature; onResume checks it, so it
	 * never starts the client before initialize has run or when nothing is enabled.
	 */
	protected EnumSet<AmazonGamesFeature> _gameFeatures;
	
	protected AmazonGamesCallback _agsCallback = new AmazonGamesCallback() {

		@Override
		public void onServiceNotReady(AmazonGamesStatus status) {
			// Clearing the reference makes getIsServiceReady return false and turns every
			// client-dependent call below into a no-op.
			_agsClient = null;
		}

		@Override
		public void onServiceReady(AmazonGamesClient amazonGamesClient) {
			_agsClient = amazonGamesClient;
			
			// The ready state is sent to the renderer as a one-element string array holding "1" or
			// "0".
			String[] data = new String[1];
			if (_agsClient != null) {
				data[0] = "1";
			}
			else {
				data[0] = "0";
			}
			
			 // Depends on GSPlayerActivity.Instance already being set when the library reports
			 // readiness.
			 GameRenderer gameRenderer = GSPlayerActivity.Instance.getRenderer();
		     gameRenderer.threadSafeRaiseEvent("PlatformConnected", data, data.length);
			
		}		
	};
	
	@Override
	public void onPause() {
		if (_agsClient != null) {
			// Getting a client back after this release depends on onResume initializing again with
			// the stored _gameFeatures.
			AmazonGamesClient.release();
		}
	}

	@Override
	public void onResume() {
		if (_gameFeatures != null) {
			AmazonGamesClient.initialize(
					GSPlayerActivity.Instance,
					_agsCallback,
					_gameFeatures);
		}
		
	}

	@Override
	public void initialize() {
		// This guard lets the setup run only once; later restarts go through onResume instead.
		if (_gameFeatures == null) {
			boolean achievementsEnabled = GSPlayerActivity.Instance.UsesGameCircleAchievements();
            boolean leaderboardsEnabled = GSPlayerActivity.Instance.UsesGameCircleLeaderboards();
            
            // Example: achievements on and leaderboards off yields {Achievements}. With both off,
            // _gameFeatures stays null, so the client is never initialized here, and onResume
            // skips it too.
            if (achievementsEnabled && leaderboardsEnabled) {
            	_gameFeatures = EnumSet.of(
            			AmazonGamesFeature.Achievements,
            			AmazonGamesFeature.Leaderboards);
            }
            else if (achievementsEnabled) {
            	_gameFeatures = EnumSet.of(
            			AmazonGamesFeature.Achievements);
            }
            else if (leaderboardsEnabled) {
            	_gameFeatures = EnumSet.of(
            			AmazonGamesFeature.Leaderboards);
            }
            else {
            	Log.w(_LogTag, "GameCircle flagged as supported, but neither leaderbaords nor achievements are flagged as being used");
            }
            
        	if (_gameFeatures != null) {
    			AmazonGamesClient.initialize(
    					GSPlayerActivity.Instance,
    					_agsCallback,
    					_gameFeatures);
    		}
		}
	}
	
	@Override
	public boolean getIsServiceReady() {
		return _agsClient != null;
	}

	@Override
	public void submitLeaderboardScore(String leaderboardID, long score) {
		if (_agsClient == null) {
			return;
		}
		LeaderboardsClient client = _agsClient.getLeaderboardsClient();
		if (client != null) {
			AGResponseHandle<SubmitScoreResponse> handle = client.submitScore(leaderboardID, score);
			// leaderboardID and score are captured only for the error log; a successful response
			// is ignored.
			handle.setCallback(new AGResponseCallback<SubmitScoreResponse>() {
				@Override
		         public void onComplete(SubmitScoreResponse result) {
		             if (result.isError()) {
		            	 Log.e(_LogTag, "SubmitLeaderboardScore failed: loaderboardID=" + leaderboardID + ", score=" + score + ", reason=" + result.toString());
		            }
		         }
		     });
		}
	}
	
	@Override
	public void showLeaderboardsOverlay() {
		if (_agsClient == null) {
			return;
		}
		LeaderboardsClient client = _agsClient.getLeaderboardsClient();
		if (client != null) {
			client.showLeaderboardsOverlay();
		}
	}

	@Override
	public void resetAchievements() {
		// not supported
	}

	@Override
	public void updateAchievementProgress(String achievementID, float progress) {
		if (_agsClient != null) {
			AchievementsClient client = _agsClient.getAchievementsClient();
			if (client != null) {
				
				AGResponseHandle<UpdateProgressResponse> handle = client.updateProgress(achievementID, progress);
				// As with scores, success is ignored and only an error response is logged,
				// together with the captured achievementID and progress.
				handle.setCallback(new AGResponseCallback<UpdateProgressResponse>() {
					@Override
					public void onComplete(UpdateProgressResponse result) {
						if (result.isError()) {
							Log.e(_LogTag, "UpdateProgress failed: achievementID=" + achievementID + ", progress=" + progress + ", reason=" + result.toString());
						}

					}
				});
			}
		}
	}

	@Override
	public void showAchievementsOverlay() {
		if (_agsClient != null) {
			AchievementsClient client = _agsClient.getAchievementsClient();
			if (client != null) {
				client.showAchievementsOverlay();
			}
		}
	}
	
	protected PopUpLocation popUpLocationFromString(String name) {
		// Any unmatched name, including null, falls back to BOTTOM_CENTER after logging. Because
		// equals is case-sensitive, "top_center" also falls back.
		PopUpLocation result = PopUpLocation.BOTTOM_CENTER;
		if ("BOTTOM_CENTER".equals(name)) {
			result = PopUpLocation.BOTTOM_CENTER;
		}
		else if ("TOP_CENTER".equals(name)) {
			result = PopUpLocation.TOP_CENTER;
		}
		else {
			Log.e(_LogTag, "popUpLocationFromString failed: name=" + name + ", reason=invalid name, defaulting to BOTTOM_CENTER");
		}
		
		return result;
	}

	@Override
	public void setPopUpLocation(String name) {
		if (_agsClient != null) {
			// Calls made before the service is ready are dropped, so that location is not applied
			// later.
			_agsClient.setPopUpLocation(popUpLocationFromString(name));
		}
	}

	@Override
	public void setToastsEnabled(boolean Enabled) {
		// Goes through the library's PopUpPrefs singleton, so it works whether or not the client
		// is ready.
		if (Enabled) {
			PopUpPrefs.INSTANCE.enable();
		}
		else {
			PopUpPrefs.INSTANCE.disable();
		}
	}

}
