/*
 * Runs the level boss. A shield timer decides whether player bullets are absorbed or deal damage,
 * a reload counter and random rolls choose single or triple shots, and every 80 acts it steps
 * sideways. Each act ends by copying leben into the SpaceWorld's boss health label, so the label
 * follows hits and shows empty after the boss dies.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootSound;

public class MotherEnemy extends Actor
{
    /**
     * Ten points: five PlayerBullet hits of 2, or two StrongBullet hits of 5, bring it to 0.
     */
    int leben = 10;
    int abstand, i;
    boolean bew;
    int bewegung;
    int shotChance = 300;
    int tripleChance = 20;
    /**
     * Starts true with shieldTimer at 0, so the boss is shielded for its first 4000 acts.
     */
    boolean shield = true;
    /**
     * Counts acts; the shield stays up until shieldTimer passes 4000.
     */
    int shieldTimer;
    
    public void act()
    { 
        // Kept in a local because the boss may remove itself below, after which getWorld would
        // return null; the final label update still uses this reference.
        SpaceWorld w = (SpaceWorld) getWorld();
        shieldTimer++;
        // Runs on every act past 4000 and sets the unshielded image again each time.
        if (shieldTimer > 4000)
        {
            shield = false;
            setImage("motherenemy.png");
        }
        // A 1 in 2000 roll each act raises the shield again and sets shieldTimer to 3000, giving
        // about 1000 more shielded acts unless it fires again.
        if (Greenfoot.getRandomNumber(2000) == 0)
        {
            shieldTimer=3000;
            shield=true;
        }
        if (kannschiessen() && Greenfoot.getRandomNumber(shotChance) == 0)
        { //Zufallsobjekt damit nicht von allen zeitgleich geschossen wird
            abstand=0;
            // About 1 in 20 shots becomes three bullets, one at the boss's x and one 100 pixels to
            // each side.
            if (Greenfoot.getRandomNumber(tripleChance) == 0)
            {
                getWorld().addObject(new EnemyBullet("motherbullet2.png"), getX(), getY() + 22);
                getWorld().addObject(new EnemyBullet("motherbullet2.png"), getX() - 100, getY() + 22);
                getWorld().addObject(new EnemyBullet("motherbullet2.png"), getX() + 100, getY() + 22);
            }
            else getWorld().addObject(new EnemyBullet("motherbullet.png"), getX(), getY() + 22);
        }
        i++;
        //hin und her
        if ( i == 80) 
        {
            if (bewegung < 10 && !bew)
            {
                move(10);
                bewegung+=1;
                if (bewegung == 10) bew = true;           
            }
            
            if (bew)
            {
                move(-10);
                bewegung-=1;
                if (bewegung == 0) bew = false;
            }
            i = 0;
        }
        // While shielded, touching bullets are removed with no damage or score, and the shield
        // image is set again each act.
        if (shield == true)
        {
            setImage("motherenemyshield.png");
        if (isTouching(PlayerBullet.class))
        {
            removeTouching(PlayerBullet.class);
        }
        if (isTouching(StrongBullet.class))
        {
            removeTouching(StrongBullet.class);
        }
        }
        if (shield == false)
        {
        if (isTouching(PlayerBullet.class))
        {
            new GreenfootSound("bosshit.wav").play();
            leben-=2;
            removeTouching(PlayerBullet.class);
            w.player.score += 5;
        }
        if (isTouching(StrongBullet.class))
        {
            new GreenfootSound("bosshit.wav").play();
            leben-=5;
            removeTouching(StrongBullet.class);
            w.player.score += 15;
        }
        }
        // leben can go below 0: 10, 5, 3, 1 and then a StrongBullet gives -4, so negatives also
        // count as a kill, which adds 59 points.
        if (leben < 0 || leben == 0)
        {
            w.player.score += 59;
            getWorld().removeObject(this);
        }
        w.labelbosslife.bossleben = leben;
    }    
    public boolean kannschiessen()
    {
       if (abstand == 100)
       {
           return true;
       }
       abstand++;
       return false;
    }    
    
}
