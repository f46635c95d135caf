/*
 * A 320×240 demo run by Engine at a cap of 60: init loads the animation and registers keyboard and
 * mouse input, update polls the keyboard so held keys act on every tick and advances the
 * animation, and render draws the sprite at pos turned toward dir, plus the frame rate. pos and
 * dir are shared by the input callbacks and render.
 */
package example;

import engine.Clock;
import engine.Engine;
import engine.GameContainer;
import engine.graphics.Animation;
import engine.graphics.Image;
import engine.input.ContInputHandler;
import engine.input.Keyboard;
import engine.input.MouseEventListener;
import engine.input.MouseInput;
import math.linAlgebra.Vector2f;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;

/**
 * One short game: W A S D move the sprite, Q E turn it, a mouse press puts it there, Escape ends it.
 * Start it from the project root, where the frames' folder path is relative to.
 */
public class Example extends GameContainer {

	private static final float SPEED = 100, TURN = 2; // pixels and radians a second

	private Vector2f pos = new Vector2f(160, 120);
	private Vector2f dir = new Vector2f(1, 0);
	private Keyboard keyboard;
	private Animation animation;

	public Example() {
		super(320, 240);
	}

	public static void main(String[] args) {
		new Engine(new Example(), 60).init();
	}

	@Override
	public void init(Engine gameEngine) {
		// Frames advance every 0.2 seconds of clock time; the folder path is relative to the
		// working directory.
		animation = new Animation("src/main/resources/example", 0.2f);
		// Draw mode is static, so Images drawn after this are centred on the given point, making
		// pos the sprite's middle.
		Image.setDrawMode(Image.DrawMode.CENTER);

		keyboard = new Keyboard(new ContInputHandler() {
			public void action_right() { move(1, 0); }
			public void action_left() { move(-1, 0); }
			public void action_up() { move(0, -1); }
			public void action_down() { move(0, 1); }
			// A positive angle turns (1, 0) toward (0, -1), which on a y-down screen is
			// anticlockwise, so Q turns left and E right.
			public void action_q() { dir.rotate(TURN * Clock.dT()); }
			public void action_e() { dir.rotate(-TURN * Clock.dT()); }
			public void action_space() {}
			public void action_shift() {}
			public void action_r() {}
			public void action_f() {}
			public void action_t() {}
			public void otherActionEvents(int actionIndex) {}
		}, Keyboard.OutputType.OnUpd) {};
		gameEngine.addController(keyboard);

		MouseInput mouse = new MouseInput();
		mouse.add(new MouseEventListener() {
			public void mousePressed(MouseEvent e) { pos = new Vector2f(e.getX(), e.getY()); }
			public void mouseClicked(MouseEvent e) {}
			public void mouseEntered(MouseEvent e) {}
			public void mouseExited(MouseEvent e) {}
			public void mouseReleased(MouseEvent e) {}
		});
		gameEngine.addMouseListener(mouse);
	}

	private void move(float x, float y) {
		Vector2f step = new Vector2f(x, y);
		// Step length follows the last frame time: dT of 1/60 s gives 100/60 ≈ 1.67 px, and
		// holding W and D calls move twice per update, about 141 px/s diagonally.
		step.scale((float) (SPEED * Clock.dT()));
		pos.add(step);
	}

	@Override
	public void update() {
		keyboard.update();
		animation.update();
	}

	@Override
	public void render(Graphics2D g) {
		animation.render(g, (int) pos.getX(), (int) pos.getY(), 40, 20, Math.atan2(dir.getY(), dir.getX()));
		g.setColor(Color.BLACK);
		g.drawString(Clock.getFrameRate() + " FPS", 10, 20);
	}
}
