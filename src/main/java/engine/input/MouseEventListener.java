package engine.input;

import java.awt.event.MouseEvent;

/*************************************
 * This class represents a MouseListener
 * 
 * In particular it is contained by MouseInput
 * in the list of listeners that MouseInput
 * notifies of every mouse event.
 * 
 * Note that it is an abstract class, meaning that
 * it cannot be instantiated directly.
 * To create an instance of this class
 * use MouseEventListener mel = new MouseEventListener() { ... }
 * 
 ************************************/

public abstract class MouseEventListener {
	/**
	 * All five methods must be implemented, even with empty bodies, because MouseInput forwards
	 * every event kind to each listener.
	 */
	public abstract void mouseClicked(MouseEvent e);

	public abstract void mouseEntered(MouseEvent e);

	public abstract void mouseExited(MouseEvent e);

	public abstract void mousePressed(MouseEvent e);

	public abstract void mouseReleased(MouseEvent e);
}
