import greenfoot.Greenfoot;
import greenfoot.World;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

/**
 * What the tests share: scores.txt in the working directory, which is the class-path folder that
 * holds it, and playing frames through the stand-in's frame step.
 */
class Play
{
    static final Path SCORES = Path.of("scores.txt");

    static void writeScores(int... lines) throws IOException
    {
        Files.write(SCORES, Arrays.stream(lines).mapToObj(String::valueOf).toList());
    }

    static List<String> scores() throws IOException
    {
        return Files.readAllLines(SCORES);
    }

    /** Makes the world the current one, with no key held. */
    static <W extends World> W open(W world)
    {
        for (String key : List.of("a", "d", "q", "x", "space")) {
            Greenfoot.setKeyDown(key, false);
        }
        Greenfoot.setWorld(world);
        return world;
    }

    static void steps(int frames)
    {
        for (int i = 0; i < frames; i++) {
            Greenfoot.step();
        }
    }

    static void click(int x, int y)
    {
        Greenfoot.click(x, y);
        Greenfoot.step();
    }

    /** What the current world's label with this id shows: its image file, then any text drawn. */
    static String shown(String id)
    {
        for (Label label : Greenfoot.getWorld().getObjects(Label.class)) {
            if (label.id.equals(id)) return label.getImage().toString();
        }
        return null;
    }
}
