// Stand-in for the Greenfoot engine's Greenfoot class: only the members this scenario calls, plus
// the host's part (the frame step and the entry points for keys and clicks) that the window and
// the tests share. It is not the engine.
package greenfoot;

import java.io.InputStream;
import java.util.HashSet;
import java.util.Properties;
import java.util.Random;
import java.util.Set;

public class Greenfoot
{
    private static World world;
    static int speed = 50;
    private static final Set<String> keysDown = new HashSet<>();
    private static boolean clicked;
    private static int clickX, clickY;
    private static final Random random = new Random();
    private static Properties project;

    /** The new world acts from the next frame on; the rest of this frame finishes in the old one. */
    public static void setWorld(World newWorld)
    {
        world = newWorld;
    }

    public static World getWorld()
    {
        return world;
    }

    public static void setSpeed(int newSpeed)
    {
        speed = newSpeed;
    }

    public static boolean isKeyDown(String key)
    {
        return keysDown.contains(key);
    }

    /**
     * True in the frame after a click: for null on any click, for an actor when it is the topmost
     * actor under the pointer, for the world when no actor is under it.
     */
    public static boolean mouseClicked(Object target)
    {
        if (!clicked) return false;
        if (target == null) return true;
        Actor top = null;
        for (Actor actor : world.actors) {
            if (actor.covers(clickX, clickY)) top = actor;
        }
        return top == null ? target == world : target == top;
    }

    public static int getRandomNumber(int limit)
    {
        return random.nextInt(limit);
    }

    /** Host entry point: a key, by the name isKeyDown answers to, is pressed or released. */
    public static void setKeyDown(String key, boolean down)
    {
        if (down) keysDown.add(key);
        else keysDown.remove(key);
    }

    /** Host entry point: a click at (x, y) in world coordinates, answered in the next frame. */
    public static void click(int x, int y)
    {
        clicked = true;
        clickX = x;
        clickY = y;
    }

    /**
     * One frame: the world acts, then each of its actors in the order they were added, skipping
     * any removed earlier in this frame; then the click is forgotten.
     */
    public static void step()
    {
        World current = world;
        current.act();
        for (Actor actor : current.getObjects(Actor.class)) {
            if (actor.world == current) actor.act();
        }
        clicked = false;
    }

    /** A setting from the scenario file project.greenfoot on the class path, or null. */
    static String property(String key)
    {
        if (project == null) {
            project = new Properties();
            try (InputStream in = Greenfoot.class.getClassLoader().getResourceAsStream("project.greenfoot")) {
                project.load(in);
            }
            catch (Exception e) {
                throw new IllegalStateException("project.greenfoot not found on the class path", e);
            }
        }
        return project.getProperty(key);
    }
}
