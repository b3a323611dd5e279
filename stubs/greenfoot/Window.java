// Stand-in for the Greenfoot host's window: it opens the scenario's start world, paints the
// current world, passes keys and clicks on and runs the frame step on a timer. It is not the engine.
package greenfoot;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class Window extends JPanel
{
    public static void main(String[] args)
    {
        SwingUtilities.invokeLater(() -> {
            try {
                String start = Greenfoot.property("world.lastInstantiated");
                Greenfoot.setWorld((World) Class.forName(start).getDeclaredConstructor().newInstance());
            }
            catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create the start world", e);
            }
            JFrame frame = new JFrame("Greenfoot");
            Window window = new Window();
            frame.add(window);
            frame.pack();
            frame.setResizable(false);
            frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
            frame.setVisible(true);
            window.requestFocusInWindow();
        });
    }

    Window()
    {
        World world = Greenfoot.getWorld();
        setPreferredSize(new Dimension(world.width, world.height));
        setFocusable(true);
        addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e)
            {
                Greenfoot.setKeyDown(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase(), true);
            }

            public void keyReleased(KeyEvent e)
            {
                Greenfoot.setKeyDown(KeyEvent.getKeyText(e.getKeyCode()).toLowerCase(), false);
            }
        });
        addMouseListener(new MouseAdapter() {
            public void mouseClicked(MouseEvent e)
            {
                Greenfoot.click(e.getX(), e.getY());
            }
        });
        Timer timer = new Timer(delay(), null);
        timer.addActionListener(e -> {
            Greenfoot.step();
            timer.setDelay(delay());
            repaint();
        });
        timer.start();
    }

    /** Speed 100 steps as fast as the timer allows; each step below it adds an eighth of a ms. */
    private static int delay()
    {
        return (100 - Greenfoot.speed) / 8;
    }

    /** A white background, then each actor's image centred on its location, later ones on top. */
    protected void paintComponent(Graphics g)
    {
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, getWidth(), getHeight());
        for (Actor actor : Greenfoot.getWorld().actors) {
            GreenfootImage image = actor.image;
            if (image != null) {
                g.drawImage(image.image, actor.x - image.getWidth() / 2, actor.y - image.getHeight() / 2, null);
            }
        }
    }
}
