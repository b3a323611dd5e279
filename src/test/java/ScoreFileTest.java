/*
 * Checks how Player.saveScore ranks a score into scores.txt, and that the code reading or
 * rewriting the file leaves a malformed one byte for byte as it was, with no handle to it left
 * open.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import org.junit.jupiter.api.Test;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** How scores.txt is ranked and when it is left alone. */
class ScoreFileTest
{
    static List<String> saved(int score) throws Exception
    {
        Play.writeScores(50, 40, 30, 20, 10, 1);
        Player player = new Player();
        player.score = score;
        player.saveScore();
        return Play.scores();
    }

    @Test
    void saveScoreRanksAboveTheFirstSmallerScoreOnly() throws Exception
    {
        assertEquals(List.of("60", "50", "40", "30", "20", "60"), saved(60));
        // A tie goes below the equal score: 30 lands after the existing 30, pushing 10 off the
        // five, and line six takes 30.
        assertEquals(List.of("50", "40", "30", "30", "20", "30"), saved(30));
        assertEquals(List.of("50", "40", "30", "20", "10"), saved(5).subList(0, 5));
    }

    @Test
    void aShortOrNonNumericFileIsLeftUntouched() throws Exception
    {
        for (String bad : List.of("50\n40\n", "50\nforty\n30\n20\n10\n1\n")) {
            Files.writeString(Play.SCORES, bad);
            Player player = new Player();
            player.score = 99;
            player.saveScore();
            new Start();
            new Highscores();
            new Label("resetbutton").resetScores();
            assertEquals(bad, Files.readString(Play.SCORES));
        }
        // /proc/self/fd lists this process's open descriptors; one resolving to scores.txt means a
        // reader or writer stayed open.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertFalse(fd.getCanonicalPath().endsWith("scores.txt"), "scores.txt left open");
        }
    }
}
