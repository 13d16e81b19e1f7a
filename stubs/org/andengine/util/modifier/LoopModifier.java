// Stand-in for AndEngine's LoopModifier: runs its modifier a number of times, or forever, telling each loop.
package org.andengine.util.modifier;

/**
 * Unlike AndEngine's LoopModifier, which builds on BaseModifier, this stub implements IModifier
 * directly, so it has no modifier listeners and no deepCopy; only the loop listener hears about
 * each loop.
 */
public class LoopModifier<T> implements IModifier<T> {
	public static final int LOOP_CONTINUOUS = -1;

	private final IModifier<T> mModifier;
	private final int mLoopCount;
	private final ILoopModifierListener<T> mLoopModifierListener;
	private int mLoop;
	private boolean mLoopStarted;

	public LoopModifier(final IModifier<T> pModifier, final int pLoopCount,
			final ILoopModifierListener<T> pLoopModifierListener) {
		this.mModifier = pModifier;
		this.mLoopCount = pLoopCount;
		this.mLoopModifierListener = pLoopModifierListener;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final T pItem) {
		float secondsUsed = 0;
		while (secondsUsed < pSecondsElapsed && !this.isFinished()) {
			if (!this.mLoopStarted) {
				this.mLoopStarted = true;
				if (this.mLoopModifierListener != null) {
					this.mLoopModifierListener.onLoopStarted(this, this.mLoop, this.mLoopCount);
				}
			}
			secondsUsed += this.mModifier.onUpdate(pSecondsElapsed - secondsUsed, pItem);
			if (this.mModifier.isFinished()) {
				if (this.mLoopModifierListener != null) {
					this.mLoopModifierListener.onLoopFinished(this, this.mLoop, this.mLoopCount);
				}
				this.mLoop++;
				this.mLoopStarted = false;
				this.mModifier.reset();
			}
		}
		return secondsUsed;
	}

	@Override
	public boolean isFinished() {
		return this.mLoopCount != LOOP_CONTINUOUS && this.mLoop >= this.mLoopCount;
	}

	@Override
	public void reset() {
		this.mLoop = 0;
		this.mLoopStarted = false;
		this.mModifier.reset();
	}

	public interface ILoopModifierListener<T> {
		void onLoopStarted(LoopModifier<T> pLoopModifier, int pLoop, int pLoopCount);

		void onLoopFinished(LoopModifier<T> pLoopModifier, int pLoop, int pLoopCount);
	}
}
