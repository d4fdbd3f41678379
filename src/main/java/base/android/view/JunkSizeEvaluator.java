package base.android.view;

import com.nineoldandroids.animation.TypeEvaluator;

/**
 * Interpolates the shown size between two byte counts.
 */
class JunkSizeEvaluator implements TypeEvaluator<Long> {
	final JunkShadowText view;

	JunkSizeEvaluator(JunkShadowText view) {
		this.view = view;
	}

	@Override
	public Long evaluate(float fraction, Long startValue, Long endValue) {
		// Example: 1000 to 2000 at fraction 0.25 gives 1250.
		return startValue + (long) ((endValue - startValue) * fraction);
	}
}
