/*
 * Shows the game-over screen. The constructor plays a sound, then act slides a game-over image
 * down from y 50 two pixels per act and, once it reaches the bottom row, swaps it for the
 * high-score banner, five score rows and a home button.
 */
import greenfoot.GreenfootSound;
import greenfoot.World;

public class HighscoresGameOver extends World
{
    /**
     * Becomes true once the score rows are placed, after which act does nothing.
     */
    boolean anfang = false;
    Label label = new Label("gameover.png");
    int score1=0;
    int score2=0;
    int score3=0;
    int score4=0;
    int score5=0;
    int aktuellerscore;
    
    public HighscoresGameOver()
    {    
        super(550, 600, 1); 
        new GreenfootSound("loose.wav").play();
    }
    
    public void act() {
        if (!anfang)
        {
            addObject(label,275,50);
            label.setLocation(label.getX(),label.getY()+2);
            // Steps of 2 from 50 give only even values, so 599 is reached when the bounded world
            // clamps the move at its bottom edge.
            if (label.getY() == 599)
            {
                removeObject(label);
                prepare();
                anfang = true;
            }
        }
    }
    
    private void prepare()
    {
        Label label = new Label("highscorebanner");
        addObject(label,275,80);
        Label labelscore1 = new Label("score1");
        addObject(labelscore1,380,150);
        Label labelscore2 = new Label("score2");
        addObject(labelscore2,380,200);
        Label labelscore3 = new Label("score3");
        addObject(labelscore3,380,250);
        Label labelscore4 = new Label("score4");
        addObject(labelscore4,380,300);
        Label labelscore5 = new Label("score5");
        addObject(labelscore5,380,350);
        Label labelback = new Label("backfromscore");
        addObject(labelback,275,480);
    }
    
}
