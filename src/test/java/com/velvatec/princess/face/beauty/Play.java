/*
 * Turns text scripts into input for a running Game. act parses each line and either advances the
 * main looper, sends a back key press, or dispatches a MotionEvent scaled from the 480 by 800 game
 * space to the content view's pixel size. The play test reads a script file and logs what each
 * line caused, while MakeupSceneTest calls act directly.
 */
package com.velvatec.princess.face.beauty;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game and replays the touch script named by -Dplay.script: "down|move|up X Y" in game
 * pixels, "wait SECONDS", "back". After each line it prints the toasts shown and the activities
 * started since the line before.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {

	@Test
	public void play() throws IOException {
		Game game = Robolectric.buildActivity(Game.class).setup().get();
		int toasts = 0;
		// -Dplay.script must be set, because without it Paths.get receives null and throws
		// NullPointerException.
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play.script")))) {
			if (line.trim().isEmpty()) {
				continue;
			}
			act(game, line);
			System.out.println("> " + line.trim());
			// Only the latest toast text is printed, even when one line shows several toasts.
			if (ShadowToast.shownToastCount() > toasts) {
				toasts = ShadowToast.shownToastCount();
				System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
			}
			for (Intent intent; (intent = shadowOf(game).getNextStartedActivity()) != null;) {
				System.out.println("  started: " + intent.getAction() + " " + intent.getData() + " "
						+ intent.getType());
				Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
				if (inner != null) {
					System.out.println("    with: " + inner.getAction() + " "
							+ inner.getParcelableExtra(Intent.EXTRA_STREAM));
				}
			}
		}
	}

	/** Acts out script lines on the running game. */
	static void act(Game pGame, String... pLines) {
		for (String line : pLines) {
			String[] word = line.trim().split("\\s+");
			if (word[0].equals("wait")) {
				// Runs every task due within the wait, including the Engine's 16 ms updates; wait
				// 0.6 advances the looper by 600 ms.
				shadowOf(Looper.getMainLooper())
						.idleFor(Duration.ofMillis((long) (Double.parseDouble(word[1]) * 1000)));
			} else if (word[0].equals("back")) {
				// Both down and up are sent, as a real press would be, and Game reacts on the
				// down.
				pGame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
				pGame.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
			} else {
				View view = ((ViewGroup) pGame.findViewById(android.R.id.content)).getChildAt(0);
				// Any word other than down or move, including a misspelling, is sent as up.
				int action = word[0].equals("down") ? MotionEvent.ACTION_DOWN
						: word[0].equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
				long now = SystemClock.uptimeMillis();
				// Example: on a 960 by 1600 view, down 60 752 lands at 120, 1504, and the Engine's
				// onTouch scales it back to 60, 752.
				MotionEvent event = MotionEvent.obtain(now, now, action,
						Float.parseFloat(word[1]) * view.getWidth() / 480f,
						Float.parseFloat(word[2]) * view.getHeight() / 800f, 0);
				pGame.dispatchTouchEvent(event);
				event.recycle();
			}
		}
	}
}
