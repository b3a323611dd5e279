// Stand-in for the Greenfoot engine's Actor class: only the members this scenario calls. It is
// not the engine.
package greenfoot;

import java.util.ArrayList;
import java.util.List;

public class Actor
{
    World world;
    int x, y;
    GreenfootImage image;

    /** A new actor shows its class's image from project.greenfoot (class.<Name>.image), if any. */
    public Actor()
    {
        String file = Greenfoot.property("class." + getClass().getName() + ".image");
        if (file != null) setImage(file);
    }

    public void act()
    {
    }

    protected void addedToWorld(World world)
    {
    }

    public World getWorld()
    {
        return world;
    }

    public int getX()
    {
        return x;
    }

    public int getY()
    {
        return y;
    }

    /** In a world the location is clamped into it, so an actor can stand on row 0 or the last row. */
    public void setLocation(int x, int y)
    {
        if (world != null) {
            x = Math.max(0, Math.min(world.width - 1, x));
            y = Math.max(0, Math.min(world.height - 1, y));
        }
        this.x = x;
        this.y = y;
    }

    public void move(int distance)
    {
        setLocation(x + distance, y);
    }

    /** Every call loads a fresh copy of images/<file>. */
    public void setImage(String file)
    {
        image = new GreenfootImage(file);
    }

    public GreenfootImage getImage()
    {
        return image;
    }

    /** Whether the image, centred on the location, overlaps a box of this size centred on (bx, by). */
    private boolean overlaps(int bx, int by, int width, int height)
    {
        return image != null && Math.abs(bx - x) * 2 < image.getWidth() + width
            && Math.abs(by - y) * 2 < image.getHeight() + height;
    }

    /** Whether the image, centred on the location, covers the point. */
    boolean covers(int px, int py)
    {
        return overlaps(px, py, 0, 0);
    }

    /** The actors of the class whose images, centred on their locations, overlap this one's. */
    private List<Actor> touching(Class<?> cls)
    {
        List<Actor> found = new ArrayList<>();
        if (world == null) return found;
        for (Actor other : world.actors) {
            if (other != this && cls.isInstance(other) && other.image != null
                && overlaps(other.x, other.y, other.image.getWidth(), other.image.getHeight())) {
                found.add(other);
            }
        }
        return found;
    }

    public boolean isTouching(Class<?> cls)
    {
        return !touching(cls).isEmpty();
    }

    /** Removes every touching actor of the class. */
    public void removeTouching(Class<?> cls)
    {
        for (Actor other : touching(cls)) {
            world.removeObject(other);
        }
    }
}
