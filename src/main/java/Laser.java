import greenfoot.Actor;

/**
 * Shows the given image; act does nothing.
 */
public class Laser extends Actor
{
    SpaceWorld w = (SpaceWorld) getWorld();
    public Laser(String name)
    {
        setImage(name);
    }

    public void act() 
    {
       
    }    

}
