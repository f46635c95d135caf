/*
 * Base for input controllers. It holds the handler that performAction passes action indices to,
 * and an optional key listener. The constants are those indices. ContInputHandler.performAction
 * sends 0 to 10 to their own methods, and every other value, including -1 and 11 to 30, to
 * otherActionEvents.
 */
package engine.input;

public abstract class Controller {
	
	protected ContInputHandler CIH;
	/**
	 * Stays null unless a subclass sets it. In that case Engine.addController adds no key listener
	 * for this controller and only requests window focus.
	 */
	protected KeyEventListener kel;
	
	protected Controller(ContInputHandler CIH) {
		this.CIH = CIH;
	}
	
	protected void performAction(int actionIndex) {
		CIH.performAction(actionIndex);
	}
	
	public boolean hasKEL() {
		return kel != null;
	} 
	
	public KeyEventListener getKEL() {
		return kel;
	}
	
	public static final int ESCPAPE 		= -1;
	
	/**
	 * Values 0 to 10 each have a method of their own in ContInputHandler.
	 */
	public static final int RIGHT 			= 0;
	public static final int LEFT 			= 1;
	public static final int UP 				= 2;
	public static final int DOWN 			= 3;
	public static final int SPACE			= 4;
	public static final int SHIFT			= 5;
	public static final int R				= 6;
	public static final int F				= 7;
	public static final int T				= 8;
	public static final int Q				= 9;
	public static final int E				= 10;
	
	public static final int UP_ARROW		= 11;
	public static final int DOWN_ARROW		= 12;
	public static final int RIGHT_ARROW		= 13;
	public static final int LEFT_ARROW		= 14;
	
	public static final int KP_ZERO			= 15;
	public static final int KP_ONE			= 16;
	public static final int KP_TWO			= 17;
	public static final int KP_THREE		= 18;
	public static final int KP_FOUR			= 19;
	public static final int KP_FIVE			= 20;
	public static final int KP_SIXE			= 21;
	public static final int KP_SEVEN		= 22;
	public static final int KP_EIGHT		= 23;
	public static final int KP_NINE			= 24;
	public static final int KP_PLUS			= 25;
	public static final int KP_MINUS		= 26;
	
	public static final int B				= 27;
	public static final int M 				= 28;
	public static final int N				= 29;
	
	public static final int ACTION_ZERO		= 30;
	
}
