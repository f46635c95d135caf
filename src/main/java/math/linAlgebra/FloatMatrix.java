/*
 * Stores a matrix as columns and multiplies it by a vector, printing an error and returning null
 * when column length and vector size differ.
 */
package math.linAlgebra;

public abstract class FloatMatrix {

	private float[][] comp;// array of vertical vectors
	
	public FloatMatrix(float[][] comp) {
		this.comp = comp;
	}

	public FloatMatrix(FloatMatrix mat) {
		this.comp = mat.getComp().clone();
	}
	
	public FloatVector mult(FloatVector v){
		if(comp[0].length != v.dimentions){
			System.err.println("Multiplication ERROR[Matrix * Vector]: not Compatible");
			return null;
		}
		float vecComp[] = new float[v.dimentions];
		
		for(int i = 0 ; i < vecComp.length ; i++){
			vecComp[i] = 0;
			for(int r = 0 ; r < vecComp.length ; r++){
				// comp[r][i] is row i of column r; columns (1,0),(2,3) times (1,1) give (3,3).
				vecComp[i] += comp[r][i]*v.getComp()[r];
			}
		}
		return new FloatVector(vecComp){};
	}
	
	
	public float[][] getComp(){
		return comp;
	}
	
}
