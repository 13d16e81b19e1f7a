// Stand-in for AndEngine's AnimatedSprite: keeps the current tile and cycles the animated frames.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSprite extends Sprite {
	private long[] mFrameDurations;
	private int[] mFrames;
	private int mCurrentFrame;
	private float mFrameMilliseconds;

	public AnimatedSprite(final float pX, final float pY, final float pWidth, final float pHeight,
			final TiledTextureRegion pTiledTextureRegion,
			final VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public void animate(final long[] pFrameDurations, final int[] pFrames) {
		this.mFrameDurations = pFrameDurations;
		this.mFrames = pFrames;
		this.mCurrentFrame = 0;
		this.mFrameMilliseconds = 0;
	}

	/**
	 * Before animate is called, mFrames is null here and this throws, unlike AndEngine, where the
	 * tile index starts at 0.
	 */
	public int getCurrentTileIndex() {
		return this.mFrames[this.mCurrentFrame];
	}

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {
		super.onManagedUpdate(pSecondsElapsed);
		if (this.mFrames != null && this.mFrames.length > 1) {
			this.mFrameMilliseconds += pSecondsElapsed * 1000;
			while (this.mFrameMilliseconds >= this.mFrameDurations[this.mCurrentFrame]) {
				this.mFrameMilliseconds -= this.mFrameDurations[this.mCurrentFrame];
				this.mCurrentFrame = (this.mCurrentFrame + 1) % this.mFrames.length;
			}
		}
	}
}
