/*
 * Drives the menu worlds through Play: each test writes the scores.txt lines it needs, opens a
 * world, clicks or plays frames, then checks which world Greenfoot holds, what labels show and
 * what the file contains. A click is answered in the one frame Play.click steps.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import greenfoot.Greenfoot;
import org.junit.jupiter.api.Test;

import java.util.List;

/** The title screen, the how-to screen and the score table, driven by clicks. */
class MenuTest
{
    @Test
    void titleScreenButtonsOpenTheGameTheTableAndTheHowTo() throws Exception
    {
        // Opening Start is expected to set line six, 35 here, back to 1 while the five ranked
        // scores stay as written.
        Play.writeScores(50, 40, 30, 20, 10, 35);
        Start start = Play.open(new Start());
        assertEquals(List.of("50", "40", "30", "20", "10", "1"), Play.scores());
        assertEquals(3, start.getObjects(Label.class).size());
        Play.click(275, 300);
        assertInstanceOf(SpaceWorld.class, Greenfoot.getWorld());
        // Start is opened again before each click, as the previous click left Greenfoot in another
        // world.
        Play.open(new Start());
        Play.click(275, 100);
        assertInstanceOf(Highscores.class, Greenfoot.getWorld());
        Play.open(new Start());
        Play.click(275, 500);
        assertInstanceOf(HowTo.class, Greenfoot.getWorld());
    }

    @Test
    void howToReturnsToStartOnAClick()
    {
        Play.open(new HowTo());
        Play.steps(3);
        assertInstanceOf(HowTo.class, Greenfoot.getWorld());
        Play.click(40, 40);
        assertInstanceOf(Start.class, Greenfoot.getWorld());
    }

    @Test
    void scoreTableMarksTheRowEqualToLineSixAndHomeReturnsToStart() throws Exception
    {
        Play.writeScores(50, 40, 30, 20, 10, 1);
        Play.open(new Highscores());
        // Line six changes after the table is built, and the YOU mark on row three shows the table
        // reflects the file as it stands in its first frame.
        Play.writeScores(50, 40, 30, 20, 10, 30);
        Play.steps(1);
        assertEquals("1.   50", Play.shown("score1"));
        assertEquals("3.   YOU: 30", Play.shown("score3"));
        assertEquals("5.   10", Play.shown("score5"));
        Play.click(175, 480);
        assertInstanceOf(Start.class, Greenfoot.getWorld());
    }

    @Test
    void resetAsksFirstThenYesClearsTheTableAndNoKeepsIt() throws Exception
    {
        Play.writeScores(50, 40, 30, 20, 10, 1);
        Highscores table = Play.open(new Highscores());
        Play.click(375, 480);
        assertEquals("yes.png", Play.shown("yes"));
        assertEquals("no.png", Play.shown("no"));
        Play.click(137, 300);
        // Yes zeroes the five ranked scores but keeps line six; either answer opens a new
        // Highscores rather than keeping the same one.
        assertEquals(List.of("0", "0", "0", "0", "0", "1"), Play.scores());
        assertInstanceOf(Highscores.class, Greenfoot.getWorld());
        assertNotSame(table, Greenfoot.getWorld());

        Play.writeScores(50, 40, 30, 20, 10, 1);
        table = Play.open(new Highscores());
        Play.click(375, 480);
        Play.click(412, 300);
        assertEquals(List.of("50", "40", "30", "20", "10", "1"), Play.scores());
        assertInstanceOf(Highscores.class, Greenfoot.getWorld());
        assertNotSame(table, Greenfoot.getWorld());
    }
}
