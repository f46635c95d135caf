/*
 * Tracks which of a fixed set of keyboard keys are held down, storing one boolean per key slot,
 * and turns key activity into performAction calls with the slot index. An anonymous listener built
 * in the constructor maps each handled AWT key code to a slot and sets the slot on press and
 * clears it on release. The chosen OutputType decides when performAction runs: once when a key
 * goes down, once when it comes up, or on every update() for each key still held. Keys outside the
 * handled set go to the overridable pressedOtherKeys and releasedOtherKeys hooks instead.
 */
package engine.input;

import java.awt.event.KeyEvent;

public class Keyboard extends Controller {

	/**
	 * Held state per slot, shared by the listener (which writes it) and perform() (which reads
	 * it). Handled keys use slots 0 to 24 and 27 to 29, for example D is 0, A is 1, W is 2, S is 3
	 * and NUMPAD0 to NUMPAD9 are 15 to 24.
	 */
	protected boolean[] keys = new boolean[60];

	/**
	 * Each constant sets exactly one of the three flags, so each mode fires actions from only one
	 * source: press, release or update().
	 */
	public enum OutputType {
		OnRelease (false, true, false),
		OnUpd (true, false, false),
		OnPress (false, false, true),
		;

		boolean onUpdate;
		boolean onRelease;
		boolean onPress;
		
		OutputType(boolean onUpdate, boolean onRelease, boolean onPress){
			this.onUpdate = onUpdate;
			this.onRelease = onRelease;
			this.onPress = onPress;
		}
	}
	/**
	 * Read by both update() and the listener, so it must be non-null before either runs.
	 */
	private OutputType otype;

	/**
	 * In OnUpd mode this fires every held key once per call, so a key held across ten update()
	 * calls gives ten actions. In the other modes it does nothing.
	 */
	public void update() {
		if(otype.onUpdate)
			perform();
	}
	
