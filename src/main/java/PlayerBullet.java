import greenfoot.Actor;

public class PlayerBullet extends Actor
{
    int damage;
    
    public PlayerBullet(int damage, String img)
    {
        this.damage = damage;
        setImage(img);
    }
    
    public void act()
    {
        // Moves 4 px per frame like StrongBullet; the world clamps y, so it reaches exactly 0.
        setLocation(getX(), getY() - 4);
        if (getY() == 0) {
            getWorld().removeObject(this);
        }
    }
}
