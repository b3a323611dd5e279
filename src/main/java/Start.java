/*
 * Shows the title screen with three button labels stacked at y 100, 300 and 500. On construction
 * it rewrites scores.txt through clearYourScore.
 */
import greenfoot.World;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;

public class Start extends World
{
    public Start()
    {   
        super(550, 600, 1); 
        prepare();
        clearYourScore();
    }
    
    private void prepare()
    {
        Label label5 = new Label("highscoresbutton");
        addObject(label5, 275,100);
        Label label4 = new Label("startbutton");
        addObject(label4, 275,300);
        Label label6 = new Label("howtobutton");
        addObject(label6, 275,500);
    }
    
    /**
     * Reads the five best scores from the classpath copy of scores.txt and writes them back to
     * scores.txt in the working directory. The sixth line becomes "1", replacing whatever was
     * there. Any exception, such as a missing resource or a line that is not a number, is caught
     * and ignored.
     */
    void clearYourScore()
    {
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
        catch(Exception e)
        {}
    }
}
