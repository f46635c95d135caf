/*
 * A 2x2 FloatMatrix built from columns (ix,iy) and (jx,jy); mult returns the product as a
 * Vector2f.
 */
package math.linAlgebra;

public class Matrix2f extends FloatMatrix{
	
	public Matrix2f(float ix, float iy, float jx, float jy) {
		super(new float[][]{{ix, iy},{jx, jy}});
	}
	
	public Matrix2f(float[][] comp) {
		super(comp);
	}
	
	public Matrix2f(Matrix2f mat) {
		super(mat);
	}
	
	public Vector2f mult(Vector2f vec){
		return new Vector2f(super.mult(vec).getComp());
	}
}
