package math;

/**
 * Float helpers for the vector math.
 */
public final class BetterMath {

	public static float sqrt(float x) {
		return (float) Math.sqrt(x);
	}

	/**
	 * One over the square root of x.
	 */
	public static float invSqrt(float x) {
		return (float) (1 / Math.sqrt(x));
	}

}
