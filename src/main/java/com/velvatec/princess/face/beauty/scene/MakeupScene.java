/*
 * Runs a face makeover game scene: it builds a layered face, a bottom tool panel, a lipstick style
 * picker, hint banners, save, share and more-games buttons, and a restart dialog, all from two
 * texture regions loaded in createResource, which must run before createScene. Each interactive
 * sprite carries a string tag set in performActionsOnSprite and reports taps to
 * identifyClickButton, drags to moveParticularSprite and releases to stopDesireFunction, which all
 * branch on that tag. The tools are enabled one at a time as each step ends: tissue, wire remover,
 * dirt remover, teeth tool, then pimple remover. When every dot is gone the right arrow appears,
 * and two taps on it lead to the lipstick picker and then the final buttons. The flags in
 * initializeVariable hold this progress and are cleared on each build.
 */
package com.velvatec.princess.face.beauty.scene;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.velvatec.princess.face.beauty.Game;
import com.velvatec.princess.face.beauty.interfaces.SpriteClickHandler;
import com.velvatec.princess.face.beauty.manager.ResourcesManager;
import com.velvatec.princess.face.beauty.manager.SceneManager;
import com.velvatec.princess.face.beauty.spritetouch.GameAnimatedSprite;
import com.velvatec.princess.face.beauty.spritetouch.GameSprite;

import java.io.File;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.util.ScreenCapture;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.LoopModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;
import org.andengine.util.modifier.ease.EaseElasticIn;
import org.andengine.util.modifier.ease.EaseElasticOut;

