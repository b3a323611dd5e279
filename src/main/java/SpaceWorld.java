/*
 * Builds the 550 by 600 playing field with the player, twelve enemies in three rows, a boss and
 * nine labels, then starts the music at volume 40. Each act uses the object count to detect a
 * cleared wave. On a clear it respawns the enemies, re-adds the boss with stats set by lvl, raises
 * lvl and restores two player lives. Player uses the labelplayerlife and sound fields directly.
 */
import greenfoot.Greenfoot;
import greenfoot.GreenfootSound;
import greenfoot.World;

public class SpaceWorld extends World
{
    Player player;
    /**
     * This is the boss that newLvl re-adds and re-tunes each wave.
     */
    MotherEnemy motherenemy;
    int lvl;
    String LVL;
    Label labelbosslife = new Label("bosslife");
    Label labelplayerlife = new Label("playerlife");
    int counter;
    GreenfootSound sound = new GreenfootSound("song.mp3");

    //lvl 1: Bosshp 15
    
    public SpaceWorld()
    {   
        super(550, 600, 1); 
        lvl = 1;
        player = new Player();
        motherenemy = new MotherEnemy();
        Greenfoot.setSpeed(60);
        prepare();
        sound.setVolume(40);
        sound.play();
    }
    
    public void act()
    {
        // After prepare there are 23 objects: the player, nine labels, twelve enemies and a boss.
        // The count drops to 10 only when the player and the nine labels are all that remain, so
        // any enemy, boss, bullet or marker still present blocks the level up.
        if(numberOfObjects() < 11) //lvl up
        {
            new GreenfootSound("lvlup.wav").play();
            // newLvl runs before lvl++, so it reads the old value: the wave built while lvl is 1
            // gets the lvl 1 boss stats, and lvl then becomes 2.
            newLvl();
            lvl++;
            // For example, 5 lives plus 2 makes 7, which is capped to 6.
            player.leben += 2;
            if (player.leben > 6)
            player.leben = 6;
            
        }
        // LVL holds lvl as text and is refreshed every frame.
        LVL = ""+lvl;
    }
    
    private void prepare()
    {
        addObject(player, 240,580);
        Enemy enemy = new Enemy("enemy1",1);
        addObject(enemy, 43, 364);
        Enemy enemy2 = new Enemy("enemy1",1);
        addObject(enemy2, 143, 364);
        Enemy enemy3 = new Enemy("enemy1",1);
        addObject(enemy3, 243, 364);
        Enemy enemy4 = new Enemy("enemy1",1);
        addObject(enemy4, 343, 364);
        Enemy enemy5 = new Enemy("enemy2",2);
        addObject(enemy5, 60, 304);
        Enemy enemy6 = new Enemy("enemy2",2);
        addObject(enemy6, 160, 304);
        Enemy enemy7 = new Enemy("enemy2",2);
        addObject(enemy7, 260, 304);
        Enemy enemy8 = new Enemy("enemy2",2);
        addObject(enemy8, 360, 304);
        Enemy enemy9 = new Enemy("enemy3",3);
        addObject(enemy9, 43, 244);
        Enemy enemy10 = new Enemy("enemy3",3);
        addObject(enemy10, 143, 244);
        Enemy enemy11 = new Enemy("enemy3",3);
        addObject(enemy11, 243, 244);
        Enemy enemy12 = new Enemy("enemy3",3);
        addObject(enemy12, 343, 244);
        // This local boss hides the motherenemy field, so it is not the object that newLvl
        // re-adds, and its stats are not set here.
        MotherEnemy motherenemy = new MotherEnemy();
        addObject(motherenemy, 243, 97);
        Label labelreload = new Label("bulletLabel");   
        addObject(labelreload, 518, 570);
        Label labelscore = new Label("scoreLabel");   
        addObject(labelscore, 516, 13);
        Label labelpoints = new Label("pointsLabel");   
        addObject(labelpoints, 516, 28);
        Label labellvl = new Label("lvlLabel");   
        addObject(labellvl, 516, 60);
        Label labellvlpoints = new Label("lvlpointsLabel");   
        addObject(labellvlpoints, 516, 75);
        Label labelbossname = new Label("bossname.png");   
        addObject(labelbossname, 516, 307);
        addObject(labelbosslife, 516, 330);
        Label labelplayername = new Label("playername.png");   
        addObject(labelplayername, 516, 360);
        addObject(labelplayerlife, 516, 400);
    }
    
