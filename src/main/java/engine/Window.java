package engine;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Graphics2D;
import java.awt.Toolkit;
import java.awt.image.BufferStrategy;

import javax.swing.JFrame;

/*
 * The game window: a Canvas of gc's size in a frame
 * In own Render-Thread
 */
public class Window extends Canvas implements Runnable {

	private GameContainer gc;
	private Thread thread;
	private volatile boolean running = false;

	public Window(GameContainer gc) {
		this.gc = gc;
		setPreferredSize(new Dimension(gc.getWidth(), gc.getHeight()));

		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE); // Closing ends the program
		frame.setResizable(false);
		frame.add(this);
		frame.pack();
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}

	public synchronized void start() {
		if (running)
			return;
		running = true;

		thread = new Thread(this, "Render-Thread");
		thread.start();
	}

	/**
	 * Waits for the render thread, unless called on the AWT event thread (Escape).
	 */
	public synchronized void stop() {
		if (!running)
			return;
		running = false;

		if (EventQueue.isDispatchThread())
			return;
		try {
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
		createBufferStrategy(2);
		BufferStrategy bs = getBufferStrategy();

		while (running) {
			Graphics2D g = (Graphics2D) bs.getDrawGraphics();
			g.clearRect(0, 0, getWidth(), getHeight());
			gc.render(g);
			g.dispose();
			bs.show();
			Toolkit.getDefaultToolkit().sync();
		}
	}
}