public class MakeupScene extends Scene implements SpriteClickHandler,
		IOnSceneTouchListener {
	/**
	 * Set in createResource and returned by getMakeupSceneInstance, so it stays null until
	 * createResource has run.
	 */
	private static MakeupScene instance;
	private Game activity;

	private GameAnimatedSprite bg;

	private GameAnimatedSprite moreGamesButton;
	private GameAnimatedSprite shareButton;
	private GameAnimatedSprite saveButton;
	/**
	 * The folder on external storage that captures are written to; makeDirectory sets it, and
	 * captureImage builds its file path from it.
	 */
	private File cookyMaker;

	private GameAnimatedSprite lipstickDesignContainer;// --->container for the
														// styles
	private GameAnimatedSprite[] lipstickDesign;// --->styles
	private GameAnimatedSprite lipstickIcon;

	private GameAnimatedSprite rightArrow;

	private GameAnimatedSprite toolContainer;// ---> The panel of tools

	/**
	 * Stays false until the first right arrow tap. While it is false, onSceneTouchEvent snaps
	 * every tool back to the panel on each finger release.
	 */
	private boolean toolsTurn;
	private GameAnimatedSprite tissuePaper;
	private GameAnimatedSprite tissuePaperBox;
	private GameAnimatedSprite wireRemoverLeftSide;
	private GameAnimatedSprite wireRemoverRightSide;
	private GameAnimatedSprite wireRemoverLeftSideAnim;
	private GameAnimatedSprite wireRemoverRightSideAnim;
	private GameAnimatedSprite dirtRemover;
	private GameAnimatedSprite teethToolLeftSide;
	private GameAnimatedSprite teethOnTool;
	private GameAnimatedSprite pimpleRemover;

	private GameAnimatedSprite teeth;

	private GameAnimatedSprite body;
	private GameAnimatedSprite eye;
	private GameAnimatedSprite mouth;
	private GameAnimatedSprite dirtyMouth;
	private GameAnimatedSprite teethWire;
	private GameAnimatedSprite lip;
	private GameAnimatedSprite lipstick;
	private GameAnimatedSprite blackDotOnFace;
	private GameAnimatedSprite redDotOnFaceOne;
	private GameAnimatedSprite redDotOnFaceTwo;
	private GameAnimatedSprite redDotOnFaceThree;
	private GameAnimatedSprite yellowDotOnFaceOne;
	private GameAnimatedSprite yellowDotOnFaceTwo;
	private GameAnimatedSprite yellowDotOnFaceThree;
	private GameAnimatedSprite lipstickStyleOnLip;

	private TiledTextureRegion makeupScreenRegion;
	private TiledTextureRegion makeupBgRegion;

	/**
	 * Set when a save or share capture starts and cleared only when that capture fails, so a
	 * second tap does not capture again.
	 */
	private boolean saveButtonClick;
	private boolean shareButtonClick;

	/*
	 * ------------------dialog------------------------
	 */
	private GameAnimatedSprite transImg;
	private GameAnimatedSprite dialog;
	private GameAnimatedSprite yesButton;
	private GameAnimatedSprite noButton;
	/*
	 * --------------------------------------------------------
	 */

	private TiledTextureRegion transImgRegion;
	private TiledTextureRegion dialogRegion;

	/**
	 * Five hint banners that use frames 80 to 84. moveSprite slides them in from above and out to
	 * the left.
	 */
	private GameAnimatedSprite[] msg;
	/**
	 * Each slot lets one hint swap happen only once, even though the drag handlers that test it
	 * run on every move event.
	 */
	private boolean[] hintChanged;
	/**
	 * Makes sure the tissue step finishes only once: the first move that finds the lipstick fully
	 * faded ends the step.
	 */
	private boolean runOnce;
	/**
	 * Counts right arrow taps. Tap 0 brings up the lipstick icon, and tap 1 hides the arrow and
	 * slides in the final buttons.
	 */
	private int rightArrowPressCount;

	public static MakeupScene getMakeupSceneInstance() {
		return instance;
	}

	/**
	 * Publishes this object as the shared instance and loads the regions that every builder method
	 * reads: a 480 by 800 single-tile background, and an animated region with 86 frames that holds
	 * all other scene art.
	 */
	public void createResource() {
		instance = this;
		activity = Game.getGameInstance();

		transImgRegion = activity.getTransparentResource();
		dialogRegion = activity.getDialogResource();

		/*
		 * ***************MakeUpResources
		 */

		this.makeupBgRegion = this.getResourceManager().getTiledRegion(480,
				800, "gfx/makeup_screen/bg.png", 1, 1);
		this.makeupScreenRegion = this.getResourceManager().getAnimatedRegion(
				"gfx/makeup_screen/", "makeup_screen.xml", new int[] { 0 }, 86);

	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	public TiledTextureRegion getMakeupScreenResource() {
		return this.makeupScreenRegion;
	}

	/**
	 * The order matters. actionsOnScene resets the scene before anything is attached, and bg comes
	 * first so it draws behind everything else. bodyAndPart must come before dotOnFace, which
	 * attaches the dots to body, and toolContainer comes before tool so the tools draw over the
	 * panel. lipstickDesignContainer must exist before lipstickDesign attaches the styles to it.
	 * dialog runs last so the backdrop is drawn on top of everything.
	 */
	public void createScene() {
		initializeVariable();
		actionsOnScene();
		makeDirectory();
		activity.admobInterstitial();

		bg();
		bodyAndPart();
		dotOnFace();
		toolContainer();
		tool();
		lipstickIcon();
		arrow();
		lipstickDesignContainer();
		lipstickDesign();

		finalButton();
		msg();

		activity.admobInterstitial();
		activity.admobInterstitial();

		dialog();

	}

	/*
	 * **************************** Dialog Box
	 * **************************************
	 */

	public void appearDialog() {
		// Registers the three dialog sprites as touch areas and shows the backdrop at full scale.
		// The dialog then spins in over 0.4 s, scaling from 0 to 1 while turning 720 degrees, and
		// its buttons grow along with it as its children.
		registerTouchArea(transImg);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);

		transImg.setScale(1.0f);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(0.4f, 0f, 1f), new RotationModifier(0.4f, 0f,
						720f)));
	}

	/**
	 * performActionsOnSprite attaches the backdrop to the scene because it has no parent yet.
	 * Scale 0 hides it together with the dialog and buttons it holds. The buttons are attached to
	 * the dialog before performActionsOnSprite runs, so hasParent is true and they stay with the
	 * dialog instead of moving to the scene.
	 */
	private void dialog() {
		transImg = activity.getAnimatedSprite(0.0f, 0.0f, 100.0f, 100.0f,
				transImgRegion);

		performActionsOnSprite(transImg, "transImg");
		registerTouchArea(transImg);
		transImg.animate(new long[] { 1 }, new int[] { 0 });
		transImg.setScale(0f);

		dialog = activity.getAnimatedSprite(0.0f, 25.0f, 100.0f, 50.0f,
				dialogRegion);
		transImg.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] { 1 });
		dialog.setScale(0f);

		yesButton = activity.getAnimatedSprite(10.0f, 25.0f, 35.0f, 11.0f,
				dialogRegion);
		dialog.attachChild(yesButton);
		performActionsOnSprite(yesButton, "yesButton");
		registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] { 3 });

		noButton = activity.getAnimatedSprite(50.0f, 25.0f, 35.0f, 11.0f,
				dialogRegion);

		dialog.attachChild(noButton);
		performActionsOnSprite(noButton, "noButton");
		registerTouchArea(noButton);
		noButton.animate(new long[] { 1 }, new int[] { 0 });
	}

	/*
	 * **************************** Dialog Box End
	 * **************************************
	 */

	private void msg() {
		// All five banners start above the visible area at y -118. Only msg[2] drops in now. The
		// hint flags then swap them in the order 2, 4, 0, 1, 3, and the last one leaves with no
		// banner following it.
		msg = new GameAnimatedSprite[5];
		for (int i = 0; i < msg.length; i++) {
			msg[i] = activity.getAnimatedSprite(15f, -118f, 70f, 12.0f,
					makeupScreenRegion);
			this.attachChild(msg[i]);
			msg[i].animate(new long[] { 1 }, new int[] { 80 + i });
		}
		moveSprite(msg[2], "in");
	}

	/**
	 * For "in", the sprite waits 0.7 s and then bounces down to getSize("h", 10) over 0.8 s. Any
	 * other value sends it to x getSize("w", -100) over 0.5 s. When a banner leaves and the next
	 * one enters together, the delay lets the old banner clear out first.
	 */
	private void moveSprite(final GameAnimatedSprite pSprite, String move) {
		if (move.equals("in")) {
			pSprite.registerEntityModifier(new SequenceEntityModifier(
					new DelayModifier(0.7f), new MoveYModifier(0.8f, pSprite
							.getY(), activity.getSize("h", 10), EaseBounceOut
							.getInstance())));
		} else {
			pSprite.registerEntityModifier(new MoveXModifier(0.5f, pSprite
					.getX(), activity.getSize("w", -100), EaseElasticIn
					.getInstance()));
		}
	}

	/**
	 * Creates the capture folder only if it does not exist yet, so the file saved in an earlier
	 * run stays there.
	 */
	private void makeDirectory() {
		this.cookyMaker = new File(
				Environment.getExternalStorageDirectory() + "/Sample Studio");
		if (!this.cookyMaker.exists()) {
			this.cookyMaker.mkdir();
		}

	}

	/**
	 * All three buttons start at x -100, off to the left, but are registered as touch areas right
	 * away. The second arrow tap slides them in through moveToSprite. Their idle frames are 76, 78
	 * and 74, and a tap switches them to 77, 79 and 75.
	 */
	private void finalButton() {
		saveButton = activity.getAnimatedSprite(-100f, 91f, 17.0f, 8.0f,
				makeupScreenRegion);
		this.attachChild(saveButton);
		saveButton.animate(new long[] { 1 }, new int[] { 76 });
		this.performActionsOnSprite(saveButton, "saveButton");
		this.registerTouchArea(saveButton);

		shareButton = activity.getAnimatedSprite(-100f, 91f, 17.0f, 8.0f,
				makeupScreenRegion);
		this.attachChild(shareButton);
		shareButton.animate(new long[] { 1 }, new int[] { 78 });
		this.performActionsOnSprite(shareButton, "shareButton");
		this.registerTouchArea(shareButton);

		moreGamesButton = activity.getAnimatedSprite(-100f, 91f, 17.0f, 8.0f,
				makeupScreenRegion);
		this.attachChild(moreGamesButton);
		moreGamesButton.animate(new long[] { 1 }, new int[] { 74 });
		this.performActionsOnSprite(moreGamesButton, "moreGamesButton");
		this.registerTouchArea(moreGamesButton);

	}

	/**
	 * pSeconds is an int and is passed as the duration. The calls use 2, 3 and 4, so the buttons
	 * arrive one after another.
	 */
	private void moveToSprite(final GameAnimatedSprite pSprite, float pValue,
			int pSeconds) {
		pSprite.registerEntityModifier(new MoveXModifier(pSeconds,
				pSprite.getX(), activity.getSize("w", pValue), EaseBounceOut
						.getInstance()));
	}

	/**
	 * The picker starts at scale 0, so it and its nine style buttons are hidden until the lipstick
	 * icon is tapped.
	 */
	private void lipstickDesignContainer() {
		lipstickDesignContainer = activity.getAnimatedSprite(10.0f, 20.0f,
				80.0f, 60.0f, this.makeupScreenRegion);
		this.attachChild(lipstickDesignContainer);
		lipstickDesignContainer.animate(new long[] { 1 }, new int[] { 70 });
		lipstickDesignContainer.setScale(0.0f);

	}

	/**
	 * Lays out a 3 by 3 grid: i % 3 picks the column and i / 3 picks the row. For example, i = 5
	 * gives x 9 + 2 * 23 = 55 and y 13 + 1 * 16 = 29. Each tag starts with the single digit i,
	 * such as "5lipstickDesign", which identifyClickButton reads back. Each button shows frame 18
	 * + i, the same frame later put on the lip.
	 */
	private void lipstickDesign() {
		this.lipstickDesign = new GameAnimatedSprite[9];
		for (int i = 0; i < lipstickDesign.length; i++) {
			lipstickDesign[i] = activity.getAnimatedSprite(
					9.0f + (i % 3) * 23.0f, 13.0f + (i / 3) * 16.0f, 18.0f,
					6.0f, this.makeupScreenRegion);
			this.lipstickDesignContainer.attachChild(lipstickDesign[i]);
			this.performActionsOnSprite(lipstickDesign[i], i + "lipstickDesign");
			this.registerTouchArea(lipstickDesign[i]);
			lipstickDesign[i].animate(new long[] { 1 }, new int[] { 18 + i });
		}
	}

	/**
	 * createScene calls this first, so a rebuilt scene starts with no step finished, no hint
	 * swapped and no capture taken.
	 */
	private void initializeVariable() {
		runOnce = false;
		rightArrowPressCount = 0;
		saveButtonClick = false;
		shareButtonClick = false;
		toolsTurn = false;
		hintChanged = new boolean[6];
		for (int i = 0; i < hintChanged.length; i++) {
			hintChanged[i] = false;
		}
	}

	private void actionsOnScene() {
		this.reset();// ---->Resets the scene by clearing all attached
						// Entities/Detachables (in an efficient way) but
						// preserves
						// loaded Resources and the IEntityModifierManager
						// and IUpdateHandlerManager.
		this.setCullingEnabled(true);
		// Front-to-back traversal gives the touch to the sprite attached last, which is the one
		// drawn on top. Binding on action down and move keeps a drag going to the sprite it
		// started on, even after the finger slides off it.
		this.setOnAreaTouchTraversalFrontToBack();
		this.setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionDownEnabled(true);
		this.setTouchAreaBindingOnActionMoveEnabled(true);
		this.setOnSceneTouchListener(this);
	}

	/**
	 * The tag passed here comes back as className or pType in the SpriteClickHandler callbacks.
	 * The sprite is attached to the scene only if it has no parent yet, so sprites already placed
	 * inside another sprite stay there.
	 */
	private void performActionsOnSprite(GameAnimatedSprite pSprite,
			String distinguish) {
		pSprite.updateCurrentObject(distinguish);
		pSprite.setClickHandler(this);
		if (!pSprite.hasParent())
			this.attachChild(pSprite);

	}

	/**
	 * The icon starts at y 150, further down than the tool panel at 90. It is a touch area from
	 * the start. The first arrow tap slides it up to getSize("h", 90).
	 */
	private void lipstickIcon() {
		lipstickIcon = activity.getAnimatedSprite(40.0f, 150.0f, 20.0f, 10.0f,
				makeupScreenRegion);
		this.performActionsOnSprite(lipstickIcon, "lipstickIcon");
		this.registerTouchArea(lipstickIcon);
		lipstickIcon.animate(new long[] { 1 }, new int[] { 67 });
	}

	/**
	 * The arrow is hidden and not a touch area until visibleRightArrow runs, after the last dot is
	 * gone.
	 */
	private void arrow() {
		rightArrow = activity.getAnimatedSprite(70.0f, 15.0f, 23.0f, 8.0f,
				makeupScreenRegion);
		this.performActionsOnSprite(rightArrow, "rightArrow");
		rightArrow.animate(new long[] { 1 }, new int[] { 37 });
		rightArrow.setVisible(false);
	}

	private void visibleRightArrow() {
		rightArrow.setVisible(true);
		this.registerTouchArea(rightArrow);
		animateRightArrow(rightArrow);
	}

	/**
	 * Loops forever: it bounces right by getSize("w", 6) over 1 s, then moves back over 1 s. The
	 * start x is read once when the modifier is built.
	 */
	private void animateRightArrow(GameAnimatedSprite pSprite) {
		pSprite.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new MoveXModifier(1f,
						pSprite.getX(), pSprite.getX()
								+ activity.getSize("w", 6f),
						EaseBounceOut.getInstance()), new MoveXModifier(1f,
						pSprite.getX() + activity.getSize("w", 6f),
						pSprite.getX()))));
	}

	/**
	 * Pulses the sprite from scale 1 to 1.2 and back every 1.2 s to point out the tool that is now
	 * active. Each drag handler clears it and sets scale 1 again.
	 */
	private void scaleSprite(final GameAnimatedSprite pSprite) {
		pSprite.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ScaleModifier(0.6f, 1f, 1.2f),
						new ScaleModifier(0.6f, 1.2f, 1f))));
	}

	// --->Creates the tool sprites on the panel

	private void tool() {
		// Only the tissue is a touch area at first. Each later tool is registered when the step
		// before it ends. The wire remover has two halves, the right one attached as a child at
		// offset 6, and a hidden copy at 40, 55 that plays the cutting motion. The teeth tool
		// holds teethOnTool, which is the part tested against the teeth.
		tissuePaper = activity.getAnimatedSprite(2.6f, 89f, 20.0f, 10.0f,
				this.makeupScreenRegion);
		this.performActionsOnSprite(tissuePaper, "tissuePaper");
		this.registerTouchArea(tissuePaper);
		tissuePaper.animate(new long[] { 1 }, new int[] { 61 });

		tissuePaperBox = activity.getAnimatedSprite(0f, 85f, 25.0f, 15.0f,
				this.makeupScreenRegion);
		this.attachChild(tissuePaperBox);
		tissuePaperBox.animate(new long[] { 1 }, new int[] { 60 });
		scaleSprite(tissuePaperBox);

		wireRemoverLeftSide = activity.getAnimatedSprite(31f, 85f, 10.0f,
				15.0f, this.makeupScreenRegion);
		this.performActionsOnSprite(wireRemoverLeftSide, "wireRemoverLeftSide");
		wireRemoverLeftSide.animate(new long[] { 1 }, new int[] { 47 });
		wireRemoverRightSide = activity.getAnimatedSprite(6f, 0f, 10.0f, 15.0f,
				this.makeupScreenRegion);
		wireRemoverLeftSide.attachChild(wireRemoverRightSide);
		wireRemoverRightSide.animate(new long[] { 1 }, new int[] { 46 });

		wireRemoverLeftSideAnim = activity.getAnimatedSprite(40f, 55f, 10.0f,
				15.0f, this.makeupScreenRegion);
		this.attachChild(wireRemoverLeftSideAnim);
		wireRemoverLeftSideAnim.animate(new long[] { 1 }, new int[] { 47 });
		wireRemoverLeftSideAnim.setVisible(false);
		wireRemoverRightSideAnim = activity.getAnimatedSprite(6f, 0f, 10.0f,
				15.0f, this.makeupScreenRegion);
		wireRemoverLeftSideAnim.attachChild(wireRemoverRightSideAnim);
		wireRemoverRightSideAnim.animate(new long[] { 1 }, new int[] { 46 });
		wireRemoverRightSideAnim.setVisible(false);

		dirtRemover = activity.getAnimatedSprite(55f, 85f, 5.0f, 15.0f,
				this.makeupScreenRegion);
		this.performActionsOnSprite(dirtRemover, "dirtRemover");
		dirtRemover.animate(new long[] { 1 }, new int[] { 59 });

		teethToolLeftSide = activity.getAnimatedSprite(72f, 85f, 3.0f, 10.0f,
				this.makeupScreenRegion);
		this.performActionsOnSprite(teethToolLeftSide, "teethToolLeftSide");
		teethToolLeftSide.animate(new long[] { 1 }, new int[] { 44 });
		teethOnTool = activity.getAnimatedSprite(1f, -1f, 3.0f, 2.0f,
				this.makeupScreenRegion);
		teethToolLeftSide.attachChild(teethOnTool);
		teethOnTool.animate(new long[] { 1 }, new int[] { 43 });

		GameAnimatedSprite teethToolRightSide = activity.getAnimatedSprite(0.1f, 0f, 6.0f, 15.0f,
				this.makeupScreenRegion);
		teethToolLeftSide.attachChild(teethToolRightSide);
		teethToolRightSide.animate(new long[] { 1 }, new int[] { 45 });

		pimpleRemover = activity.getAnimatedSprite(85f, 85f, 15.0f, 15.0f,
				this.makeupScreenRegion);
		this.performActionsOnSprite(pimpleRemover, "pimpleRemover");
		pimpleRemover.animate(new long[] { 1 }, new int[] { 38 });

	}

	private void toolContainer() {
		toolContainer = activity.getAnimatedSprite(0.0f, 90.0f, 100.0f, 10.0f,
				this.makeupScreenRegion);
		this.attachChild(toolContainer);
		toolContainer.animate(new long[] { 1 }, new int[] { 69 });

	}

	/**
	 * The coordinates are relative to body. Frame 41 is used for the yellow dots, 40 for the black
	 * dot and 39 for the red dots. The pimple remover checks all seven dots, and the right arrow
	 * appears only when every one of them has scale 0.
	 */
	private void dotOnFace() {
		yellowDotOnFaceOne = activity.getAnimatedSprite(41f, 30f, 2f, 2f,
				this.makeupScreenRegion);
		body.attachChild(yellowDotOnFaceOne);
		yellowDotOnFaceOne.animate(new long[] { 1 }, new int[] { 41 });

		yellowDotOnFaceTwo = activity.getAnimatedSprite(40f, 23f, 2f, 2f,
				this.makeupScreenRegion);
		body.attachChild(yellowDotOnFaceTwo);
		yellowDotOnFaceTwo.animate(new long[] { 1 }, new int[] { 41 });

		yellowDotOnFaceThree = activity.getAnimatedSprite(38f, 26f, 2f, 2f,
				this.makeupScreenRegion);
		body.attachChild(yellowDotOnFaceThree);
		yellowDotOnFaceThree.animate(new long[] { 1 }, new int[] { 41 });

		blackDotOnFace = activity.getAnimatedSprite(60f, 27f, 1.5f, 1f,
				this.makeupScreenRegion);
		body.attachChild(blackDotOnFace);
		blackDotOnFace.animate(new long[] { 1 }, new int[] { 40 });

		redDotOnFaceOne = activity.getAnimatedSprite(56f, 30f, 1.5f, 1f,
				this.makeupScreenRegion);
		body.attachChild(redDotOnFaceOne);
		redDotOnFaceOne.animate(new long[] { 1 }, new int[] { 39 });
		redDotOnFaceTwo = activity.getAnimatedSprite(35f, 25f, 1.5f, 1f,
				this.makeupScreenRegion);
		body.attachChild(redDotOnFaceTwo);
		redDotOnFaceTwo.animate(new long[] { 1 }, new int[] { 39 });
		redDotOnFaceThree = activity.getAnimatedSprite(61f, 24f, 1.5f, 1f,
				this.makeupScreenRegion);
		body.attachChild(redDotOnFaceThree);
		redDotOnFaceThree.animate(new long[] { 1 }, new int[] { 39 });

	}

	/**
	 * Later attach calls draw on top of earlier ones, so the stack from bottom to top is mouth,
	 * dirty mouth, teeth, lip, lipstick, teeth wire and lipstick style. The eye shows frame 0 for
	 * 1200 ms and frame 1 for 230 ms. The teeth and the lipstick style stay hidden until their
	 * steps show them.
	 */
	private void bodyAndPart() {
		body = activity.getAnimatedSprite(0.0f, 25.0f, 100.0f, 75.0f,
				this.makeupScreenRegion);
		this.attachChild(body);
		body.animate(new long[] { 1 }, new int[] { 2 });

		eye = activity.getAnimatedSprite(36.0f, 16.3f, 28.0f, 5.0f,
				this.makeupScreenRegion);
		body.attachChild(eye);
		eye.animate(new long[] { 1200, 230 }, new int[] { 0, 1 });

		mouth = activity.getAnimatedSprite(42.0f, 28.5f, 15.5f, 3.0f,
				this.makeupScreenRegion);
		body.attachChild(mouth);
		mouth.animate(new long[] { 1 }, new int[] { 7 });

		// Sits on mouth at the same spot and is faded away by the dirt remover.
		dirtyMouth = activity.getAnimatedSprite(42.0f, 28.5f, 15.5f, 3.0f,
				this.makeupScreenRegion);
		body.attachChild(dirtyMouth);
		dirtyMouth.animate(new long[] { 1 }, new int[] { 85 });

		teeth = activity.getAnimatedSprite(49.3f, 29.7f, 2.0f, 1.5f,
				this.makeupScreenRegion);
		body.attachChild(teeth);
		teeth.animate(new long[] { 1 }, new int[] { 43 });
		teeth.setVisible(false);

		lip = activity.getAnimatedSprite(42.0f, 28.5f, 16.0f, 4.0f,
				this.makeupScreenRegion);
		body.attachChild(lip);
		lip.animate(new long[] { 1 }, new int[] { 6 });

		lipstick = activity.getAnimatedSprite(42.0f, 28.5f, 16.0f, 4.0f,
				this.makeupScreenRegion);
		body.attachChild(lipstick);
		lipstick.animate(new long[] { 1 }, new int[] { 48 });

		teethWire = activity.getAnimatedSprite(44.0f, 28.8f, 11.0f, 2.0f,
				this.makeupScreenRegion);
		body.attachChild(teethWire);
		teethWire.animate(new long[] { 1 }, new int[] { 42 });

		lipstickStyleOnLip = activity.getAnimatedSprite(42.0f, 28.3f, 16.0f,
				4.0f, this.makeupScreenRegion);
		body.attachChild(lipstickStyleOnLip);
		lipstickStyleOnLip.animate(new long[] { 1 }, new int[] { 18 });

		lipstickStyleOnLip.setVisible(false);

	}

	/**
	 * A full-size single-frame background built from the separate bg region.
	 */
	private void bg() {
		bg = activity.getAnimatedSprite(0.0f, 0.0f, 100.0f, 100.0f,
				this.makeupBgRegion);
		this.attachChild(bg);
		bg.animate(new long[] { 1 }, new int[] { 0 });
	}

	private void captureImage(final String action) {
		// Every capture writes to the same file name, so a later save or share replaces the
		// earlier image. sharePic reads this same file.
		String path = cookyMaker.getAbsolutePath() + "/cookyGame.png";
		ScreenCapture firstSnapShot = new ScreenCapture();
		// A new capture entity is attached to the scene for each call. Its size is getSize("w",
		// 100) by getSize("h", 60).
		this.attachChild(firstSnapShot);
		firstSnapShot.capture((int) activity.getSize("w", 100f),
				(int) activity.getSize("h", 60f), path,
				new ScreenCapture.IScreenCaptureCallback() {
					@Override
					public void onScreenCaptured(String pFilePath) {
						// The caller hid the panel and buttons so they stay out of the image. Both
						// callbacks show them again before doing anything else.
						toolContainer.setVisible(true);
						saveButton.setVisible(true);
						shareButton.setVisible(true);
						moreGamesButton.setVisible(true);
						if (action.equals("share"))
							sharePic();
						else
							activity
									.toastOnUIThread("Picture is saved in directry Sample Studio");

					}

					@Override
					public void onScreenCaptureFailed(String pFilePath,
							Exception pException) {
						toolContainer.setVisible(true);
						saveButton.setVisible(true);
						shareButton.setVisible(true);
						moreGamesButton.setVisible(true);
						// Clearing the flag for the action that failed lets the next tap of that
						// button capture again.
						if (action.equals("share"))
							shareButtonClick = false;
						else
							saveButtonClick = false;
						activity.toastOnUIThread("Capture fail");
					}
				});
	}

	private void sharePic() {
		// Sends the saved file through an ACTION_SEND chooser with type image/png. The path is
		// built again here and matches the one in captureImage.
		activity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				File picture = new File(Environment.getExternalStorageDirectory()
						+ "/Sample Studio" + "/cookyGame.png");
				Intent i = new Intent();
				i.setAction(Intent.ACTION_SEND);
				i.putExtra(android.content.Intent.EXTRA_STREAM, Uri.fromFile(picture));
				i.setType("image/png");
				activity.startActivity(Intent.createChooser(i, "Picture Share"));
			}
		});
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	/**
	 * Plays the click sound unless the soundInfo preference is 1; when the preference is missing
	 * it reads as 0, so the sound plays. A tap on the backdrop does nothing beyond the sound.
	 */
	@Override
	public void identifyClickButton(TouchEvent pSceneTouchEvent,
			String className) {
		if (activity.getSharedPreferences().getInt("soundInfo", 0) != 1) {
			activity.getSound()[0].setVolume(0.2f);
			activity.getSound()[0].play();
		}
		if (className.equals("transImg")) {

		} else if (className.equals("yesButton")) {
			// Hides the dialog and clears the HUD on the update thread. Then this scene is torn
			// down, built again and shown.
			transImg.setScale(0f);

			dialog.clearEntityModifiers();
			dialog.setScale(0f);

			activity.runOnUpdateThread(new Runnable() {
				@Override
				public void run() {
					activity.getHud().detachChildren();
				}

			});

			getSceneManager().clearCurrentScene(
					getSceneManager().getCurrentScene());
			activity.getMakeupScene().createScene();
			getSceneManager().setScene(activity.getMakeupScene());

		}

		else if (className.equals("noButton")) {
			// Ends the whole process at once.
			System.exit(0);
		}

		else if (className.equals("saveButton")) {
			activity.admobInterstitial();
			// Only the first save captures, or the next one if that capture failed. Later taps only
			// show a toast, so the file keeps that first capture.
			if (!saveButtonClick) {
				saveButtonClick = true;
				saveButton.animate(new long[] { 1 }, new int[] { 77 });
				toolContainer.setVisible(false);
				saveButton.setVisible(false);
				shareButton.setVisible(false);
				moreGamesButton.setVisible(false);
				captureImage("takePic");

			} else {
				activity
						.toastOnUIThread("Pic has been saved in directory Sample Studio");
			}

		}

		else if (className.equals("shareButton")) {
			activity.admobInterstitial();
			// Only the first share captures, or the next one if that capture failed; later taps share
			// the file already on disk. Save and
			// share write the same file, so the later capture replaces the earlier one.
			if (!shareButtonClick) {
				shareButtonClick = true;
				shareButton.animate(new long[] { 1 }, new int[] { 79 });
				toolContainer.setVisible(false);
				saveButton.setVisible(false);
				shareButton.setVisible(false);
				moreGamesButton.setVisible(false);
				captureImage("share");

			} else {
				sharePic();
			}
		}

		else if (className.equals("moreGamesButton")) {
			activity.admobInterstitial();
			moreGamesButton.animate(new long[] { 1 }, new int[] { 75 });
			// Tries the store app's market: link first, and opens the store's web page when no
			// activity can handle that link.
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://apps/developer?id=Sample+Studio"));
				activity.startActivity(intent);
			} catch (ActivityNotFoundException anfe) {
				Intent intent = new Intent(
						Intent.ACTION_VIEW,
						Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
				activity.startActivity(intent);
			}
		}

		else if (className.equals("lipstickIcon")) {
			// Opens the picker by growing it from scale 0 to 1 over 0.6 s.
			lipstickDesignContainer.registerEntityModifier(new ScaleModifier(
					0.6f, 0f, 1f, EaseElasticOut.getInstance()));
		} else if (className.substring(1, 2).equals("l")) {
			// Only the design tags have "l" as their second character; the other tags here have a
			// different letter there. The picker closes, and the tag's digit picks the frame. For
			// example, "4lipstickDesign" gives number 4 and frame 22.
			lipstickDesignContainer.registerEntityModifier(new ScaleModifier(
					0.6f, 1f, 0f, EaseElasticOut.getInstance()));
			int number;
			if (className.substring(1, 2).equals("l"))
				number = Integer.parseInt(className.substring(0, 1));
			else
				number = Integer.parseInt(className.substring(0, 2));
			lipstickStyleOnLip.setVisible(true);
			lipstickStyleOnLip.animate(new long[] { 1 }, new int[] { 18 + number });
		}

		else if (className.equals("rightArrow")) {
			// The first tap sets toolsTurn so releases no longer snap the tools back. It moves the
			// five panel tools to getSize("h", 130) and slides the lipstick icon up to 90.
			if (rightArrowPressCount == 0) {
				toolsTurn = true;
				tissuePaper.setY(activity.getSize("h", 130f));
				tissuePaperBox.setY(activity.getSize("h", 130f));
				wireRemoverLeftSide.setY(activity.getSize("h", 130f));
				dirtRemover.setY(activity.getSize("h", 130f));
				teethToolLeftSide.setY(activity.getSize("h", 130f));
				pimpleRemover.setY(activity.getSize("h", 130f));
				lipstickIcon.registerEntityModifier(new MoveYModifier(0.6f,
						lipstickIcon.getY(), activity.getSize("h", 90f),
						EaseElasticOut.getInstance()));

			} else if (rightArrowPressCount == 1) {
				// The second tap hides the arrow and removes it as a touch area. The save, share
				// and more-games buttons then slide to 14, 41 and 68.
				activity.admobInterstitial();
				lipstickIcon.setY(activity.getSize("h", 130f));
				unregisterTouchArea(rightArrow);
				rightArrow.setVisible(false);

				moveToSprite(saveButton, 14f, 2);
				moveToSprite(shareButton, 41f, 3);
				moveToSprite(moreGamesButton, 68f, 4);
			}
			rightArrowPressCount++;
		}

	}

	/**
	 * Puts a released tool back at its panel spot.
	 */
	private void resetSprite(String pType) {

		if (pType.equals("tissuePaper")) {
			tissuePaper.setPosition(activity.getSize("w", 2.6f),
					activity.getSize("h", 89f));
		} else if (pType.equals("wireRemoverLeftSide")) {
			wireRemoverLeftSide.setPosition(activity.getSize("w", 31f),
					activity.getSize("h", 85f));
		} else if (pType.equals("dirtRemover")) {
			dirtRemover.setPosition(activity.getSize("w", 55f),
					activity.getSize("h", 85f));
			// If the teeth are still hidden when the dirt remover is let go, the teeth tool
			// becomes active. Removing it as a touch area first keeps it from being registered
			// twice. This happens on any release while the teeth are hidden, whether or not the
			// dirt has faded.
			if (teeth.isVisible() == false){
				unregisterTouchArea(teethToolLeftSide);
				registerTouchArea(teethToolLeftSide);
				teethToolLeftSide.clearEntityModifiers();
				scaleSprite(teethToolLeftSide);
			}
		} else if (pType.equals("teethToolLeftSide")) {
			teethToolLeftSide.setPosition(activity.getSize("w", 70f),
					activity.getSize("h", 85f));
		} else if (pType.equals("pimpleRemover")) {
			pimpleRemover.setPosition(activity.getSize("w", 85f),
					activity.getSize("h", 85f));
		}
	}

	/**
	 * Receives the tag of a released sprite and passes it on to resetSprite.
	 */
	@Override
	public void stopDesireFunction(String pString) {
		resetSprite(pString);
	}

	/**
	 * No sprite in this scene is a GameSprite, so this version has nothing to handle.
	 */
	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,
			GameSprite pSprite, String pType) {
		
	}

	/**
	 * Called for each drag event of a registered sprite. Each branch moves the tool under the
	 * finger, clears its pulse and checks it against its target. The tissue and the dirt remover
	 * are centred on the finger; the other tools use fixed getSize offsets.
	 */
	@Override
	public void moveParticularSprite(TouchEvent pSceneTouchEvent,
			GameAnimatedSprite pSprite, String pType) {
		if (pType.equals("tissuePaper")) {
			tissuePaperBox.setScale(1.0f);
			tissuePaperBox.clearEntityModifiers();
			pSprite.setPosition(pSceneTouchEvent.getX()
					- (pSprite.getWidth() / 2),
					pSceneTouchEvent.getY() - (pSprite.getHeight() / 2));

			// Each move over the lipstick starts a new 2 s fade from its current alpha. The step
			// ends only on a move made after the alpha has reached 0.
			if (pSprite.collidesWith(lipstick)) {
				if (lipstick.getAlpha() > 0f)
					lipstick.registerEntityModifier(new AlphaModifier(2f,
							lipstick.getAlpha(), 0f));
				else {
					if (runOnce == false) {
						runOnce = true;
						unregisterTouchArea(tissuePaper);
						registerTouchArea(wireRemoverLeftSide);
						scaleSprite(wireRemoverLeftSide);

						if (hintChanged[0] == false) {
							hintChanged[0] = true;
							moveSprite(msg[2], "out");
							moveSprite(msg[4], "in");
						}
					}
				}
			}
		} else if (pType.equals("wireRemoverLeftSide")) {
			wireRemoverLeftSide.setScale(1.0f);
			wireRemoverLeftSide.clearEntityModifiers();
			pSprite.setPosition(pSceneTouchEvent.getX()
					- activity.getSize("w", 10f), pSceneTouchEvent.getY()
					- activity.getSize("h", 10f));
			// A hit hides the dragged tool and removes it as a touch area, then plays the cutting
			// motion on the hidden copies. The left copy moves right by getSize("w", 6) over 5 s
			// while rocking to 8 degrees and back seven times, 0.6 s each. The right half rocks to
			// -5 degrees in step with it.
			if (pSprite.collidesWith(teethWire)) {
				unregisterTouchArea(pSprite);
				pSprite.setVisible(false);
				wireRemoverLeftSideAnim.setVisible(true);
				wireRemoverRightSideAnim.setVisible(true);
				wireRemoverLeftSideAnim
						.registerEntityModifier(new ParallelEntityModifier(
								new MoveXModifier(
										5f,
										wireRemoverLeftSideAnim.getX(),
										wireRemoverLeftSideAnim.getX()
												+ activity.getSize("w", 6f)),
								new LoopEntityModifier(
										new SequenceEntityModifier(
												new RotationModifier(0.3f,
														wireRemoverLeftSideAnim
																.getRotation(),
														8f),
												new RotationModifier(0.3f, 8f,
														wireRemoverLeftSideAnim
																.getRotation())),
										7,
										new LoopEntityModifier.ILoopEntityModifierListener() {
											@Override
											public void onLoopStarted(
													LoopModifier<IEntity> pLoopModifier,
													int pLoop, int pLoopCount) {
											}

											@Override
											public void onLoopFinished(
													LoopModifier<IEntity> pLoopModifier,
													int pLoop, int pLoopCount) {
												// Runs once, after the seventh and last loop. It
												// hides the copies and the wire, puts the tool back
												// on the panel, turns on the dirt remover and swaps
												// hint 4 for hint 0.
												if (pLoop == pLoopCount - 1) {
													if (hintChanged[1] == false) {
														hintChanged[1] = true;
														moveSprite(msg[4],
																"out");
														moveSprite(msg[0], "in");
													}
													wireRemoverLeftSideAnim
															.setVisible(false);
													wireRemoverRightSideAnim
															.setVisible(false);
													teethWire.setVisible(false);
													wireRemoverLeftSide
															.setVisible(true);
													wireRemoverRightSide
															.setVisible(true);
													wireRemoverLeftSide
															.setPosition(
																	activity.getSize(
																			"w",
																			31f),
																	activity.getSize(
																			"h",
																			85f));
													registerTouchArea(dirtRemover);
													scaleSprite(dirtRemover);
												}
											}

										})));

				wireRemoverRightSideAnim
						.registerEntityModifier(new LoopEntityModifier(
								new SequenceEntityModifier(
										new RotationModifier(
												0.3f,
												wireRemoverRightSideAnim
														.getRotation(), -5f),
										new RotationModifier(
												0.3f,
												-5f,
												wireRemoverRightSideAnim
														.getRotation())), 7));
			}
		} else if (pType.equals("dirtRemover")) {
			dirtRemover.setScale(1.0f);
			dirtRemover.clearEntityModifiers();
			pSprite.setPosition(pSceneTouchEvent.getX()
					- (pSprite.getWidth() / 2),
					pSceneTouchEvent.getY() - (pSprite.getHeight() / 2));
			// Each move over the dirty layer starts a 1 s fade. hintChanged[2] limits the hint
			// change to the first fade that finishes.
			if (pSprite.collidesWith(dirtyMouth)) {
				if (dirtyMouth.getAlpha() >= 0f)
					dirtyMouth
							.registerEntityModifier(new AlphaModifier(1f,
									dirtyMouth.getAlpha(), 0f,
									new IEntityModifier.IEntityModifierListener() {

										@Override
										public void onModifierStarted(
												IModifier<IEntity> pModifier,
												IEntity pItem) {
										}

										@Override
										public void onModifierFinished(
												IModifier<IEntity> pModifier,
												IEntity pItem) {

											if (hintChanged[2] == false) {
												hintChanged[2] = true;
												moveSprite(msg[0], "out");
												moveSprite(msg[1], "in");
											}
										}
									}));
			}
		} else if (pType.equals("teethToolLeftSide")) {
			teethToolLeftSide.setScale(1.0f);
			teethToolLeftSide.clearEntityModifiers();
			pSprite.setPosition(
					pSceneTouchEvent.getX() - activity.getSize("w", 8f),
					pSceneTouchEvent.getY() - activity.getSize("h", 12f));
			// The test uses the small teeth sprite held by the tool, not the whole tool. A hit
			// shows the teeth on the face, turns off this tool, turns on the pimple remover and
			// swaps hint 1 for hint 3.
			if (teethOnTool.collidesWith(teeth)) {
				teeth.setVisible(true);
				teethOnTool.setVisible(false);
				unregisterTouchArea(teethToolLeftSide);
				registerTouchArea(pimpleRemover);
				scaleSprite(pimpleRemover);
				if (hintChanged[3] == false) {
					hintChanged[3] = true;
					moveSprite(msg[1], "out");
					moveSprite(msg[3], "in");
				}
			}
		} else if (pType.equals("pimpleRemover")) {
			pimpleRemover.setScale(1.0f);
			pimpleRemover.clearEntityModifiers();
			pSprite.setPosition(pSceneTouchEvent.getX()
					- activity.getSize("w", 10f), pSceneTouchEvent.getY()
					- activity.getSize("h", 10f));
			// Dots are checked in a fixed order, and only the first one the tool touches is
			// handled on each move. A dot that still has some scale shrinks to 0 over 1 s. A dot
			// already at scale 0 is moved to x getSize("w", -35) inside body.
			if (pSprite.collidesWith(blackDotOnFace)) {
				if (blackDotOnFace.getScaleX() > 0f)
					blackDotOnFace.registerEntityModifier(new ScaleModifier(1f,
							blackDotOnFace.getScaleX(), 0f, blackDotOnFace
									.getScaleY(), 0f));
				else
					blackDotOnFace.setX(activity.getSize("w", -35f));
			} else if (pSprite.collidesWith(redDotOnFaceOne)) {
				if (redDotOnFaceOne.getScaleX() > 0f)
					redDotOnFaceOne
							.registerEntityModifier(new ScaleModifier(1f,
									redDotOnFaceOne.getScaleX(), 0f,
									redDotOnFaceOne.getScaleY(), 0f));
				else
					redDotOnFaceOne.setX(activity.getSize("w", -35f));
			} else if (pSprite.collidesWith(redDotOnFaceTwo)) {
				if (redDotOnFaceTwo.getScaleX() > 0f)
					redDotOnFaceTwo
							.registerEntityModifier(new ScaleModifier(1f,
									redDotOnFaceTwo.getScaleX(), 0f,
									redDotOnFaceTwo.getScaleY(), 0f));
				else
					redDotOnFaceTwo.setX(activity.getSize("w", -35f));
			} else if (pSprite.collidesWith(redDotOnFaceThree)) {
				if (redDotOnFaceThree.getScaleX() > 0f)
					redDotOnFaceThree.registerEntityModifier(new ScaleModifier(
							1f, redDotOnFaceThree.getScaleX(), 0f,
							redDotOnFaceThree.getScaleY(), 0f));
				else
					redDotOnFaceThree.setX(activity.getSize("w", -35f));
			}

			else if (pSprite.collidesWith(yellowDotOnFaceThree)) {
				if (yellowDotOnFaceThree.getScaleX() > 0f)
					yellowDotOnFaceThree
							.registerEntityModifier(new ScaleModifier(1f,
									yellowDotOnFaceThree.getScaleX(), 0f,
									yellowDotOnFaceThree.getScaleY(), 0f));
				else
					yellowDotOnFaceThree.setX(activity.getSize("w", -35f));
			} else if (pSprite.collidesWith(yellowDotOnFaceTwo)) {
				if (yellowDotOnFaceTwo.getScaleX() > 0f)
					yellowDotOnFaceTwo
							.registerEntityModifier(new ScaleModifier(1f,
									yellowDotOnFaceTwo.getScaleX(), 0f,
									yellowDotOnFaceTwo.getScaleY(), 0f));
				else
					yellowDotOnFaceTwo.setX(activity.getSize("w", -35f));
			} else if (pSprite.collidesWith(yellowDotOnFaceOne)) {
				if (yellowDotOnFaceOne.getScaleX() > 0f)
					yellowDotOnFaceOne.registerEntityModifier(new ScaleModifier(
							1f, yellowDotOnFaceOne.getScaleX(), 0f,
							yellowDotOnFaceOne.getScaleY(), 0f));
				else
					yellowDotOnFaceOne.setX(activity.getSize("w", -35f));
			}

			// Scale reaches 0 only when the shrink finishes, so the arrow appears on the first
			// move after all seven shrinks have ended. The visibility check stops it from being
			// registered a second time.
			if (blackDotOnFace.getScaleX() <= 0f
					&& redDotOnFaceOne.getScaleX() <= 0f
					&& redDotOnFaceTwo.getScaleX() <= 0f
					&& redDotOnFaceThree.getScaleX() <= 0f
					&& yellowDotOnFaceOne.getScaleX() <= 0f
					&& yellowDotOnFaceTwo.getScaleX() <= 0f
					&& yellowDotOnFaceThree.getScaleX() <= 0f
					&& rightArrow.isVisible() == false)
				visibleRightArrow();
			// Hint 3 leaves on the first pimple remover move, whether or not it touched a dot, and
			// no banner replaces it.
			if (hintChanged[4] == false) {
				hintChanged[4] = true;
				moveSprite(msg[3], "out");
			}
		}
	}

	/**
	 * Until the first arrow tap, any finger release anywhere in the scene puts all five tools back
	 * on the panel. It always returns true.
	 */
	@Override
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
		if (toolsTurn == false) {
			if (pSceneTouchEvent.isActionUp()) {
				tissuePaper.setPosition(activity.getSize("w", 2.6f),
						activity.getSize("h", 89f));
				wireRemoverLeftSide.setPosition(activity.getSize("w", 31f),
						activity.getSize("h", 85f));
				dirtRemover.setPosition(activity.getSize("w", 55f),
						activity.getSize("h", 85f));
				teethToolLeftSide.setPosition(activity.getSize("w", 70f),
						activity.getSize("h", 85f));
				pimpleRemover.setPosition(activity.getSize("w", 85f),
						activity.getSize("h", 85f));
			}
		}
		return true;
	}

}
