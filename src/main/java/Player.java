/*
 * Runs the player's ship each frame. Holding q charges a strong shot, and four marker images step
 * through stages while it charges. When q is up, a and d move the ship and space fires a normal
 * shot once a cooldown has run out. Each enemy bullet that hits costs one life. At 0 lives the
 * world's music stops, the score is merged into the high score file and the game switches to the
 * game-over world. act reads and writes fields of SpaceWorld, so the player must be in that world.
 */
import greenfoot.Actor;
import greenfoot.Greenfoot;
import greenfoot.GreenfootSound;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class Player extends Actor
{
    public int abstand;
    /**
     * Lives start at 6, and the heal rolls here and in SpaceWorld never raise them above 6.
     */
    int leben;
    /**
     * Counts the frames q has been held in a row; it is reset when q is released and after each
     * strong shot.
     */
    int gehalten;   
    public int score;
    public String Score; 
    /**
     * Each marker is a single actor that is reused, drawn 290 pixels above the ship; each stage
     * removes the previous marker before adding its own.
     */
    Laser laser1 = new Laser("laser1.png");
    Laser laser2 = new Laser("laser2.png");
    Laser laser3 = new Laser("laser3.png");
    Laser laser4 = new Laser("laser4.png");
    /**
     * True once a strong shot has fired during the current q hold, so the next charge shows its
     * first marker only after 80 frames.
     */
    boolean geschossen;
    private int valueA;   
    private int valueB;  
    private int valueC;           

    public Player()
    {
        leben = 6;
        getImage().scale(60, 40);
    }
    
    public void act()
    {   if (Greenfoot.isKeyDown("q"))  //aufladen
        {
          gehalten++;
          if (geschossen == true)   //laserpunkt runder bei aufladen nach schuss
          {
            // The bounds are strict, so at exactly 80, 120, 160 and 210 no branch runs and the
            // current marker stays.
            if (gehalten > 80 && gehalten < 120)
            {
            getWorld().addObject(laser1,getX(),getY()-290);
            }
            if (gehalten > 120 && gehalten < 160)
            {
            getWorld().removeObject(laser1);getWorld().addObject(laser2,getX(),getY()-290);
            }
            if (gehalten > 160 && gehalten <210)
            {
            getWorld().removeObject(laser2);getWorld().addObject(laser3,getX(),getY()-290);
            }
            if (gehalten > 210  && gehalten < 220)
            {
            getWorld().removeObject(laser3);getWorld().addObject(laser4,getX(),getY()-290);
            }
          }
          else  
          {
            if (gehalten > 0 && gehalten < 80)
            {
            getWorld().addObject(laser1,getX(),getY()-290);
            }
            if (gehalten > 80 && gehalten < 140)
            {
            getWorld().removeObject(laser1);getWorld().addObject(laser2,getX(),getY()-290);
            }
            if (gehalten > 140 && gehalten <210)
            {
            getWorld().removeObject(laser2);getWorld().addObject(laser3,getX(),getY()-290);
            }
            if (gehalten > 210 && gehalten < 220)
            {
            getWorld().removeObject(laser3);getWorld().addObject(laser4,getX(),getY()-290);
            }
          }
          // At 220 held frames the shot fires and the counter restarts, so keeping q down starts
          // the next charge at once.
          if (gehalten == 220)
          {
            new GreenfootSound("snipe.wav").play(); 
            getWorld().removeObject(laser4);
            getWorld().addObject(new StrongBullet(), getX(),getY()-22);
            gehalten = 0;
            // getRandomNumber(8) returns 0 to 7, so one strong shot in eight restores a life.
            if (Greenfoot.getRandomNumber( 8 ) == 0) // herz spawn rate
            {
                if( leben < 6 )
                    leben ++;
            }
            geschossen = true;
          }
        }
        else
        {
            geschossen = false;
            getWorld().removeObject(laser1);getWorld().removeObject(laser2);getWorld().removeObject(laser3);getWorld().removeObject(laser4);//laser punkt kill bei loslassen
            gehalten = 0;
            // kannschiessen is evaluated first, so the cooldown ticks on every frame with q up,
            // whether or not space is down.
            if(kannschiessen() && Greenfoot.isKeyDown("space")) //normal schuss
            {
                new GreenfootSound("shot.wav").play();
                abstand = 0;
                getWorld().addObject(new PlayerBullet(1,"playerbullet.png"), getX(),getY()-22);
            }
            if (Greenfoot.isKeyDown("a"))//linksrechts steuerung
            {
            // The ship moves one pixel per frame and stops at x 30 and x 450.
            if (getX()>30)
            {
            setLocation(getX()-1,getY());
            }
            }
            if (Greenfoot.isKeyDown("d"))
            {
            if (getX()<450)
            {
            setLocation(getX()+1,getY());
            }
            }
            // No cooldown applies here, so every frame with x held adds another bullet.
            if(Greenfoot.isKeyDown("x"))    //cheat, benutzt damage 5
            {
                getWorld().addObject(new PlayerBullet(5,"playerbullet.png"), getX(),getY()-22);
            }    
        
        }
        // Greenfoot's removeTouching takes away one touching enemy bullet, so that bullet is not
        // counted again next frame.
        if (isTouching(EnemyBullet.class))  //enemybullet trifft player
        {
           new GreenfootSound("hit.wav").play();
           leben = leben - 1; //leben abziehen
           removeTouching(EnemyBullet.class);
        }
        
        Score = ""+score; //score aktualisieren
        SpaceWorld w = (SpaceWorld) getWorld();
        w.labelplayerlife.playerleben = leben; //leben aktualisieren
        // leben drops by one at most per frame, so from a positive value it reaches exactly 0.
        if(leben == 0)
        {
            w.sound.stop();
            saveScore();
            Greenfoot.setWorld(new HighscoresGameOver());
        }
    }
    
    /**
     * Returns true only once abstand is 200; below that, each call adds one and returns false.
     * After a shot sets abstand to 0, calls 1 to 200 return false and call 201 returns true.
     */
    public boolean kannschiessen()
    {
        if(abstand == 200)
        {
            return true;
        }
        abstand++;
        return false;
    }
    
    public int getAbstand()
    {
        return abstand;
    }
    
    public void addScore(int i)
    {
        score = score+i;
    }
    
    public void setScores(int valueA, int valueB, int valueC)
    {
        this.valueA = valueA;
        this.valueB = valueB;
        this.valueC = valueC;
    }
    
    /**
     * Merges score into the five best scores, highest first. It reads them from the classpath copy
     * of scores.txt and writes to scores.txt in the working directory. When the score places, it
     * is also appended as a sixth line. Ties do not displace an entry. For example, stored 500,
     * 400, 300, 200, 100 with score 350 are written as 500, 400, 350, 300, 200, 350. Any
     * exception, such as a missing resource or a line that is not a number, is caught and ignored.
     */
    public void saveScore()
    {
        int yourscore = score;
        URL path = getClass().getClassLoader().getResource("scores.txt");
        try (InputStream stream = path.openStream())
        {
        BufferedReader input = new BufferedReader(new InputStreamReader(stream));
        int score1 = Integer.parseInt(input.readLine());
        int score2 = Integer.parseInt(input.readLine());
        int score3 = Integer.parseInt(input.readLine());
        int score4 = Integer.parseInt(input.readLine());
        int score5 = Integer.parseInt(input.readLine());
        input.close();
        BufferedWriter output = new BufferedWriter(new FileWriter("scores.txt"));
        output.flush();
        // Each check runs after the higher entries are copied; an insert shifts the rest down and
        // drops the old lowest.
        if(score1 < score)
        {
            output.write(""+score);
            output.newLine();
            output.write(""+score1);
            output.newLine();
            output.write(""+score2);
            output.newLine();
            output.write(""+score3);
            output.newLine();
            output.write(""+score4);
            output.newLine();
            output.write(""+yourscore);
            output.newLine();
            output.close();
            return;
        }
        output.write(""+score1);
        output.newLine();
        if(score2 < score)
        {
            output.write(""+score);
            output.newLine();
            output.write(""+score2);
            output.newLine();
            output.write(""+score3);
            output.newLine();
            output.write(""+score4);
            output.newLine();
            output.write(""+yourscore);
            output.newLine();
            output.close();
            return;
        }
        output.write(""+score2);
        output.newLine();
        if(score3 < score)
        {
            output.write(""+score);
            output.newLine();
            output.write(""+score3);
            output.newLine();
            output.write(""+score4);
            output.newLine();
            output.write(""+yourscore);
            output.newLine();
            output.close();
            return;
        }
        output.write(""+score3);
        output.newLine();
        if(score4 < score)
        {
            output.write(""+score);
            output.newLine();
            output.write(""+score4);
            output.newLine();
            output.write(""+yourscore);
            output.newLine();
            output.close();
            return;
        }
        output.write(""+score4);
        output.newLine();
        if(score5 < score)
        {
            output.write(""+score);
            output.newLine();
            output.write(""+yourscore);
            output.newLine();
            output.close();
            return;
        }
        output.write(""+score5);
        output.newLine();
        output.close();
    }
    catch(Exception e)
    {}
    }
}
