/*
 * Plays a SpaceWorld frame by frame through Play, holding keys, placing actors and setting fields
 * directly, then checks positions, counts, fields and label images. Held keys live in Greenfoot's
 * static state, so every test starts from Play.open, which releases the five keys used here.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import greenfoot.Greenfoot;
import org.junit.jupiter.api.Test;

import java.util.List;

/** The game: keys, hits, the boss, levels and the end of a game, frame by frame. */
class SpaceWorldTest
{
    static Enemy frontRowEnemy(SpaceWorld world)
    {
        for (Enemy enemy : world.getObjects(Enemy.class)) {
            if (enemy.getY() == 364) return enemy;
        }
        return null;
    }

    /**
     * Emptying both kinds of enemy is what the following frames answer by starting the next level.
     */
    static void clearWave(SpaceWorld world)
    {
        for (Enemy enemy : world.getObjects(Enemy.class)) world.removeObject(enemy);
        for (MotherEnemy boss : world.getObjects(MotherEnemy.class)) world.removeObject(boss);
    }

    @Test
    void keysMoveTheShipWithinItsLaneAndSpaceShootsAnEnemy()
    {
        SpaceWorld world = Play.open(new SpaceWorld());
        Player player = world.player;
        Greenfoot.setKeyDown("a", true);
        Play.steps(3);
        // Three frames of a leave x at 237; from 32 and 448, five frames stop at 30 and 450, the
        // ends of the lane.
        assertEquals(237, player.getX());
        player.setLocation(32, 580);
        Play.steps(5);
        assertEquals(30, player.getX());
        Greenfoot.setKeyDown("a", false);
        Greenfoot.setKeyDown("d", true);
        player.setLocation(448, 580);
        Play.steps(5);
        assertEquals(450, player.getX());
        Greenfoot.setKeyDown("d", false);

        Greenfoot.setKeyDown("space", true);
        // Playing 200 minus abstand frames leaves no bullet; the next frame fires one.
        Play.steps(200 - player.abstand);
        assertEquals(0, world.getObjects(PlayerBullet.class).size());
        Enemy enemy = frontRowEnemy(world);
        player.setLocation(enemy.getX(), 580);
        Play.steps(1);
        assertEquals(1, world.getObjects(PlayerBullet.class).size());
        Greenfoot.setKeyDown("space", false);
        // At 4 px per frame a bullet crosses the 216 px from row 580 to row 364 in about 54
        // frames, inside the 60 played; the kill scores 3.
        Play.steps(60);
        assertNull(enemy.getWorld());
        assertEquals(3, player.score);
        assertEquals("empty2.png 3", Play.shown("pointsLabel"));
    }

    @Test
    void heldSpaceFiresEvery201FramesAndAnIdleCannonAtOnce()
    {
        SpaceWorld world = Play.open(new SpaceWorld());
        // abstand reads 0 right after the first held frame, 200 after 200 more, and 0 again the
        // next frame, one shot every 201 frames.
        Play.steps(250);
        Greenfoot.setKeyDown("space", true);
        Play.steps(1);
        assertEquals(0, world.player.abstand);
        Play.steps(200);
        assertEquals(200, world.player.abstand);
        Play.steps(1);
        assertEquals(0, world.player.abstand);
    }

    @Test
    void heldQFiresAStrongShotAtFrame220ThatKillsOutrightAndAnEarlyReleaseFiresNothing()
    {
        SpaceWorld world = Play.open(new SpaceWorld());
        Player player = world.player;
        Enemy enemy = frontRowEnemy(world);
        enemy.leben = 2;
        // With leben 2, removal after a single StrongBullet shows the strong shot takes both
        // lives.
        Greenfoot.setKeyDown("q", true);
        Play.steps(1);
        // A Laser shows from the first held frame; frames 2 to 219 fire nothing and frame 220
        // fires the StrongBullet and removes the Laser.
        assertEquals(1, world.getObjects(Laser.class).size());
        Play.steps(218);
        assertEquals(0, world.getObjects(StrongBullet.class).size());
        player.setLocation(enemy.getX(), 580);
        Play.steps(1);
        assertEquals(1, world.getObjects(StrongBullet.class).size());
        assertEquals(0, world.getObjects(Laser.class).size());
        Greenfoot.setKeyDown("q", false);
        Play.steps(60);
        assertNull(enemy.getWorld());
        assertEquals(9, player.score);

        Greenfoot.setKeyDown("q", true);
        Play.steps(100);
        // Releasing q at frame 100 removes the Laser, and the next 150 frames show that nothing is
        // fired.
        Greenfoot.setKeyDown("q", false);
        Play.steps(1);
        assertEquals(0, world.getObjects(Laser.class).size());
        Play.steps(150);
        assertEquals(0, world.getObjects(StrongBullet.class).size());
    }

    @Test
    void heldXFiresADamageFiveBulletEveryFrame()
    {
        SpaceWorld world = Play.open(new SpaceWorld());
        Greenfoot.setKeyDown("x", true);
        Play.steps(3);
        List<PlayerBullet> bullets = world.getObjects(PlayerBullet.class);
        assertEquals(3, bullets.size());
        for (PlayerBullet bullet : bullets) assertEquals(5, bullet.damage);
    }

