// Stand-in for AndEngine's TextureRegion: a rectangle of an atlas; with no renderer nothing reads it.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TextureRegion implements ITextureRegion {

	public TextureRegion(final BitmapTextureAtlas pTexture, final float pTextureX, final float pTextureY,
			final float pTextureWidth, final float pTextureHeight) {
	}
}
