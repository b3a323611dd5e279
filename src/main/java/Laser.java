/*
 * Actor that only shows the named image and does nothing in act.
 */
import greenfoot.Actor;

public class Laser extends Actor
{
    public Laser(String name)
    {
        setImage(name);
    }

    public void act() 
    {
       
    }    

}
