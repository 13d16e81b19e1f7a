// Stand-in for AndEngine's Scene: hands touches to its touch areas, with traversal order and binding, then to its listener.
package org.andengine.entity.scene;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private boolean mOnAreaTouchTraversalFrontToBack;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private boolean mTouchAreaBindingOnActionMoveEnabled;
	private boolean mOnSceneTouchListenerBindingOnActionDownEnabled;
	private IOnSceneTouchListener mOnSceneTouchListener;
	private ITouchArea mBoundTouchArea;
	private boolean mOnSceneTouchListenerBound;

	public void registerTouchArea(final ITouchArea pTouchArea) {
		this.mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea) {
		return this.mTouchAreas.remove(pTouchArea);
	}

	public void clearTouchAreas() {
		this.mTouchAreas.clear();
	}

	public void setOnAreaTouchTraversalFrontToBack() {
		this.mOnAreaTouchTraversalFrontToBack = true;
	}

	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled) {
		this.mTouchAreaBindingOnActionMoveEnabled = pEnabled;
	}

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled) {
		this.mOnSceneTouchListenerBindingOnActionDownEnabled = pEnabled;
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener) {
		this.mOnSceneTouchListener = pOnSceneTouchListener;
	}

	/**
	 * Here this only detaches the children, unlike AndEngine, whose reset restores the properties
	 * of the scene and its children and keeps them attached.
	 */
	public void reset() {
		this.detachChildren();
	}

	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {
		final ITouchArea boundTouchArea = this.mBoundTouchArea;
		final boolean listenerBound = this.mOnSceneTouchListenerBound;
		if (!pSceneTouchEvent.isActionMove()) {
			this.mBoundTouchArea = null;
			this.mOnSceneTouchListenerBound = false;
		}
		if (!pSceneTouchEvent.isActionDown()) {
			if (boundTouchArea != null && this.onAreaTouchEvent(pSceneTouchEvent, boundTouchArea)) {
				return true;
			}
			if (listenerBound) {
				return this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
			}
		}
		final List<ITouchArea> touchAreas = new ArrayList<ITouchArea>(this.mTouchAreas);
		if (this.mOnAreaTouchTraversalFrontToBack) {
			Collections.reverse(touchAreas);
		}
		for (final ITouchArea touchArea : touchAreas) {
			if (touchArea.contains(pSceneTouchEvent.getX(), pSceneTouchEvent.getY())
					&& this.onAreaTouchEvent(pSceneTouchEvent, touchArea)) {
				if (pSceneTouchEvent.isActionDown() ? this.mTouchAreaBindingOnActionDownEnabled
						: pSceneTouchEvent.isActionMove() && this.mTouchAreaBindingOnActionMoveEnabled) {
					this.mBoundTouchArea = touchArea;
				}
				return true;
			}
		}
		if (this.mOnSceneTouchListener == null) {
			return false;
		}
		this.mOnSceneTouchListenerBound = pSceneTouchEvent.isActionDown()
				&& this.mOnSceneTouchListenerBindingOnActionDownEnabled;
		return this.mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
	}

	private boolean onAreaTouchEvent(final TouchEvent pSceneTouchEvent, final ITouchArea pTouchArea) {
		final float[] local = pTouchArea.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(),
				pSceneTouchEvent.getY());
		return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
