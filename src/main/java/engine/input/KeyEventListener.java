/*
 * Key callbacks that KeyInput forwards each window key event to, in registration order.
 */
package engine.input;

import java.awt.event.KeyEvent;

public abstract class KeyEventListener {

	public abstract void keyPressed(KeyEvent e);
	public abstract void keyReleased(KeyEvent e);
	public abstract void keyTyped(KeyEvent e);

}
