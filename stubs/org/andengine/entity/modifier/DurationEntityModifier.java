// Stand-in for AndEngine's DurationEntityModifier: eases a value over its duration and ends on exactly its end value.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class DurationEntityModifier implements IEntityModifier {
	private final float mDuration;
	private final IEntityModifierListener mEntityModifierListener;
	private final IEaseFunction mEaseFunction;
	private float mSecondsElapsed;
	private boolean mStarted;
	private boolean mFinished;

	protected DurationEntityModifier(final float pDuration, final IEntityModifierListener pEntityModifierListener,
			final IEaseFunction pEaseFunction) {
		this.mDuration = pDuration;
		this.mEntityModifierListener = pEntityModifierListener;
		this.mEaseFunction = pEaseFunction;
	}

	protected abstract void onSetValue(IEntity pItem, float pPercentageDone);

	protected static float getValue(final float pFrom, final float pTo, final float pPercentageDone) {
		return pPercentageDone == 1 ? pTo : pFrom + (pTo - pFrom) * pPercentageDone;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (this.mFinished) {
			return 0;
		}
		// Starting sets no value here, unlike AndEngine's span modifiers, which apply their from
		// value as they start. Here the first value applied is already past it unless the first
		// step is zero.
		if (!this.mStarted) {
			this.mStarted = true;
			if (this.mEntityModifierListener != null) {
				this.mEntityModifierListener.onModifierStarted(this, pItem);
			}
		}
		final float secondsLeft = this.mDuration - this.mSecondsElapsed;
		this.mFinished = pSecondsElapsed >= secondsLeft;
		this.mSecondsElapsed = this.mFinished ? this.mDuration : this.mSecondsElapsed + pSecondsElapsed;
		if (this.mFinished) {
			this.onSetValue(pItem, 1);
		} else {
			this.onSetValue(pItem, this.mEaseFunction == null ? this.mSecondsElapsed / this.mDuration
					: this.mEaseFunction.getPercentage(this.mSecondsElapsed, this.mDuration));
		}
		if (this.mFinished && this.mEntityModifierListener != null) {
			this.mEntityModifierListener.onModifierFinished(this, pItem);
		}
		return this.mFinished ? secondsLeft : pSecondsElapsed;
	}

	@Override
	public boolean isFinished() {
		return this.mFinished;
	}

	@Override
	public void reset() {
		this.mSecondsElapsed = 0;
		this.mStarted = false;
		this.mFinished = false;
	}
}
