package engine;

import java.awt.Graphics2D;

/**
 * Abstrakter Container, an den die Inputs und Animationsanteile vererbt werden
 */
public abstract class GameContainer {

	private final int WIDTH;
	private final int HEIGHT;
	
	protected GameContainer(int WIDTH, int HEIGHT) {
		this.WIDTH = WIDTH;
		this.HEIGHT = HEIGHT;
	}

	/**
	 * Called from Engine.init() before the window and the update thread start again.
	 */
	public abstract void init(Engine gameEngine);
	public abstract void update();
	public abstract void render(Graphics2D g);

	public int getHeight() {
		return HEIGHT;
	}

	public int getWidth() {
		return WIDTH;
	}

}
