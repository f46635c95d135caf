/*
 * Holds a float vector of any length with in-place arithmetic and static forms of the same
 * operations. Instance methods change this vector's own array; static ADD, SUB, SCALE and DIV also
 * write into their first argument, then return a new anonymous vector holding a copy of that
 * array. Compatible means equal length, checked before adding or subtracting.
 */
package math.linAlgebra;

import math.BetterMath;

public abstract class FloatVector {
	protected float comp[];//x,y,z,w,...
	protected int dimentions;
	
	public FloatVector(float[] comp){
		this.comp = comp;
		dimentions = comp.length;
	}
	
	public FloatVector(FloatVector f1){
		this.comp = f1.getComp().clone();
		dimentions = comp.length;
	}
		
	public void add(FloatVector v){
		if(areCompatible(this, v) == false)
			throw new IllegalArgumentException("param v1 and param v2 are not Compatible");
		for(int i = 0 ; i < dimentions ; i++)
			comp[i] += v.getComp()[i];
	}
	
	public void sub(FloatVector v){
		if(areCompatible(this, v) == false)
			throw new IllegalArgumentException("param v1 and param v2 are not Compatible");
		for(int i = 0 ; i < dimentions ; i++)
			comp[i] -= v.getComp()[i];
	}
	
	public void scale(float scalar){
		for(int i = 0 ; i < dimentions ; i++)
			comp[i] *= scalar;
	}
	
	public void div(float div){
		scale(1.0f/div);
	}
	
	public void normalize(){
		// NORMALIZE already scales comp in place; the assignment then swaps in the returned copy,
		// which holds the same values.
		comp = NORMALIZE(this).getComp();
	}
	
	public float mag(){
		return MAG(this);
	}
	
	public float magSq(){
		return MAG_SQ(this);
	}
	
	public static FloatVector ADD(FloatVector v1, FloatVector v2){
		if(areCompatible(v1, v2)){
			for(int i = 0 ; i < v1.dimentions ; i++)
				v1.getComp()[i] += v2.getComp()[i];
			// The sum is already stored in v1; the result is a separate copy, so later changes to
			// it leave v1 alone.
			return new FloatVector(v1){};
		}
		throw new IllegalArgumentException("param v1 and param v2 are not Compatible");
	}
	
	public static FloatVector SUB(FloatVector v1, FloatVector v2){
		if(areCompatible(v1, v2)){
			for(int i = 0 ; i < v1.dimentions ; i++)
				v1.getComp()[i] -= v2.getComp()[i];
			return new FloatVector(v1){};
		}
		throw new IllegalArgumentException("param v1 and param v2 are not Compatible");
	}
	
	public static FloatVector SCALE(FloatVector v, float scalar){
		for(int i = 0 ; i < v.dimentions ; i++)
			v.getComp()[i] *= scalar;
		return new FloatVector(v){};
	}
	
	public static FloatVector DIV(FloatVector v, float div){
		return SCALE(v, 1.0f/div);
	}
	
	public static float MAG_SQ(FloatVector v){
		float sum = 0;
		for(int i = 0 ; i < v.dimentions ; i++){
			sum = sum + v.getComp()[i]*v.getComp()[i];
		}
		return sum;
	}
	
	public static float MAG(FloatVector v){
		return BetterMath.sqrt(MAG_SQ(v));
	}
	
	public static FloatVector NORMALIZE(FloatVector v ){
		// Multiplying by the inverse root divides by the magnitude: (3,4) has MAG_SQ 25, factor
		// about 0.2, giving about (0.6,0.8).
		float invSq = BetterMath.invSqrt(MAG_SQ(v));
		return SCALE(v, invSq);
	}
	
	public static boolean areCompatible(FloatVector v1, FloatVector v2){
		if(v1.dimentions == v2.dimentions)
			return true;
		return false;
	}

	
	/**
	 * The getters index comp directly, so asking for a component past the vector's length throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public float getX() {
		return comp[0];
	}

	public float getY() {
		return comp[1];
	}
	
	public float getZ() {
		return comp[2];
	}
	
	public float getW() {
		return comp[3];
	}

	public float[] getComp() {
		return comp;
	}
}
