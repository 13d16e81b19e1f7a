/*
 * Runs the game as one AndEngine activity on a fixed 480 by 800 portrait camera, and acts as the
 * hub other classes reach through the static instance. The lifecycle calls onCreateEngineOptions
 * first, which publishes the instance and the HUD. Then onCreateResources loads the dialog
 * textures, the click sound and the scene's own resources, and onCreateScene builds MakeupScene
 * and hands it to SceneManager. After that, the back key, interstitial ads, toasts and
 * percent-to-pixel sizing all go through this object.
 */
package com.velvatec.princess.face.beauty;

import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.velvatec.princess.face.beauty.manager.ResourcesManager;
import com.velvatec.princess.face.beauty.manager.SceneManager;
import com.velvatec.princess.face.beauty.scene.MakeupScene;
import com.velvatec.princess.face.beauty.spritetouch.GameAnimatedSprite;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.ui.activity.SimpleBaseGameActivity;

public class Game extends SimpleBaseGameActivity {
	// ---> the size of bg.png; every size in the scene is a percent of it
	private static final int CAMERA_WIDTH = 480;
	private static final int CAMERA_HEIGHT = 800;
	// ---> Google's published test id for interstitials
	private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/1033173712";

	private static Game instance;

	private HUD hud;
	private InterstitialAd interstitialAd;
	private TiledTextureRegion transparentRegion;
	private TiledTextureRegion dialogRegion;
	private Sound[] sound;
	private MakeupScene makeupScene;

	public static Game getGameInstance() {
		return instance;
	}

	@Override
	public EngineOptions onCreateEngineOptions() {
		// Set before anything else, because resource loading below calls ResourcesManager, which
		// reads the game through getGameInstance.
		instance = this;
		Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		hud = new HUD();
		camera.setHUD(hud);
		// The first argument asks for full screen, and the ratio policy keeps the 480 by 800 shape
		// (three to five) whatever the device size.
		EngineOptions engineOptions = new EngineOptions(true,
				ScreenOrientation.PORTRAIT_FIXED, new RatioResolutionPolicy(
						CAMERA_WIDTH, CAMERA_HEIGHT), camera);
		engineOptions.getAudioOptions().setNeedsSound(true);
		return engineOptions;
	}

	@Override
	protected void onCreateResources() {
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(AD_UNIT_ID);

		transparentRegion = ResourcesManager.getInstance().getTiledRegion(48,
				80, "gfx/dialog/trans.png", 1, 1);
		// Cut 2 by 2, so each of the four tiles is 240 by 200.
		dialogRegion = ResourcesManager.getInstance().getTiledRegion(480, 400,
				"gfx/dialog/dialog.png", 2, 2);
		try {
			sound = new Sound[] { SoundFactory.createSoundFromAsset(
					getSoundManager(), this, "mfx/click.ogg") };
		} catch (IOException e) {
			// An unreadable click sound stops resource loading outright, so once the scene exists
			// getSound holds a loaded sound.
			throw new IllegalStateException("Missing asset: mfx/click.ogg", e);
		}

		// The scene's own resources need the ones above.
		makeupScene = new MakeupScene();
		makeupScene.createResource();
	}

	@Override
	protected Scene onCreateScene() {
		makeupScene.createScene();
		SceneManager.getInstance().setScene(makeupScene);
		return makeupScene;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed and never reaches the activity, so it opens the scene's dialog
			// instead of closing the game.
			makeupScene.appearDialog();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	public TiledTextureRegion getTransparentResource() {
		return transparentRegion;
	}

	/**
	 * Tiles: 0 No, 1 dialog box, 3 Yes.
	 */
	public TiledTextureRegion getDialogResource() {
		return dialogRegion;
	}

	/**
	 * Position and size are in percent of the camera.
	 */
	public GameAnimatedSprite getAnimatedSprite(float pX, float pY,
			float pWidth, float pHeight, TiledTextureRegion pRegion) {
		// Example: (10, 50, 20, 10) gives a sprite at x 48 and y 400 that is 96 wide and 80 high.
		return new GameAnimatedSprite(getSize("w", pX), getSize("h", pY),
				getSize("w", pWidth), getSize("h", pHeight), pRegion,
				getVertexBufferObjectManager());
	}

	/**
	 * pPercent of the camera's width ("w") or height ("h"), in pixels.
	 */
	public float getSize(String pAxis, float pPercent) {
		// Any axis string other than w uses the height, so getSize("w", 25) is 120 and
		// getSize("h", 25) is 200.
		return (pAxis.equals("w") ? CAMERA_WIDTH : CAMERA_HEIGHT) * pPercent
				/ 100f;
	}

	public void admobInterstitial() {
		// The ad object is only touched on the UI thread, so this method can be called from any
		// thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A call with no ad ready only requests one, and a later call shows it.
				if (interstitialAd.isLoaded()) {
					interstitialAd.show();
				} else {
					interstitialAd.loadAd(new AdRequest.Builder().build());
				}
			}
		});
	}

	public void toastOnUIThread(final String pMessage) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(Game.this, pMessage, Toast.LENGTH_SHORT).show();
			}
		});
	}

	public SharedPreferences getSharedPreferences() {
		// Preferences private to this activity, giving the same file each time they are asked for.
		return getPreferences(MODE_PRIVATE);
	}

	public Sound[] getSound() {
		return sound;
	}

	public HUD getHud() {
		return hud;
	}

	public MakeupScene getMakeupScene() {
		return makeupScene;
	}
}
