/*
 * Singleton that sets the scene on the Engine, reaching it through Game's static instance, and
 * remembers that scene; it can also empty a scene of its touch areas and children.
 */
package com.velvatec.princess.face.beauty.manager;

import com.velvatec.princess.face.beauty.Game;

import org.andengine.entity.scene.Scene;

public class SceneManager {
	private static final SceneManager INSTANCE = new SceneManager();
	private Scene currentScene;

	public static SceneManager getInstance() {
		return INSTANCE;
	}

	public Scene getCurrentScene() {
		return this.currentScene;
	}

	public void setScene(Scene pScene) {
		Game.getGameInstance().getEngine().setScene(pScene);
		this.currentScene = pScene;
	}

	/**
	 * Drops the scene's touch areas and children so that it can be built again.
	 */
	public void clearCurrentScene(Scene pScene) {
		pScene.clearTouchAreas();
		pScene.detachChildren();
	}
}
