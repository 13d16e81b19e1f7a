/*
 * Plays the makeup game in Robolectric through Play.act scripts and checks the scene's sprites,
 * which it reads by reflection from MakeupScene's private fields. The tools must be used in order
 * (tissue, wire remover, dirt remover, teeth tool, pimple remover), each unlocking the next. The
 * arrow is then pressed twice to reach the save, share and more-games buttons. Waits advance the
 * main looper, where the Engine posts its updates, so timed animations finish only when a script
 * waits long enough.
 */
package com.velvatec.princess.face.beauty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;

import com.velvatec.princess.face.beauty.spritetouch.GameAnimatedSprite;

import java.io.File;
import java.nio.file.Files;
import java.security.Permission;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MakeupSceneTest {
	// Script steps in game pixels, each from the tool's slot to its target on the face.
	private static final String[] TISSUE = { "down 60 752", "move 240 444", "wait 2.1", "move 240 444",
			"up 240 444" };
	private static final String[] WIRE_REMOVER = { "down 172 740", "move 260 500", "up 260 500", "wait 4.5" };
	private static final String[] DIRT_REMOVER = { "down 276 740", "move 240 440", "wait 1.1", "up 240 440" };
	private static final String[] TEETH_TOOL = { "down 348 720", "move 275 545", "up 275 545" };
	// The seven spots in the order the pimple remover takes them: each shrinks, then moves aside.
	private static final String[] PIMPLE_REMOVER = { "down 444 740", "move 338 446", "wait 1.1",
			"move 338 446", "move 319 470", "wait 1.1", "move 319 470", "move 218 430", "wait 1.1",
			"move 218 430", "move 343 422", "wait 1.1", "move 343 422", "move 232 438", "wait 1.1",
			"move 232 438", "move 242 414", "wait 1.1", "move 242 414", "move 247 470", "wait 1.1",
			"move 247 470", "up 247 470" };
	private static final String[] ARROW = { "down 400 150", "up 400 150", "wait 0.7" };
	/**
	 * The final buttons act on the press alone, so these lines carry no up.
	 */
	private static final String SAVE = "down 108 760";
	private static final String SHARE = "down 237 760";
	private static final String MORE = "down 367 760";

	private Game game;

	@Before
	public void start() {
		// setup() takes the activity through create, start and resume, so the scene is built
		// before each test.
		game = Robolectric.buildActivity(Game.class).setup().get();
	}

	private void act(String... pLines) {
		Play.act(game, pLines);
	}

	private void run(String[]... pSteps) {
		for (String[] step : pSteps) {
			Play.act(game, step);
		}
	}

	private GameAnimatedSprite sprite(String pName) {
		// Reads a private field of the scene by name on every call, because rebuilding the scene
		// puts new sprites into these fields.
		return ReflectionHelpers.getField(game.getMakeupScene(), pName);
	}

	private GameAnimatedSprite hint(int pIndex) {
		GameAnimatedSprite[] msg = ReflectionHelpers.getField(game.getMakeupScene(), "msg");
		return msg[pIndex];
	}

	// A hint that came in sits at height 80; one that went out sits at x -480.
	private void assertHintIn(int pIndex) {
		assertEquals(80f, hint(pIndex).getY(), 0f);
	}

	private void assertHintOut(int pIndex) {
		assertEquals(-480f, hint(pIndex).getX(), 0f);
	}

	private void toFinalButtons() {
		// The second arrow press plus 4.1 seconds more lets the three final buttons finish sliding
		// in.
		run(TISSUE, WIRE_REMOVER, DIRT_REMOVER, TEETH_TOOL, PIMPLE_REMOVER, ARROW, ARROW);
		act("wait 4.1");
	}

	private File picture() {
		return new File(Environment.getExternalStorageDirectory(), "Sample Studio/cookyGame.png");
	}

	@Test
	public void startBuildsTheFaceWithBlinkingEyeAndDropsTheFirstHint() {
		// At start the body is on tile 2, the eye on 0 and the first hint on 82. By 0.6 s the
		// tissue box pulses to 1.2, the eye changes tile at 1.3 s, and hint 2 is in by 1.6 s.
		assertEquals(2, sprite("body").getCurrentTileIndex());
		assertEquals(0, sprite("eye").getCurrentTileIndex());
		assertEquals(82, hint(2).getCurrentTileIndex());
		act("wait 0.6");
		assertEquals(1.2f, sprite("tissuePaperBox").getScaleX(), 0.02f);
		act("wait 0.7");
		assertEquals(1, sprite("eye").getCurrentTileIndex());
		act("wait 0.3");
		assertHintIn(2);
	}

	@Test
	public void tissueFadesLipstickThenUnlocksWireRemover() {
		// Before the tissue is used, the wire remover does not drag: it stays home at 148.8, which
		// is 31 percent of 480.
		act("down 172 740", "move 260 500", "up 260 500");
		assertEquals(148.8f, sprite("wireRemoverLeftSide").getX(), 0.01f);
		// Held on the face, the tissue fades the lipstick, which still shows at 1 s and is gone by
		// 2.1 s.
		act("down 60 752", "move 240 444", "wait 1");
		assertTrue(sprite("lipstick").getAlpha() > 0f);
		act("wait 1.1");
		assertEquals(0f, sprite("lipstick").getAlpha(), 0f);
		// 1.6 s after release, hint 2 leaves and hint 4 arrives, and the wire remover now follows
		// the finger.
		act("move 240 444", "up 240 444", "wait 1.6");
		assertHintOut(2);
		assertHintIn(4);
		act("down 172 740", "move 100 400");
		assertEquals(52f, sprite("wireRemoverLeftSide").getX(), 0.01f);
	}

	@Test
	public void wireRemoverRocksSevenTimesThenRemovesBraces() {
		run(TISSUE);
		// Between 4.1 and 4.3 s after release, the braces and the animated tool hide and the plain
		// tool returns home.
		act("down 172 740", "move 260 500", "up 260 500", "wait 4.1");
		assertTrue(sprite("teethWire").isVisible());
		assertTrue(sprite("wireRemoverLeftSideAnim").isVisible());
		act("wait 0.2");
		assertFalse(sprite("teethWire").isVisible());
		assertFalse(sprite("wireRemoverLeftSideAnim").isVisible());
		assertTrue(sprite("wireRemoverLeftSide").isVisible());
		assertEquals(148.8f, sprite("wireRemoverLeftSide").getX(), 0.01f);
		act("wait 1.5");
		assertHintOut(4);
		assertHintIn(0);
		act("down 276 740", "move 100 400");
		assertEquals(88f, sprite("dirtRemover").getX(), 0.01f);
	}

	@Test
	public void dirtRemoverFadesDirtThenUnlocksTeethToolOnRelease() {
		run(TISSUE, WIRE_REMOVER);
		// The dirt is gone within 1.1 s of holding, and the hints swap 2.6 s in, even with the
		// tool still held.
		act("down 276 740", "move 240 440", "wait 1.1");
		assertEquals(0f, sprite("dirtyMouth").getAlpha(), 0f);
		act("wait 1.5");
		assertHintOut(0);
		assertHintIn(1);
		act("up 240 440", "down 348 720", "move 100 400");
		assertEquals(61.6f, sprite("teethToolLeftSide").getX(), 0.01f);
	}

	@Test
	public void teethToolPlacesTeethOnlyWithItsTipOnTheMouth() {
		run(TISSUE, WIRE_REMOVER, DIRT_REMOVER);
		// Dropped away from the mouth, the tool goes home to 336, 680 (70 percent of 480 and 85
		// percent of 800) and no teeth are placed.
		act("down 348 720", "move 100 400", "up 100 400");
		assertFalse(sprite("teeth").isVisible());
		assertEquals(336f, sprite("teethToolLeftSide").getX(), 0.01f);
		assertEquals(680f, sprite("teethToolLeftSide").getY(), 0.01f);
		// The second grab starts at 340, still on the tool, and the drop at 275, 545 puts the
		// teeth in.
		act("down 340 720", "move 275 545", "up 275 545", "wait 1.6");
		assertTrue(sprite("teeth").isVisible());
		assertFalse(sprite("teethOnTool").isVisible());
		assertHintOut(1);
		assertHintIn(3);
		act("down 444 740", "move 100 400");
		assertEquals(52f, sprite("pimpleRemover").getX(), 0.01f);
	}

	@Test
	public void pimpleRemoverShrinksEverySpotBeforeTheArrowShows() {
		run(TISSUE, WIRE_REMOVER, DIRT_REMOVER, TEETH_TOOL);
		// Everything but the last move and the release: all seven spots already sit at scale 0,
		// yet the arrow stays hidden.
		act(Arrays.copyOf(PIMPLE_REMOVER, PIMPLE_REMOVER.length - 2));
		for (String spot : new String[] { "blackDotOnFace", "redDotOnFaceOne", "redDotOnFaceTwo",
				"redDotOnFaceThree", "yellowDotOnFaceThree", "yellowDotOnFaceTwo", "yellowDotOnFaceOne" }) {
			assertEquals(0f, sprite(spot).getScaleX(), 0f);
		}
		assertFalse(sprite("rightArrow").isVisible());
		// The arrow shows once the final move, the release and a second's wait have passed.
		act("move 247 470", "wait 0.5", "move 247 470", "up 247 470", "wait 1");
		assertTrue(sprite("rightArrow").isVisible());
		// The arrow keeps to its one loop, 336 to 364.8, however long the drag goes on.
		assertTrue(sprite("rightArrow").getX() <= 364.8f);
		assertHintOut(3);
	}

	@Test
	public void releasePutsTheDraggedToolBackAndBeforeTheArrowEveryTool() {
		run(TISSUE, WIRE_REMOVER);
		act("down 276 740", "move 100 400");
		assertEquals(88f, sprite("dirtRemover").getX(), 0.01f);
		act("up 100 400");
		// Released anywhere, a dragged tool returns home: 264 is 55 percent of 480.
		assertEquals(264f, sprite("dirtRemover").getX(), 0.01f);
		sprite("tissuePaper").setPosition(0, 0);
		// A tool already used also snaps home when tapped, here to 12.48, which is 2.6 percent of
		// 480.
		act("down 20 20", "up 20 20");
		assertEquals(12.48f, sprite("tissuePaper").getX(), 0.01f);
		run(DIRT_REMOVER, TEETH_TOOL, PIMPLE_REMOVER, ARROW);
		sprite("tissuePaper").setPosition(0, 0);
		// After the first arrow press nothing snaps back, so the tissue stays at 0.
		act("down 20 20", "up 20 20");
		assertEquals(0f, sprite("tissuePaper").getX(), 0f);
	}

	@Test
	public void firstArrowPressBringsLipstickWhoseStyleShowsOnTheLips() {
		run(TISSUE, WIRE_REMOVER, DIRT_REMOVER, TEETH_TOOL, PIMPLE_REMOVER, ARROW);
		// The tissue has gone below the screen to 1040 (130 percent of 800), and the lipstick icon
		// has come up to 720.
		assertEquals(1040f, sprite("tissuePaper").getY(), 0f);
		assertEquals(720f, sprite("lipstickIcon").getY(), 0f);
		// A tap on the icon opens the design container, and a tap on a design closes it and puts
		// that style, tile 22, on the lips.
		act("down 240 760", "up 240 760", "wait 0.7");
		assertEquals(1f, sprite("lipstickDesignContainer").getScaleX(), 0f);
		assertFalse(sprite("lipstickStyleOnLip").isVisible());
		act("down 244 416", "up 244 416", "wait 0.7");
		assertEquals(0f, sprite("lipstickDesignContainer").getScaleX(), 0f);
		assertTrue(sprite("lipstickStyleOnLip").isVisible());
		assertEquals(22, sprite("lipstickStyleOnLip").getCurrentTileIndex());
	}

	@Test
	public void secondArrowPressHidesArrowAndSlidesInTheFinalButtons() {
		toFinalButtons();
		assertFalse(sprite("rightArrow").isVisible());
		// 67.2, 196.8 and 326.4 are 14, 41 and 68 percent of 480.
		assertEquals(67.2f, sprite("saveButton").getX(), 0.01f);
		assertEquals(196.8f, sprite("shareButton").getX(), 0.01f);
		assertEquals(326.4f, sprite("moreGamesButton").getX(), 0.01f);
	}

	@Test
	public void saveCapturesThePictureOnceThenOnlyToasts() throws Exception {
		toFinalButtons();
		act(SAVE, "wait 0.1");
		// The first save writes the file, toasts, and shows the tool container again.
		assertTrue(picture().exists());
		assertEquals("Picture is saved in directry Sample Studio", ShadowToast.getTextOfLatestToast());
		assertTrue(sprite("toolContainer").isVisible());
		// Putting a one-byte file in its place shows that a second save leaves the file alone and
		// gives a different toast.
		Files.write(picture().toPath(), new byte[] { 1 });
		act(SAVE, "wait 0.1");
		assertEquals(1, picture().length());
		assertEquals("Pic has been saved in directory Sample Studio", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void captureThatCannotBeWrittenToastsCaptureFailAndShowsTheButtonsForAnotherTry() {
		toFinalButtons();
		// A directory at the picture's path makes the write fail.
		assertTrue(picture().mkdir());
		act(SAVE, "wait 0.1");
		assertEquals("Capture fail", ShadowToast.getTextOfLatestToast());
		assertTrue(sprite("toolContainer").isVisible());
		assertTrue(picture().delete());
		// With the directory gone, the next Save writes a file, so one failure does not stop later
		// saves.
		act(SAVE, "wait 0.1");
		assertTrue(picture().isFile());
	}

	@Test
	public void shareSendsThePictureThroughAChooser() {
		toFinalButtons();
		for (int i = 0; i < 2; i++) {
			// Each press starts exactly one chooser wrapping a send of the picture file.
			act(SHARE, "wait 0.1");
			Intent chooser = shadowOf(game).getNextStartedActivity();
			assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
			Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
			assertEquals(Intent.ACTION_SEND, send.getAction());
			assertEquals(Uri.fromFile(picture()), send.getParcelableExtra(Intent.EXTRA_STREAM));
			assertTrue(picture().exists());
		}
		assertNull(shadowOf(game).getNextStartedActivity());
		// Although sharing wrote the file, Save still gives the first-save toast, so a share does
		// not count as a save.
		act(SAVE, "wait 0.1");
		assertEquals("Picture is saved in directry Sample Studio", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void moreGamesOpensTheStoreOrElseTheWebPage() {
		toFinalButtons();
		act(MORE);
		// Robolectric accepts any intent at first, so the store link is started as it is.
		assertEquals("market://apps/developer?id=Sample+Studio",
				shadowOf(game).getNextStartedActivity().getDataString());
		Intent web = new Intent(Intent.ACTION_VIEW,
				Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Studio"));
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "Browser";
		// With checkActivities on, an intent that no activity resolves throws
		// ActivityNotFoundException, so only the web page, given a browser here, can start.
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(web, browser);
		shadowOf(game.getApplication()).checkActivities(true);
		act(MORE);
		assertEquals(web.getData(), shadowOf(game).getNextStartedActivity().getData());
	}

	@Test
	public void backThenYesRebuildsTheSceneFromTheFirstTool() {
		run(TISSUE);
		GameAnimatedSprite oldLipstick = sprite("lipstick");
		act("back", "wait 0.5");
		assertEquals(1f, sprite("dialog").getScaleX(), 0f);
		// Yes, at 132, 444, rebuilds the scene with new sprites: the lipstick is back to full,
		// transImg is at scale 0, and the tool order starts again at the tissue.
		act("down 132 444", "up 132 444", "wait 0.1");
		assertNotSame(oldLipstick, sprite("lipstick"));
		assertEquals(1f, sprite("lipstick").getAlpha(), 0f);
		assertEquals(0f, sprite("transImg").getScaleX(), 0f);
		act("down 172 740", "move 100 400");
		assertEquals(148.8f, sprite("wireRemoverLeftSide").getX(), 0.01f);
		act("up 100 400", "down 60 752", "move 100 400");
		assertEquals(52f, sprite("tissuePaper").getX(), 0.01f);
	}

	@Test
	public void backThenNoEndsTheProcess() {
		act("back", "wait 0.5");
		SecurityManager previous = System.getSecurityManager();
		// Turns System.exit into a SecurityException that carries the status, and checkPermission
		// allows everything so the old manager can be put back.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int pStatus) {
				throw new SecurityException("exit " + pStatus);
			}

			@Override
			public void checkPermission(Permission pPermission) {
			}
		});
		try {
			act("down 324 444");
			fail("No did not end the process");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			System.setSecurityManager(previous);
		}
	}

	@Test
	public void everyTapClicksUnlessSoundInfoIsOne() {
		List<?> played = ReflectionHelpers.getField(shadowOf(game.getSoundManager().getSoundPool()), "playedSounds");
		act("down 60 752", "up 60 752");
		assertEquals(1, played.size());
		// Setting soundInfo to 1 in the activity's preferences silences the next tap.
		game.getSharedPreferences().edit().putInt("soundInfo", 1).commit();
		act("down 60 752", "up 60 752");
		assertEquals(1, played.size());
	}
}
