/*
 * One AWT key listener on the window, passing every key event to the registered KeyEventListeners
 * in the order they were added.
 */
package engine.input;

import engine.Engine;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;

public class KeyInput implements KeyListener {
	
	private ArrayList<KeyEventListener> keyEventListeners;
	private Engine engine;

	public KeyInput(Engine gameEngine) {
		engine = gameEngine;
		keyEventListeners = new ArrayList<>();
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		// Escape stops the engine, which joins the update thread. That thread calls System.exit(0)
		// because no restart is in progress.
		if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
			engine.stop();
		
		for(KeyEventListener kel :keyEventListeners) {
			kel.keyPressed(e);
		}
	}

	@Override
	public void keyReleased(KeyEvent e) {
		for(KeyEventListener kel :keyEventListeners) {
			kel.keyReleased(e);
		}
	}

	@Override
	public void keyTyped(KeyEvent e) {
		for(KeyEventListener kel :keyEventListeners) {
			kel.keyTyped(e);
		}
	}
	
	public void add(KeyEventListener kel) {
		keyEventListeners.add(kel);
	}
}
