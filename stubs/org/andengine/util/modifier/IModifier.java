// Stand-in for AndEngine's IModifier.
package org.andengine.util.modifier;

/**
 * Declares fewer methods than AndEngine's IModifier, which also has deepCopy.
 */
public interface IModifier<T> {
	float onUpdate(float pSecondsElapsed, T pItem);

	boolean isFinished();

	void reset();
}
