package engine;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JFrame;

import engine.graphics.Animation;

/**
 * A small game run in a JVM of its own, for Escape, closing the window and a bad Animation path, which end the process.
 */
public class Child extends GameContainer {

	Child() {
		super(100, 100);
	}

	public void init(Engine gameEngine) {}
	public void update() {}
	public void render(Graphics2D g) {}

	/**
	 * The window of the Engine started in this JVM.
	 */
	static Window window() {
		return (Window) ((JFrame) Frame.getFrames()[0]).getContentPane().getComponent(0);
	}

	/**
	 * Runs main with args in a new JVM and gives it back ended; after 20 s it is killed.
	 */
	public static Process run(String... args) throws Exception {
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		List<String> cmd = new ArrayList<>(List.of(java, "-cp", System.getProperty("java.class.path"), Child.class.getName()));
		cmd.addAll(List.of(args));
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		if (!p.waitFor(20, TimeUnit.SECONDS))
			p.destroyForcibly().waitFor();
		return p;
	}

	public static void main(String[] args) throws Exception {
		if (args[0].equals("animation")) {
			new Animation(args[1], 1);
			return;
		}
		new Engine(new Child(), 60).init();
		Frame frame = Frame.getFrames()[0];
		Window w = window();
		EventQueue.invokeLater(() -> {
			if (args[0].equals("escape"))
				w.dispatchEvent(new KeyEvent(w, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_ESCAPE, KeyEvent.CHAR_UNDEFINED));
			else
				frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
		});
	}
}
