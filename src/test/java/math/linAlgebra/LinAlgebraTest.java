/*
 * Checks Vector2f, FloatVector and Matrix2f arithmetic within a 1e-5 tolerance; vec wraps any
 * number of components in an anonymous FloatVector.
 */
package math.linAlgebra;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class LinAlgebraTest {

	static final float EPS = 1e-5f;

	static FloatVector vec(float... comp) {
		return new FloatVector(comp) {};
	}

	@Test
	void vectorArithmetic() {
		// Trace: (2, 3) + (1, 1) = (3, 4), minus (0, 2) = (3, 2), times 2 = (6, 4), over 3 = (2,
		// 4/3).
		Vector2f v = new Vector2f(2, 3);
		v.add(new Vector2f(1, 1));
		v.sub(new Vector2f(0, 2));
		v.scale(2);
		v.div(3);
		assertArrayEquals(new float[] { 2, 4f / 3 }, v.getComp(), EPS);

		FloatVector a = vec(1, 2, 3);
		FloatVector sum = FloatVector.ADD(a, vec(1, 1, 1));
		assertArrayEquals(new float[] { 2, 3, 4 }, sum.getComp(), EPS);
		assertArrayEquals(new float[] { 2, 3, 4 }, a.getComp(), EPS); // ADD changes v1 too
		sum.scale(0);
		assertArrayEquals(new float[] { 2, 3, 4 }, a.getComp(), EPS); // but gives a copy
		// The expected numbers need SUB to write into a as ADD does: a becomes (1, 2, 3), so SCALE
		// by 2 gives (2, 4, 6) and DIV by 4 gives (0.5, 1, 1.5).
		assertArrayEquals(new float[] { 1, 2, 3 }, FloatVector.SUB(a, vec(1, 1, 1)).getComp(), EPS);
		assertArrayEquals(new float[] { 0.5f, 1, 1.5f }, FloatVector.DIV(FloatVector.SCALE(a, 2), 4).getComp(), EPS);
	}

	@Test
	void scaleAndDivByAVectorWorkPerComponent() {
		Vector2f v = new Vector2f(2, 3);
		v.scale(new Vector2f(4, 5));
		assertArrayEquals(new float[] { 8, 15 }, v.getComp(), EPS);
		v.div(new Vector2f(2, 3));
		assertArrayEquals(new float[] { 4, 5 }, v.getComp(), EPS);
	}

	@Test
	void lengthAndNormalize() {
		// A 3-4-5 vector: dividing by length 5 gives (0.6, 0.8); (1, 2, 2) has length 3 and
		// normalizes to length 1.
		Vector2f v = new Vector2f(3, 4);
		assertEquals(5, v.mag(), EPS);
		assertEquals(25, v.magSq(), EPS);
		v.normalize();
		assertArrayEquals(new float[] { 0.6f, 0.8f }, v.getComp(), EPS);
		assertEquals(1, FloatVector.NORMALIZE(vec(1, 2, 2)).mag(), EPS);
	}

	@Test
	void differentSizesAreRefused() {
		FloatVector two = new Vector2f(1, 2), three = vec(1, 2, 3);
		assertThrows(IllegalArgumentException.class, () -> two.add(three));
		assertThrows(IllegalArgumentException.class, () -> two.sub(three));
		assertThrows(IllegalArgumentException.class, () -> FloatVector.ADD(two, three));
		assertThrows(IllegalArgumentException.class, () -> FloatVector.SUB(two, three));
		// Matrix2f.mult answers a three-component vector with null instead of throwing.
		assertNull(new Matrix2f(1, 0, 0, 1).mult(three));
	}

	@Test
	void matrixTimesVectorAndRotate() {
		// columns (1, 3) and (2, 4): (1, 1) goes to (3, 7)
		assertArrayEquals(new float[] { 3, 7 }, new Matrix2f(1, 3, 2, 4).mult(new Vector2f(1, 1)).getComp(), EPS);
		Vector2f v = new Vector2f(1, 0);
		// A positive quarter turn takes (1, 0) to (0, -1).
		v.rotate(Math.PI / 2);
		assertArrayEquals(new float[] { 0, -1 }, v.getComp(), EPS);
	}
}
