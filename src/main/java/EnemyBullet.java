/*
 * Falls straight down one pixel per act and removes itself once its y reaches 599.
 */
import greenfoot.Actor;

public class EnemyBullet extends Actor
{
    public EnemyBullet(String img)
    {
        setImage(img);
        getImage().scale(16,22);
    }
    
    public void act()
    {
        setLocation(getX(), getY() + 1);
        if (getY() == 599) {
            getWorld().removeObject(this);
        }
    }
}
