/*
 * One Engine capped at 20 ticks a second is started once for the whole class and shared by every
 * test. Recorder counts container calls, and key and mouse events are posted straight to its
 * window on the AWT event thread. Tests compare counts before and after rather than totals, since
 * the counters are shared.
 */
package engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import engine.input.ContInputHandler;
import engine.input.Keyboard;
import engine.input.MouseEventListener;
import engine.input.MouseInput;

/**
 * Window, loop, cap, keyboard, key listener and mouse through one Engine; stopping it would end this JVM.
 */
class EngineTest {

	static final int FPSCAP = 20;
	static Recorder gc = new Recorder();
	static Engine engine;
	static Window window;

	static class Recorder extends GameContainer {
		Engine inited;
		/**
		 * Volatile because the engine's threads write these counts while the test thread reads
		 * them.
		 */
		volatile int inits, updates, renders;

		Recorder() {
			super(200, 100);
		}

		public void init(Engine gameEngine) {
			inited = gameEngine;
			inits++;
		}

		public void update() {
			updates++;
		}

		public void render(Graphics2D g) {
			renders++;
		}
	}

	/**
	 * Logs each action the way ContInputHandler dispatches it.
	 */
	static class Log extends ContInputHandler {
		List<String> log = new ArrayList<>();

		public void action_right() { log.add("right"); }
		public void action_left() { log.add("left"); }
		public void action_up() { log.add("up"); }
		public void action_down() { log.add("down"); }
		public void action_space() { log.add("space"); }
		public void action_shift() { log.add("shift"); }
		public void action_r() { log.add("r"); }
		public void action_f() { log.add("f"); }
		public void action_t() { log.add("t"); }
		public void action_q() { log.add("q"); }
		public void action_e() { log.add("e"); }
		public void otherActionEvents(int actionIndex) { log.add("other " + actionIndex); }
	}

	@BeforeAll
	static void start() {
		engine = new Engine(gc, FPSCAP);
		engine.init();
		window = Child.window();
	}

	static void key(int id, int code) throws Exception {
		// invokeAndWait returns only after the event thread has dispatched the event, so listeners
		// have run before the next line checks their logs.
		EventQueue.invokeAndWait(() -> window.dispatchEvent(new KeyEvent(window, id, 0, 0, code, KeyEvent.CHAR_UNDEFINED)));
	}

	static void press(int code) throws Exception {
		key(KeyEvent.KEY_PRESSED, code);
	}

	static void release(int code) throws Exception {
		key(KeyEvent.KEY_RELEASED, code);
	}

	@Test
	void windowAndLoopRunTheContainer() throws Exception {
		assertSame(engine, gc.inited);
		assertEquals(1, gc.inits);
		// The window takes the container's size as its preferred size before the frame is packed.
		assertEquals(200, window.getWidth());
		assertEquals(100, window.getHeight());
		for (int run = 0; run < 2; run++) {
			if (run == 1)
				engine.init(); // a second init restarts both threads
			int updates = gc.updates, renders = gc.renders;
			// Half a second is ample for several ticks at 20 a second, so both counts must have
			// grown.
			Thread.sleep(500);
			assertTrue(gc.updates > updates, "updates go on");
			assertTrue(gc.renders > renders, "renders go on");
		}
		// Only this test calls init beyond the one in start, so two inits are expected.
		assertEquals(2, gc.inits);
	}

	@Test
	void updateRateKeepsTheCap() throws Exception {
		int updates = gc.updates;
		// About one second of samples; each reported rate stays at or below the cap and each dT
		// exceeds 1/20 = 0.05 s.
		for (int i = 0; i < 20; i++) {
			Thread.sleep(50);
			assertTrue(Clock.getFrameRate() <= FPSCAP, "rate " + Clock.getFrameRate());
			assertTrue(Clock.dT() > 1.0 / FPSCAP, "dT " + Clock.dT());
		}
		// Twenty 50 ms sleeps last at least one second, so 20 ticks are allowed plus one for a
		// tick at the edge.
		assertTrue(gc.updates - updates <= FPSCAP + 1, (gc.updates - updates) + " updates in 1 s");
	}

