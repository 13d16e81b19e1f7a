/*
 * Animated sprite that reports each touch phase on it to one SpriteClickHandler, tagged with the
 * name set by updateCurrentObject. A down identifies the button, a move drags with this sprite
 * passed along, and an up stops the action.
 */
package com.velvatec.princess.face.beauty.spritetouch;

import com.velvatec.princess.face.beauty.interfaces.SpriteClickHandler;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameAnimatedSprite extends AnimatedSprite {
	private String currentObject;// ---> the name the scene knows this sprite by
	private SpriteClickHandler clickHandler;

	public GameAnimatedSprite(float pX, float pY, float pWidth, float pHeight,
			TiledTextureRegion pTiledTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion,
				pVertexBufferObjectManager);
	}

	public void updateCurrentObject(String pCurrentObject) {
		this.currentObject = pCurrentObject;
	}

	public void setClickHandler(SpriteClickHandler pClickHandler) {
		this.clickHandler = pClickHandler;
	}

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.isActionDown()) {
			// clickHandler is used without a null check, so setClickHandler must be called before
			// the sprite can be touched.
			clickHandler.identifyClickButton(pSceneTouchEvent, currentObject);
		} else if (pSceneTouchEvent.isActionMove()) {
			clickHandler.moveParticularSprite(pSceneTouchEvent, this,
					currentObject);
		} else if (pSceneTouchEvent.isActionUp()) {
			clickHandler.stopDesireFunction(currentObject);
		}
		// Returns true for every action, including actions no branch handles, so the touch always
		// counts as taken.
		return true;
	}
}
