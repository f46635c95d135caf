/*
 * Runs the game on its own "Update-Thread": run() initialises Clock and loops on Clock.update,
 * which calls back update() at the capped rate, and update() forwards to the GameContainer. init()
 * stops any running thread and the window, lets the container set itself up, then starts both
 * again. stop() clears the running flag and waits for the loop to end.
 */
package engine;

import engine.input.Controller;
import engine.input.KeyInput;

import java.awt.event.KeyListener;
import java.awt.event.MouseListener;

public class Engine implements Runnable {

	private GameContainer gc;
	private Thread thread;
	private Window window;
	/**
	 * Volatile because start and stop write it on the calling thread while the update loop reads
	 * it on its own thread.
	 */
	private volatile boolean running = false;
	private boolean restarting = false;
	private int FPSCAP;

	private KeyInput kinput;

	public Engine(GameContainer gc, int FPSCAP) {
		this.gc = gc;

		// Window
		window = new Window(gc);

		// Input
		kinput = new KeyInput(this);
		window.addKeyListener(kinput);

		// Timing
		this.FPSCAP = FPSCAP;
		Clock.setFPSCAP(FPSCAP);
	}

	public synchronized void init() {
		// Set before stop() so run(), on leaving its loop, skips System.exit. stop() joins the
		// thread first, so resetting the flag afterwards cannot be seen by that run.
		restarting = true;
		stop();
		restarting = false;
		window.stop();

		gc.init(this); // Container should do something in init() for gracefull start

		window.start();
		start(); // Own Thread
	}

	public synchronized void start() {
		// A second start while running keeps a single update thread.
		if (running)
			return;
		running = true;

		thread = new Thread(this, "Update-Thread");
		thread.start(); // Own Thread
	}

	public synchronized void stop() {
		window.stop();
		if (!running)
			return;
		running = false;

		try {
			// Waits until run() has left its loop, so the old thread is done before init() calls
			// gc.init or starts a new one.
			thread.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void run() {
		Clock.init(this, FPSCAP);

		while (running) {
			Clock.update();
		}

		System.out.println("Update-Thread : TERMINATED");
		// Leaving the loop ends the whole process, unless init() is restarting the engine.
		if (!restarting)
			System.exit(0);
	}

	public void update() {

		gc.update();

	}

	public void addKeyListener(KeyListener l) {
		window.addKeyListener(l);
	}

	public void addMouseListener(MouseListener l) {
		window.addMouseListener(l);
	}

	public void addController(Controller c) {
		if (c.hasKEL()) {
			kinput.add(c.getKEL());
		}
		window.requestFocus();
	}
}
