// Stand-in for AndEngine's TiledTextureRegion: the tiles of an animated sprite; with no renderer nothing reads them.
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;

public class TiledTextureRegion implements ITextureRegion {

	public TiledTextureRegion(final BitmapTextureAtlas pTexture, final TextureRegion... pTextureRegions) {
	}
}
