/*
 * Shows the instructions screen and goes back to the Start world when the world is clicked.
 */
import greenfoot.Greenfoot;
import greenfoot.World;

public class HowTo extends World
{
    public HowTo()
    {    
        super(550, 600, 1); 
    }
    
    public void act()
    {
        if (Greenfoot.mouseClicked(this)) {
            Greenfoot.setWorld(new Start());
        }
    }
}
