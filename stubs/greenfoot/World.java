// Stand-in for the Greenfoot engine's World class: only the members this scenario calls, plus
// getObjects for the tests. It is not the engine.
package greenfoot;

import java.util.ArrayList;
import java.util.List;

public class World
{
    final int width, height;
    /** In the order they were added: the frame step acts and the window paints in this order. */
    final List<Actor> actors = new ArrayList<>();

    public World(int width, int height, int cellSize)
    {
        this.width = width;
        this.height = height;
    }

    public void act()
    {
    }

    /** An actor already in this world stays where it is; one in another world moves here. */
    public void addObject(Actor actor, int x, int y)
    {
        if (actor.world == this) return;
        if (actor.world != null) actor.world.removeObject(actor);
        actor.world = this;
        actors.add(actor);
        actor.setLocation(x, y);
        actor.addedToWorld(this);
    }

    /** Does nothing for an actor that is not in this world. */
    public void removeObject(Actor actor)
    {
        if (actors.remove(actor)) actor.world = null;
    }

    public int numberOfObjects()
    {
        return actors.size();
    }

    public <A> List<A> getObjects(Class<A> cls)
    {
        List<A> found = new ArrayList<>();
        for (Actor actor : actors) {
            if (cls.isInstance(actor)) found.add(cls.cast(actor));
        }
        return found;
    }
}
