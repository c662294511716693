/*
 * Hosts the game on Android. On creation it stores itself in the static Instance, makes a renderer
 * and an Amazon GameCircle provider, and initializes the provider. It then forwards each resume
 * and pause to that provider. The provider's feature choices come from boolean extras of the
 * launching intent.
 */
package com.welbelia.common;

import android.app.Activity;
import android.os.Bundle;

import com.welbelia.player.game.AmazonGameCircleProvider;

/**
 * The player's activity, which starts the game-services provider.
 */
public class GSPlayerActivity extends Activity {
	
	public static GSPlayerActivity Instance;
	
	protected GameRenderer _renderer;
	
	protected GameServiceProvider _gameServiceProvider;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Instance = this;
		_renderer = new GameRenderer();
		_gameServiceProvider = new AmazonGameCircleProvider();
		_gameServiceProvider.initialize();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		_gameServiceProvider.onResume();
	}
	
	@Override
	protected void onPause() {
		// The provider pauses while the activity is still active, the reverse of onResume, where
		// it resumes after the superclass.
		_gameServiceProvider.onPause();
		super.onPause();
	}
	
	public GameRenderer getRenderer() {
		return _renderer;
	}
	
	public GameServiceProvider getGameServiceProvider() {
		return _gameServiceProvider;
	}
	
	// The game's settings: boolean extras of the launching intent.
	public boolean UsesGameCircleAchievements() {
		return getIntent().getBooleanExtra("UsesGameCircleAchievements", false);
	}
	
	public boolean UsesGameCircleLeaderboards() {
		return getIntent().getBooleanExtra("UsesGameCircleLeaderboards", false);
	}
	
}
