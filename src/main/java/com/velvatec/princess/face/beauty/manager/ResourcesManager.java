/*
 * Singleton that builds texture regions from asset files, reading the Game activity through its
 * static instance, so it must not be called before onCreateEngineOptions. getTiledRegion loads one
 * image into its own atlas and cuts it into a grid. getAnimatedRegion reads an atlas XML, loads
 * only the requested pages and collects frame rectangles in file order.
 */
package com.velvatec.princess.face.beauty.manager;

import android.util.Xml;

import com.velvatec.princess.face.beauty.Game;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class ResourcesManager {
	private static final ResourcesManager INSTANCE = new ResourcesManager();

	public static ResourcesManager getInstance() {
		return INSTANCE;
	}

	public TiledTextureRegion getTiledRegion(int pAtlasWidth, int pAtlasHeight,
			String pAssetPath, int pColumns, int pRows) {
		Game game = Game.getGameInstance();
		// The atlas must be large enough to hold the image, which is placed at its top-left
		// corner.
		BitmapTextureAtlas atlas = new BitmapTextureAtlas(
				game.getTextureManager(), pAtlasWidth, pAtlasHeight);
		TiledTextureRegion region = BitmapTextureAtlasTextureRegionFactory
				.createTiledFromAsset(atlas, game, pAssetPath, 0, 0, pColumns,
						pRows);
		atlas.load();
		return region;
	}

	/**
	 * Reads the atlas XML in pFolder: each <texture> whose id is in pPages is
	 * loaded from its file, and its <f> frames are numbered in file order. The
	 * first pFrameCount frames make the region.
	 */
	public TiledTextureRegion getAnimatedRegion(String pFolder,
			String pXmlName, int[] pPages, int pFrameCount) {
		Game game = Game.getGameInstance();
		List<TextureRegion> frames = new ArrayList<TextureRegion>();
		BitmapTextureAtlas firstAtlas = null;
		try (InputStream in = game.getAssets().open(pFolder + pXmlName)) {
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(in, null);
			BitmapTextureAtlas atlas = null;
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser
					.next()) {
				if (event != XmlPullParser.START_TAG) {
					continue;
				}
				if (parser.getName().equals("texture")) {
					// Cleared at every texture, so frames under a page not in pPages find atlas
					// null and are skipped.
					atlas = null;
					int id = attribute(parser, "id");
					// A page listed twice in pPages is loaded twice, and the later atlas is the
					// one that receives the frames.
					for (int page : pPages) {
						if (page == id) {
							atlas = new BitmapTextureAtlas(
									game.getTextureManager(), attribute(parser,
											"width"), attribute(parser,
											"height"));
							BitmapTextureAtlasTextureRegionFactory
									.createFromAsset(atlas, game, pFolder
											+ parser.getAttributeValue(null,
													"file"), 0, 0);
							atlas.load();
						}
					}
					// firstAtlas becomes the first requested page met in the file: with pPages {2,
					// 3} and pages 1, 2, 3 in that order, it is page 2.
					if (firstAtlas == null) {
						firstAtlas = atlas;
					}
				} else if (parser.getName().equals("f") && atlas != null) {
					frames.add(new TextureRegion(atlas, attribute(parser, "x"),
							attribute(parser, "y"), attribute(parser, "w"),
							attribute(parser, "h")));
				}
			}
		} catch (IOException | XmlPullParserException e) {
			throw new IllegalArgumentException("Cannot read " + pFolder
					+ pXmlName, e);
		}
		// A pFrameCount larger than the number of frames read makes subList throw
		// IndexOutOfBoundsException, and frames past it are dropped; each frame keeps its own
		// page's atlas.
		return new TiledTextureRegion(firstAtlas, frames.subList(0,
				pFrameCount).toArray(new TextureRegion[pFrameCount]));
	}

	private static int attribute(XmlPullParser pParser, String pName) {
		// A missing attribute gives null, and the NumberFormatException that parseInt then throws
		// is not caught by the catch above.
		return Integer.parseInt(pParser.getAttributeValue(null, pName));
	}
}
