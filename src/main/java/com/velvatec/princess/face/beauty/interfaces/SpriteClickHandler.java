/*
 * Callback that GameAnimatedSprite uses to hand its touch phases to the scene. Down goes to
 * identifyClickButton, move to moveParticularSprite and up to stopDesireFunction, each with the
 * sprite's name as the string.
 */
package com.velvatec.princess.face.beauty.interfaces;

import com.velvatec.princess.face.beauty.spritetouch.GameAnimatedSprite;
import com.velvatec.princess.face.beauty.spritetouch.GameSprite;

import org.andengine.input.touch.TouchEvent;

public interface SpriteClickHandler {
	void identifyClickButton(TouchEvent pSceneTouchEvent, String className);

	void stopDesireFunction(String pString);

	void moveParticularSprite(TouchEvent pSceneTouchEvent, GameSprite pSprite,
			String pType);

	void moveParticularSprite(TouchEvent pSceneTouchEvent,
			GameAnimatedSprite pSprite, String pType);
}
