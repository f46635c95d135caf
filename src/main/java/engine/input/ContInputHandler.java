package engine.input;

/**
 * Receives action indexes from a Controller and dispatches them to the per-key methods.
 */
public abstract class ContInputHandler {
	
	// Specific Key Action Events which must be overridden
	public abstract void action_right();
	public abstract void action_left();
	public abstract void action_up();
	public abstract void action_down();
	
	public abstract void action_space();
	public abstract void action_shift();
	public abstract void action_r();
	
	public abstract void action_f();
	public abstract void action_t();
	
	public abstract void action_q();
	public abstract void action_e();
	
	// General Action
	public abstract void otherActionEvents(int actionIndex);
	
	// IMPLEMENTED
	// Directly called by Controller
	public void performAction(int actionIndex) {
		// Indexes 0 to 10 match Controller.RIGHT through Controller.E; any other value, including
		// -1 and 11 upward, goes to otherActionEvents.
		switch(actionIndex) {
		// 0 <= ActionIndex <= 10 are Key Actions and will be mapped to respective calls
		case Controller.RIGHT: action_right();	break;
		case Controller.LEFT: action_left();	break;
		case Controller.UP: action_up();		break;
		case Controller.DOWN: action_down();	break;
		case Controller.SPACE: action_space();	break;
		case Controller.SHIFT: action_shift();	break;
		case Controller.R: action_r();			break;
		case Controller.F: action_f();			break;
		case Controller.T: action_t();			break;
		case Controller.Q: action_q();			break;
		case Controller.E: action_e();			break;
		default: otherActionEvents(actionIndex);
		}
	}
}