	/**
	 * outtype is stored without a check, so passing null would make update() and the first handled
	 * key event throw a NullPointerException.
	 */
	protected Keyboard(ContInputHandler CIH, OutputType outtype) {
		super(CIH);
		otype = outtype;

		// Keys are only tracked once this listener receives events, so whatever registers kel with
		// an event source must do so for the class to work.
		kel = new KeyEventListener() {
			@Override
			public void keyTyped(KeyEvent e) {
			}

			@Override
			public void keyReleased(KeyEvent e) {

				// Each branch clears its slot only if it was set, so a release without a matching
				// press neither changes state nor fires an OnRelease action. Example: in OnRelease
				// mode, pressing and releasing A gives a single performAction(1) at release.
				if (e.getKeyCode() == KeyEvent.VK_A) {
					if (keys[1]) {
						keys[1] = false;
						if (otype.onRelease)
							performAction(1);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_D) {
					if (keys[0]) {
						keys[0] = false;
						if (otype.onRelease)
							performAction(0);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_W) {
					if (keys[2]) {
						keys[2] = false;
						if (otype.onRelease)
							performAction(2);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_S) {
					if (keys[3]) {
						keys[3] = false;
						if (otype.onRelease)
							performAction(3);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_SPACE) {
					if (keys[4]) {
						keys[4] = false;
						if (otype.onRelease)
							performAction(4);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_SHIFT) {
					if (keys[5]) {
						keys[5] = false;
						if (otype.onRelease)
							performAction(5);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_B) {
					if (keys[27]) {
						keys[27] = false;
						if (otype.onRelease)
							performAction(27);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_E) {
					if (keys[10]) {
						keys[10] = false;
						if (otype.onRelease)
							performAction(10);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_F) {
					if (keys[7]) {
						keys[7] = false;
						if (otype.onRelease)
							performAction(7);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_M) {
					if (keys[28]) {
						keys[28] = false;
						if (otype.onRelease)
							performAction(28);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD0) {
					if (keys[15]) {
						keys[15] = false;
						if (otype.onRelease)
							performAction(15);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD1) {
					if (keys[16]) {
						keys[16] = false;
						if (otype.onRelease)
							performAction(16);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD2) {
					if (keys[17]) {
						keys[17] = false;
						if (otype.onRelease)
							performAction(17);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD3) {
					if (keys[18]) {
						keys[18] = false;
						if (otype.onRelease)
							performAction(18);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD4) {
					if (keys[19]) {
						keys[19] = false;
						if (otype.onRelease)
							performAction(19);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD5) {
					if (keys[20]) {
						keys[20] = false;
						if (otype.onRelease)
							performAction(20);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD6) {
					if (keys[21]) {
						keys[21] = false;
						if (otype.onRelease)
							performAction(21);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD7) {
					if (keys[22]) {
						keys[22] = false;
						if (otype.onRelease)
							performAction(22);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD8) {
					if (keys[23]) {
						keys[23] = false;
						if (otype.onRelease)
							performAction(23);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD9) {
					if (keys[24]) {
						keys[24] = false;
						if (otype.onRelease)
							performAction(24);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_N) {
					if (keys[29]) {
						keys[29] = false;
						if (otype.onRelease)
							performAction(29);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_Q) {
					if (keys[9]) {
						keys[9] = false;
						if (otype.onRelease)
							performAction(9);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_R) {
					if (keys[6]) {
						keys[6] = false;
						if (otype.onRelease)
							performAction(6);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_T) {
					if (keys[8]) {
						keys[8] = false;
						if (otype.onRelease)
							performAction(8);
					}
				}else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
					if (keys[13]) {
						keys[13] = false;
						if (otype.onRelease)
							performAction(13);
					}
				}else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
					if (keys[14]) {
						keys[14] = false;
						if (otype.onRelease)
							performAction(14);
					}
				}else if (e.getKeyCode() == KeyEvent.VK_UP) {
					if (keys[11]) {
						keys[11] = false;
						if (otype.onRelease)
							performAction(11);
					}
				}else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
					if (keys[12]) {
						keys[12] = false;
						if (otype.onRelease)
							performAction(12);
					}
				}else{
					// Unhandled keys leave keys untouched, so perform() never reports them as
					// held.
					releasedOtherKeys(e);
				}
			}

			@Override
			public void keyPressed(KeyEvent e) {
				// The !keys[i] test ignores the repeated keyPressed events AWT sends while a key
				// is held down, so OnPress fires once per physical press. Example: holding W sets
				// slot 2 on the first event and skips the repeats until W is released.
				if (e.getKeyCode() == KeyEvent.VK_A) {
					if (!keys[1]) {
						keys[1] = true;
						if (otype.onPress)
							performAction(1);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_D) {
					if (!keys[0]) {
						keys[0] = true;
						if (otype.onPress)
							performAction(0);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_W) {
					if (!keys[2]) {
						keys[2] = true;
						if (otype.onPress)
							performAction(2);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_S) {
					if (!keys[3]) {
						keys[3] = true;
						if (otype.onPress)
							performAction(3);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_SPACE) {
					if (!keys[4]) {
						keys[4] = true;
						if (otype.onPress)
							performAction(4);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_SHIFT) {
					if (!keys[5]) {
						keys[5] = true;
						if (otype.onPress)
							performAction(5);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_B) {
					if (!keys[27]) {
						keys[27] = true;
						if (otype.onPress)
							performAction(27);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_E) {
					if (!keys[10]) {
						keys[10] = true;
						if (otype.onPress)
							performAction(10);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_F) {
					if (!keys[7]) {
						keys[7] = true;
						if (otype.onPress)
							performAction(7);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_M) {
					if (!keys[28]) {
						keys[28] = true;
						if (otype.onPress)
							performAction(28);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD0) {
					if (!keys[15]) {
						keys[15] = true;
						if (otype.onPress)
							performAction(15);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD1) {
					if (!keys[16]) {
						keys[16] = true;
						if (otype.onPress)
							performAction(16);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD2) {
					if (!keys[17]) {
						keys[17] = true;
						if (otype.onPress)
							performAction(17);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD3) {
					if (!keys[18]) {
						keys[18] = true;
						if (otype.onPress)
							performAction(18);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD4) {
					if (!keys[19]) {
						keys[19] = true;
						if (otype.onPress)
							performAction(19);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD5) {
					if (!keys[20]) {
						keys[20] = true;
						if (otype.onPress)
							performAction(20);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD6) {
					if (!keys[21]) {
						keys[21] = true;
						if (otype.onPress)
							performAction(21);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD7) {
					if (!keys[22]) {
						keys[22] = true;
						if (otype.onPress)
							performAction(22);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD8) {
					if (!keys[23]) {
						keys[23] = true;
						if (otype.onPress)
							performAction(23);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_NUMPAD9) {
					if (!keys[24]) {
						keys[24] = true;
						if (otype.onPress)
							performAction(24);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_N) {
					if (!keys[29]) {
						keys[29] = true;
						if (otype.onPress)
							performAction(29);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_Q) {
					if (!keys[9]) {
						keys[9] = true;
						if (otype.onPress)
							performAction(9);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_R) {
					if (!keys[6]) {
						keys[6] = true;
						if (otype.onPress)
							performAction(6);
					}
				} else if (e.getKeyCode() == KeyEvent.VK_T) {
					if (!keys[8]) {
						keys[8] = true;
						if (otype.onPress)
							performAction(8);
					}
				}else if (e.getKeyCode() == KeyEvent.VK_RIGHT) {
					if (!keys[13]) {
						keys[13] = true;
						if (otype.onPress)
							performAction(13);
					}
				}else if (e.getKeyCode() == KeyEvent.VK_LEFT) {
					if (!keys[14]) {
						keys[14] = true;
						if (otype.onPress)
							performAction(14);
					}
				}else if (e.getKeyCode() == KeyEvent.VK_UP) {
					if (!keys[11]) {
						keys[11] = true;
						if (otype.onPress)
							performAction(11);
					}
				}else if (e.getKeyCode() == KeyEvent.VK_DOWN) {
					if (!keys[12]) {
						keys[12] = true;
						if (otype.onPress)
							performAction(12);
					}
				}else{
					// Unhandled keys go to the hook without being recorded in keys.
					pressedOtherKeys(e);
				}
			}
		};
	}

	/**
	 * Scans every slot in ascending index order and fires each one that is held. Example: with W
	 * and D held, the calls are performAction(0) then performAction(2). When no key is held,
	 * nothing runs.
	 */
	public void perform() {
		for (int i = 0; i < keys.length; i++) {
			if (keys[i]) {
				performAction(i);
			}
		}
	}

	/**
	 * Empty hooks that a subclass can override to handle keys outside the built-in mapping. They
	 * run for every such event whatever the OutputType.
	 */
	public void pressedOtherKeys(KeyEvent e){}
	public void releasedOtherKeys(KeyEvent e){}
}
