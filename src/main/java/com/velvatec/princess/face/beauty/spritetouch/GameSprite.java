/*
 * Plain Sprite with an explicit size that adds no behaviour of its own; SpriteClickHandler accepts
 * it in one moveParticularSprite overload.
 */
package com.velvatec.princess.face.beauty.spritetouch;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class GameSprite extends Sprite {

	public GameSprite(float pX, float pY, float pWidth, float pHeight,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTextureRegion,
				pVertexBufferObjectManager);
	}
}
