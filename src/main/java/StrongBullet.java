/*
 * Moves the charged shot up 4 pixels per act and removes it at y 0.
 */
import greenfoot.Actor;

public class StrongBullet extends Actor
{
    public void act()
    {
        setLocation(getX(),this.getY()-4);
        if(getY() == 0)
        {
            getWorld().removeObject(this);
        }
    }
}