    void newLvl()
    {
        Enemy enemy = new Enemy("enemy1",1);
        addObject(enemy, 43, 364);
        Enemy enemy2 = new Enemy("enemy1",1);
        addObject(enemy2, 143, 364);
        Enemy enemy3 = new Enemy("enemy1",1);
        addObject(enemy3, 243, 364);
        Enemy enemy4 = new Enemy("enemy1",1);
        addObject(enemy4, 343, 364);
        Enemy enemy5 = new Enemy("enemy2",2);
        addObject(enemy5, 60, 304);
        Enemy enemy6 = new Enemy("enemy2",2);
        addObject(enemy6, 160, 304);
        Enemy enemy7 = new Enemy("enemy2",2);
        addObject(enemy7, 260, 304);
        Enemy enemy8 = new Enemy("enemy2",2);
        addObject(enemy8, 360, 304);
        Enemy enemy9 = new Enemy("enemy3",3);
        addObject(enemy9, 43, 244);
        Enemy enemy10 = new Enemy("enemy3",3);
        addObject(enemy10, 143, 244);
        Enemy enemy11 = new Enemy("enemy3",3);
        addObject(enemy11, 243, 244);
        Enemy enemy12 = new Enemy("enemy3",3);
        addObject(enemy12, 343, 244);
        // The same boss object is added again each wave, and the blocks below overwrite its stats.
        addObject(motherenemy, 243, 97);
        // The lvl > 5 block runs after this one, so from lvl 6 the top row at y 244 ends at 2
        // while the middle row at y 304 stays at 1.
        if(lvl > 3)
        {
            enemy5.leben = 1;
            enemy6.leben = 1;
            enemy7.leben = 1;
            enemy8.leben = 1;
            enemy9.leben = 1;
            enemy10.leben = 1;
            enemy11.leben = 1;
            enemy12.leben = 1;
        }
        if(lvl > 5)
        {
            enemy9.leben = 2;
            enemy10.leben = 2;
            enemy11.leben = 2;
            enemy12.leben = 2;
        }
        // Each level lowers shotChance by 30 and tripleChance by 2. Boss leben rises by 5 every two
        // levels. Level 9 and above share the last values.
        if(lvl == 1) //bossstats
        {
            motherenemy.shotChance = 270;
            motherenemy.tripleChance = 18;
            motherenemy.leben = 15;
        }
        if(lvl == 2)
        {
            motherenemy.shotChance = 240;
            motherenemy.tripleChance = 16;
            motherenemy.leben = 15;
        }
        if(lvl == 3)
        {
            motherenemy.shotChance = 210;
            motherenemy.tripleChance = 14;
            motherenemy.leben = 20;
        }
        if(lvl == 4)
        {
            motherenemy.shotChance = 180;
            motherenemy.tripleChance = 12;
            motherenemy.leben = 20;
        }
        if(lvl == 5)
        {
            motherenemy.shotChance = 150;
            motherenemy.tripleChance = 10;
            motherenemy.leben = 25;
        }
        if(lvl == 6)
        {
            motherenemy.shotChance = 120;
            motherenemy.tripleChance = 8;
            motherenemy.leben = 25;
        }
        if(lvl == 7)
        {
            motherenemy.shotChance = 90;
            motherenemy.tripleChance = 6;
            motherenemy.leben = 30;
        }
        if(lvl == 8)
        {
            motherenemy.shotChance = 60;
            motherenemy.tripleChance = 4;
            motherenemy.leben = 30;
        }
        if(lvl == 9 || lvl > 9)
        {
            motherenemy.shotChance = 30;
            motherenemy.tripleChance = 2;
            motherenemy.leben = 35;
        }
    }
}