    @Test
    void bossShieldSwallowsShotsThenHitsCostLebenAndItsBarFollowsUntilItLeaves()
    {
        SpaceWorld world = Play.open(new SpaceWorld());
        Player player = world.player;
        MotherEnemy boss = world.getObjects(MotherEnemy.class).get(0);
        world.addObject(new PlayerBullet(1, "playerbullet.png"), boss.getX(), boss.getY());
        // The boss starts shielded: the bullet is removed and leben 10 and the score stay.
        Play.steps(1);
        assertEquals(0, world.getObjects(PlayerBullet.class).size());
        assertEquals(10, boss.leben);
        assertEquals(0, player.score);

        // Once shieldTimer is 4000 hits count, each costing 2 leben despite damage 1; the bar
        // reads three-quarters at 8 and 6, half at 4, quarter at 2.
        boss.shieldTimer = 4000;
        world.addObject(new PlayerBullet(1, "playerbullet.png"), boss.getX(), boss.getY());
        Play.steps(1);
        assertEquals(8, boss.leben);
        assertEquals(5, player.score);
        assertEquals("bosshealthdreiviertel.png", Play.shown("bosslife"));
        for (String bar : List.of("bosshealthdreiviertel.png", "bosshealthhalf.png", "bosshealthviertel.png")) {
            world.addObject(new PlayerBullet(1, "playerbullet.png"), boss.getX(), boss.getY());
            Play.steps(1);
            assertEquals(bar, Play.shown("bosslife"));
        }
        assertEquals(2, boss.leben);
        // A StrongBullet on leben 2 removes the boss, the score reaching 94 and the bar empty.
        world.addObject(new StrongBullet(), boss.getX(), boss.getY());
        Play.steps(1);
        assertNull(boss.getWorld());
        assertEquals(94, player.score);
        assertEquals("bosshealthempty.png", Play.shown("bosslife"));
    }

    @Test
    void enemyBulletsOnTheShipCostOneLifeAndTheDisplayFollows()
    {
        SpaceWorld world = Play.open(new SpaceWorld());
        Player player = world.player;
        // Two bullets 5 px apart on the ship in one frame are both removed and leave leben 5,
        // shown as playerlife5.png.
        world.addObject(new EnemyBullet("enemybullet1.png"), player.getX(), player.getY());
        world.addObject(new EnemyBullet("motherbullet.png"), player.getX() + 5, player.getY());
        Play.steps(1);
        assertEquals(5, player.leben);
        assertEquals(0, world.getObjects(EnemyBullet.class).size());
        assertEquals("playerlife5.png", Play.shown("playerlife"));
    }

    @Test
    void aClearedWaveStartsTheNextLevelWithItsBossAndUpToTwoLives()
    {
        SpaceWorld world = Play.open(new SpaceWorld());
        Play.steps(1);
        assertEquals("empty2.png 1", Play.shown("lvlpointsLabel"));
        assertEquals("bosshealthfull.png", Play.shown("bosslife"));
        clearWave(world);
        // Lowering leben to 3 shows the level-up gain: 3 rises to 5 here, and 5 only to 6 at level
        // 3.
        world.player.leben = 3;
        Play.steps(2);
        assertEquals("empty2.png 2", Play.shown("lvlpointsLabel"));
        // Level 2's boss, the one held in motherenemy, has leben 15, shotChance 270 and
        // tripleChance 18; level 3 lowers shotChance to 240.
        assertEquals(12, world.getObjects(Enemy.class).size());
        assertSame(world.motherenemy, world.getObjects(MotherEnemy.class).get(0));
        assertEquals(15, world.motherenemy.leben);
        assertEquals(270, world.motherenemy.shotChance);
        assertEquals(18, world.motherenemy.tripleChance);
        assertEquals("bosshealthfull.png", Play.shown("bosslife"));
        assertEquals(5, world.player.leben);

        clearWave(world);
        Play.steps(1);
        assertEquals(3, world.lvl);
        assertEquals(240, world.motherenemy.shotChance);
        assertEquals(6, world.player.leben);
    }

    @Test
    void losingTheLastLifeRanksTheScoreAndShowsTheTableAfterTheBanner() throws Exception
    {
        Play.writeScores(50, 40, 30, 20, 10, 1);
        SpaceWorld world = Play.open(new SpaceWorld());
        // One bullet on the last life ends the game in that frame: 35 ranks third, 10 drops off
        // and line six becomes 35.
        world.player.score = 35;
        world.player.leben = 1;
        world.addObject(new EnemyBullet("enemybullet1.png"), world.player.getX(), world.player.getY());
        Play.steps(1);
        assertEquals(List.of("50", "40", "35", "30", "20", "35"), Play.scores());
        HighscoresGameOver gameOver = assertInstanceOf(HighscoresGameOver.class, Greenfoot.getWorld());
        // The banner shows alone, at y 70 after 10 frames; 266 frames later it is gone and the
        // table marks row three.
        Play.steps(10);
        assertEquals(70, gameOver.label.getY());
        assertEquals(1, gameOver.getObjects(Label.class).size());
        Play.steps(266);
        assertNull(gameOver.label.getWorld());
        assertEquals("3.   YOU: 35", Play.shown("score3"));
        assertEquals("4.   30", Play.shown("score4"));
        Play.click(275, 480);
        assertInstanceOf(Start.class, Greenfoot.getWorld());
    }
}
