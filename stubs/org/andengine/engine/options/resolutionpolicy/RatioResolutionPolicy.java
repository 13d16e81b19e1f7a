// Stand-in for AndEngine's RatioResolutionPolicy: with no renderer there is no surface to size.
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

	/**
	 * Both values are dropped, unlike AndEngine, which keeps them.
	 */
	public RatioResolutionPolicy(final float pCameraWidth, final float pCameraHeight) {
	}
}