	@Test
	void keyboardTurnsKeysIntoActions() throws Exception {
		Log onPress = new Log(), onRelease = new Log(), onUpd = new Log();
		List<String> others = new ArrayList<>();
		Keyboard pressK = new Keyboard(onPress, Keyboard.OutputType.OnPress) {
			public void pressedOtherKeys(KeyEvent e) { others.add("pressed " + e.getKeyCode()); }
			public void releasedOtherKeys(KeyEvent e) { others.add("released " + e.getKeyCode()); }
		};
		Keyboard releaseK = new Keyboard(onRelease, Keyboard.OutputType.OnRelease) {};
		Keyboard updK = new Keyboard(onUpd, Keyboard.OutputType.OnUpd) {};
		engine.addController(pressK);
		engine.addController(releaseK);
		engine.addController(updK);

		release(KeyEvent.VK_E); // no press before: nothing
		press(KeyEvent.VK_A);
		press(KeyEvent.VK_A); // held repeat
		press(KeyEvent.VK_D);
		updK.update();
		updK.update();
		release(KeyEvent.VK_A);
		release(KeyEvent.VK_A);
		release(KeyEvent.VK_D);
		updK.update();
		press(KeyEvent.VK_UP);
		press(KeyEvent.VK_NUMPAD7);
		press(KeyEvent.VK_Q);
		press(KeyEvent.VK_Z);
		release(KeyEvent.VK_Z);

		// Keys map as A to left, D to right, arrow up to other 11, numpad 7 to other 22 and Q to
		// q; Z is unmapped and reaches only the pressedOtherKeys and releasedOtherKeys hooks.
		assertEquals(List.of("left", "right", "other 11", "other 22", "q"), onPress.log);
		// OnPress ignored the held repeat of A, and OnRelease logged only the first release of A
		// and nothing for E, which was not pressed.
		assertEquals(List.of("left", "right"), onRelease.log);
		// OnUpd fires right then left for the held D and A on each of the two updates, whatever
		// the press order, and nothing once both are released.
		assertEquals(List.of("right", "left", "right", "left"), onUpd.log);
		assertEquals(List.of("pressed " + KeyEvent.VK_Z, "released " + KeyEvent.VK_Z), others);
	}

	@Test
	void keyListenerGetsTheWindowsKeys() throws Exception {
		List<Integer> codes = new ArrayList<>();
		engine.addKeyListener(new KeyAdapter() {
			public void keyPressed(KeyEvent e) { codes.add(e.getKeyCode()); }
			// Releases are logged as negated codes so press and release order shows in one list.
			public void keyReleased(KeyEvent e) { codes.add(-e.getKeyCode()); }
		});
		press(KeyEvent.VK_X);
		release(KeyEvent.VK_X);
		assertEquals(List.of(KeyEvent.VK_X, -KeyEvent.VK_X), codes);
	}

	@Test
	void mouseInputPassesEventsToItsListeners() throws Exception {
		List<String> log = new ArrayList<>();
		MouseInput mi = new MouseInput();
		for (String name : new String[] { "a", "b" })
			mi.add(new MouseEventListener() {
				public void mouseClicked(MouseEvent e) { log.add(name + " clicked " + e.getX() + "," + e.getY()); }
				public void mousePressed(MouseEvent e) { log.add(name + " pressed " + e.getX() + "," + e.getY()); }
				public void mouseEntered(MouseEvent e) {}
				public void mouseExited(MouseEvent e) {}
				public void mouseReleased(MouseEvent e) {}
			});
		engine.addMouseListener(mi);
		// Each event reaches both listeners in the order they were added before the next event is
		// dispatched.
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_CLICKED })
			EventQueue.invokeAndWait(() -> window.dispatchEvent(new MouseEvent(window, id, 0, 0, 30, 40, 1, false, MouseEvent.BUTTON1)));
		assertEquals(List.of("a pressed 30,40", "b pressed 30,40", "a clicked 30,40", "b clicked 30,40"), log);
	}
}
