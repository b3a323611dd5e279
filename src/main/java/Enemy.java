/*
 * Drives one invader in the formation. Each act it may fire an EnemyBullet whose image depends on
 * id, steps sideways every 80 acts while swapping between its two images, and checks for hits by
 * player bullets. Hits add to the score of the SpaceWorld's player through the world reference
 * saved in addedToWorld, so the enemy has to be placed in a SpaceWorld before it acts. One hit
 * from either bullet type removes it with a death sound.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootSound;
import greenfoot.World;

public class Enemy extends Actor
{
    /**
     * Number of 10-pixel steps taken from the start position, counted from 0 up to 10 and back
     * down; bew says which way it is counting.
     */
    int bewegung = 0; //damit sich die enemies bewegen
    boolean bew = false;
    boolean switched;
    String img, img2;
    int i, abstand;
    int id;
    SpaceWorld w;
    int leben = 0;
    
    /**
     * Loads img.png as the first image and keeps img2.png for the alternate pose; id 1 to 3 picks
     * the bullet image and the points, and any other id never fires or scores.
     */
    public Enemy(String img, int id)
    {
        this.id = id;
        this.img = img + ".png";
        this.img2 = img + "2.png";
        setImage(this.img);
        getImage().scale(50, 50);
    }

    protected void addedToWorld(World w)
    {
        this.w = (SpaceWorld) w;
    }

    public void act()
    {
        // kannschiessen is checked first, so the 1 in 3000 roll only happens once 100 acts have
        // passed since the last shot.
        if (kannschiessen() && Greenfoot.getRandomNumber(3000) == 0)
        {
            abstand=0;
            if (id == 1) getWorld().addObject(new EnemyBullet("enemybullet1.png"), getX(), getY() + 22);
            if (id == 2) getWorld().addObject(new EnemyBullet("enemybullet2.png"), getX(), getY() + 22);
            if (id == 3) getWorld().addObject(new EnemyBullet("enemybullet3.png"), getX(), getY() + 22);
        }
        
        i++;
        //hin und her
        if ( i == 80) 
        {
            if (bewegung < 10 && !bew)
            {
                move(10);
                if (switched)
                {
                    switched = false;
                    // setImage loads the file at its own size; the scale call before the hit check
                    // brings it back to 50 by 50.
                    setImage(img); //switched für X Beine
                }
                else
                { 
                    switched = true;
                    setImage(img2);
                }
                bewegung += 1;
                // In the act where bewegung reaches 10, bew turns true and the block below runs in
                // that same act, so move(10) and move(-10) cancel and bewegung ends that act at 9.
                if (bewegung == 10) bew = true;           
            }
            
            if (bew)
            {
                move(-10);
                if (switched)
                {    
                    switched = false;
                    setImage(img);
                }
                else
                {
                    switched = true;
                    setImage(img2);
                }
                bewegung-=1;
                if (bewegung == 0) bew = false;
            }
            i = 0;
        }

        // gets killed if touched by spacebullet
        getImage().scale(50, 50);
        // leben starts at 0, so one PlayerBullet hit takes it to -1 and the enemy is removed
        // below; points are 3, 5 or 8 for id 1, 2 or 3.
        if (isTouching(PlayerBullet.class))
        {
            // A 1 in 50 chance of firing back when hit, with no kannschiessen check.
            if (Greenfoot.getRandomNumber(50) == 1 )
            {
                if (id == 1) getWorld().addObject(new EnemyBullet("enemybullet1.png"), getX(), getY() + 22);
                if (id == 2) getWorld().addObject(new EnemyBullet("enemybullet2.png"), getX(), getY() + 22);
                if (id == 3) getWorld().addObject(new EnemyBullet("enemybullet3.png"), getX(), getY() + 22);
            }
            if (id == 1) w.player.score += 3;
            if (id == 2) w.player.score += 5;
            if (id == 3) w.player.score += 8;
            removeTouching(PlayerBullet.class);
            leben--;
        }
        // Checked separately from PlayerBullet, so an enemy touching both kinds in one act scores
        // both amounts, for id 1 that is 3 plus 9.
        if (isTouching(StrongBullet.class))
        {
            if (Greenfoot.getRandomNumber(50) == 1)
            {
                if (id == 1) getWorld().addObject(new EnemyBullet("enemybullet1.png"), getX(), getY() + 22);
                if (id == 2) getWorld().addObject(new EnemyBullet("enemybullet2.png"), getX(), getY() + 22);
                if (id == 3) getWorld().addObject(new EnemyBullet("enemybullet3.png"), getX(), getY() + 22);
            }
            if (id == 1) w.player.score += 9;
            if (id == 2) w.player.score += 15;
            if (id == 3) w.player.score += 24;
            removeTouching(StrongBullet.class);
            leben = -1;
        }
        if ( leben < 0 )
        {
            new GreenfootSound("death.wav").play();
            getWorld().removeObject(this);
        }

    }
    
    /**
     * Counts abstand up to 100 and then keeps returning true without counting further; only the
     * caller's reset to 0 after a shot restarts the wait.
     */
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
