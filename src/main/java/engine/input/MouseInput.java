package engine.input;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;

/*************************************
 * This class represents the input from the mouse
 * in the classic java way 
 * 
 * Note that this class is completely passive, meaning
 * that to have it working it has to be added as listener
 * of a component in which we want to take input.
 * 
 ************************************/

public class MouseInput implements MouseListener {
	/**
	 * Listeners are notified in list order. Changing the list from inside a callback during the
	 * loop throws ConcurrentModificationException.
	 */
	private ArrayList<MouseEventListener> mouseEventListeners = new ArrayList<MouseEventListener>();

	/**
	 * Each callback passes the same event object to every listener; with an empty list it does
	 * nothing.
	 */
	@Override
	public void mouseClicked(MouseEvent e) {
		for (MouseEventListener mel : mouseEventListeners)
			mel.mouseClicked(e);
	}

	@Override
	public void mouseEntered(MouseEvent e) {
		for (MouseEventListener mel : mouseEventListeners)
			mel.mouseEntered(e);
	}

	@Override
	public void mouseExited(MouseEvent e) {
		for (MouseEventListener mel : mouseEventListeners)
			mel.mouseExited(e);
	}

	@Override
	public void mousePressed(MouseEvent e) {
		for (MouseEventListener mel : mouseEventListeners)
			mel.mousePressed(e);
	}

	@Override
	public void mouseReleased(MouseEvent e) {
		for (MouseEventListener mel : mouseEventListeners)
			mel.mouseReleased(e);
	}

	public void add(MouseEventListener mel) {
		mouseEventListeners.add(mel);
	}
}
