/*
 * Two-component vector that adds componentwise scaling and division by another vector, plus
 * rotation through Matrix2f.
 */
package math.linAlgebra;

public class Vector2f extends FloatVector{
	
	public Vector2f(float x, float y) {
		super(new float[]{x, y});
	}
	
	public Vector2f(Vector2f f1) {
		super(f1);
	}
	
	public Vector2f(float[] comp) {
		super(comp);
	}

	public void add(Vector2f v) {
		super.add(v);
	}
	
	public void sub(Vector2f v) {
		super.sub(v);
	}
	
	public void scale(Vector2f v) {
		comp[0] *= v.getX();
		comp[1] *= v.getY();
	}
	
	public void div(Vector2f v) {
		comp[0] /= v.getX();
		comp[1] /= v.getY();
	}
	
	public void rotate(double a){
		// Columns (cos a, -sin a) and (sin a, cos a) turn (1,0) by a=π/2 into about (0,-1), a
		// clockwise turn in x-right, y-up axes.
		Matrix2f rotMat = new Matrix2f((float)Math.cos(a), (float)-Math.sin(a), (float)Math.sin(a), (float)Math.cos(a));
		Vector2f nvec = rotMat.mult(this);
		this.comp = nvec.getComp();
	}
}
