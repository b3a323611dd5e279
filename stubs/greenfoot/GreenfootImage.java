// Stand-in for the Greenfoot engine's GreenfootImage class: only the members this scenario calls,
// plus toString, which names the file and the text drawn, for the tests. It is not the engine.
package greenfoot;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.net.URL;
import javax.imageio.ImageIO;

public class GreenfootImage
{
    BufferedImage image;
    /** The file loaded, or, after clear, nothing; then the text drawn on it, for toString. */
    private String shown;

    GreenfootImage(String file)
    {
        URL url = GreenfootImage.class.getClassLoader().getResource("images/" + file);
        if (url == null) throw new IllegalArgumentException("image not found: images/" + file);
        try {
            image = ImageIO.read(url);
        }
        catch (Exception e) {
            throw new IllegalArgumentException("image not readable: images/" + file, e);
        }
        shown = file;
    }

    int getWidth()
    {
        return image.getWidth();
    }

    int getHeight()
    {
        return image.getHeight();
    }

    public void scale(int width, int height)
    {
        BufferedImage scaled = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = scaled.createGraphics();
        g.drawImage(image, 0, 0, width, height, null);
        g.dispose();
        image = scaled;
    }

    /** Draws in black, so the text shows on the placeholders. */
    public void drawString(String text, int x, int y)
    {
        Graphics2D g = image.createGraphics();
        g.setColor(Color.BLACK);
        g.drawString(text, x, y);
        g.dispose();
        shown = (shown + " " + text).trim();
    }

    /** Makes every pixel transparent. */
    public void clear()
    {
        image = new BufferedImage(image.getWidth(), image.getHeight(), BufferedImage.TYPE_INT_ARGB);
        shown = "";
    }

    public String toString()
    {
        return shown;
    }
}
