// Stand-in for AndEngine's Entity: a node with children, position, scale and rotation about its centre, alpha and modifiers.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	protected float mWidth;
	protected float mHeight;
	private float mX;
	private float mY;
	private float mRotation;
	private float mScaleX = 1;
	private float mScaleY = 1;
	private float mAlpha = 1;
	private boolean mVisible = true;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<Entity>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<IEntityModifier>();

	public float getX() {
		return this.mX;
	}

	public float getY() {
		return this.mY;
	}

	@Override
	public void setX(final float pX) {
		this.mX = pX;
	}

	@Override
	public void setY(final float pY) {
		this.mY = pY;
	}

	public void setPosition(final float pX, final float pY) {
		this.mX = pX;
		this.mY = pY;
	}

	public float getRotation() {
		return this.mRotation;
	}

	@Override
	public void setRotation(final float pRotation) {
		this.mRotation = pRotation;
	}

	public float getScaleX() {
		return this.mScaleX;
	}

	public float getScaleY() {
		return this.mScaleY;
	}

	public void setScale(final float pScale) {
		this.setScale(pScale, pScale);
	}

	@Override
	public void setScale(final float pScaleX, final float pScaleY) {
		this.mScaleX = pScaleX;
		this.mScaleY = pScaleY;
	}

	public float getAlpha() {
		return this.mAlpha;
	}

	@Override
	public void setAlpha(final float pAlpha) {
		this.mAlpha = pAlpha;
	}

	public boolean isVisible() {
		return this.mVisible;
	}

	public void setVisible(final boolean pVisible) {
		this.mVisible = pVisible;
	}

	/**
	 * Does nothing here, unlike AndEngine's Entity, which keeps the flag for culling when drawing.
	 */
	public void setCullingEnabled(final boolean pCullingEnabled) {
	}

	public boolean hasParent() {
		return this.mParent != null;
	}

	/**
	 * Nothing checks here whether pEntity already has a parent, unlike AndEngine, which throws
	 * IllegalStateException. A second attach re-parents it and leaves it in the old parent's list
	 * as well.
	 */
	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		this.mChildren.add(pEntity);
	}

	public void detachChildren() {
		for (final Entity child : this.mChildren) {
			child.mParent = null;
		}
		this.mChildren.clear();
	}

	public void registerEntityModifier(final IEntityModifier pEntityModifier) {
		this.mEntityModifiers.add(pEntityModifier);
	}

	public void clearEntityModifiers() {
		this.mEntityModifiers.clear();
	}

	public void onUpdate(final float pSecondsElapsed) {
		this.onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IEntityModifier modifier : new ArrayList<IEntityModifier>(this.mEntityModifiers)) {
			modifier.onUpdate(pSecondsElapsed, this);
			if (modifier.isFinished()) {
				this.mEntityModifiers.remove(modifier);
			}
		}
		for (final Entity child : new ArrayList<Entity>(this.mChildren)) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	public float[] convertLocalCoordinatesToSceneCoordinates(final float pX, final float pY) {
		final double angle = Math.toRadians(this.mRotation);
		final float dx = (pX - this.mWidth / 2) * this.mScaleX;
		final float dy = (pY - this.mHeight / 2) * this.mScaleY;
		final float parentX = this.mX + this.mWidth / 2 + (float) (dx * Math.cos(angle) - dy * Math.sin(angle));
		final float parentY = this.mY + this.mHeight / 2 + (float) (dx * Math.sin(angle) + dy * Math.cos(angle));
		return this.mParent == null ? new float[] { parentX, parentY }
				: this.mParent.convertLocalCoordinatesToSceneCoordinates(parentX, parentY);
	}

	// At scale 0 the division gives NaN or infinity, which no shape contains.
	public float[] convertSceneCoordinatesToLocalCoordinates(final float pX, final float pY) {
		final float[] parent = this.mParent == null ? new float[] { pX, pY }
				: this.mParent.convertSceneCoordinatesToLocalCoordinates(pX, pY);
		final double angle = Math.toRadians(this.mRotation);
		final float dx = parent[0] - this.mX - this.mWidth / 2;
		final float dy = parent[1] - this.mY - this.mHeight / 2;
		return new float[] {
				this.mWidth / 2 + (float) (dx * Math.cos(angle) + dy * Math.sin(angle)) / this.mScaleX,
				this.mHeight / 2 + (float) (dy * Math.cos(angle) - dx * Math.sin(angle)) / this.mScaleY };
	}
}
