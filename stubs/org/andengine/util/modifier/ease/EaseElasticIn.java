// Stand-in for AndEngine's EaseElasticIn: the usual elastic-in curve (period 0.3).
package org.andengine.util.modifier.ease;

public class EaseElasticIn implements IEaseFunction {
	private static final EaseElasticIn INSTANCE = new EaseElasticIn();

	public static EaseElasticIn getInstance() {
		return INSTANCE;
	}

	@Override
	public float getPercentage(final float pSecondsElapsed, final float pDuration) {
		final float p = pSecondsElapsed / pDuration;
		if (p <= 0 || p >= 1) {
			return Math.max(0, Math.min(1, p));
		}
		return (float) (-Math.pow(2, 10 * (p - 1)) * Math.sin((p - 1.075) * 2 * Math.PI / 0.3));
	}
}
