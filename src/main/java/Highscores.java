/*
 * Builds the high-score screen: prepare places the banner, five score rows, a home button and a
 * reset button, and clearYourScore rewrites the score file so its sixth line is 1. Each score
 * Label reads that file on its own, so the rewrite happens after the labels are built but before
 * any of them act.
 */
import greenfoot.World;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class Highscores extends World
{
    public Highscores()
    {    
        super(550, 600, 1); 
        prepare();
        clearYourScore();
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
        addObject(labelback,175,480);
        Label labelreset = new Label("resetbutton");
        addObject(labelreset,375,480);
    }
    
    void clearYourScore(){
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
            output.write(""+score1);
            output.newLine();
            output.write(""+score2);
            output.newLine();
            output.write(""+score3);
            output.newLine();
            output.write(""+score4);
            output.newLine();
            output.write(""+score5);
            output.newLine();
            output.write("1");
            output.newLine(); 
            output.close();
        }
        catch (Exception e){
        }
    }
}
