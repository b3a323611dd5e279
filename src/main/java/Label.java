/*
 * One actor class serves every on-screen label and button. The id string given to the constructor
 * picks the image and the world type the label belongs to, and act branches on that pair each act.
 * Start buttons switch worlds; SpaceWorld labels redraw reload state, boss health, player lives,
 * score and level from the world; Highscore labels handle navigation, the reset confirmation and
 * the five score rows read from scores.txt. An id that matches no case is used as an image file
 * name, and that label then does nothing in act.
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

public class Label extends Actor
{
    /**
     * Compared with == throughout, so an id only matches when callers pass the same string
     * literals that appear here.
     */
    String id;
    /**
     * Picks the act branch: Start, SpaceWorld or Highscore; stays null for plain image labels.
     */
    String world;
    /**
     * Written each act by MotherEnemy and read by bossLabel.
     */
    int bossleben;
    int playerleben;
    /**
     * Filled by getScores from the six lines of scores.txt; yourscore is the value the rows
     * compare against to show YOU.
     */
    int score1, score2, score3, score4, score5, yourscore;
    
    public Label(String id)
    {
        this.id = id;
        // Reads the score file on every construction, whatever the id.
        getScores();
        if(id == "bulletLabel")
        {
            setImage("bulletreload1.png");
            getImage().scale(50,50);
            world = "SpaceWorld";
        }
        else if (id == "bosslife")
        {
            setImage("bosshealthfull.png");
            world = "SpaceWorld";
        }
        else if (id == "playerlife")
        {
            setImage("playerlife6.png");
            world = "SpaceWorld";
        }
        else if (id == "scoreLabel")
        {
            setImage("score.png");
            world = "SpaceWorld";
        }
        else if (id == "pointsLabel")
        {  
            setImage("empty2.png");
            // Draws the starting 0 until act replaces it with the player's score.
            getImage().drawString("0", 25, 25);
            world = "SpaceWorld";
        }
        else if (id == "lvlLabel")
        {
            setImage("lvl.png");
            world = "SpaceWorld";
        }
        else if (id == "lvlpointsLabel")
        {
            setImage("empty2.png");
            getImage().drawString("0", 25, 25);
            world = "SpaceWorld";
        }
        else if (id == "startbutton")
        {
            setImage("startbutton.png");
            world = "Start";
        }
        else if (id == "highscoresbutton")
        {
            setImage("highscoresbutton.png");
            world = "Start";
        }
        else if (id == "howtobutton")
        {
            setImage("howtobutton.png");
            world = "Start";
        }
        else if (id == "backfromscore")
        {
            setImage("homebutton.png");
            world = "Highscore";
        }
        else if (id == "highscorebanner")
        {
            setImage("highscores.png");
            world = "Highscore";
        }
        else if (id == "score1" || id == "score2" || id == "score3" || id == "score4" || id == "score5")
        {
            setImage("empty.png");
            world = "Highscore";
        }
        else if (id == "resetbutton")
        {
            setImage("resetbutton.png");
            world = "Highscore";
        }
        else if (id == "yes")
        {
            setImage("yes.png");
            world = "Highscore";
        }
        else if (id == "no")
        {
            setImage("no.png");
            world = "Highscore";
        }
        else
        {
            setImage(id);
        }
    }
    
    public void act() 
    {
        if (world == "Start")
        {
            if (id == "startbutton" && Greenfoot.mouseClicked(this)) 
            {
                new GreenfootSound("click.wav").play();
                Greenfoot.setWorld(new SpaceWorld());
            }
            if (id == "highscoresbutton" && Greenfoot.mouseClicked(this)) 
            {
                new GreenfootSound("click.wav").play();
                Greenfoot.setWorld(new Highscores());
            }
            if (id == "howtobutton" && Greenfoot.mouseClicked(this)) 
            {
                new GreenfootSound("click.wav").play();
                Greenfoot.setWorld(new HowTo());
            }
        }
        // Casts getWorld, so labels tagged SpaceWorld must only be placed in a SpaceWorld.
        if (world == "SpaceWorld")
        {
            SpaceWorld w = (SpaceWorld) getWorld();
            if (id == "bulletLabel") bulletLabel();
            if (id == "bosslife") bossLabel();
            if (id == "playerlife") playerLabel();
            if (id == "pointsLabel")
            {
                // Reloading empty2.png each act wipes the previous text before the new value is
                // drawn.
                setImage("empty2.png");
                getImage().drawString(w.player.Score,25,25);
            }
            if (id == "lvlpointsLabel")
            {
                setImage("empty2.png");
                getImage().drawString(w.LVL,25,25);
            }
        }
        if (world == "Highscore")
        {
            if (id == "backfromscore" && Greenfoot.mouseClicked(this))
            {
                new GreenfootSound("click.wav").play();
                Greenfoot.setWorld(new Start());
            }
            // These four dialog labels are built on every act of every Highscore label, each one
            // reading the score file, but they are only added to the world when the reset button
            // is clicked.
            Label label1 = new Label("reallybackground.png");
            Label label2 = new Label("really.png");
            Label label3 = new Label("yes");
            Label label4 = new Label("no");
            if (id == "resetbutton" && Greenfoot.mouseClicked(this))
            {
                new GreenfootSound("click.wav").play();
                // Puts a backdrop, the question, and yes and no buttons over the screen; yes and
                // no then act in this same Highscore branch.
                getWorld().addObject(label1,268,241);
                getWorld().addObject(label2,275,144);
                getWorld().addObject(label3,137,300);
                getWorld().addObject(label4,412,300);
            }
            if(id == "yes" && Greenfoot.mouseClicked(this))
            {
                new GreenfootSound("click.wav").play();
                // After the file is reset, a new Highscores world rereads it and shows the zeros.
                resetScores();
                Greenfoot.setWorld(new Highscores());
            }
            if(id == "no" && Greenfoot.mouseClicked(this))
            {
                new GreenfootSound("click.wav").play();
                Greenfoot.setWorld(new Highscores());
            }
            if (id == "score1" || id == "score2" || id == "score3" || id == "score4" || id == "score5")
            {
                // Rereads the file every act, so a reset shows up in the rows without rebuilding
                // the world.
                getScores();
                // clear empties the image before drawing, so the old text does not stay under the
                // new.
                getImage().clear();
                if (id == "score1") 
                {
                    // Several rows can match yourscore: for scores 50, 40, 40, 20, 10 with
                    // yourscore 40, rows 2 and 3 both show YOU. After a reset every score is 0 and
                    // yourscore is 1, so no row matches.
                    if (score1 == yourscore)
                    {
                        getImage().drawString("1.   YOU: "+score1,25,25);
                    }
                    else
                    {
                        getImage().drawString("1.   "+score1,25,25);
                    }
                }
                if (id == "score2") 
                {
                    if (score2 == yourscore)
                    {
                        getImage().drawString("2.   YOU: "+score2,25,25);
                    }
                    else
                    {
                        getImage().drawString("2.   "+score2,25,25);
                    }
                }
                if (id == "score3") 
                {
                    if (score3 == yourscore)
                    {
                        getImage().drawString("3.   YOU: "+score3,25,25);
                    }
                    else
                    {
                        getImage().drawString("3.   "+score3,25,25);
                    }
                }
                if (id == "score4") 
                {
                    if (score4 == yourscore)
                    {
                        getImage().drawString("4.   YOU: "+score4,25,25);
                    }
                    else
                    {
                        getImage().drawString("4.   "+score4,25,25);
                    }
                }
                if (id == "score5") 
                {
                    if (score5 == yourscore)
                    {
                        getImage().drawString("5.   YOU: "+score5,25,25);
                    }
                    else
                    {
                        getImage().drawString("5.   "+score5,25,25);
                    }
                }
                
            }
        }
    }
    /**
     * Picks one of five reload images when the player's abstand is exactly 0, 50, 100, 150 or 200;
     * any other value keeps the current image, so the label only changes when abstand lands on one
     * of these values.
     */
    public void bulletLabel()
    {
        SpaceWorld w = (SpaceWorld) getWorld();
        if(w.player.abstand == 0) setImage("bulletreload1.png");
        if(w.player.abstand == 50)  setImage("bulletreload2.png");
        if(w.player.abstand == 100)  setImage("bulletreload3.png");
        if(w.player.abstand == 150)  setImage("bulletreload4.png");
        if(w.player.abstand == 200)  setImage("bulletreload5.png");
        // Runs every act, so a freshly loaded image is always shown at 50 by 50.
        getImage().scale(50,50);
    }
    /**
     * Maps bossleben to one of five health images using ranges that depend on the level. bossleben
     * is 0 until the boss writes it, which shows the empty image, and a value outside every range
     * for its level keeps the image already set.
     */
    public void bossLabel()
    {
        SpaceWorld w = (SpaceWorld) getWorld();
        if (w.lvl==1)
        {
            // With 2-damage hits from 10: three quarters at 8 and 6, half at 4, a quarter at 2.
            if (bossleben < 1) setImage("bosshealthempty.png");
            if (bossleben < 4 && bossleben > 0) setImage("bosshealthviertel.png");
            if (bossleben < 6 && bossleben > 3) setImage("bosshealthhalf.png");
            if (bossleben < 10 && bossleben > 5) setImage("bosshealthdreiviertel.png");
            if (bossleben == 10) setImage("bosshealthfull.png");
        }
        if (w.lvl == 2 || w.lvl == 3)
        {
            // From 15 with 2-damage hits the values are 13, 11, 9, 7, 5, 3, 1: 13 and 11 show
            // three quarters, 9 matches no range and keeps that image, 7 shows half, 5 keeps half,
            // 3 shows a quarter, and 1 keeps the quarter.
            if (bossleben < 1) setImage("bosshealthempty.png");
            if (bossleben < 5 && bossleben > 1) setImage("bosshealthviertel.png");
            if (bossleben < 9 && bossleben > 5) setImage("bosshealthhalf.png");
            if (bossleben < 15 && bossleben > 9) setImage("bosshealthdreiviertel.png");
            if (bossleben == 15) setImage("bosshealthfull.png");
        }
        if (w.lvl == 4 || w.lvl == 5)
        {
            if (bossleben < 1) setImage("bosshealthempty.png");
            if (bossleben < 10 && bossleben > 1) setImage("bosshealthviertel.png");
            if (bossleben < 15 && bossleben > 10) setImage("bosshealthhalf.png");
            if (bossleben < 20 && bossleben > 15) setImage("bosshealthdreiviertel.png");            
            if (bossleben == 20) setImage("bosshealthfull.png");
        }
        if (w.lvl == 6 || w.lvl == 7)
        {
            if (bossleben < 1) setImage("bosshealthempty.png");
            if (bossleben < 11 && bossleben > 1) setImage("bosshealthviertel.png");
            if (bossleben < 18 && bossleben > 11) setImage("bosshealthhalf.png");
            if (bossleben < 25 && bossleben > 18) setImage("bosshealthdreiviertel.png");            
            if (bossleben == 25) setImage("bosshealthfull.png");
        }
        if (w.lvl == 8 || w.lvl == 9)
        {
            if (bossleben < 1) setImage("bosshealthempty.png");
            if (bossleben < 10 && bossleben > 1) setImage("bosshealthviertel.png");
            if (bossleben < 20 && bossleben > 10) setImage("bosshealthhalf.png");
            if (bossleben < 30 && bossleben > 20) setImage("bosshealthdreiviertel.png");            
            if (bossleben == 30) setImage("bosshealthfull.png");
        }
        // Covers level 10 and every level above it.
        if (w.lvl == 10 || w.lvl > 10)
        {
            if (bossleben < 1) setImage("bosshealthempty.png");
            if (bossleben < 11 && bossleben > 1) setImage("bosshealthviertel.png");
            if (bossleben < 23 && bossleben > 11) setImage("bosshealthhalf.png");
            if (bossleben < 35 && bossleben > 23) setImage("bosshealthdreiviertel.png");            
            if (bossleben == 35) setImage("bosshealthfull.png");
        }
    }
    
    /**
     * Shows the life image for playerleben 1 to 6; 0 or any other value keeps the current image.
     */
    public void playerLabel()
    {
        if(playerleben == 1) setImage("playerlife1.png");
        if(playerleben == 2) setImage("playerlife2.png");
        if(playerleben == 3) setImage("playerlife3.png");
        if(playerleben == 4) setImage("playerlife4.png");
        if(playerleben == 5) setImage("playerlife5.png");
        if(playerleben == 6) setImage("playerlife6.png");
    }
    
    /**
     * Reads six integers, one per line: five scores and then yourscore. On an exception the fields
     * keep what they already hold. With only five lines, score1 to score5 are updated and
     * yourscore stays as before, and a missing resource leaves all six untouched.
     */
    public void getScores()
    {
        URL path = getClass().getClassLoader().getResource("scores.txt");
        try (InputStream stream = path.openStream())
        {
            BufferedReader input = new BufferedReader(new InputStreamReader(stream));
            score1 = Integer.parseInt(input.readLine());
            score2 = Integer.parseInt(input.readLine());
            score3 = Integer.parseInt(input.readLine());
            score4 = Integer.parseInt(input.readLine());
            score5 = Integer.parseInt(input.readLine());
            yourscore = Integer.parseInt(input.readLine());
            input.close();
        } catch (Exception e)
        {
        }
    }
    
    public void resetScores()
    {
        URL path = getClass().getClassLoader().getResource("scores.txt");
        try (InputStream stream = path.openStream())
        {
            BufferedReader input = new BufferedReader(new InputStreamReader(stream));
            Integer.parseInt(input.readLine());
            Integer.parseInt(input.readLine());
            Integer.parseInt(input.readLine());
            Integer.parseInt(input.readLine());
            Integer.parseInt(input.readLine());
            input.close();
            // Writes relative to the working directory, while the read above used the classpath
            // resource; both reach one file only when those locations coincide.
            BufferedWriter output = new BufferedWriter(new FileWriter("scores.txt"));
            output.flush();
            output.write("0");
            output.newLine();
            output.write("0");
            output.newLine();
            output.write("0");
            output.newLine();
            output.write("0");
            output.newLine();
            output.write("0");
            output.newLine();
            output.write("1");
            output.newLine(); 
            output.close();
        }
        catch (Exception e){
        }
    }
    
    /**
     * Only valid while the label is in a world, since getWorld is used directly.
     */
    void removeYourself()
    {
      getWorld().removeObject(this);
    }

}
